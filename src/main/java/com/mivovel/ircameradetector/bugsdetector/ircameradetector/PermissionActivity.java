/*
 * Shows the activity_permission layout and does nothing else.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
    }
}
