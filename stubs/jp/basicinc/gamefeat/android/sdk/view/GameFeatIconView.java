/* Stand-in for the GameFeat ad SDK's icon view, which the app only names. */
package jp.basicinc.gamefeat.android.sdk.view;

public class GameFeatIconView {
}
