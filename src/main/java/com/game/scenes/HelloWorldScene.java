/*
 * Title layer: draws a background stretched to the screen, adds a play button at design point
 * (240, 116) and starts the background music looping. Pressing play plays the click sound, empties
 * and detaches this layer, and fades over two seconds into a new scene holding MainScene.
 */
package com.game.scenes;

import com.game.common.Custom;
import com.game.common.Global;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class HelloWorldScene extends CCLayer {
	CCSprite m_background;
	public HelloWorldScene() {
		createBackground();
		Custom.createButton("btn_play_no", "btn_play_ptr", this, "actionPlay", 240f, 116f);
		
		Global.BackGroundAudio.start();
		Global.BackGroundAudio.setLooping(true);
		
	}
	void createBackground() {
			// Centred in raw pixels and scaled on each axis separately, so the image covers the
			// whole screen.
			m_background = CCSprite.sprite("initialDialog.png");
			m_background.setScaleX(Global.SCALE_IMAGE_WIDTH);
			m_background.setScaleY(Global.SCALE_IMAGE_HEIGHT);
			m_background.setPosition(Global.SCREEN_WIDTH /2f, Global.SCREEN_HEIGHT /2f);
			addChild(m_background,-1);
	}
	public void actionPlay(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		// The layer's children are removed and the layer detaches itself before the fade to
		// MainScene starts.
		removeAllChildren(true);
		removeSelf();
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene(), -1);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(2.0f, scene));
	}
}
