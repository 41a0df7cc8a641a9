/*
 * Supplies the onboarding pages to a ViewPager: each page inflates slider_layout and fills its
 * image, heading and description from three parallel arrays at the page's index. The inflated view
 * is itself the key object handed back to the pager, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view from the container.
 */
package com.example.spinthebottle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quatelin.spinthebottle.R;

public class sliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;

    public sliderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The three arrays are read together by position and getCount uses the headings' length, so
     * all three must keep the same length.
     */
    public int[] slide_images = {

            R.drawable.ob_img1,
            R.drawable.ob_img2,
            R.drawable.ob_img3
    };

    public String[] slide_headings = {

            "Set spin speed",
            "Spotlight on bottle",
            "Track rounds"
    };

    public String[] slide_descs = {

            "Customize how fast you want the bottle to spin!",
            "Enable spotlight to focus on the bottle for a cool dark theme!",
            "Keep track of the number of rounds played!"
    };

    @Override
    public int getCount() {
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.slider_layout, container, false);

        ImageView slideImageView = view.findViewById(R.id.slide_image);
        TextView slideHeading = view.findViewById(R.id.slide_heading);
        TextView slideDesc = view.findViewById(R.id.slide_desc);

        slideImageView.setImageResource(slide_images[position]);
        slideHeading.setText(slide_headings[position]);
        slideDesc.setText(slide_descs[position]);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast requires the root of slider_layout to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
