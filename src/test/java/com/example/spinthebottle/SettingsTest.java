/*
 * Robolectric tests for the settings screen: it opens with the stored speed and sound, both the
 * save button and the back image store the choice, and both start the main screen with the speed
 * in milliseconds. The last test passes that intent to the main screen and checks the spin lasts
 * the chosen time and the sound plays to the end. Sound setup, the preference store and the caught
 * player all come from MainActivityTest, so both classes see the same state.
 */
package com.example.spinthebottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.quatelin.spinthebottle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void playableSound() {
        // This reuses the media registration and player capture, and since the player field is
        // static, MainActivityTest.player later holds the player this test's activities create.
        new MainActivityTest().playableSound();
    }

    private static Settings open() {
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    private static void assertShows(Settings settings, int speed, boolean sound) {
        assertEquals(speed, ((SeekBar) settings.findViewById(R.id.seekbar)).getProgress());
        assertEquals(sound, ((SwitchCompat) settings.findViewById(R.id.soundswitch)).isChecked());
    }

    /** Chooses 5 seconds with sound, presses the control and checks what is saved, started and shown again. */
    private static Intent chooseAndPress(int control) {
        Settings settings = open();
        ((SeekBar) settings.findViewById(R.id.seekbar)).setProgress(5);
        ((SwitchCompat) settings.findViewById(R.id.soundswitch)).setChecked(true);

        settings.findViewById(control).performClick();
        assertEquals(5, MainActivityTest.preferences().getInt("speed_sp", -1));
        assertTrue(MainActivityTest.preferences().getBoolean("sound_sp", false));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A seekbar value of 5 arrives as 5000 in the intent, so the seekbar counts seconds and
        // the main screen is given milliseconds.
        assertEquals(5000, started.getIntExtra("speed", -1));
        assertTrue(settings.isFinishing());

        // A fresh Settings shows 5 and sound on, so the screen reads the saved values back when it
        // opens.
        assertShows(open(), 5, true);
        return started;
    }

    @Test
    public void opensWithTheSavedSpeedAndSound() {
        // With nothing stored, the screen starts at speed 3 with sound off.
        assertShows(open(), 3, false);

        MainActivityTest.preferences().edit().putInt("speed_sp", 7).putBoolean("sound_sp", true).commit();
        assertShows(open(), 7, true);
    }

    @Test
    public void saveStoresTheChoiceAndOpensTheMainScreenWithIt() {
        chooseAndPress(R.id.save_settings);
    }

    @Test
    public void backImageDoesTheSameAsSave() {
        chooseAndPress(R.id.back_btn);
    }

    @Test
    public void mainScreenFromSettingsSpinsOverTheChosenTimeWithSound() {
        // The main screen is started with the exact intent Settings sent, so it gets the 5000 ms
        // speed extra.
        MainActivity main = MainActivityTest.start(chooseAndPress(R.id.save_settings));

        MainActivityTest.assertSpinsOver(main, 5000);
        // The spin check moves the clock more than 5 seconds, far past the sound's 300 ms length,
        // so a player that started must have reached completion.
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(MainActivityTest.player).getState());
    }
}
