package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load error, handed to a failed load. */
public class LoadAdError {
}
