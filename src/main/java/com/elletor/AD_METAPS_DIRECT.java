/*
 * Shows a row of DirectTap overlay icons over the Ninjump activity. Initialize sizes the icons
 * from the screen width and starts the SDK with a listener. That listener runs a loading spinner
 * and reports failures and dismissals in toasts. ShowAdPopup and HideAdPopup show or dismiss the
 * overlay only once Initialize has reached start, and they log any exception. Terminate,
 * StartLoadAd and StopLoadAd do nothing.
 */
package com.elletor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.directtap.DirectTap;
import com.directtap.DirectTapListener;

class AD_METAPS_DIRECT {
	private Ninjump ninjump = null;
	private String applicationCode = "";
	private DirectTapListenerImp listener = null;
    private boolean isInit = false;
    private boolean isDisplay = false;
    private static final boolean TEST_MODE = false;  // release時にoff
    private static final int NUM_ICONS = 5;

    public AD_METAPS_DIRECT(Ninjump ninjump_) {
        ninjump = ninjump_;
    }

    public void Initialize(String appCode) {
        applicationCode = appCode;
        try {
            listener = new DirectTapListenerImp();
            // Icons take a tenth of the width, and any tenth above 80 drops to 60: width 720 gives
            // 72, while width 1080 gives 108, which becomes 60.
            int iconSize = ninjump.GetWidth();
            iconSize /= 10;
            if (80 < iconSize) {
                iconSize = 60;
            }

            DirectTap.Starter mtpStarter = new DirectTap.Starter(ninjump, applicationCode);
            mtpStarter.setIconSize(iconSize);
            mtpStarter.setIconNumber(NUM_ICONS);
            mtpStarter.setIconPosition(80);
            mtpStarter.setIconOrientation(0);
            mtpStarter.setTestMode(TEST_MODE);
            mtpStarter.setListener(listener);

            // Set before start, so a throw from start still leaves show and hide active, while a
            // throw during the Starter setup keeps them off.
            isInit = true;
            mtpStarter.start();
        } catch (Exception e) {
            Log.d("METAPS", "ERROR" + e.toString());
        }
    }

    public void Terminate()
	{
	}

	public void StartLoadAd()
    {
	}

    public void StopLoadAd()
    {
	}

    public void ShowAdPopup()
    {
        Log.d("@@@ad_metaps_direct_tap", "ShowAdPopup()");
        if (isInit) {
            isDisplay = true;
            try {
                // A new Icon wrapper is built on each call to show the overlay.
                DirectTap.Icon mtpIcon = new DirectTap.Icon(ninjump);
                mtpIcon.showOverlay();
            } catch (Exception e) {
                Log.d("METAPS_SHOW", "ERROR" + e.toString());
            }
        }
    }

 	public void HideAdPopup() {
        Log.d("@@@ad_metaps_direct_tap", "HideAdPopup()");
        if (isInit) {
            isDisplay = false;
            try {
                new DirectTap.Icon(ninjump);
                // dismissOverlay is static and runs after an Icon has been constructed for the
                // activity.
                DirectTap.Icon.dismissOverlay();
            } catch (Exception e) {
                Log.d("METAPS_HIDE", "ERROR" + e.toString());
            }
        }
    }

	/**
	 * Keeps one progress dialog across callbacks: onStartWaiting opens it, and onShow or
	 * onShowNotPossible close it if it is still visible.
	 */
	class DirectTapListenerImp implements DirectTapListener {
        private ProgressDialog progressDialog = null;

        @Override
        public void onShow(Activity hostActivity) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean onShowNotPossible(Activity hostActivity, int cause) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            String causeStr;
            // Codes 0 to 3 get a fixed reason; any other code is shown with its number, e.g. 7
            // gives Cause unknown (7).
            if (cause == 1) {
                causeStr = "UI changed";
            } else if (cause == 0) {
                causeStr = "No application to display";
            } else if (cause == 2) {
                causeStr = "All applications to display are installed on this device";
            } else if (cause == 3) {
                causeStr = "Not yet fully loaded";
            } else {
                causeStr = "Cause unknown (" + cause + ")";
            }
            Toast.makeText(hostActivity, "Overlay can't be shown : " + causeStr, Toast.LENGTH_LONG)
                    .show();
            return false;
        }

        @Override
        public void onDismiss(Activity hostActivity, int cause) {
            String causeStr;
            // Codes 0 to 5 name how the finish screen was closed; any other code reads Unknown.
            switch (cause) {
                case 0:
                    causeStr = "Back button";
                    break;

                case 1:
                    causeStr = "Close button";
                    break;

                case 2:
                    causeStr = "Finish button";
                    break;

                case 3:
                    causeStr = "Click outside of FinishScreen";
                    break;

                case 4:
                    causeStr = "Click on URL";
                    break;

                case 5:
                    causeStr = "Download an application";
                    break;

                default:
                    causeStr = "Unknown";
                    break;
            }
            Toast.makeText(hostActivity, "FinishScreen dismissed : " + causeStr, Toast.LENGTH_LONG)
                    .show();
        }

        @Override
        public void onStartWaiting(Activity hostActivity) {
            // Creates a dialog only when none is visible, so repeated waits show a single spinner
            // that the user cannot cancel.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(hostActivity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
    }
}
