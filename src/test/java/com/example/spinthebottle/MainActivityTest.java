/*
 * Robolectric tests that drive the main screen through its views and check the spin count, the
 * saved count, the sound, the bottle's rotation, the spotlight background and the jump to
 * settings. Before each test the bottle sound is registered as playable media, and every
 * MediaPlayer the app creates is caught in a static field that these tests and SettingsTest read.
 * Tests write preferences before calling start, because the checks here expect the activity to
 * read them when it is created. assertSpinsOver pauses frame delivery and moves the clock in 16 ms
 * steps, so rotation can be sampled while the bottle is still turning and after it stops.
 */
package com.example.spinthebottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.quatelin.spinthebottle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by the create listener, so it holds the player made most recently through it; it is
     * static so SettingsTest can check its state after a spin.
     */
    static MediaPlayer player;

    /** Tells the host that it can play the bottle sound, as a device can, and keeps the player made. */
    @Before
    public void playableSound() {
        Context app = RuntimeEnvironment.getApplication();
        // The resource URI gets a 300 ms duration and no preparation delay, so the shadow player
        // can prepare and play the sound and finish quickly once the clock moves.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                + "/" + R.raw.beerbottlesound), new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = mediaPlayer);
    }

    static SharedPreferences preferences() {
        // This is the same store the activity uses under MainActivity.PREFERENCE, so values
        // written here are the ones it reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
    }

    static MainActivity start(Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist and its
        // listeners are set before the test clicks anything.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Moves the clock on a frame at a time. */
    static void idle(long ms) {
        // The clock moves in whole frames, so it may overshoot by up to 15 ms: idle(2900) runs 182
        // frames, which is 2912 ms, and idle(3000) runs 188 frames, which is 3008 ms.
        for (long frame = 0; frame < ms; frame += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps the bottle and checks that it turns from 0 to between 360 and 2359 degrees in that many ms. */
    static void assertSpinsOver(Activity activity, long ms) {
        // Frames come as the clock moves, as on a device, instead of running each animation through at once.
        ShadowChoreographer.setPaused(true);
        activity.findViewById(R.id.bottle).performClick();
        assertEquals(0f, activity.findViewById(R.id.bottle).getRotation(), 0f);
        // This stops about 100 ms before the expected end, so the bottle should still be mid-turn,
        // and 200 ms more then carries it past the end.
        idle(ms - 100);
        float turning = activity.findViewById(R.id.bottle).getRotation();
        idle(200);
        float end = activity.findViewById(R.id.bottle).getRotation();
        assertTrue(turning > 0 && turning < end);
        assertTrue(end >= 360 && end < 2360);
        // A further second with no change shows the animation has stopped rather than still
        // creeping forward.
        idle(1000);
        assertEquals(end, activity.findViewById(R.id.bottle).getRotation(), 0f);
    }

    static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.count)).getText().toString();
    }

    @Test
    public void spinCountsKeepsAndTurnsTheBottleSilentlyByDefault() {
        MainActivity activity = start(new Intent());
        assertEquals("0", count(activity));

        assertSpinsOver(activity, 3000);
        assertEquals("1", count(activity));
        assertEquals(1, preferences().getInt("count", -1));
        // Sound is off unless "sound_sp" is stored as true, so the spin must not start playback.
        assertFalse(player.isPlaying());

        // A new activity shows 1, so the count is read back from preferences and not only kept in
        // memory.
        assertEquals("1", count(start(new Intent())));
    }

    @Test
    public void spinPlaysTheSoundWhenChosen() {
        // commit() writes synchronously, so the value is stored before the activity reads it on
        // creation.
        preferences().edit().putBoolean("sound_sp", true).commit();
        MainActivity activity = start(new Intent());

        activity.findViewById(R.id.bottle).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void refreshResetsTheCountAndTheBottle() {
        preferences().edit().putInt("count", 5).commit();
        MainActivity activity = start(new Intent());
        assertSpinsOver(activity, 3000);
        // The stored 5 plus one spin gives 6.
        assertEquals("6", count(activity));

        activity.findViewById(R.id.refresh).performClick();
        assertEquals("0", count(activity));
        assertEquals(0, preferences().getInt("count", -1));
        assertEquals(0f, activity.findViewById(R.id.bottle).getRotation(), 0f);
    }

    @Test
    public void spotlightBlackensTheScreenAndBringsBackTheBackground() {
        MainActivity activity = start(new Intent());
        SwitchCompat mode = activity.findViewById(R.id.mode);

        mode.setChecked(true);
        assertEquals(activity.getColor(R.color.colorBlack),
                ((ColorDrawable) activity.findViewById(R.id.mainframe).getBackground()).getColor());

        mode.setChecked(false);
        // The shadow records which resource the drawable was inflated from, so this checks the
        // background is the back2 image and not just any drawable.
        assertEquals(R.drawable.back2,
                shadowOf(activity.findViewById(R.id.mainframe).getBackground()).getCreatedFromResId());
    }

    @Test
    public void settingsButtonOpensSettingsAndClosesTheMainScreen() {
        MainActivity activity = start(new Intent());

        activity.findViewById(R.id.settings).performClick();
        assertEquals(Settings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening settings must also finish the main screen, not leave it on the back stack.
        assertTrue(activity.isFinishing());
    }
}
