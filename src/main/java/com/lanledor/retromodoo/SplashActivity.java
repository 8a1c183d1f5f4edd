/*
 * Shows a splash layout, starts the Audience Network SDK, and on each resume posts a jump 2.5
 * seconds later to either the walkthrough or the Start screen. A boolean preference makes the
 * choice. When it is absent or false, the walkthrough is chosen and the flag is written true at
 * once, so later launches go to Start.
 */
package com.lanledor.retromodoo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialize Facebook Audience Network SDK
        AudienceNetworkAds.initialize(this);
    }
    /**
     * Schedules navigation to the next screen, then finishes, so back does not return here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A Handler built with no arguments uses the current thread's looper, so both delayed
        // runnables run on the main thread.
        Handler handler = new Handler();

        // First run of the app starts with Card Wizard
        final SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        if (!appPreferences.getBoolean(getString(R.string.pref_previously_started), false)) {
            final SharedPreferences.Editor preferenceEditor = appPreferences.edit();
            preferenceEditor.putBoolean(getString(R.string.pref_previously_started), true);
            // commit writes synchronously, so the flag is stored before the walkthrough is queued.
            preferenceEditor.commit();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Intent cardsPage = new Intent(SplashActivity.this, CardWizard.class);
                    startActivity(cardsPage);
                    finish();
                }
            };

            handler.postDelayed(runnable, 2500);
        } else {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Intent launchNextActivity;
                    launchNextActivity = new Intent(SplashActivity.this, Start.class);
                    startActivity(launchNextActivity);
                    finish();
                }
            };

            handler.postDelayed(runnable, 2500);
        }
    }

}
