/*
 * Confirmation dialog for resetting progress: a background plus yes and no buttons at design
 * height 147.5. Yes sets the unlocked level back to the first one, and both buttons return at
 * once, without a transition, to a new MainScene.
 */
package com.game.scenes;

import com.game.common.Custom;
import com.game.common.Global;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;

public class RestartScene extends CCLayer {
	CCSprite m_reallyBackground;
	CCMenuItemSprite m_btnYes;
	CCMenuItemSprite m_btnNo;
	CCMenu m_menu;
	public RestartScene() {
		createBackground();
		Custom.createButton("btn_yes_no", "btn_yes_ptr", this, "actionYes", 144f, 147.5f);
		Custom.createButton("btn_no_no", "btn_no_ptr", this, "actionNo", 336f, 147.5f);
	}
	void createBackground() {		
		// The dialog image is stretched to the screen and centred in raw pixels, like the other
		// scene backgrounds.
		m_reallyBackground = CCSprite.sprite(Global.SHImageString("restartdialog"));
		m_reallyBackground.setScaleX(Global.SCALE_IMAGE_WIDTH);
		m_reallyBackground.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		m_reallyBackground.setPosition(Global.SCREEN_WIDTH /2f, Global.SCREEN_HEIGHT /2f);
		addChild(m_reallyBackground,-1);
	}
	public void actionYes(Object sender){
		// After this, LevelsScene turns only level 0 into a button; the ratings of other levels
		// are not changed here.
		Global.m_possibleLevel =0;
		Global.setRating(0, 1);
		
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}
	/**
	 * Leaves progress untouched and only returns to the main menu.
	 */
	public void actionNo(Object sender){
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}
}
