/*
 * Drives a GameFeat controller for the Ninjump activity. Initialize builds it once for a non-empty
 * code, sets a 30-second refresh, activates it and starts icon ads. ShowAd, StartIconAd,
 * StopIconAd and Activate check the controller first, so they do nothing before Initialize or
 * after Terminate drops the reference. ShowAd opens the exit popup on the UI thread.
 */
package com.elletor;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;
import jp.basicinc.gamefeat.android.sdk.view.listener.GameFeatPopupListener;

class AD_GAMEFEAT
{
	private GameFeatAppController	gfAppController		= null;
	private GameFeatIconView				_ad_view_gf			= null;
	private Ninjump				m_MainActivity;

	public AD_GAMEFEAT(Ninjump mainactivity)
	{
		m_MainActivity = mainactivity;
	}
	
	public void Initialize( String code )
	{
		// Repeated calls are ignored once the controller exists, and an empty code skips setup,
		// leaving every call inert.
		if( null == gfAppController ){
			if( code.length() != 0 ){

				gfAppController = new GameFeatAppController();

				// Define an instance of GameFeatAppController and set Activity and specific target.
				gfAppController.init(m_MainActivity);
				
				gfAppController.setRefreshInterval(30);		// 自動更新時間(秒)
				// Both calls need the controller field already set, which is why they follow its
				// creation.
				Activate();
				StartIconAd();
			}
		}
	}

	public void Terminate()
	{
		gfAppController = null;
	}

	public void ShowAd()
	{
		if( null != gfAppController ){
	    	m_MainActivity.runOnUiThread(new Runnable() {
	            public void run() {
				gfAppController.showExitPopupAdDialog(m_MainActivity, new GameFeatPopupListener() {
				                @Override
				                public void onViewSuccess() {
				                    // ここに広告表示成功時の処理を実行します
				                }

				                @Override
				                public void onViewError() {
				                    // ここに広告表示失敗時の処理を実行します
				                }

				                @Override
				                public void onClickClosed() {
				                    // ここにクローズボタン押下時の処理を実行します
				                }

				                // Pressing the popup's finish button closes the activity; the
				                // other three callbacks do nothing.
				                @Override
				                public void onClickFinished() {
				                    // ここに終了ボタン押下時の処理を実行します
		                    m_MainActivity.finish();
				                }
				 });
	            }
	        });
		}
	}

	public void StartIconAd(){
		if( null != gfAppController ){
			 gfAppController.startIconAd();
		}
	}
	
	public void StopIconAd(){
		if( null != gfAppController ){
		   gfAppController.stopIconAd();		
		}
	}

    //GameFeatをActivateする関数
    public void Activate() {
		if( null != gfAppController ){
			// GameFeat の有効化
			gfAppController.activateGF(m_MainActivity, false, true, true);
		}
	}
}
