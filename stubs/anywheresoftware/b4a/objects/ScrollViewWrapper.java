// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(new BALayout(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((ViewGroup) object.getChildAt(0));
        return panel;
    }

    public void setScrollPosition(int top) {
        // Jumps at once here; in B4A this setter scrolls smoothly, and ScrollToNow jumps.
        object.scrollTo(0, top);
    }

    public void FullScroll(boolean bottom) {
        object.fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP);
    }
}
