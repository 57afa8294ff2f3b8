// Stand-in for the B4A runtime's BALayout: an absolute layout; each child sits at the left and top of
// its LayoutParams, with their width and height (-1 fills the parent, -2 wraps the content).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    public static float scale = 1;

    public static void setDeviceScale(float deviceScale) {
        scale = deviceScale;
    }

    public BALayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        ViewGroup.LayoutParams lp = getLayoutParams();
        setMeasuredDimension(size(widthSpec, lp == null ? LayoutParams.MATCH_PARENT : lp.width), size(heightSpec, lp == null ? LayoutParams.MATCH_PARENT : lp.height));
    }

    private static int size(int spec, int wanted) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED && wanted >= 0 ? wanted : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams p = v.getLayoutParams() instanceof LayoutParams lp ? lp : new LayoutParams(0, 0, 0, 0);
            v.layout(p.left, p.top, p.left + v.getMeasuredWidth(), p.top + v.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
