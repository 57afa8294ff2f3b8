package com.Lanravo.Almgalat_Almufedh_Alzoukry;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts main as a phone does; the statics of main live on as in one process, the database file does not. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static ActivityController<main> start() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ArrayList<String> rows(customlistview list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list._sv.getPanel().getSize(); i++)
            rows.add(((TextView) list._sv.getPanel().Get(i)).getText().toString());
        return rows;
    }

    static void click(customlistview list, int row) {
        list._sv.getPanel().Get(row).performClick();
        idle();
    }

    @After
    public void closeDatabase() {
        if (main._sql1 != null && main._sql1.IsInitialized())
            main._sql1.Close();
    }
}
