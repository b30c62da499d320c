package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.k.e_2;

public class DetailActivity extends e_2 {
    public TextView headView,detailView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        D(toolbar);
        z().m(true);
        z().n(true);
        headView= findViewById(R.id.head);
        detailView= findViewById(R.id.detail);
        // Either extra may be absent, and setText(null) then shows empty text.
        String t = getIntent().getStringExtra("sensor");
        String n = getIntent().getStringExtra("detail");
        headView.setText(t);
        detailView.setText(n);

    }

    /**
     * The toolbar's up action behaves like Back; returning true marks it handled.
     */
    @Override
    public boolean C() {
        onBackPressed();
        return true;
    }
}
