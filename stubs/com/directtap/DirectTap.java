/*
 * Stand-in for the DirectTap (metaps icon ad) SDK: the starter keeps its settings and listener, and
 * the icon overlay is only marked shown; with no app code it can't be shown (cause 0).
 */
package com.directtap;

import android.app.Activity;

public class DirectTap {
    /** The starter started last. */
    public static Starter started;
    public static boolean overlayShown;

    public static class Starter {
        public final Activity activity;
        public final String appCode;
        public int iconSize;
        public int iconNumber;
        public int iconPosition;
        public int iconOrientation;
        public boolean testMode;
        public DirectTapListener listener;

        public Starter(Activity activity, String appCode) {
            this.activity = activity;
            this.appCode = appCode;
        }

        public void setIconSize(int iconSize) {
            this.iconSize = iconSize;
        }

        public void setIconNumber(int iconNumber) {
            this.iconNumber = iconNumber;
        }

        public void setIconPosition(int iconPosition) {
            this.iconPosition = iconPosition;
        }

        public void setIconOrientation(int iconOrientation) {
            this.iconOrientation = iconOrientation;
        }

        public void setTestMode(boolean testMode) {
            this.testMode = testMode;
        }

        public void setListener(DirectTapListener listener) {
            this.listener = listener;
        }

        public void start() {
            started = this;
        }
    }

    public static class Icon {
        private final Activity activity;

        public Icon(Activity activity) {
            this.activity = activity;
        }

        public void showOverlay() {
            DirectTapListener listener = started.listener;
            listener.onStartWaiting(activity);
            if (started.appCode.isEmpty()) {
                listener.onShowNotPossible(activity, 0);
                return;
            }
            overlayShown = true;
            listener.onShow(activity);
        }

        public static void dismissOverlay() {
            overlayShown = false;
        }
    }
}
