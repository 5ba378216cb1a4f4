/*
 * Stand-in for the ads SDK's banner view, which is not rebuilt here: a plain View that a layout
 * can hold. It asks no network for an ad; the layout gives it its placeholder colour.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
