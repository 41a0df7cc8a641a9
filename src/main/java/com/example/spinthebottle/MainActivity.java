/*
 * Shows the bottle, spins it by a random angle on each tap, and counts rounds, keeping the count
 * under "count" in the shared "preference" file so it carries over between launches. onCreate
 * loads the count, binds the views and installs four listeners: bottle tap spins and increments,
 * refresh zeroes the count, settings opens Settings and closes this screen, and the mode switch
 * swaps the background. Spin duration comes from the "speed" extra that Settings puts on the
 * Intent reopening this screen, while sound depends on the "sound_sp" preference Settings writes.
 */
package com.example.spinthebottle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.quatelin.spinthebottle.R;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

    Button refresh, settings;
    boolean sound;

    public static final String PREFERENCE = "preference";

    TextView round_count;

    int round = 0;

    ImageView bottle;

    SwitchCompat mode_switch;

    Integer rand;

    LinearLayout main_frame;

    MediaPlayer bottlesound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Falls back to the field's initial 0 on first launch, so the counter resumes from the
        // previous session.
        round = getSharedPreferences(PREFERENCE, MODE_PRIVATE)
                .getInt("count", round);

        sound = getSharedPreferences(PREFERENCE, MODE_PRIVATE)
                .getBoolean("sound", sound);

        setContentView(R.layout.activity_main);

        bottle = findViewById(R.id.bottle);
        refresh = findViewById(R.id.refresh);
        settings = findViewById(R.id.settings);
        round_count = findViewById(R.id.count);

        round_count.setText(String.valueOf(round));

        mode_switch = findViewById(R.id.mode);

        main_frame = findViewById(R.id.mainframe);

        bottlesound = MediaPlayer.create(this, R.raw.beerbottlesound);

        bottle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    round ++;

                    SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE, MODE_PRIVATE).edit();
                    editor.putInt("count", round);
                    editor.putBoolean("sound", sound);
                    editor.apply();
                    round_count.setText(String.valueOf(round));

                    Random random = new Random();
                    // rand is 0 to 1999, so the bottle makes one full turn plus up to 1999
                    // degrees; e.g. rand 500 gives 860 degrees, stopping 140 degrees past its
                    // starting angle.
                    rand = random.nextInt(2000);

                    // Settings sends seek bar progress times 1000, so progress 5 gives 5000 ms;
                    // when this screen is started without the extra, as from onboarding, a spin
                    // lasts 3000 ms.
                    int speed = getIntent().getIntExtra("speed", 3000);
                    // This local shadows the sound field, so playback follows the "sound_sp" key
                    // written by Settings and is off when that key is absent.
                    boolean sound = getSharedPreferences(PREFERENCE, MODE_PRIVATE)
                            .getBoolean("sound_sp", false);

                    // The start value is 0 rather than the current rotation, so each spin begins
                    // from the bottle's original angle.
                    ObjectAnimator oa = ObjectAnimator.ofFloat(bottle, View.ROTATION, 0f, 360f + rand).setDuration(speed);
                    oa.start();

                    if (sound) {
                        bottlesound.start();
                    }

                }catch (Exception e) {

                    e.printStackTrace();
                }

            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                round = getSharedPreferences(PREFERENCE, MODE_PRIVATE)
                        .getInt("count", 0);
                round = 0;

                SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE, MODE_PRIVATE).edit();
                editor.putInt("count", round);
                editor.apply();
                round_count.setText(String.valueOf(round));

                // round is 0 at this point, so the bottle's rotation animates to 0 while the
                // refresh button makes one full turn, both over one second.
                ObjectAnimator oa = ObjectAnimator.ofFloat(bottle, View.ROTATION, round, 0).setDuration(1000);
                ObjectAnimator ra = ObjectAnimator.ofFloat(refresh, View.ROTATION, 0, 360).setDuration(1000);
                ra.start();
                oa.start();

                oa.cancel();
            }
        });

        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent page = new Intent(MainActivity.this, Settings.class);
                startActivity(page);
                // Because this screen finishes, Settings starts a new MainActivity to return,
                // which is how the updated speed extra arrives.
                finish();

            }
        });

        mode_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only the background changes; the switch state is not written to preferences.
                if (b) {
                    Log.i("CHECKED", "CHECKED");
                    main_frame.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                }else {
                    Log.i("UNCHECKED", "UNCHECKED");
                    main_frame.setBackgroundResource(R.drawable.back2);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bottlesound.release();
    }
}
