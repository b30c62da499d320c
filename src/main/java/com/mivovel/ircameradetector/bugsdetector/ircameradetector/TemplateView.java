/*
 * Inflates the native-ad layout into this frame and writes a loaded ad's headline into its text
 * view.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a loaded native ad: its headline under an "Ad" label.
 */
public class TemplateView extends FrameLayout {
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this frame makes the layout its child, so the lookup on the next line finds
        // the headline.
        LayoutInflater.from(context).inflate(R.layout.native_template, this, true);
        headlineView = findViewById(R.id.native_headline);
    }

    public void setNativeAd(c.e.b.b.a.c0.c_2 nativeAd) {
        headlineView.setText(nativeAd.headline);
    }
}
