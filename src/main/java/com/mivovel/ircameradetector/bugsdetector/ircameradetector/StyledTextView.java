/*
 * TextView that sets the Oswald regular font from the app assets in its only constructor, the one
 * that layout inflation calls.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StyledTextView extends AppCompatTextView {



    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        // createFromAsset builds a new Typeface for each instance and throws if the font file is
        // missing from assets.
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "oswald_regular.ttf"));
    }



}
