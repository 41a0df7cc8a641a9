/*
 * A Robolectric test that starts the app from the package manager's launch intent, so it runs
 * whatever activity the manifest marks as the launcher. It then walks the three-slide onboarding
 * pager with the next and back buttons. At each step it checks the visible slide's image and
 * texts, the button labels and visibility, and which dot is highlighted. After the last slide it
 * checks the hand-off to MainActivity. Each tap lets the main looper run for two seconds before
 * the layout is read, and the activity field is shared between the test and assertSlide.
 */
package com.example.spinthebottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quatelin.spinthebottle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OnboardTest {

    private Activity activity;

    /** Starts the app as a device does: the manifest's launcher activity. */
    @Test
    public void launcherWalksOnboardingToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name is taken from the launch intent instead of being hard-coded, so a change
        // to the manifest's launcher is caught here.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Button next = activity.findViewById(R.id.nextBtn);
        Button back = activity.findViewById(R.id.prevBtn);

        assertSlide(0, R.drawable.ob_img1, "Set spin speed", "Customize how fast you want the bottle to spin!");
        assertEquals(View.INVISIBLE, back.getVisibility());
        assertEquals("NEXT", next.getText().toString());

        tap(next);
        assertSlide(1, R.drawable.ob_img2, "Spotlight on bottle",
                "Enable spotlight to focus on the bottle for a cool dark theme!");
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("BACK", back.getText().toString());

        tap(back);
        assertSlide(0, R.drawable.ob_img1, "Set spin speed", "Customize how fast you want the bottle to spin!");
        // Back on the first slide leaves it on slide 0 rather than wrapping or going out of range.
        tap(back);
        assertSlide(0, R.drawable.ob_img1, "Set spin speed", "Customize how fast you want the bottle to spin!");

        tap(next);
        tap(next);
        assertSlide(2, R.drawable.ob_img3, "Track rounds", "Keep track of the number of rounds played!");
        // On the last slide the next button's label changes, and the following tap finishes
        // onboarding instead of paging.
        assertEquals("FINISH", next.getText().toString());

        tap(next);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void tap(View view) {
        view.performClick();
        // Two seconds lets the pager's scroll and any posted work run, so child positions and dot
        // colours are final before they are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Checks the slide laid out at the current position and that only its dot is highlighted. */
    private void assertSlide(int position, int image, String heading, String desc) {
        ViewPager pager = activity.findViewById(R.id.sliderViewPager);
        assertEquals(position, pager.getCurrentItem());
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager places pages side by side, so the page for a position starts at position
            // times the pager width. With a 480 px pager, position 2 is the child whose left edge
            // is 960. Children may include neighbouring pages in any order, so they are matched by
            // offset, not by index.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                shown = pager.getChildAt(i);
            }
        }
        ImageView picture = shown.findViewById(R.id.slide_image);
        assertEquals(image, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(heading, ((TextView) shown.findViewById(R.id.slide_heading)).getText().toString());
        assertEquals(desc, ((TextView) shown.findViewById(R.id.slide_desc)).getText().toString());

        ViewGroup dots = activity.findViewById(R.id.dotsLayout);
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Only the dot for the current slide is fully white, and the other two use the
            // transparent white.
            int colour = activity.getColor(i == position ? R.color.colorWhite : R.color.colorTransparentWhite);
            assertEquals(colour, ((TextView) dots.getChildAt(i)).getCurrentTextColor());
        }
    }
}
