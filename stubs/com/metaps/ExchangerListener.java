/* Stand-in for the metaps Exchanger ad SDK's listener. */
package com.metaps;

import android.app.Activity;

public interface ExchangerListener {
    void onShow(Activity hostActivity);

    boolean onShowNotPossible(Activity hostActivity, int cause);

    void onDismiss(Activity hostActivity, int cause);

    void onStartWaiting(Activity hostActivity);
}
