// Stand-in for the B4A runtime's Common keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final B4AApplication Application = new B4AApplication();

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int Red = 0xFFFF0000;
        public static final int Blue = 0xFF0000FF;
    }

    /** The app's package as the manifest gives it. */
    public static class B4AApplication {
        private PackageInfo info() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
        }

        public int getVersionCode() throws Exception {
            return (int) info().getLongVersionCode();
        }

        public String getVersionName() throws Exception {
            return info().versionName;
        }

        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    /** Files in folders; the assets folder is read through the AssetManager. */
    public static class File {
        private static final String assets = "AssetsDir";

        public static String getDirAssets() {
            return assets;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static boolean Exists(String dir, String fileName) {
            return new java.io.File(dir, fileName).exists();
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
            try (InputStream in = dirSource.equals(assets) ? BA.applicationContext.getAssets().open(fileSource)
                    : new FileInputStream(new java.io.File(dirSource, fileSource));
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                in.transferTo(out);
            }
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * Copies the items into a new growable list, whereas B4A's ArrayToList wraps the array itself
     * in a list that cannot grow or shrink.
     */
    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object item : array)
            list.Add(item);
        return list;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Only an Intent is accepted here, whereas B4A's StartActivity also takes an activity module
     * or its name.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.sharedProcessBA.activityBA.get().activity.startActivity((Intent) intent);
    }

    /**
     * The OK button only closes the dialog in this stub, and no Msgbox_Result event is raised as
     * B4A's MsgboxAsync does.
     */
    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        AlertDialog dialog = new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().activity)
                .setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
        Msgbox.visible = new WeakReference<>(dialog);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }
}
