/*
 * Builds menu buttons on a target node. Each call loads a normal and a selected image by name and
 * wires them into a menu item that calls the target's named selector. It scales and positions the
 * item by screen factors, wraps it in its own CCMenu at the origin behind the target's other
 * children, and returns it. The toggle variant builds two such items with the images swapped and
 * combines them.
 */
package com.game.common;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class Custom {
	 //Hàm tạo nút bấm
	  public static CCMenuItemSprite createButton(String normalImage,String selectImage,CCNode target,String selector,float x,float y){
		  CCSprite normalSprite = CCSprite.sprite(Global.SHImageString(normalImage));
		  CCSprite selectedSprite = CCSprite.sprite(Global.SHImageString(selectImage));
		  CCMenuItemSprite button = CCMenuItemSprite.item(normalSprite, selectedSprite, target,selector );
		  // Scale and position use only the width and height screen factors, with no
		  // SCREEN_DX/SCREEN_DY offset.
		  button.setScale(Global.SCALE_IMAGE_WIDTH);
		  button.setPosition(Global.SCALE_SCREEN_WIDTH*x,Global.SCALE_SCREEN_HEIGHT*y);
		  // Each button gets its own CCMenu placed at (0,0), so the item's position is measured in
		  // the target's coordinates.
		  CCMenu m_menu 			= CCMenu.menu(button);
		  m_menu.setPosition(0,0);
		  target.addChild(m_menu,-1);
		  return button;
	  }
	  //Hàm tạo nút chuyển trạng thái
	  public static CCMenuItemToggle createToggleButton(String normalImage,String selectImage,CCNode target,String selector,float x,float y){
				CCSprite normalSprite = CCSprite.sprite(Global.SHImageString(normalImage));
				CCSprite selectedSprite = CCSprite.sprite(Global.SHImageString(selectImage));
				CCMenuItemSprite normalItem = CCMenuItemSprite
						.item(normalSprite, selectedSprite, target,selector);
				normalItem.setScale(Global.SCALE_IMAGE_WIDTH);
				// The second item uses the same two sprites with their roles swapped, so in state
				// 1 the selected image shows at rest.
				CCMenuItemSprite swappedItem = CCMenuItemSprite
						.item(selectedSprite, normalSprite, target,selector);
				swappedItem.setScale(Global.SCALE_IMAGE_WIDTH);
				CCMenuItemToggle toggle = CCMenuItemToggle
						.item(target, selector, normalItem, swappedItem);
				toggle.setPosition(Global.SCALE_SCREEN_WIDTH*x,
						Global.SCALE_SCREEN_HEIGHT*y);
				// The toggle starts on state 0, the normal item.
				toggle.setSelectedIndex(0);
				CCMenu m_menu 			= CCMenu.menu(toggle);
				m_menu.setPosition(0, 0);
				target.addChild(m_menu,-1);
				return toggle;
	  }
}
