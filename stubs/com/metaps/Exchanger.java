/*
 * Stand-in for the metaps Exchanger ad SDK: it keeps what start is given and counts full-screen
 * ads; the finish screen is a plain dialog with Finish and Close. With no app code neither can be
 * shown (cause 0).
 */
package com.metaps;

import android.app.Activity;
import android.app.AlertDialog;

public class Exchanger {
    public static String appCode;
    public static int orientation;
    public static boolean testMode;
    public static int fullScreenShows;

    public static void start(Activity activity, String appCode, int orientation, boolean testMode) {
        Exchanger.appCode = appCode;
        Exchanger.orientation = orientation;
        Exchanger.testMode = testMode;
    }

    public static void showFullScreen(Activity activity, ExchangerListener listener, boolean force) {
        if (canShow(activity, listener)) {
            fullScreenShows++;
            listener.onShow(activity);
        }
    }

    public static void showFinishScreen(final Activity activity, final ExchangerListener listener, boolean force) {
        if (canShow(activity, listener)) {
            new AlertDialog.Builder(activity)
                    .setMessage("Finish?")
                    .setPositiveButton("Finish", (dialog, which) -> {
                        listener.onDismiss(activity, 2);
                        activity.finish();
                    })
                    .setNegativeButton("Close", (dialog, which) -> listener.onDismiss(activity, 1))
                    .show();
            listener.onShow(activity);
        }
    }

    private static boolean canShow(Activity activity, ExchangerListener listener) {
        listener.onStartWaiting(activity);
        if (appCode.isEmpty()) {
            listener.onShowNotPossible(activity, 0);
            return false;
        }
        return true;
    }
}
