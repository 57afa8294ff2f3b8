// Stand-in for the B4A runtime's LayoutBuilder. A layout is the asset <name in lower case>.txt, one
// view a line: its name (event name and main's field _name), its wrapper type (a class of
// anywheresoftware.b4a.objects, or an app class for a custom view), an optional @font file of the
// assets, and an optional text. The views are added to the parent, bound to the fields, and placed
// by the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's auto-scale: a page larger than 320x480 dip grows by the scale rate, a smaller one shrinks. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((width + height) / BALayout.scale / (320 + 480) - 1);
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<?> v = view.vw;
            v.setLeft((int) (v.getLeft() * scale));
            v.setTop((int) (v.getTop() * scale));
            v.setWidth((int) (v.getWidth() * scale));
            v.setHeight((int) (v.getHeight() * scale));
            if (v.getObject() instanceof TextView text)
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        String file = name.toLowerCase(BA.cul);
        // Reads a text file from the assets, whereas B4A's LayoutBuilder reads the designer's
        // binary .bal layout file.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file + ".txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(" ", 3);
                if (parts.length > 1)
                    views.put(parts[0].toLowerCase(BA.cul), new ViewWrapperAndAnchor(addView(ba, parent, parts)));
            }
        }
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        Class.forName(ba.packageName + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.scale);
    }

    private static ViewWrapper<?> addView(BA ba, ViewGroup parent, String[] parts) throws Exception {
        Object module = ba.activity;
        Field field = null;
        try {
            field = module.getClass().getField("_" + parts[0]);
        } catch (NoSuchFieldException e) {
            // Only the views that the module declares are bound.
        }
        Object wrapper = field == null ? null : field.get(module);
        if (wrapper == null)
            wrapper = Class.forName(parts[1].contains(".") ? parts[1] : "anywheresoftware.b4a.objects." + parts[1])
                    .getDeclaredConstructor().newInstance();
        ViewWrapper<?> view;
        if (wrapper instanceof ViewWrapper<?> v) {
            view = v;
            view.Initialize(ba, parts[0]);
        } else {
            // A custom view builds itself in a base panel, which the layout places.
            view = new PanelWrapper();
            view.Initialize(ba, "");
            wrapper.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(wrapper, ba, module, parts[0]);
            wrapper.getClass().getMethod("_designercreateview", Object.class).invoke(wrapper, view.getObject());
        }
        if (field != null)
            field.set(module, wrapper);
        if (parts.length > 2 && view.getObject() instanceof TextView text) {
            String words = parts[2];
            if (words.startsWith("@")) {
                String[] fontAndWords = words.split(" ", 2);
                text.setTypeface(Typeface.createFromAsset(ba.context.getAssets(), fontAndWords[0].substring(1)));
                words = fontAndWords.length > 1 ? fontAndWords[1] : "";
            }
            text.setText(words);
        }
        parent.addView(view.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
        return view;
    }
}
