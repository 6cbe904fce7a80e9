/*
 * Presses the help key through the service and checks that it starts HelpActivity as a new task.
 * The activity is then built from that intent so its preference list can be read and clicked.
 * switchOn taps a switch and then starts a new field, since these tests expect a switch to take
 * effect only from the next field. The tests then type a letter and check vibration, or check that
 * the ringer mode is left as set.
 */
package com.altalor.TeluguIME;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.text.InputType;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 9 and 10: the help key opens the help and settings screen; its switches reach the keys. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest extends ServiceHost {
    private HelpActivity help;

    @Before
    public void setUp() {
        start();
        // The assertions below tie -3 to starting HelpActivity.
        type(-3);
        Intent started = shadowOf(app.getApplication()).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK, so the flag
        // is checked as well as the class.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        // Runs work the activity posted to the main looper before any test reads its list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen's list shows, a title a row, switches as their keys. */
    private List<String> rows() {
        ListAdapter adapter = help.getListView().getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Preference row = (Preference) adapter.getItem(i);
            // Switches are named by key, the same keys start() writes, rather than by their
            // display titles.
            rows.add(row instanceof SwitchPreference ? row.getKey() : row.getTitle().toString());
        }
        return rows;
    }

    /** The user turns a switch on, then moves to the next field. */
    private void switchOn(String key) {
        ListView list = help.getListView();
        int position = rows().indexOf(key);
        // Clicking through the list is how a tap reaches the preference, which toggles the switch
        // and saves it. Each test starts with it off, so one click turns it on.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        startField(InputType.TYPE_CLASS_TEXT);
    }

    @Test
    public void helpKeyOpensTheKeysHelpAndTheThreeSwitches() {
        // containsAll lets extra rows and any order pass.
        assertTrue(rows().containsAll(List.of("Shift", "123", "క్ష", "Del", "Swipe down",
                "Vibrate_on_Keypress", "Sound_on_Keypress", "predictions_on_off")));
    }

    @Test
    public void vibrateSwitchedOnReachesTheKeysAtTheNextField() {
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        // A key press before the switch must not vibrate, which shows vibration is off by default.
        type(0x0c15);
        assertFalse(vibrator.isVibrating());

        switchOn("Vibrate_on_Keypress");
        type(0x0c15);
        assertTrue(vibrator.isVibrating());
        // 25 ms is the length the service asks for on each key press.
        assertEquals(25, vibrator.getMilliseconds());
    }

    @Test
    public void soundOnOlderAndroidLeavesTheRingerModeAsTheUserSetIt() {
        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        switchOn("Sound_on_Keypress");
        int sdk = Build.VERSION.SDK_INT;
        // Forces the service down its path for SDK level 22. The finally block restores the real
        // value so other tests in the process see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            type(0x0c15);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // A key press with sound on must leave the silent ringer mode unchanged.
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }
}
