// Stand-in for the B4A runtime's EditTextWrapper: an EditText, with the text members of a label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextWrapper extends LabelWrapper {
    @Override
    protected TextView createView(Context context) {
        return new EditText(context);
    }
}
