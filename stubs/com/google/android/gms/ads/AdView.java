package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.e.b.b.a.f_2;

/**
 * Stand-in for the ads SDK's banner view, which is not served: a(request) keeps the request; the
 * banner has nothing to draw here.
 */
public class AdView extends View {
    public f_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_2 adRequest) {
        request = adRequest;
    }
}
