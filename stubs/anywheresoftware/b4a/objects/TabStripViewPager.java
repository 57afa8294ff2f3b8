// Stand-in for the B4A runtime's TabStripViewPager: a row of tab titles over pages, one page shown at
// a time. A tab click or ScrollTo shows that page and raises <event>_pageselected(position).
package anywheresoftware.b4a.objects;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<LinearLayout> {
    private TabStrip tabStrip;
    private ViewAnimator pager;
    private BA ba;
    private String eventName;

    private static class TabStrip extends HorizontalScrollView {
        private final LinearLayout tabsContainer;

        TabStrip(Context context) {
            super(context);
            tabsContainer = new LinearLayout(context);
            addView(tabsContainer);
        }
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        tabStrip = new TabStrip(ba.context);
        pager = new ViewAnimator(ba.context);
        object.setOrientation(LinearLayout.VERTICAL);
        object.addView(tabStrip, new LinearLayout.LayoutParams(MATCH_PARENT, tabHeight()));
        object.addView(pager, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
    }

    @Override
    protected LinearLayout createView(Context context) {
        return new LinearLayout(context);
    }

    private static int tabHeight() {
        return (int) (48 * BALayout.scale);
    }

    /** Adds a page under a new tab titled title and loads the layout into it. */
    public void LoadLayout(String layout, CharSequence title) throws Exception {
        int position = pager.getChildCount();
        BALayout page = new BALayout(ba.context);
        pager.addView(page, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        TextView tab = new TextView(ba.context);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(tabHeight() / 3, 0, tabHeight() / 3, 0);
        tab.setOnClickListener(v -> ScrollTo(position, true));
        tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
        LayoutBuilder.loadLayout(layout, ba, page, getWidth(), getHeight() - tabHeight());
    }

    public void ScrollTo(int position, boolean smoothScroll) {
        if (position == pager.getDisplayedChild())
            return;
        // The smoothScroll argument is ignored here, so the page always changes at once, unlike a
        // ViewPager, which animates the change when it is true.
        pager.setDisplayedChild(position);
        ba.raiseEventFromUI(object, eventName + "_pageselected", position);
    }
}
