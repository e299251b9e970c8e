/*
 * Main-menu layer: shows a background, a start button, a play button, a reset button, and the
 * audio and sound toggles. Start fades over two seconds into a new LevelsScene, and reset switches
 * at once to RestartScene. The toggles flip the shared Global flags and apply them through
 * AudioMute or MusicMute, exactly as LevelsScene does.
 */
package com.game.scenes;

import com.game.common.Custom;
import com.game.common.Global;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class MainScene extends CCLayer {
	public MainScene() {
		createBackground();
		Custom.createButton("btn_start_no", "btn_start_ptr", this, "actionStart", 240f, 89f);
		Custom.createButton("btn_playbub_no","btn_playbub_ptr", this, "actionPlaybub", 243f, 308f);
		// The reset button calls actionX, which opens the restart confirmation.
		Custom.createButton("btn_reset_no", "btn_reset_ptr", this, "actionX", 420f, 310f);
		
		// The normal and pressed images are swapped when a flag is off, so the button shows the
		// current state.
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
	}
	void createBackground() {
		// Held only in a local variable, because the background is never touched again after it is
		// added.
		CCSprite m_background = CCSprite.sprite("maindialog.png");
		m_background.setScaleX(Global.SCALE_IMAGE_WIDTH);
		m_background.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		m_background.setPosition(Global.SCREEN_WIDTH /2f, Global.SCREEN_HEIGHT /2f);
		addChild(m_background,-1);
	}
	public void actionStart(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene scene = CCScene.node();
		scene.addChild(new LevelsScene(), -1);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, scene));
	}
	public void actionMoreGame(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	/**
	 * Only plays the click sound; it switches to no other scene.
	 */
	public void actionPlaybub(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	public void actionAudio(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		Global.AudioVolumeFlag = !Global.AudioVolumeFlag;
		Global.AudioMute();
	}
	public void actionSound(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		Global.MusicVolumeFlag = !Global.MusicVolumeFlag;
		Global.MusicMute();
	}
	public void actionX(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene scene = CCScene.node();
		scene.addChild(new RestartScene(), -1);
		// Unlike actionStart, this replaces the scene with no fade transition.
		CCDirector.sharedDirector().replaceScene(scene);
	}
}
