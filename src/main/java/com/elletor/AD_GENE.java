/*
 * Shows an ADG banner at the bottom of the Ninjump frame layout and toggles it on the UI thread.
 * Initialize wraps the ADG view in a bottom-centered RelativeLayout and adds it to the frame
 * hidden. ShowAdPopup and HideAdPopup record the wanted state in isDisplay and set the layout's
 * visibility. When a new ad arrives, the listener calls AutoPopupUpdate to apply that state again.
 * After Terminate clears adg, show and hide do nothing.
 */
package com.elletor;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGListener;

class AD_GENE
{
	private     Ninjump	    ninjump = null;
    private     ADG             adg = null;
    /**
     * Static, so all instances share one layout and each Initialize replaces it.
     */
    private     static RelativeLayout layout = null;
    private     boolean isDisplay = false;
	/**
	 * When true, Initialize uses TEST_ID in place of the location id it is given.
	 */
	private boolean IS_TEST = false;  //テストモード時にON
	private String TEST_ID = new String("10724");

	/**
	 * Needs SetAdGene before ads arrive; without the back-reference, onReceiveAd changes nothing.
	 */
	class AdListener extends ADGListener
	{
		private AD_GENE  m_AD_GENE = null;

		public void SetAdGene( AD_GENE a )
		{
			m_AD_GENE = a;
		}

		@Override
		public void onFailedToReceiveAd(){
			//広告受信失敗
		}

		@Override
		public void onReceiveAd() {
			//広告受信成功
			if( null != m_AD_GENE ){
    			m_AD_GENE.AutoPopupUpdate();  // 広告更新完了後自動で広告表示制御を行う
    		}
		}

		@Override
		public void onInternalBrowserOpen() {
			//広告タップ（ブラウザ表示）
			
		}

		@Override
		public void onInternalBrowserClose() {
			//広告クローズ
		}

		@Override
		public void onVideoPlayerStart() {
			// videoの再生開始時
			
		}

		@Override
		public void onVideoPlayerEnd() {
			// videoの再生終了時
		}
	}
	
	// コンストラクタ
    public AD_GENE( Ninjump ninjump_)
    {
        this.ninjump = ninjump_;
    }

    public void Initialize( String locationId )
	{
        // レイアウトで広告を指定（この場合下部に配置）
        layout = new RelativeLayout(ninjump);
        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        // 広告の生成
        try{
            adg = new ADG( ninjump );
            // 広告枠の識別子を設定
            if( true == IS_TEST ){
                adg.setLocationId( TEST_ID );   // テストモード用のため、
            }else{
                adg.setLocationId( locationId );
            }
            // 広告枠のサイズを設定
            adg.setAdFrameSize( ADG.AdFrameSize.SP );
            // 背景色を設定
            adg.setAdBackGroundColor( Color.TRANSPARENT );
            // リスナークラスを登録
            AdListener a = new AdListener();
            a.SetAdGene(this);
            adg.setAdListener( a );
            //　Viewを登録
            layout.addView( adg, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
        } catch( Exception e ){
            Log.d("ADGENE", "ERROR" + e.toString());
        }

        // Added even if ADG setup threw, so the frame then holds an empty layout.
        ninjump._frame_layout.addView(layout);

        // 生成時点では非表示にしておく
        layout.setVisibility(View.GONE);


	}

	public void Terminate()
	{
        adg = null;
        layout = null;
	}

    public void StartLoadAd( )
    {
    }

    public void StopLoadAd()
    {
    }

    public void ShowAdPopup()
	{
        if( null != adg ){
            // Set before the UI work is posted, so an ad arriving before the Runnable runs still
            // sees the request.
            isDisplay = true;
            Log.d("@@@ad_gene", "ShowAdPopup()");
	        ninjump.runOnUiThread(new Runnable() {
	            public void run() {
                    try{
                        layout.setVisibility(View.VISIBLE);
                    }catch( Exception e ){
                	    Log.d("AD_GENE_SHOW", "ERROR" + e.toString());
                    }
	            }
	        });
        }
	}

    /**
     * Re-applies the last request after each received ad: after HideAdPopup, isDisplay is false
     * and the new ad stays hidden.
     */
    public void AutoPopupUpdate()
    {
    	if( true == isDisplay ){
            ShowAdPopup();
    	}else{
            HideAdPopup();
    	}
    }

	public void HideAdPopup()
	{
        if( null != adg ){
            Log.d("@@@ad_gene", "HideAdPopup()");
            isDisplay = false;
	        ninjump.runOnUiThread(new Runnable() {
	            public void run() {
                    try{
                        layout.setVisibility(View.GONE);
                    }catch( Exception e ){
                	    Log.d("AD_GENE_HIDE", "ERROR" + e.toString());
                    }
	            }
	        });
        }
	}
}
