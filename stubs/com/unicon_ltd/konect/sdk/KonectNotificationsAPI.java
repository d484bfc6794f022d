/* Stand-in for the Fello (Konect) notifications SDK: it keeps what the app hands it and shows nothing. */
package com.unicon_ltd.konect.sdk;

import android.content.Intent;

public class KonectNotificationsAPI {
    public static Intent processedIntent;
    public static String interstitialScene;
    public static Boolean quit;

    public static void processIntent(Intent intent) {
        processedIntent = intent;
    }

    public static void beginInterstitial(String scene) {
        interstitialScene = scene;
    }

    public static void beginQuit(boolean showAd) {
        quit = showAd;
    }
}
