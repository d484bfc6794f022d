package com.elletor;

import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

class AD_FELLO
{
	private String					m_InterstitialSceneName = null;
	private Ninjump				m_MainActivity;

	public AD_FELLO( Ninjump mainactivity ){
		m_MainActivity = mainactivity;

	}

	public void Initialize()
	{
	}

	/**
	 * Terminating starts the quit flow through AppEnd, which is queued on the UI thread.
	 */
	public void Terminate()
	{
		AppEnd();
	}

	//this is for notifications processing
	//if you are launching from a notification, our SDK will process it
	public void onResume()
	{
		KonectNotificationsAPI.processIntent( m_MainActivity.getIntent() );
	}

	public void FelloCallInterstitial( String sceneName )
	{
		// Stored in a field, but the runnable reads this call's own name, so a second call before
		// it runs does not change the first scene.
		m_InterstitialSceneName = sceneName;
    	m_MainActivity.runOnUiThread(new Runnable() {
            public void run() {
            	// An empty scene name is sent as "Unknown".
            	if( sceneName.equals("") ){
            		KonectNotificationsAPI.beginInterstitial("Unknown");
            	}else{
            		KonectNotificationsAPI.beginInterstitial(sceneName);
            	}
            }
        });
	}

	public void AppEnd()
	{
    	m_MainActivity.runOnUiThread(new Runnable() {
            public void run() {
            	KonectNotificationsAPI.beginQuit(true);
            }
        });
	}

	public void ShowAd()
	{
    	m_MainActivity.runOnUiThread(new Runnable() {
            public void run() {
            }
        });
	}
}
