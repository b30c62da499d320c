/*
 * Shows one sensor's name and description, taken from the "sensor" and "detail" string extras of
 * the launching intent. A toolbar with an Up arrow sits above them, and pressing Up behaves like
 * Back.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class DetailActivity extends AppCompatActivity {
    public TextView headView,detailView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        headView= findViewById(R.id.head);
        detailView= findViewById(R.id.detail);
        // A missing extra yields null, and setText(null) leaves that TextView empty.
        String sensor = getIntent().getStringExtra("sensor");
        String detail = getIntent().getStringExtra("detail");
        headView.setText(sensor);
        detailView.setText(detail);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back press closes this screen, and returning true tells the toolbar that the Up
        // press was handled.
        onBackPressed();
        return true;
    }
}
