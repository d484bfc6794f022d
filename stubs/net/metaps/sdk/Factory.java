/*
 * Stand-in for the metaps offer wall SDK: initialize keeps the receiver and finishes at once; the
 * offer wall and install report are only counted.
 */
package net.metaps.sdk;

import android.app.Activity;

public class Factory {
    public static Receiver receiver;
    public static String appCode;
    public static int offerWallLaunches;
    public static int installReports;
    private static boolean initializationFinished;

    public static void initialize(Activity activity, Receiver receiver, String appCode, int mode) {
        Factory.receiver = receiver;
        Factory.appCode = appCode;
        initializationFinished = true;
    }

    public static boolean isInitializationFinished() {
        return initializationFinished;
    }

    public static void launchOfferWall(Activity activity, String endUserId, String scenario) {
        offerWallLaunches++;
    }

    public static void runInstallReport() {
        installReports++;
    }
}
