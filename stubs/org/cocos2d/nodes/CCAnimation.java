// Stand-in for cocos2d-android's CCAnimation: a named list of frames read from the app's assets.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	final String name;
	final float delay;
	private final ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

	CCAnimation(String name, float delay) {
		this.name = name;
		this.delay = delay;
	}

	public static CCAnimation animation(String name) {
		return new CCAnimation(name, 0);
	}

	public static CCAnimation animation(String name, float delay) {
		return new CCAnimation(name, delay);
	}

	public void addFrame(String file) {
		frames.add(CCSpriteFrame.load(file));
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
