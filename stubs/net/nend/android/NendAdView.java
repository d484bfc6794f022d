/* Stand-in for the nend ad SDK's banner: a plain green 320x50 dp block that keeps its spot, key and loading state. */
package net.nend.android;

import android.content.Context;
import android.view.View;

public class NendAdView extends View {
    public final int spotId;
    public final String apiKey;
    public boolean loading;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        this.spotId = spotId;
        this.apiKey = apiKey;
        setBackgroundColor(0xFF2E7D32);
    }

    public void loadAd() {
        loading = true;
    }

    public void resume() {
        loading = true;
    }

    public void pause() {
        loading = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }
}
