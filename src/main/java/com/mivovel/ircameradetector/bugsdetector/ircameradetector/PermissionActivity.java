package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.os.Bundle;

import b.b.k.e_2;

/**
 * Only shows the permission layout; it has no logic of its own.
 */
public class PermissionActivity extends e_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
    }
}
