/*
 * Shows one of several fixed help texts, picked by the integer "TYPE" intent extra, with a
 * matching toolbar title. It also loads a request into the AdView from the layout when created.
 * The toolbar's Up arrow acts as Back.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.b.k.h;

import c.e.b.b.a.f_2;
import c.e.b.b.a.y.c_2;

import com.google.android.gms.ads.AdView;

public class InstructionActivity extends AppCompatActivity {
    public AdView adView;
    public StyledTextView contentView;
    public int type;
    Handler handler= new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        contentView = findViewById(R.id.text);
        // A missing extra gives -1. That falls to the default case and leaves the toolbar title
        // and text as the layout defines them.
        type = getIntent().getIntExtra("TYPE", -1);
        switch (type) {
            case 1:
                toolbar.setTitle("About");
                contentView.setText(getResources().getString(R.string.about));
                break;
            case 2:
                toolbar.setTitle("How it Works?");
                contentView.setText(getResources().getString(R.string.how));
                break;
            case 3:
                toolbar.setTitle("FAQ");
                contentView.setText(getResources().getString(R.string.faq));
                break;
            // Types 1 and 4 show the same About text. InterstitialDismissCallback opens this
            // screen with type 2.
            case 4:
                toolbar.setTitle("About");
                contentView.setText(getResources().getString(R.string.about));
                break;
            default:
                break;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The listener ignores the status it receives, and the ad request below is sent without
        // waiting for it.
        h.i.x0(InstructionActivity.this, new c_2() {
            @Override
            public void a(c.e.b.b.a.y.b_2 initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        f_2 adRequest = new f_2(new f_2.a_2());
        // The request is built once per onCreate, so a recreated activity such as after rotation
        // sends a new one.
        adView.a(adRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
