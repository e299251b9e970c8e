// Stand-in for cocos2d-android's CCFadeTransition: a scene that runs the given scene once the
// duration has passed. It fades nothing.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCFadeTransition extends CCScene {
	final CCScene inScene;

	CCFadeTransition(float duration, CCScene inScene) {
		this.inScene = inScene;
		schedule("finish", duration);
	}

	public static CCFadeTransition transition(float duration, CCScene scene) {
		return new CCFadeTransition(duration, scene);
	}

	public void finish(float dt) {
		unschedule("finish");
		CCDirector.sharedDirector().replaceScene(inScene);
	}
}
