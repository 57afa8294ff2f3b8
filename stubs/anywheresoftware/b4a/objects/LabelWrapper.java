// Stand-in for the B4A runtime's LabelWrapper: a TextView whose text size is read and set in sp.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        return new TextView(context);
    }

    public String getText() {
        return object.getText().toString();
    }

    public void setText(CharSequence text) {
        object.setText(text);
    }

    public float getTextSize() {
        return object.getTextSize() / object.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        object.setTextSize(size);
    }

    public void setTextColor(int color) {
        object.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        object.setTypeface(typeface);
    }
}
