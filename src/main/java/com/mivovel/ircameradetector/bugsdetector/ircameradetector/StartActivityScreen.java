/*
 * Gates the app behind a one-time agreement. When the default preferences already hold Agreed, it
 * forwards to Splash and closes itself. Otherwise it shows the terms and wires the checkbox and
 * confirm button to listeners that are given this activity.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AgreeClickListener;
import app.ads.VisibilityToggleListener;

/**
 * The launcher: shows the terms until the user agrees, then goes straight on to Splash.
 */
public class StartActivityScreen extends AppCompatActivity {
    public Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is read with default false, so a fresh install shows the terms.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Agreed", false)) {
            startActivity(new Intent(this, Splash.class));
            finish();
            // finish() does not end onCreate, so without this return the terms layout would be set
            // on a closing activity; confirmButton stays null on this path.
            return;
        }
        setContentView(R.layout.activity_start_screen);
        confirmButton = findViewById(R.id.confirm);
        CheckBox agreeBox = findViewById(R.id.agree);
        agreeBox.setOnCheckedChangeListener(new VisibilityToggleListener(this));
        confirmButton.setOnClickListener(new AgreeClickListener(this));
    }
}
