/*
 * Runs a first-launch walkthrough in a ViewPager, building each page on demand from the title,
 * description, image and icon arrays at the same index. A row of dots is drawn on creation and
 * redrawn on every page selection, with the current index tinted green and the rest grey. Each
 * page's button moves to the next page. On the last page it shows the interstitial loaded in
 * onCreate if that ad is ready, then opens the Start screen. The ad is released in onDestroy.
 */
package com.lanledor.retromodoo;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.ads.util.AdPlacementIds;
import app.ads.util.InterstitialAdHelper;

public class CardWizard extends AppCompatActivity {
    public ViewPager viewPager;
    public AdPlacementIds adIds;
    public InterstitialAdHelper interstitialAd;
    public WizardPagerAdapter adapter;
    // titles
    public String[] titles = {
            "Learn how to Use FNF Retro Mods",
            "Why FNF Retro Mods is better app",
            "learn more",
            "Enjoy!!",
    };

    // descriptions
    public String[] descriptions = {
            "A general overview about FNF Retro Mods",
            "Know the basics of using FNF Retro Mods",
            "Know how to get FNF Retro Mods",
            "Pro and exclusive tips for the app",
    };

    // images array
    public int[] images = {
            R.drawable.img_wizard_1,
            R.drawable.img_wizard_2,
            R.drawable.img_wizard_3,
            R.drawable.img_wizard_4,

    };

    // feature icons array
    public int[] featureIcons = {
            R.drawable.feau1,
            R.drawable.feau2,
            R.drawable.feau3,
            R.drawable.feau1,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adIds = new AdPlacementIds();
        interstitialAd =  new InterstitialAdHelper(this, adIds.getInterstitialId());
        interstitialAd.loadAd();
        setContentView(R.layout.activity_card_wizard);
        viewPager = findViewById(R.id.view_pager);
        // The page listener reports only later selections, so this call is what makes dot 0 green
        // before the first swipe.
        updateDots(INITIAL_PAGE);
        adapter = new WizardPagerAdapter();
        viewPager.setAdapter(adapter);
        // Register the page change listener
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Rebuilds every dot on each call. It clears layoutDots, then adds one grey 15×15-pixel circle
     * with 10-pixel margins for each title, then tints the dot at position green. With four titles
     * and position 2, the third dot is green and the other three are grey. A position outside
     * 0..titles.length-1 throws ArrayIndexOutOfBoundsException at dots[position].
     */
    public void updateDots(int position) {
        // One dot for each page.
        int totalNumber = titles.length;
        LinearLayout layout = findViewById(R.id.layoutDots);
        ImageView[] dots = new ImageView[totalNumber];
        // Clearing first keeps the dot count equal to the page count; without it, each page change
        // would append another full row.
        layout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15,15));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circle);
            dots[i].setColorFilter(getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
            layout.addView(dots[i]);

        }
        dots[position].setImageResource(R.drawable.shape_circle);
        dots[position].setColorFilter(getResources().getColor(R.color.light_green_600), PorterDuff.Mode.SRC_IN);

    }

    public static final int INITIAL_PAGE = 0;

    /**
     * Inner class, so it reads the activity's arrays, viewPager and interstitialAd directly. The
     * ViewPager may create and drop the same position more than once.
     */
    public  class WizardPagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;
        public Button button;

        @Override
        public int getCount() {
            // The page count comes from titles alone, so descriptions, images and featureIcons
            // each need at least as many entries.
            return titles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            inflater = LayoutInflater.from(CardWizard.this);
            View page = inflater.inflate(R.layout.item_card_wizard, container, false);
            ((TextView) page.findViewById(R.id.title)).setText(titles[position]);
            ((TextView) page.findViewById(R.id.description)).setText(descriptions[position]);
            ((ImageView) page.findViewById(R.id.image)).setImageResource(images[position]);
            ((ImageView) page.findViewById(R.id.feature_icon)).setImageResource(featureIcons[position]);
            button = page.findViewById(R.id.button);
            // Captured per page so the click handler needs no other state; with four titles, only
            // position 3 is last.
            final boolean last = position == getCount() - 1;
            button.setText(last ? R.string.get_started : R.string.next);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!last) {
                        viewPager.setCurrentItem(position + 1);
                        return;
                    }
                    // An ad that is not yet loaded is skipped rather than waited for, and Start
                    // opens either way.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                    startActivity(new Intent(CardWizard.this, Start.class));
                }
            });
            // The pager only shows views the adapter adds itself, and the returned view is the key
            // that isViewFromObject compares by identity.
            container.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
