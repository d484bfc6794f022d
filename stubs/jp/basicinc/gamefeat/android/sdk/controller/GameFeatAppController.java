/*
 * Stand-in for the GameFeat ad SDK: it keeps its settings, activation and icon-ad state; the exit
 * popup is a plain dialog with Finish and Close.
 */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;

import jp.basicinc.gamefeat.android.sdk.view.listener.GameFeatPopupListener;

public class GameFeatAppController {
    /** The controller initialized last. */
    public static GameFeatAppController current;

    public Activity activity;
    public int refreshInterval;
    public boolean activated;
    public boolean iconAdStarted;

    public void init(Activity activity) {
        this.activity = activity;
        current = this;
    }

    public void setRefreshInterval(int seconds) {
        refreshInterval = seconds;
    }

    public void activateGF(Activity activity, boolean first, boolean second, boolean third) {
        activated = true;
    }

    public void startIconAd() {
        iconAdStarted = true;
    }

    public void stopIconAd() {
        iconAdStarted = false;
    }

    public void showExitPopupAdDialog(Activity activity, final GameFeatPopupListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("GameFeat")
                .setPositiveButton("Finish", (dialog, which) -> listener.onClickFinished())
                .setNegativeButton("Close", (dialog, which) -> listener.onClickClosed())
                .show();
        listener.onViewSuccess();
    }
}
