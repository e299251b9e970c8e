/*
 * Holds the game's shared static state and helpers: level progress, per-level ratings, screen
 * scale values, and the MediaPlayer instances for music and sound effects. loadUserInfo rebuilds
 * the players, starts looping background music and reads progress from a private preferences file.
 * saveUserInfo writes the same keys back, so the two methods must agree on the file name and key
 * names. The level helpers compare m_selectLevel, m_possibleLevel and m_Rating to decide which
 * levels can be used and whether progress can advance.
 */
package com.game.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.badlogic.gdx.math.Vector2;
import com.game.izombiewitchcraft.R;

import org.cocos2d.nodes.CCDirector;

public class Global
{
	//GamePlay Data
	static public boolean ActionAnimate = true;
	/**
	 * Starts at 29, but loadUserInfo replaces it with the stored value, or 0 when none is stored.
	 * canGotoNextLevel compares m_selectLevel against it, and LevelUp raises it.
	 */
	static public int m_possibleLevel = 29;
	static public int m_selectLevel = 0;
	static public float m_animationInterval;
	/**
	 * Holds one rating per level, indexed 0 to 24. The length must match getLevelCount because the
	 * load and save loops index it by that count. setRating accepts only values 0 to 3.
	 */
	static public int [] m_Rating = new int[25];

	//Score Data
	static public int	m_nScore;
	static public int		m_highScore;
	static public boolean	m_bSound;
	static public boolean MusicVolumeFlag;
	static public boolean AudioVolumeFlag;
	
	/** Screen Controls Variables */
	static public float SCALE_SCREEN_WIDTH;
	static public float SCALE_SCREEN_HEIGHT;
	
	static public final float PTM_RATIO = 32.0f;
	
	static public float SCREEN_HEIGHT;
	static public float SCREEN_WIDTH;
	static public float SCREEN_DX = 0.0f;
	static public float SCREEN_DY = 0.0f;
	static public float SCALE_IMAGE_WIDTH;
	static public float SCALE_IMAGE_HEIGHT;
	static public float SCALE_IMAGE_ORIGIN;
	static public float SCALE_SCREEN_ORIGIN;
	
	/**
	 * Appends the PNG extension, so zombie becomes zombie.png.
	 */
	public static String SHImageString(String string)
	{
		return string + ".png";
	}
	
	/**
	 * These players are created during class initialization, so the director's activity must
	 * already be available the first time Global is used.
	 */
	static public MediaPlayer BackGroundAudio = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.music);
	static public MediaPlayer SoundButtonClick = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundbuttonclick); 
	static public MediaPlayer SoundSpellLightning = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspelllightning);
	static public MediaPlayer SoundBreakBottle = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundbreakbottle);
	static public MediaPlayer SoundSpellChooseBlast = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchooseblast);
	static public MediaPlayer SoundSpellChooseDisintegrate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchoosedisintegrate);
	static public MediaPlayer SoundSpellChooseLevitate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchooselevitate);
	static public MediaPlayer SoundSpellBlast = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellblast);
	static public MediaPlayer SoundSpellLevitate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspelllevitate);
	static public MediaPlayer SoundChestCreak = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundchestcreak);
	static public MediaPlayer SoundEnemyDeath1 = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundenemydeath1);
	
	/**
	 * Suppresses the lint check for an Editor that is committed on the first run only.
	 */
	@SuppressLint("CommitPrefEdits")
	public static void loadUserInfo()
	{
		// Recreates every player against the current activity's application context, replacing the
		// ones made at class initialization.
		BackGroundAudio = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.music);
		SoundButtonClick = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundbuttonclick); 
		SoundSpellLightning = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspelllightning);
		SoundBreakBottle = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundbreakbottle);
		SoundSpellChooseBlast = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchooseblast);
		SoundSpellChooseDisintegrate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchoosedisintegrate);
		SoundSpellChooseLevitate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellchooselevitate);
		SoundSpellBlast = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspellblast);
		SoundSpellLevitate = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundspelllevitate);
		SoundChestCreak = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundchestcreak);
		SoundEnemyDeath1 = MediaPlayer.create(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.soundenemydeath1);
		//Start BackGround Audio
	    BackGroundAudio.start();
	    //Set BackGroundAudio Loop
	    BackGroundAudio.setLooping(true);
		// Both flags are set to true before the first-run branch, so MusicMute and AudioMute there
		// give the effects full volume and keep the background music playing.
		MusicVolumeFlag = true;
		AudioVolumeFlag = true;
		// Uses the same file name as saveUserInfo; if only one of them changes, loads read a
		// different file from the one saves write.
		SharedPreferences prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("MagicBlasterInfo.dat", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    
	    // The Launch Application key marks the first run: it reads as false until the branch below
	    // writes it and commits.
	    boolean bInstalled = prefs.getBoolean("Launch Application", false);
	    if(!bInstalled)
	    {
	    	MusicMute();
	    	AudioMute();
	    	m_Rating[0] = 0;
	    	editor.putBoolean("Launch Application", true);
	    	editor.putInt("Rating 0", m_Rating[0]);
	    	editor.commit();
	    }
	    else
	    {
	    	// The sound setting is read only on later runs; on the first run m_bSound keeps its
	    	// current value.
	    	m_bSound = prefs.getBoolean("Sound Setting", false);
	    }
	    m_selectLevel = prefs.getInt("Select Level", 0);
	    m_possibleLevel = prefs.getInt("Possible Level", 0);
	    // Reads the keys Rating 0 through Rating 24; a level that was never saved reads as 0.
	    for(int i = 0; i < getLevelCount(); i++)
	    {
	    	String tmp = "Rating " + i;
	    	m_Rating[i] = prefs.getInt(tmp, 0);
	    }
	    // The selected level is not kept between runs: it starts at 0.
	    m_selectLevel = 0;
	}
    
    /**
     * Writes the sound setting, both level fields and all 25 ratings under the keys loadUserInfo
     * reads. It then commits synchronously, so the values are stored when this returns.
     */
    public static void saveUserInfo()
    {
	    SharedPreferences prefs = CCDirector.sharedDirector().getActivity().getSharedPreferences("MagicBlasterInfo.dat", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putBoolean("Sound Setting", m_bSound);
	    editor.putInt("Select Level", m_selectLevel);
	    editor.putInt("Possible Level", m_possibleLevel);
	    for(int i = 0; i < getLevelCount(); i++)
	    {
	    	String tmp = "Rating " + i;
	    	editor.putInt(tmp, m_Rating[i]);
	    }
	    editor.commit();
    } 
    
	//Util Method
	
	public static int getLevelCount()
	{
		return 25;
	}
	
	public static int getMaxLevel()
	{
		return getLevelCount() - 1;
	}
	
	public static int getPossibleLevel()
	{
		return m_possibleLevel;
	}
	
	/**
	 * Returns true while m_possibleLevel is below 24, so LevelUp can still raise it.
	 */
	public static boolean canLevelUp()
	{
		int nMaxLevel = getMaxLevel();
		if(m_possibleLevel < nMaxLevel)
			return true;
		return false;
	}
	
	public static boolean canGotoNextLevel()
	{
		if(m_selectLevel < m_possibleLevel)
			return true;
		return false;
	}
	
	/**
	 * Checks that the index is within 0 to 24 and that the stored rating is already within 0 to 3.
	 * A level holding an out-of-range rating is therefore refused by both getRating and setRating.
	 */
	public static boolean isAvalibleLevel(int level)
	{
		int nMaxLevel = getMaxLevel();
		if(level < 0 || level > nMaxLevel)
			return false;
		if(m_Rating[level] < 0 || m_Rating[level] > 3)
			return false;
		return true;
	}
	
	/**
	 * Returns -1 for any unavailable level, for example level 25.
	 */
	public static int getRating(int level)
	{
		if(!isAvalibleLevel(level))
			return -1;
		return m_Rating[level];
	}
	
	public static boolean setRating(int level, int rating)
	{
		if(!isAvalibleLevel(level) || rating < 0 || rating > 3)
			return false;
		m_Rating[level] = rating;
		return true;
	}
	
	/**
	 * Raises m_possibleLevel only when the selected level has reached it and it is below 24, then
	 * sets the new level's rating to 0. Example: select 3 with possible 3 gives possible 4 and
	 * m_Rating[4] = 0. Select 2 with possible 3, or possible 24, changes nothing.
	 */
	public static void LevelUp()
	{
		
		if(!canGotoNextLevel() && canLevelUp())
		{
			m_possibleLevel++;
			setRating(m_possibleLevel, 0);
		}
	}

	/**
	 * Computes the Euclidean length, so (3, 4) gives 5.
	 */
	public static float vectorLength(Vector2 vector)
	{
		return (float) Math.sqrt(vector.x * vector.x + vector.y * vector.y);
	}
	
	/**
	 * Applies MusicVolumeFlag to the ten effect players only: true sets both channels to 1, false
	 * sets them to 0. The background player is handled by AudioMute.
	 */
	public static void MusicMute()
	{
		if(MusicVolumeFlag)
		{
			SoundButtonClick.setVolume(1, 1);
			SoundSpellLightning.setVolume(1, 1);
			SoundBreakBottle.setVolume(1, 1);
			SoundSpellChooseBlast.setVolume(1, 1);
			SoundSpellChooseDisintegrate.setVolume(1, 1);
			SoundSpellChooseLevitate.setVolume(1, 1);
			SoundSpellBlast.setVolume(1, 1);
			SoundSpellLevitate.setVolume(1, 1);
			SoundChestCreak.setVolume(1, 1);
			SoundEnemyDeath1.setVolume(1, 1);
		}
		else
		{
			SoundButtonClick.setVolume(0, 0);
			SoundSpellLightning.setVolume(0, 0);
			SoundBreakBottle.setVolume(0, 0);
			SoundSpellChooseBlast.setVolume(0, 0);
			SoundSpellChooseDisintegrate.setVolume(0, 0);
			SoundSpellChooseLevitate.setVolume(0, 0);
			SoundSpellBlast.setVolume(0, 0);
			SoundSpellLevitate.setVolume(0, 0);
			SoundChestCreak.setVolume(0, 0);
			SoundEnemyDeath1.setVolume(0, 0);
		}
			
	}
	
	/**
	 * Applies AudioVolumeFlag to the background player by starting or pausing it. A pause keeps
	 * the playback position, so a later start resumes from there.
	 */
	public static void AudioMute()
	{
		if(AudioVolumeFlag)
			BackGroundAudio.start();
		else
			BackGroundAudio.pause();
	}
}
