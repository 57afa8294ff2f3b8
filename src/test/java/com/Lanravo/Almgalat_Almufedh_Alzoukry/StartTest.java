/*
 * Checks the first screen after start. The index lists all four entries in order, the text page
 * already shows row 0 under its chapter line, and the version label shows the package's version
 * name.
 */
package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void opensOnTheIndexWithEveryEntryAndRowOneOnTheTextPage() {
        main m = start().get();
        assertTrue(m._clv1._mbase.getObject().isShown());
        assertEquals(List.of("مقدمة", "المقالة الأولى", "المقالة الثانية", "خاتمة"), rows(m._clv1));
        assertEquals("مقدمة", m._labras.getText());
        assertEquals("الباب الأول\nمقدمة\n\nهذا نص تجريبي للمقدمة.", m._labdeel.getText());
        assertEquals("اصدار التطبيق\n1.0", m._lver.getText());
        // Back is sent as a down then an up event, as a real key press arrives, and must finish
        // main.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }
}
