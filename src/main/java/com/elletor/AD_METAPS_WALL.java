/*
 * Connects the Ninjump activity to the metaps offer wall and keeps a reward-point total in memory.
 * Initialize resets the total and initializes the SDK with a receiver; if that throws, isInit
 * stays false and every other call is inert. onResume runs the install report and PopWall opens
 * the wall, each only after the SDK reports its setup finished. The receiver adds each granted
 * amount to the total and logs offer details on errors.
 */
package com.elletor;

import android.util.Log;

import net.metaps.sdk.Factory;
import net.metaps.sdk.Offer;
import net.metaps.sdk.Receiver;

class AD_METAPS_WALL {
	private Ninjump ninjump = null;
	private String applicationCode = "";
	private WallListenerImpl listener = null;
    private boolean isInit = false;

    private int points = 0;
    private String endUserId = null;
    private String scenario = null;

	public static final String PREFS_NAME = "MetapsWallPoint";
    public static final String POINTS_PARAM = "PointsAmount";

    private static final int SDK_MODE = 0;

    public AD_METAPS_WALL(Ninjump ninjump_) {
        ninjump = ninjump_;
    }

    public void Initialize(String appCode) {
        applicationCode = appCode;
        listener = new WallListenerImpl(this);
        points = 0;

        try {
            Factory.initialize(ninjump, listener, applicationCode, SDK_MODE);
            isInit = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Terminate() {
    }

    public void onResume() {
        if (isInit) {
            RunInstallReport();
            showPointsCount();
        }
    }

    public void PopWall() {
        if (isInit) {
            // A call made before the SDK finishes setup is dropped, not queued, so the wall must
            // be requested again.
            if (Factory.isInitializationFinished()) {
                try {
                    Factory.launchOfferWall(ninjump, endUserId, scenario);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void RunInstallReport() {
        if (isInit) {
            if (Factory.isInitializationFinished()) {
                try {
                    Factory.runInstallReport();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class WallListenerImpl implements Receiver {
        AD_METAPS_WALL parent;
        public WallListenerImpl(AD_METAPS_WALL parent) {
            this.parent = parent;
        }
        /**
         * Logs app id, campaign id, app name, status and error code on five lines. Null strings
         * become empty and others are trimmed, so a missing field logs as a blank line rather than
         * the text null.
         */
        public boolean finalizeOnError(Offer o) {
            StringBuffer buf = new StringBuffer();

            String appName = o.getAppName();
            if (appName == null) {
                appName = "";
            } else {
                appName = appName.trim();
            }

            String appId = o.getAppId();
            if (appId == null) {
                appId = "";
            } else {
                appId = appId.trim();
            }

            String campaignId = o.getCampaignId();
            if (campaignId == null) {
                campaignId = "";
            } else {
                campaignId = campaignId.trim();
            }

            String status = String.valueOf(o.getStatus());

            String errorCode = o.getErrorCode();
            if (errorCode == null) {
                errorCode = "";
            } else {
                errorCode = errorCode.trim();
            }

            // エラーの際の処理を記述
            buf.append(appId).append("\n").append(campaignId).append("\n")
                    .append(appName).append("\n").append(status).append("\n")
                    .append(errorCode);
            Log.e("SampleActivity", buf.toString());
            return true;
          }
        /**
         * Adds the grant to the running total: with 30 points held, a grant of 20 makes 50.
         */
        public boolean retrieve(int point, Offer o) {
            // ポイントが付与されたあとの処理を記述
            parent.updatePointsCount(point);
            parent.showPointsCount();
            return true;
        }
        }

    private void showPointsCount() {
    }

    private void updatePointsCount(int point) {
        // The total only grows and is reset only in Initialize.
        points += point;
    }
}
