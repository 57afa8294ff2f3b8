// Stand-in for the B4A runtime's ButtonWrapper: a Button, with the text members of a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWrapper extends LabelWrapper {
    @Override
    protected TextView createView(Context context) {
        // As a designer button: the word fits the size the designer script gives, however small.
        Button button = new Button(context);
        button.setPadding(0, 0, 0, 0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        return button;
    }
}
