/* Stand-in for the GameFeat ad SDK's exit popup listener. */
package jp.basicinc.gamefeat.android.sdk.view.listener;

public interface GameFeatPopupListener {
    void onViewSuccess();

    void onViewError();

    void onClickClosed();

    void onClickFinished();
}
