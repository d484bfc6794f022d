/*
 * Places a nend banner at the bottom center of the Ninjump frame layout. Initialize builds it
 * once, starts loading and hides it. StartLoadAd and StopLoadAd resume and pause it, and
 * ShowAdPopup and HideAdPopup toggle visibility on the UI thread. Each of these checks the view,
 * so after Terminate drops it they do nothing, while the layout stays in the frame.
 */
package com.elletor;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import net.nend.android.NendAdView;

class AD_NEND
{
	private Ninjump			m_MainActivity;
    private NendAdView		_nend_ad_view;
    private LinearLayout	_ad_layout;
    private LinearLayout	_main_layout;
	public AD_NEND( Ninjump mainactivity )
	{
		m_MainActivity = mainactivity;
	}
	
	public void Initialize( int spotId, String apiKey )
	{
		if( _nend_ad_view == null )
		{
			// A zero spot id or an empty key leaves the view null, so every later call is a no-op.
			if( spotId == 0 ){}else
			{
				if( apiKey.length() == 0 ){}else
				{
					_ad_layout = new LinearLayout( m_MainActivity );
					_ad_layout.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM );
					m_MainActivity._frame_layout.addView( _ad_layout );
		
			        // AdView生成
			        _nend_ad_view = new NendAdView(
			                m_MainActivity.getApplicationContext(),
			                spotId,
			                apiKey );
			        _ad_layout.addView( _nend_ad_view, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT ) );
			        // 広告取得開始
			        _nend_ad_view.loadAd( );

					// Loading starts while hidden; the banner appears only after ShowAdPopup.
					_nend_ad_view.setVisibility(View.GONE);

				}
			}
		}
	}

	public void Terminate()
	{
        if( _nend_ad_view != null ){
        	_nend_ad_view = null;
        }
	}

    public void StartLoadAd( )
    {
        if( _nend_ad_view != null )
        {
            _nend_ad_view.resume();
        }
    }

    public void StopLoadAd()
    {
        if( _nend_ad_view != null )
        {
            _nend_ad_view.pause();
        }
    }

    public void ShowAdPopup()
	{
        if( _nend_ad_view != null ){
	    	m_MainActivity.runOnUiThread(new Runnable() {
	            public void run() {
	            	_nend_ad_view.setVisibility(View.VISIBLE);
	            }
	        });
        }
	}

	public void HideAdPopup()
	{
        if( _nend_ad_view != null ){
	    	m_MainActivity.runOnUiThread(new Runnable() {
	            public void run() {
	              	_nend_ad_view.setVisibility(View.GONE);
	            }
	        });
        }
	}
}
