/*
 * Lets the user choose spin speed and sound, storing them as "speed_sp" and "sound_sp" in the same
 * "preference" file MainActivity uses. onCreate restores both controls from those keys; the save
 * and back buttons then do the same steps: write both keys, start a new MainActivity carrying the
 * speed in milliseconds as the "speed" extra, and finish.
 */
package com.example.spinthebottle;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.quatelin.spinthebottle.R;

public class Settings extends AppCompatActivity {

    SeekBar seekBar;
    SwitchCompat sound_switch, mode_switch;
    Button btnsubmit;
    ImageView btnback;

    LinearLayout settings_frame;

    public static final String PREFERENCE = "preference";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Default 3 sets the seek bar to 3 on first use, matching MainActivity's 3000 ms fallback.
        int speed = getSharedPreferences(PREFERENCE, MODE_PRIVATE).getInt("speed_sp", 3);

        boolean sound = getSharedPreferences(PREFERENCE, MODE_PRIVATE)
                .getBoolean("sound_sp", false);

        setContentView(R.layout.activity_settings);

        seekBar = findViewById(R.id.seekbar);
        sound_switch = findViewById(R.id.soundswitch);
        mode_switch = findViewById(R.id.mode);
        btnsubmit = findViewById(R.id.save_settings);
        btnback = findViewById(R.id.back_btn);

        settings_frame = findViewById(R.id.settings_frame);

        seekBar.setProgress(speed);

        // The switch reflects the stored flag and is off when nothing has been stored yet.
        if (sound) {
            sound_switch.setChecked(true);
        }else {
            sound_switch.setChecked(false);
        }

        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE, MODE_PRIVATE).edit();
                // Progress is stored unscaled; only the Intent extra below is converted to
                // milliseconds.
                editor.putInt("speed_sp", seekBar.getProgress());
                editor.putBoolean("sound_sp", sound_switch.isChecked());
                editor.apply();

                Intent page = new Intent(Settings.this, MainActivity.class);
                // Progress 4 becomes 4000 ms. MainActivity reads this extra for the spin duration,
                // while its sound choice comes from the "sound_sp" preference written above.
                page.putExtra("speed", seekBar.getProgress() * 1000);
                page.putExtra("sound", sound_switch.isChecked());

                startActivity(page);
                // MainActivity finished itself before opening this screen, so starting it anew is
                // how the user gets back.
                finish();

            }
        });

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back saves exactly as the save button does, so leaving by either button keeps
                // the current control values.
                SharedPreferences.Editor editor = getSharedPreferences(PREFERENCE, MODE_PRIVATE).edit();
                editor.putInt("speed_sp", seekBar.getProgress());
                editor.putBoolean("sound_sp", sound_switch.isChecked());
                editor.apply();

                Intent page = new Intent(Settings.this, MainActivity.class);
                page.putExtra("speed", seekBar.getProgress() * 1000);
                page.putExtra("sound", sound_switch.isChecked());

                startActivity(page);
                finish();

            }
        });


    }
}
