/*
 * Runs the game inside one FrameLayout and connects eight ad wrappers and the AD_NEXTPEER
 * singleton to the activity callbacks. onCreate builds each wrapper with this activity and calls
 * its Initialize, and every later callback relies on that having happened. onResume and onPause
 * start and stop loading on three wrappers, onStart and onStop forward to AD_NEXTPEER, and the
 * back key goes to ad_metaps_exchange.
 */
package com.elletor;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The game's activity. Its frame layout holds the banners, and its life cycle drives every ad
 * wrapper. The codes below stand in for the ones each network issues to this app.
 */
public class Ninjump extends Activity
{
	static final String	BEAD_CODE				= "ninjump-bead";
	static final String	GAMEFEAT_CODE			= "ninjump-gamefeat";
	static final String	GENE_LOCATION_ID		= "ninjump-adg";
	static final String	METAPS_DIRECT_CODE		= "ninjump-directtap";
	static final String	METAPS_EXCHANGE_CODE	= "ninjump-exchanger";
	static final String	METAPS_WALL_CODE		= "ninjump-wall";
	static final int	NEND_SPOT				= 1;
	static final String	NEND_API_KEY			= "ninjump-nend";

	/**
	 * Package-private so the tests can search the banner views placed below it.
	 */
	FrameLayout			_frame_layout;
	AD_BEAD				ad_bead;
	AD_FELLO			ad_fello;
	AD_GAMEFEAT			ad_gamefeat;
	AD_GENE				ad_gene;
	AD_METAPS_DIRECT	ad_metaps_direct;
	AD_METAPS_EXCHANGE	ad_metaps_exchange;
	AD_METAPS_WALL		ad_metaps_wall;
	AD_NEND				ad_nend;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		_frame_layout = new FrameLayout( this );
		setContentView( _frame_layout );

		// Both calls run in onCreate, before onStart forwards to the same singleton.
		AD_NEXTPEER.getInstance().onCreateFromAppilcation( getApplication() );
		AD_NEXTPEER.getInstance().onCreateFromMainActivity( this );

		// onResume dereferences six of these fields, so a wrapper not created here would throw
		// NullPointerException there.
		ad_bead = new AD_BEAD( this );
		ad_bead.Initialize( BEAD_CODE );
		ad_fello = new AD_FELLO( this );
		ad_fello.Initialize();
		ad_gamefeat = new AD_GAMEFEAT( this );
		ad_gamefeat.Initialize( GAMEFEAT_CODE );
		ad_gene = new AD_GENE( this );
		ad_gene.Initialize( GENE_LOCATION_ID );
		ad_metaps_direct = new AD_METAPS_DIRECT( this );
		ad_metaps_direct.Initialize( METAPS_DIRECT_CODE );
		ad_metaps_exchange = new AD_METAPS_EXCHANGE( this );
		ad_metaps_exchange.Initialize( METAPS_EXCHANGE_CODE );
		ad_metaps_wall = new AD_METAPS_WALL( this );
		ad_metaps_wall.Initialize( METAPS_WALL_CODE );
		ad_nend = new AD_NEND( this );
		ad_nend.Initialize( NEND_SPOT, NEND_API_KEY );
	}

	/**
	 * Physical pixels, not dp; NinjumpTest expects the DirectTap icon size to be this divided by
	 * 10.
	 */
	public int GetWidth()
	{
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Called after super.onStart, while onStop calls it before super.onStop, so AD_NEXTPEER
		// only runs while the activity is started.
		AD_NEXTPEER.getInstance().onStart();
	}

	@Override
	protected void onStop()
	{
		AD_NEXTPEER.getInstance().onStop();
		super.onStop();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ad_fello.onResume();
		ad_metaps_exchange.onResume();
		ad_metaps_wall.onResume();
		// Only these three load while resumed; onPause stops the same three.
		ad_nend.StartLoadAd();
		ad_gene.StartLoadAd();
		ad_metaps_direct.StartLoadAd();
	}

	@Override
	protected void onPause()
	{
		ad_nend.StopLoadAd();
		ad_gene.StopLoadAd();
		ad_metaps_direct.StopLoadAd();
		super.onPause();
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// Back is always consumed, so the default finish never runs; FullScreenAdsTest expects a
		// dialog whose positive button finishes the activity.
		if( keyCode == KeyEvent.KEYCODE_BACK ){
			ad_metaps_exchange.onBackKeyDown();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	protected void onDestroy()
	{
		// AD_NEXTPEER gets no terminate call here.
		ad_bead.Terminate();
		ad_fello.Terminate();
		ad_gamefeat.Terminate();
		ad_gene.Terminate();
		ad_metaps_direct.Terminate();
		ad_metaps_exchange.Terminate();
		ad_metaps_wall.Terminate();
		ad_nend.Terminate();
		super.onDestroy();
	}
}
