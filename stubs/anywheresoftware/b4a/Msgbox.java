// Stand-in for the B4A runtime's Msgbox: keeps the dialog that MsgboxAsync shows, so that pausing
// the activity dismisses it.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
    public static boolean isDismissing;
    public static WeakReference<Dialog> visible;

    public static void dismiss(boolean onPause) {
        Dialog dialog = visible == null ? null : visible.get();
        if (dialog != null && dialog.isShowing()) {
            isDismissing = true;
            dialog.dismiss();
        }
        visible = null;
    }
}
