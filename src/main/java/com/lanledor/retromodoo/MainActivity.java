/*
 * Inflates activity_main and binds the bt1 and bt2 buttons to explicit intents for the like-named
 * activities. It also hosts the static press counter that Start's rate button advances.
 */
package com.lanledor.retromodoo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Main menu: its two buttons open the pages bt1 and bt2.
 */
public class MainActivity extends AppCompatActivity {
    // Counts the presses on Start's buttons, which show an interstitial on every other one.
    public static int adCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define bt1 and bt2, or findViewById returns null and setOnClickListener
        // throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so Back from either page returns to the menu.
                startActivity(new Intent(MainActivity.this, bt1.class));
            }
        });
        findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, bt2.class));
            }
        });
    }
}
