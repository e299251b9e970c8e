package com.game.common;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Button helpers. Each item gets its own CCMenu placed at the origin, so the item's position reads
 * directly in target coordinates. The menu is added to target at z -1.
 */
public class Custom {
	 //Hàm tạo nút bấm
	  public static CCMenuItemSprite createButton(String normalImage,String selectImage,CCNode target,String selector,float x,float y){
		  CCSprite m_Game_Level_Select_PopupBtn_Ok_X 		= CCSprite.sprite(Global.SHImageString(normalImage));
		  CCSprite m_G_Level_Select_PopupBtn_Ok			= CCSprite.sprite(Global.SHImageString(selectImage));
		  CCMenuItemSprite m_Game_Level_Select_PopupBtn_Ok 	= CCMenuItemSprite.item(m_Game_Level_Select_PopupBtn_Ok_X, m_G_Level_Select_PopupBtn_Ok, target,selector );
		  m_Game_Level_Select_PopupBtn_Ok.setScale(Global.SCALE_IMAGE_WIDTH);
		  // x and y are design coordinates, scaled separately along the width and height.
		  m_Game_Level_Select_PopupBtn_Ok.setPosition(Global.SCALE_SCREEN_WIDTH*x,Global.SCALE_SCREEN_HEIGHT*y);
		  CCMenu m_menu 			= CCMenu.menu(m_Game_Level_Select_PopupBtn_Ok);
		  m_menu.setPosition(0,0);
		  target.addChild(m_menu,-1);
		  // Returns the item, not its menu. The menu is owned by target.
		  return m_Game_Level_Select_PopupBtn_Ok;
	  }
	  //Hàm tạo nút chuyển trạng thái
	  public static CCMenuItemToggle createToggleButton(String normalImage,String selectImage,CCNode target,String selector,float x,float y){
				CCSprite back_setting_1 = CCSprite.sprite(Global.SHImageString(normalImage));
				CCSprite back_setting_2 = CCSprite.sprite(Global.SHImageString(selectImage));
				CCMenuItemSprite back_set_1 = CCMenuItemSprite
						.item(back_setting_1, back_setting_2, target,selector);
				back_set_1.setScale(Global.SCALE_IMAGE_WIDTH);
				// The second state swaps the normal and selected images, so toggling switches
				// which picture is shown.
				CCMenuItemSprite back_set_2 = CCMenuItemSprite
						.item(back_setting_2, back_setting_1, target,selector);
				back_set_2.setScale(Global.SCALE_IMAGE_WIDTH);
				CCMenuItemToggle back_set = CCMenuItemToggle
						.item(target, selector, back_set_1, back_set_2);
				back_set.setPosition(Global.SCALE_SCREEN_WIDTH*x,
						Global.SCALE_SCREEN_HEIGHT*y);
				// The toggle starts on the first state, which shows normalImage.
				back_set.setSelectedIndex(0);
				CCMenu m_menu 			= CCMenu.menu(back_set);
				m_menu.setPosition(0, 0);
				target.addChild(m_menu,-1);
				return back_set;
	  }
}
