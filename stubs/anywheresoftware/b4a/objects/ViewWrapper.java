// Stand-in for the B4A runtime's ViewWrapper: holds an Android view; its left and top are those of
// its BALayout.LayoutParams, its width and height those of its LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T object;

    /** Creates the view; a click raises <eventName>_click when the module has that sub. */
    public void Initialize(BA ba, String eventName) {
        object = createView(ba.context);
        object.setId(++lastId);
        String click = eventName.toLowerCase(BA.cul) + "_click";
        // Only a click is wired here, while the B4A runtime also sets a long-click listener when
        // the module has an <eventName>_longclick sub.
        if (ba.subExists(click))
            object.setOnClickListener(v -> ba.raiseEvent(object, click));
    }

    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    private BALayout.LayoutParams place() {
        return (BALayout.LayoutParams) object.getLayoutParams();
    }

    public int getLeft() {
        return place().left;
    }

    public void setLeft(int left) {
        place().left = left;
        object.requestLayout();
    }

    public int getTop() {
        return place().top;
    }

    public void setTop(int top) {
        place().top = top;
        object.requestLayout();
    }

    public int getWidth() {
        return object.getLayoutParams().width;
    }

    public void setWidth(int width) {
        object.getLayoutParams().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return object.getLayoutParams().height;
    }

    public void setHeight(int height) {
        object.getLayoutParams().height = height;
        object.requestLayout();
    }

    public void RemoveView() {
        if (object.getParent() instanceof ViewGroup parent)
            parent.removeView(object);
    }

    public void Invalidate() {
        object.invalidate();
    }
}
