/*
 * Singleton placeholder for a tournament service with no live behaviour: lifecycle, reporting,
 * launch and data-push methods do nothing. Status queries return fixed answers: not initialized,
 * not supported, not started or in a tournament, finished and exited. Start data comes from a
 * private StartInfo that is never written after construction, so its getters return false, zero or
 * empty strings. PopCustomMessage returns a fresh invalid message on every call.
 */
package com.elletor;

import android.app.Application;

import java.util.ArrayList;

class AD_NEXTPEER
{
    /**
     * Built eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    static private AD_NEXTPEER instance = new AD_NEXTPEER();
	/**
	 * Shared zero-length array, so a cleared message carries a non-null empty payload.
	 */
	static final byte[] s_DummyBytes = new byte[0];
	enum EventFire {
		ALL_REACHED,
		ALREADY_FIRED,
		TIMEOUT,
	};

	private AD_NEXTPEER() {
	}
    static public AD_NEXTPEER getInstance() {
        return instance;
    }
	public void onCreateFromMainActivity( Ninjump mainactivity ){
	}

    /**
     * Fields start as empty strings, so reads never see null before being set.
     */
    class PlayerInfo {
    	public String playerId;
    	public String playerImageUrl;
    	public boolean playerIsBot;
    	public String playerName;
        public PlayerInfo() {
        	playerId = "";
        	playerImageUrl = "";
			playerIsBot = false;
			playerName = "";
        }
    };

    class StartInfo {
        /**
         * numberOfPlayers is a separate count, not derived from the opponents list.
         */
        public boolean IsActive;

        //all playing players including the current one
        public PlayerInfo currentPlayer;
        public int numberOfPlayers;
		public ArrayList<PlayerInfo> opponents;

        public boolean tournamentIsGameControlled;
		public String tournamentName;
        public int tournamentRandomSeed;
        public int tournamentTimeSeconds;
        public String tournamentUuid;
        
    	public StartInfo() {
    		IsActive = false;

    		currentPlayer = new PlayerInfo();
        	numberOfPlayers = 0;
    		opponents = new ArrayList<PlayerInfo>();

    		tournamentIsGameControlled = false;
    		tournamentName = "";
        	tournamentRandomSeed = 0;
        	tournamentTimeSeconds = 0;
        	tournamentUuid = "";
        }
    };

    /**
     * Created once with defaults and private; only the GetStartData getters read it.
     */
    private StartInfo mStartInfo = new StartInfo();

    // ネクストピアの機能を使うための全ての指令。

    // onCreate 時に呼ぶ
    public void onCreateFromAppilcation( Application app ){
    }
    
    // onStart 時に呼ぶ
    public void onStart(){
    }
    
    // onStop 時に呼ぶ
    public void onStop(){
    }
    
    // 成功時
    public boolean isInitialized(){
    	return false;
    }
    
    // 成功時
    public boolean isSupported(){
    	return false;
    }
    
    /**
     * Always false, while isTournamentFinish and isNextpeerExit always return true.
     */
    public boolean isTournamentStart(){
    	return false;
    }
    
    public boolean isTournamentFinish(){
    	return true;
    }
    
    public boolean isNextpeerExit(){
    	return true;
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    //
    //  NextPeerのステータスを通知する
    //
    ///////////////////////////////////////////////////////////////////////////////

    public void reportForfeitForCurrentTournament(){}
    public void reportScoreForCurrentTournament( int _score ){}
    
    ///////////////////////////////////////////////////////////////////////////////
    //
    //  ネクストピアから得られる情報について通知する
    //
    ///////////////////////////////////////////////////////////////////////////////
    
    public boolean GetStartData_IsActive(){
    	return mStartInfo.IsActive;
    }

    public int GetStartData_NumberOfPlayers(){
    	return mStartInfo.numberOfPlayers;
    }

    public boolean GetStartData_TournamentIsGameControlled(){
    	return mStartInfo.tournamentIsGameControlled;
    }

    public String GetStartData_TournamentName(){
    	return mStartInfo.tournamentName;
    }

    public int GetStartData_TournamentRandomSeed(){
    	return mStartInfo.tournamentRandomSeed;
    }

    public int GetStartData_TournamentTimeSeconds(){
    	return mStartInfo.tournamentTimeSeconds;
    }

    public String GetStartData_TournamentUuid(){
    	return mStartInfo.tournamentUuid;
    }

    /**
     * Negative or out-of-range indexes fall back to the current player: with two opponents, 0 and
     * 1 return them while -1 or 2 return currentPlayer; with the default empty list, every index
     * does.
     */
    public PlayerInfo GetStartData_PlayerInfo( int index ){
    	if(index < 0){
    		return mStartInfo.currentPlayer;
    	}
    	if(index < mStartInfo.opponents.size()){
    		return mStartInfo.opponents.get( index );
    	}
    	return mStartInfo.currentPlayer;
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    //
    //  ネクストピアのステータスをチェックする
    //
    ///////////////////////////////////////////////////////////////////////////////

    // 送受信可能か？
    public boolean isCurrentlyInTournament(){
    	return false;
    }

    ///////////////////////////////////////////////////////////////////////////////
    //
    //  ネクストピアゲームのスタートと終了
    //
    ///////////////////////////////////////////////////////////////////////////////
    
    public void Launch(){}
    
    // ネクストピアゲームのゲーム終了時にもれなくコールされるように。
    public void reportControlledTournamentOverWithScore( int score ){
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    //
    //  ネクストピアゲーム中のデータ送受信
    //
    ///////////////////////////////////////////////////////////////////////////////
    
    public void pushDataToOtherPlayers( byte[] bytes ){
    }
    
    public void unreliablePushDataToOtherPlayers( byte[] bytes ){
    }

	///////////////////////////////////////////////////////////////////////////////
    //
    //  ネクストピアゲーム中のデータ受信
    //
    ///////////////////////////////////////////////////////////////////////////////
    
    public int GetCustomMessageValue(){
    	return 0;
    }

    public class CustomMessage {
    	public boolean Valid;
    	public byte[] customMessage;
    	public String playerId;
    	public String playerImageUrl;
    	public boolean playerIsBot;
    	public String playerName;
        public CustomMessage() {
          	Clear();
        }
      	/**
      	 * Marks the message invalid and fills the text fields with none, unlike PlayerInfo's empty
      	 * strings.
      	 */
      	public void Clear(){
            Valid      = false;
            customMessage = s_DummyBytes;
        	playerId = "none";
        	playerImageUrl = "none";
			playerIsBot = false;
			playerName = "none";
        }
    }

    public CustomMessage PopCustomMessage(){
    	// Each call allocates a new cleared message, so Valid is always false and callers see no
    	// data.
    	return new CustomMessage();
    }
}
