/*
 * Builds each screen with Robolectric and drives its clicks and looper, checking results through
 * shadows: started intents, loaded URLs, colour filters and view trees. Activities a screen starts
 * are never launched; nextScreen only reads the recorded intent.
 */
package com.lanledor.retromodoo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test a screen's job, each through the screens as the app builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see starts in
        // order; with none queued it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensTheWizardOnceThenStart() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() runs only tasks already due, so the splash's delayed start has not happened yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(first).getNextStartedActivity());
        // 2.5 s of looper time lets the delayed start fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(CardWizard.class.getName(), nextScreen(first));
        assertTrue(first.isFinishing());
        // Robolectric gives each test fresh preferences, so the first splash sees no flag and sets
        // it; the second sees it and goes to Start.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first)
                .getBoolean(first.getString(R.string.pref_previously_started), false));

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Start.class.getName(), nextScreen(second));
        assertTrue(second.isFinishing());
    }

    @Test
    public void wizardPagesDotsNextAndGetStarted() {
        CardWizard wizard = Robolectric.buildActivity(CardWizard.class).setup().get();
        assertEquals(4, wizard.adapter.getCount());
        View[] pages = new View[4];
        for (int i = 0; i < 4; i++) {
            // Pages are built into a throwaway container so their views can be read without the
            // pager.
            pages[i] = (View) wizard.adapter.instantiateItem(new FrameLayout(wizard), i);
            assertEquals(wizard.titles[i], ((TextView) pages[i].findViewById(R.id.title)).getText().toString());
        }

        wizard.viewPager.setCurrentItem(2);
        ViewGroup dots = wizard.findViewById(R.id.layoutDots);
        // PorterDuffColorFilter equality compares colour and mode, so the selected dot must be
        // tinted light_green_600 with SRC_IN and the others grey_20.
        assertEquals(new PorterDuffColorFilter(wizard.getColor(R.color.light_green_600), PorterDuff.Mode.SRC_IN),
                ((ImageView) dots.getChildAt(2)).getColorFilter());
        assertEquals(new PorterDuffColorFilter(wizard.getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN),
                ((ImageView) dots.getChildAt(0)).getColorFilter());

        // A page's button works outside the pager too: on page 0 it advances the pager to item 1
        // and starts nothing.
        pages[0].findViewById(R.id.button).performClick();
        assertEquals(1, wizard.viewPager.getCurrentItem());
        assertNull(shadowOf(wizard).getNextStartedActivity());
        TextView getStarted = pages[3].findViewById(R.id.button);
        assertEquals("Get started", getStarted.getText().toString());
        getStarted.performClick();
        assertEquals(Start.class.getName(), nextScreen(wizard));
    }

    @Test
    public void homeButtonsOpenMainShareAndRate() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // Each click's intent is read before the next click, since nextScreen and
        // getNextStartedActivity take intents off one queue.
        start.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(start));

        start.findViewById(R.id.share).performClick();
        // Share starts a chooser; the inner intent carrying the text is its EXTRA_INTENT.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("=com.lanledor.retromodoo"));

        start.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store's details page for this package through a market: URI.
        assertEquals("market://details?id=com.lanledor.retromodoo", rate.getDataString());
    }

    @Test
    public void homeShowsBannerAndNativeAd() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // The banner must be the container's first child and the same object Start holds.
        assertSame(start.bannerAd, ((ViewGroup) start.findViewById(R.id.banner_container3)).getChildAt(0));
        assertSame(start.nativeAdView, start.nativeAdContainer.getChildAt(0));
        // Each bound text must equal the NativeAd getter, which in the stub returns fixed strings.
        assertEquals(start.nativeAd.getAdvertiserName(),
                ((TextView) start.nativeAdView.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(start.nativeAd.getAdBodyText(),
                ((TextView) start.nativeAdView.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(start.nativeAd.getAdCallToAction(),
                ((TextView) start.nativeAdView.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        ViewGroup adChoices = start.nativeAdView.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void mainMenuOpensBothPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt1).performClick();
        assertEquals(bt1.class.getName(), nextScreen(main));
        main.findViewById(R.id.bt2).performClick();
        assertEquals(bt2.class.getName(), nextScreen(main));
    }

    @Test
    public void pagesLoadTheirAssetWithJavaScript() throws Exception {
        bt1 page1 = Robolectric.buildActivity(bt1.class).setup().get();
        bt2 page2 = Robolectric.buildActivity(bt2.class).setup().get();
        String[] names = {"bt1", "bt2"};
        android.webkit.WebView[] views = {page1.webView, page2.webView};
        for (int i = 0; i < 2; i++) {
            assertTrue(views[i].getSettings().getJavaScriptEnabled());
            // shadowOf gives the last URL passed to loadUrl, here the page's index.html in assets.
            assertEquals("file:///android_asset/" + names[i] + "/index.html", shadowOf(views[i]).getLastLoadedUrl());
            // One AssetManager serves both pages, since assets belong to the app; reading one byte
            // shows the file exists and is not empty.
            try (InputStream asset = page1.getAssets().open(names[i] + "/index.html")) {
                assertTrue(asset.read() != -1);
            }
        }
    }
}
