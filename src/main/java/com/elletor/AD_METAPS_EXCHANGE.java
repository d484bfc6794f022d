/*
 * Shows metaps Exchanger full-screen and finish-screen ads for the Ninjump activity. Initialize
 * only stores the app code, creates the listener and marks the wrapper ready. Each display call
 * (onResume, MetapsExchangeInterstitial, also reached through ShowAd, and onBackKeyDown) starts
 * the Exchanger with that code before showing. Each does nothing before Initialize. Exceptions are
 * caught and logged.
 */
package com.elletor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.metaps.Exchanger;
import com.metaps.ExchangerListener;

class AD_METAPS_EXCHANGE {
	private Ninjump ninjump = null;
	private String applicationCode = "";
	private ExchangerListenerImpl listener = null;
    private boolean isInit = false;
    private static final boolean TEST_MODE = false;  // release近くにfalse
    private static final int ORIENTATION = 2; // 2 縦 1 横

    public AD_METAPS_EXCHANGE(Ninjump ninjump_) {
        ninjump = ninjump_;
    }

    public void Initialize(String appCode) {
        applicationCode = appCode;
        // The listener is created once here and reused by every show call, so its spinner state
        // carries across them.
        listener = new ExchangerListenerImpl();

        try {
            isInit = true;
        } catch (Exception e) {
            Log.d("METAPS_EXCHANGE", "ERROR" + e.toString());
        }
    }

    public void Terminate() {
    }

    public void onResume() {
        if (isInit) {
            try {
                // Start runs before every show, here and in the other display methods, so none of
                // them relies on an earlier start.
                Exchanger.start(ninjump, applicationCode, ORIENTATION, TEST_MODE);
                Exchanger.showFullScreen(ninjump, listener, false);
            } catch (Exception e) {
                Log.d("METAPS_SHOW", "ERROR" + e.toString());
            }
        }
    }

    public void MetapsExchangeInterstitial()
    {
        if (isInit) {
            try {
                Exchanger.start(ninjump, applicationCode, ORIENTATION, TEST_MODE);
                Exchanger.showFullScreen(ninjump, listener, false);
            } catch (Exception e) {
                Log.d("METAPS_SHOW", "ERROR" + e.toString());
            }
        }
    }

    public void onBackKeyDown() {
        if (isInit) {
            try {
                Exchanger.start(ninjump, applicationCode, ORIENTATION, TEST_MODE);
                // The back key shows the finish screen rather than the full-screen ad.
                Exchanger.showFinishScreen(ninjump, listener, false);
            } catch (Exception e) {
                Log.d("METAPS_SHOW", "ERROR" + e.toString());
            }
        }
    }

    public void AppEnd()
	{
	}

    public void ShowAd()
    {
        if (isInit) {
            // MetapsExchangeInterstitial repeats the isInit check, so calling it directly behaves
            // the same.
            MetapsExchangeInterstitial();
        }
	}

    /**
     * Manages one loading spinner and shows no messages: onStartWaiting opens a non-cancelable
     * spinner unless one is visible, and onShow or onShowNotPossible dismiss it.
     */
    class ExchangerListenerImpl implements ExchangerListener
    {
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
            return false;
        }

        @Override
        public void onDismiss(Activity hostActivity, int cause) {
            // Every cause, known or not, ends without action.
            switch (cause) {
                case 0:
                    break;

                case 1:
                    break;

                case 2:
                    break;

                case 3:
                    break;

                case 4:
                    break;

                case 5:
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onStartWaiting(Activity hostActivity)
        {
            // Checking isShowing first keeps a second wait from stacking another dialog on a
            // visible one.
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
