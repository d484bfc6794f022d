/* Stand-in for the DirectTap (metaps icon ad) SDK's listener. */
package com.directtap;

import android.app.Activity;

public interface DirectTapListener {
    void onShow(Activity hostActivity);

    boolean onShowNotPossible(Activity hostActivity, int cause);

    void onDismiss(Activity hostActivity, int cause);

    void onStartWaiting(Activity hostActivity);
}
