// Stand-in for cocos2d-android's CCMenuItemSprite: a menu item the size of its normal image.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Stores selectedImage but never shows it; cocos2d displays it while pressed.
 */
public class CCMenuItemSprite extends CCMenuItem {
	final CCSprite normalImage;
	final CCSprite selectedImage;

	CCMenuItemSprite(CCSprite normalImage, CCSprite selectedImage, CCNode target, String selector) {
		super(target, selector);
		this.normalImage = normalImage;
		this.selectedImage = selectedImage;
		setContentSizeOf(normalImage);
	}

	public static CCMenuItemSprite item(CCSprite normalImage, CCSprite selectedImage, CCNode target,
			String selector) {
		return new CCMenuItemSprite(normalImage, selectedImage, target, selector);
	}
}
