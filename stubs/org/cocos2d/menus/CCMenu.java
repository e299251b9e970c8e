// Stand-in for cocos2d-android's CCMenu: a layer holding menu items. The director hit-tests the
// items.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;

public class CCMenu extends CCLayer {

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item, 0);
		return menu;
	}
}
