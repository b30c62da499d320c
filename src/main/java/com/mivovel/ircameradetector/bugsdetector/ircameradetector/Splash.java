/*
 * Sets the START_AD preference to true, opens MainActivity and finishes itself, so pressing back
 * from MainActivity does not return to the splash screen.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PrivatePrefsHolder;

public class Splash extends AppCompatActivity {
    public PrivatePrefsHolder prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = new PrivatePrefsHolder(this);
        // apply writes in the background; readers of the same preferences see the flag at once,
        // but it reaches disk later.
        prefs.sharedPreferences.edit().putBoolean("START_AD",true).apply();
        startActivity(new Intent(Splash.this, com.mivovel.ircameradetector.bugsdetector.ircameradetector.MainActivity.class));
        finish();
    }
}
