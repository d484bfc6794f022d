/*
 * Wraps one Bead exit ad for the Ninjump activity: Initialize creates and requests it once, ShowAd
 * displays it on the UI thread, and Terminate ends it.
 */
package com.elletor;

import jp.beyond.bead.Bead;

class AD_BEAD
{
	private Bead			mBeadExit   = null;
	private Ninjump	m_MainActivity;

	public AD_BEAD( Ninjump mainactivity ){
		m_MainActivity = mainactivity;
	}
	
	public void Initialize( String code )
	{
		if( null == mBeadExit ) {
			// An empty code leaves the ad null, so the other calls do nothing.
			if( code.length() != 0 ){
				mBeadExit = Bead.createExitInstance(code);
				mBeadExit.requestAd(m_MainActivity);
			}
		}
	}
	
	public void Terminate()
	{
		if( null != mBeadExit ){
			mBeadExit.endAd();
		}
	}
	
	public void ShowAd()
	{
    if( null != mBeadExit ){
    	// UIスレッドで処理する
	    	m_MainActivity.runOnUiThread(new Runnable() {
	            public void run() {
	              mBeadExit.showAd(m_MainActivity);
	            }
	          });
    }
	}
}
