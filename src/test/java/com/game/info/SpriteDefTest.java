/*
 * Builds SpriteDefs from ResourceMgr's actor types and follows which frame the sprite shows as
 * setValueST, setValueZombiIndex, lifeValue and updateSprite change its state. The frame helper
 * builds a fresh one-frame animation for a name. Frames are compared by identity, so the test
 * needs the same frame object back for the same file name.
 */
package com.game.info;

import static com.game.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpriteDefTest {

	@Before
	public void start() {
		launch();
	}

	static CCSpriteFrame frame(String name) {
		CCAnimation animation = CCAnimation.animation(name);
		animation.addFrame(name + ".png");
		return animation.frames().get(0);
	}

	static SpriteDef sprite(int type) {
		GameObjectTypeDef t = new ResourceMgr().mActorArray.get(type);
		SpriteDef def = new SpriteDef();
		// Passes the type's own counts, damage, life and force, so the sprite is set up as a level
		// would set it up.
		def.setParameters(type, 0, 0, 0, t.anchorPoint, t.mIsDynamic, t.normalCount, t.selectCount,
				t.touchCount, t.deathCount, t.animateCount, t.setDamageValue, t.setLifeValue, t.setForceFactor);
		return def;
	}

	@Test
	public void framesArePackedByStateAndShownForTheState() {
		SpriteDef chest = sprite(2);
		// Type 2 packs the frames of all its states into one animation of 72 frames.
		assertEquals(72, chest.mImageAnimation.frames().size());
		assertSame(frame("CHEST_NORMAL0001"), chest.sprite.displayedFrame());
		// Each setValueST(3) followed by updateSprite steps one touch frame: TOUCH0001, then
		// TOUCH0002. After the second step the death count is 1 and the file name is CHEST_DEATH,
		// so the next update shows DEATH0001.
		chest.setValueST(3);
		chest.updateSprite(0, 0, 0);
		assertSame(frame("CHEST_TOUCH0001"), chest.sprite.displayedFrame());
		chest.setValueST(3);
		chest.updateSprite(0, 0, 0);
		assertSame(frame("CHEST_TOUCH0002"), chest.sprite.displayedFrame());
		assertEquals(1, chest.getDeathCount());
		assertEquals("CHEST_DEATH", chest.getFileName());
		chest.updateSprite(0, 0, 0);
		assertSame(frame("CHEST_DEATH0001"), chest.sprite.displayedFrame());
		// State 0 goes back to the first normal frame.
		chest.setValueST(0);
		chest.updateSprite(0, 0, 0);
		assertSame(frame("CHEST_NORMAL0001"), chest.sprite.displayedFrame());
	}

	@Test
	public void aHurtFigurePartTurnsToItsTouchFrames() {
		SpriteDef head = sprite(51);
		assertSame(frame("ORC1_HEAD_NORMAL0001"), head.sprite.displayedFrame());
		// A figure part at life 60 moves to state 3 on one update but shows its touch frame only
		// on the next. A part set to state 2 beforehand stays in state 2.
		head.setValueZombiIndex(1);
		head.lifeValue = 60;
		head.updateSprite(0, 0, 0);
		assertEquals(3, head.StatueID);
		head.updateSprite(0, 0, 0);
		assertSame(frame("ORC1_HEAD_TOUCH0001"), head.sprite.displayedFrame());

		SpriteDef marked = sprite(51);
		marked.setValueZombiIndex(1);
		marked.setValueST(2);
		marked.lifeValue = 60;
		marked.updateSprite(0, 0, 0);
		assertEquals(2, marked.StatueID);
	}
}
