/* Stand-in for the Bead ad SDK: no ad is fetched; the exit ad keeps its code and what was asked of it. */
package jp.beyond.bead;

import android.app.Activity;

public class Bead {
    /** The exit ad created last. */
    public static Bead exit;

    public final String code;
    public int requests;
    public boolean shown;
    public boolean ended;

    private Bead(String code) {
        this.code = code;
    }

    public static Bead createExitInstance(String code) {
        exit = new Bead(code);
        return exit;
    }

    public void requestAd(Activity activity) {
        requests++;
    }

    public void showAd(Activity activity) {
        shown = true;
    }

    public void endAd() {
        ended = true;
    }
}
