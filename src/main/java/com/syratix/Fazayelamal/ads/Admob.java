package com.syratix.Fazayelamal.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syratix.Fazayelamal.R;

/**
 * Ad units by key, and the banners that show them.
 */
public class Admob {
    public static final String banner1 = "banner1";
    public static final String banner2 = "banner2";
    public static final String interstitial2 = "interstitial2";

    /** The ad unit stored under key, else the app's default unit for that kind of ad. */
    public static String getPref(String key, Context context) {
        int defaultUnit = interstitial2.equals(key) ? R.string.admob_interestial : R.string.admob_banner;
        return context.getSharedPreferences("admob", Context.MODE_PRIVATE).getString(key, context.getString(defaultUnit));
    }

    /** Puts a banner of adUnitId into layout and loads its ad. */
    public static void setBanner(Activity activity, LinearLayout layout, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
