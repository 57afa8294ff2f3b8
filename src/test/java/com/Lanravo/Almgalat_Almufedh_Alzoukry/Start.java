/*
 * Draws main's decor view after start into an ARGB bitmap of the same size and writes it as a
 * full-quality PNG. The native graphics mode inherited from AppTest is what makes the drawing real
 * pixels.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;

/** The README's start command: starts the app and saves the screen it shows as target/screen.png. */
public class Start extends AppTest {
    @Test
    public void saveScreen() throws Exception {
        View screen = start().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
