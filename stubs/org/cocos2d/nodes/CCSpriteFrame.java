// Stand-in for cocos2d-android's CCSpriteFrame: an image of the app's assets, known by its name and
// pixel size (read from the PNG header). A missing image fails at once.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CCSpriteFrame {
	private static final Map<String, CCSpriteFrame> cache = new HashMap<String, CCSpriteFrame>();
	final String name;
	final int width, height;

	CCSpriteFrame(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	static CCSpriteFrame load(String file) {
		CCSpriteFrame frame = cache.get(file);
		if (frame != null)
			return frame;
		try (DataInputStream in = new DataInputStream(
				CCDirector.sharedDirector().getActivity().getAssets().open(file))) {
			in.skipBytes(16);
			frame = new CCSpriteFrame(file, in.readInt(), in.readInt());
		} catch (IOException e) {
			throw new IllegalArgumentException("image not found: " + file, e);
		}
		cache.put(file, frame);
		return frame;
	}
}
