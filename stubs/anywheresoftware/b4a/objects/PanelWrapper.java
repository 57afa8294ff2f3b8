// Stand-in for the B4A runtime's PanelWrapper: a BALayout that views are added to at a position.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        object.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public int getSize() {
        return object.getChildCount();
    }

    public View Get(int index) {
        return object.getChildAt(index);
    }
}
