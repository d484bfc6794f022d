/*
 * Stand-in for the AdGeneration ad SDK's banner: a plain blue 320x50 dp block that keeps what is
 * set, and reports a received ad once it is attached to a window.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;

public class ADG extends View {
    public enum AdFrameSize { SP }

    public String locationId;
    public AdFrameSize adFrameSize;
    public int adBackGroundColor;
    public ADGListener adListener;

    public ADG(Context context) {
        super(context);
        setBackgroundColor(0xFF1565C0);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void setAdBackGroundColor(int color) {
        adBackGroundColor = color;
    }

    public void setAdListener(ADGListener listener) {
        adListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adListener != null) {
            adListener.onReceiveAd();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }
}
