/*
 * Level-select layer: shows the high score, the audio and sound toggles, a back button, and a
 * five-column grid with one cell per level. Levels up to Global.m_possibleLevel become buttons
 * whose images reflect their rating; later levels show a lock sprite. Clicking a level button
 * finds its index in the button list, stores it in Global.m_selectLevel, and fades into a new
 * GameScene.
 */
package com.game.scenes;

import com.game.common.Custom;
import com.game.common.Global;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class LevelsScene extends CCLayer {
	CCSprite m_background;
	CCMenu m_menu;
	/**
	 * The index in this list equals the level index, because buttons are added for the unbroken
	 * run of levels 0..m_possibleLevel with no gaps.
	 */
	ArrayList<CCMenuItemSprite> m_pLevelButtonGroup = new ArrayList<CCMenuItemSprite>();
	public LevelsScene() {
		createBackground();
		createScore();
		Custom.createButton("btn_playbub_no","btn_playbub_ptr", this, "actionPlaybub", 243f, 308f);
		
		// The image order shows the current state: when the flag is on, the "_no" image is the
		// normal one; when it is off, the two images are swapped.
		if(Global.AudioVolumeFlag){
			Custom.createToggleButton("btn_audio_no", "btn_audio_ptr", this, "actionAudio", 460f, 310f);
		}else{
			Custom.createToggleButton("btn_audio_ptr", "btn_audio_no", this, "actionAudio", 460f, 310f);
		}
		if(Global.MusicVolumeFlag){
			Custom.createToggleButton("btn_sound_no", "btn_sound_ptr", this, "actionSound", 440f, 310f);
		}else{
			Custom.createToggleButton("btn_sound_ptr", "btn_sound_no", this, "actionSound", 440f, 310f);
		}
		
		Custom.createButton("btn_back_no","btn_back_ptr", this, "actionBack", 80f, 30f);
		createSprite("levelFireBar", 96f, 208f);
		createSprite("levelFireBar", 384f, 208f);
		createLevelsButton();
	}
	void createLevelsButton() {
		
		for(int i=0; i<Global.getLevelCount(); i++){
			if (i <= Global.m_possibleLevel) {
				int rating = Global.getRating(i);
				// An unplayed unlocked level (rating 0) is raised to rating 1 and written back, so
				// it gets the plain level image.
				if(rating==0){
					rating = 1;
					Global.setRating(i, rating);
				}
				String buttonSourceName;
				String buttonDestName;
				String successButtonname;
				// Pads the 1-based level number to four digits for numbers 1–99, e.g. i = 0 gives
				// "level0001" and i = 9 gives "level0010".
				if(i+1<10){
					buttonSourceName = "level000"+(i+1);
					buttonDestName = "pass000"+(i+1);
					successButtonname = "success000"+(i+1);
				}else{
					buttonSourceName = "level00"+(i+1);
					buttonDestName = "pass00"+(i+1);
					successButtonname = "success00"+(i+1);
				}
				
				CCMenuItemSprite mLevelButton;
				// Five cells per row, 70 design units apart from x = 96; rows step down 45 from y
				// = 258. For example, i = 7 gives pX = 2*70 + 96 = 236 and pY = 258 - 45 = 213.
				float pX = i % 5 * 70 + 96;
				float pY = 258 - i/5 * 45;
				// Rating 1 uses the level/pass images, rating 2 uses pass/success, and 3 or above
				// uses the success image for both states.
				switch (rating) {
					case 1:
						mLevelButton = Custom.createButton(buttonSourceName, buttonDestName, this, "actionLevels", pX, pY);
						break;
					case 2:
						mLevelButton = Custom.createButton(buttonDestName, successButtonname, this, "actionLevels", pX, pY);
						break;
					case 3:
						mLevelButton = Custom.createButton(successButtonname, successButtonname, this, "actionLevels", pX, pY);
						break;
					default:
						mLevelButton = Custom.createButton(successButtonname, successButtonname, this, "actionLevels", pX, pY);
						break;
				}
				m_pLevelButtonGroup.add(mLevelButton);
			}else{
				// The lock sprite reuses the m_background field. Its position is scaled here, and
				// it sits 3 design units below the button row, e.g. i = 7 gives (236, 210) before
				// scaling.
				m_background = CCSprite.sprite(Global.SHImageString("lock"));
				m_background.setScaleX(Global.SCALE_IMAGE_WIDTH);
				m_background.setScaleY(Global.SCALE_IMAGE_HEIGHT);
				m_background.setPosition((i % 5 * 70 + 96)*Global.SCALE_SCREEN_WIDTH, (255 - i/5 * 45)*Global.SCALE_SCREEN_HEIGHT);
				addChild(m_background,-1);	
			}
		}
	}
	void createBackground() {
		m_background = CCSprite.sprite("levelDialog.png");
		m_background.setScaleX(Global.SCALE_IMAGE_WIDTH);
		m_background.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		m_background.setPosition(Global.SCREEN_WIDTH /2f, Global.SCREEN_HEIGHT /2f);
		addChild(m_background,-1);
	}
	void createScore() {
		// The score label is scaled by the width factor only and left-anchored, so it grows
		// rightward from x = 10.
		CCLabel mScoreLabel = CCLabel.makeLabel("SCORE: " + Global.m_highScore, "Marker Felt", 15);
		mScoreLabel.setColor(new ccColor3B(90, 90, 90));
		mScoreLabel.setAnchorPoint(CGPoint.make(0f,0.5f));
		mScoreLabel.setScale(Global.SCALE_SCREEN_WIDTH);
		mScoreLabel.setPosition(10f * Global.SCALE_SCREEN_WIDTH, 311 * Global.SCALE_SCREEN_HEIGHT);
		addChild(mScoreLabel,-1);
	}
	void createSprite(String imageName, float x, float y) {
		CCSprite sprite = CCSprite.sprite(Global.SHImageString(imageName));
		sprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
		sprite.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		sprite.setPosition(x  * Global.SCALE_SCREEN_WIDTH, y * Global.SCALE_SCREEN_HEIGHT);
		addChild(sprite,-1);
		
	}
	public void actionPlaybub(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	public void actionSound(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		// The flag is flipped first, and then MusicMute applies the new state.
		Global.MusicVolumeFlag = !Global.MusicVolumeFlag;
		Global.MusicMute();
	}
	public void actionAudio(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		Global.AudioVolumeFlag = !Global.AudioVolumeFlag;
		Global.AudioMute();
	}
	public void actionBack(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene(), -1);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, scene));
	}
	public void actionMoreGame(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	public void actionUnLockAll(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	/**
	 * Uses a linear search by identity; if the sender is not in the list, m_selectLevel keeps its
	 * previous value and the game still starts.
	 */
	public void actionLevels(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		for(int i = 0; i < m_pLevelButtonGroup.size(); i++) {
			CCMenuItemSprite tmpSprite = m_pLevelButtonGroup.get(i);
			if (sender == tmpSprite) {
				Global.m_selectLevel = i;
				break;
			}
		}
		CCScene scene = CCScene.node();
		scene.addChild(new GameScene(), -1);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, scene));
	}
}
