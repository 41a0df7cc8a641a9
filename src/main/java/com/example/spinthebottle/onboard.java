/*
 * Runs a three-page introduction in a ViewPager filled by sliderAdapter, with a row of dots
 * marking the current page. The page change listener keeps mCurrentPage in step with the pager,
 * redraws the dots, and relabels and shows or hides the buttons. The next button reads
 * mCurrentPage to either advance one page or, on the last page, open MainActivity and finish.
 */
package com.example.spinthebottle;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quatelin.spinthebottle.R;

public class onboard extends AppCompatActivity {

    private ViewPager mSliderViewPager;
    private TextView[] mDots;
    private LinearLayout mDotLayout;
    private Button mNxtBtn, mBackBtn;
    /**
     * Index of the selected page, set only in onPageSelected; its default 0 matches the pager's
     * first page.
     */
    private int mCurrentPage;


    private sliderAdapter sliderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_onboard);

        mSliderViewPager = findViewById(R.id.sliderViewPager);
        mDotLayout = findViewById(R.id.dotsLayout);
        mNxtBtn = findViewById(R.id.nextBtn);
        mBackBtn = findViewById(R.id.prevBtn);

        sliderAdapter = new sliderAdapter(this);

        mSliderViewPager.setAdapter(sliderAdapter);

        // Dots for page 0 are drawn here because the listener added next runs on page changes, not
        // for the initial page.
        addDotsIndicator(0);

        mSliderViewPager.addOnPageChangeListener(viewListener);

        mNxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 2 is the last of the adapter's three slides, where the listener labels
                // this button FINISH.
                if (mCurrentPage == 2) {

                    Intent page = new Intent(onboard.this, MainActivity.class);
                    startActivity(page);
                    finish();

                }else {
                    mSliderViewPager.setCurrentItem(mCurrentPage + 1);
                }

            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSliderViewPager.setCurrentItem(mCurrentPage - 1);
            }
        });

    }

    public void addDotsIndicator(int position) {

        // All dots are recreated on every call; the count 3 matches the adapter's slide count, and
        // position must be 0 to 2 or the indexing below throws.
        mDots = new TextView[3];
        mDotLayout.removeAllViews();

        for (int i = 0; i < mDots.length; i++) {

            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226"));
            mDots[i].setTextSize(45);
            mDots[i].setTextColor(getResources().getColor(R.color.colorTransparentWhite));

            mDotLayout.addView(mDots[i]);
        }

        if (mDots.length > 0) {

            // Only the selected dot turns opaque white while the others keep the translucent
            // color; e.g. position 1 lights the middle dot.
            mDots[position].setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {

            // Dots are redrawn before mCurrentPage is updated; the button handlers rely on
            // mCurrentPage to decide where to go.
            addDotsIndicator(pos);

            mCurrentPage = pos;

            // The first page hides and disables back, the last page (mDots.length - 1, so 2) shows
            // FINISH, and the middle page shows NEXT and BACK.
            if (pos == 0) {

                mNxtBtn.setEnabled(true);
                mBackBtn.setEnabled(false);
                mBackBtn.setVisibility(View.INVISIBLE);

                mNxtBtn.setText("NEXT");
                mBackBtn.setText("");

            }else if (pos == mDots.length - 1) {

                mNxtBtn.setEnabled(true);
                mBackBtn.setEnabled(true);
                mBackBtn.setVisibility(View.VISIBLE);

                mNxtBtn.setText("FINISH");
                mBackBtn.setText("BACK");

            }else {

                mNxtBtn.setEnabled(true);
                mBackBtn.setEnabled(true);
                mBackBtn.setVisibility(View.VISIBLE);

                mNxtBtn.setText("NEXT");
                mBackBtn.setText("BACK");
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
