package com.github.capur16.digitspeedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.d.a.a.a_2;

/**
 * Stand-in for the digit speed view library, which is not served: the TextView k shows the digits,
 * f holds the speed and o the speed-change listener.
 */
public class DigitSpeedView extends FrameLayout {
    public int f;
    public final TextView k;
    public a_2 o;

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = new TextView(context);
        k.setTextSize(48);
        k.setGravity(Gravity.CENTER);
        k.setText("0");
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
