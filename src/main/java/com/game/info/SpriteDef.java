/*
 * Draws one physics object with a CCSprite whose frames for all five states are packed into a
 * single CCAnimation. The constructor runs initFileNames to build the object and state name
 * tables. setParameters then stores counts, values and placement, and loads every state's frames
 * in the order anim, normal, select, touch, death. Each updateSprite call moves the sprite and
 * steps through the current state's frames, found by skipping the frames of earlier states.
 * setValueZombiIndex arms a switch to the touch frames when life falls below 70.
 */
package com.game.info;

import com.badlogic.gdx.utils.Array;
import com.game.common.ConstValue;
import com.game.common.Global;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.types.CGPoint;

public class SpriteDef {
	public CCSprite sprite;
	CCAnimation mImageAnimation;
	public Array<String> mStatueStr;
	public Array<String> mObjectStr;
	public int animateIndex;

	public float x, y, r;
	public int ObjectID;
	/**
	 * Frame count per state, indexed by StatueID: slot 0 is anim, 1 normal, 2 select, 3 touch and
	 * 4 death, matching the order of mStatueStr.
	 */
	public int[] animateCount = new int[5];
	public CGPoint anchorPoint;
	public String fileName;
	public boolean isDynamic;
	public boolean isBulloon;
	/**
	 * Used directly as an index into animateCount and mStatueStr, so it must stay within 0..4.
	 */
	public int StatueID;
	public int GroupID;
	public int zombiIndex;//僵尸index
	public float lifeValue;//僵尸得HP
	public float damageValue;//damage值
	public float forceFactor;//力的因素
	public int ObjectIndex;

	public SpriteDef() {
		sprite = new CCSprite();
		animateCount[0] = 0; // animate count
		animateCount[1] = 1; // normal
		animateCount[2] = 0; // select
		animateCount[3] = 0; // touch
		animateCount[4] = 0; // death
		animateIndex = 1;
		isBulloon = false;
		StatueID = ConstValue.ST_NORMAL;
		initFileNames();
		// 僵尸index
		zombiIndex = 0;
		ObjectIndex = 0;
		// With zombiIndex 0 the low-life check in updateSprite never fires, whatever lifeValue
		// holds.
		lifeValue = 100000000;
		damageValue = 0.0f;
		forceFactor = 1.0f;
	}

	public void setParameters(int _ObjectID, float _x, float _y, float _r,
			CGPoint _anchorPoint, boolean _isDynamic, int normalCount,
			int selectCount, int touchCount, int deathCount,int animationCount,float _damageValue,float _lifeValue,float _forceFactor) {
		// 设置参数
		ObjectID = _ObjectID;
		x = _x;
		y = _y;
		r = _r;
		anchorPoint = _anchorPoint;
		isDynamic = _isDynamic;
		animateCount[0] = animationCount;
		animateCount[1] = normalCount;
		animateCount[2] = selectCount;
		animateCount[3] = touchCount;
		animateCount[4] = deathCount;
		damageValue = _damageValue;
		lifeValue = _lifeValue;
		forceFactor = _forceFactor;
		// A state with no frames falls back to normal. If normal also has none, no animation is
		// built and the sprite is left untouched.
		if (animateCount[StatueID] == 0) {
			StatueID = ConstValue.ST_NORMAL;
			animateIndex = 1;
		}
		if (animateCount[StatueID] != 0) {
			mImageAnimation = CCAnimation.animation(mObjectStr.get(ObjectID));

			String str = "";
			// All five states are loaded, not just the current one, so updateSprite can switch
			// state without reloading. A frame name is the object name, the state suffix and a
			// four-digit number: ObjectID 7 in slot 1 gives "CRATE_NORMAL0001".
			for (int i = 0; i < 5; i++) {
				for (int j = 1; j <= animateCount[i]; j++) {
					if (j < 10)
						str = mObjectStr.get(ObjectID) + mStatueStr.get(i)
								+ "000" + j;
					else if (j < 100)
						str = mObjectStr.get(ObjectID) + mStatueStr.get(i)
								+ "00" + j;
					else if (j < 1000)
						str = mObjectStr.get(ObjectID) + mStatueStr.get(i)
								+ "0" + j;
					mImageAnimation.addFrame(Global.SHImageString(str));
				}
			}
			// Index animateCount[0] skips the anim block and lands on the first frame after it.
			// With 2 anim and 3 normal frames, positions 0-1 are anim and position 2 is
			// "_NORMAL0001".
			sprite.setDisplayFrame(mImageAnimation.frames().get(
					animateCount[0]));
			sprite.setScale(Global.SCALE_IMAGE_ORIGIN);
			sprite.setAnchorPoint(anchorPoint);
			sprite.setRotation(r);

			// Unlike AnimateDef, the position is used as given, with no screen scaling.
			sprite.setPosition(_x, _y);
		}
	}

	public void updateSprite(float _x, float _y, float _r) {
		x = _x;
		y = _y;
		r = _r;
		// The state is captured before the life check below, so a switch to touch made there takes
		// effect on the next call.
		int _StatueID = StatueID;
		//判断状态，更换主体
		if (lifeValue < 70&&zombiIndex>0&&StatueID!=ConstValue.ST_SELECT) {
			setValueST(ConstValue.ST_TOUCH);
		}
		// When the state has no frames, animateIndex is reset on every call, so the sprite holds
		// on the first normal frame.
		if (animateCount[_StatueID] == 0) {
			_StatueID = ConstValue.ST_NORMAL;
			animateIndex = 0;
		}
		if (animateCount[_StatueID] != 0) {
			// Cycles 1..count and offsets by the earlier states' counts. With counts {2, 3, 0, 4,
			// 0} in state 3, imageIndex is 5, and animateIndex 1..4 shows list positions 5..8.
			animateIndex = animateIndex % animateCount[_StatueID] + 1;
			int imageIndex = 0;
			for (int i = 0; i < _StatueID; i++)
				imageIndex += animateCount[i];
			sprite.setDisplayFrame(mImageAnimation.frames().get(
					animateIndex + imageIndex - 1));
			sprite.setScale(Global.SCALE_IMAGE_ORIGIN);
			sprite.setAnchorPoint(anchorPoint);
			sprite.setRotation(r);
			sprite.setPosition(_x, _y);
		}
	}

	public String getFileName() {
		// Object name plus state suffix, which is the prefix shared by that state's frame names.
		return mObjectStr.get(ObjectID) + mStatueStr.get(StatueID);
	}

	/**
	 * Switches to the death state as a side effect before returning its frame count.
	 */
	public int getDeathCount() {
		setValueST(ConstValue.ST_DEATH);
		return animateCount[StatueID];
	}

	public int getTouchCount() {
		setValueST(ConstValue.ST_TOUCH);
		return animateCount[StatueID];
	}

	public void setValueST(int _StatueID) {
		// Only a real change resets animateIndex to 0, so the next step restarts the sequence.
		// Setting the same state again keeps it playing.
		if (StatueID != _StatueID)
			animateIndex = 0;
		StatueID = _StatueID;

	}

	public void setValueObjectIndex(int _objectIndex) {
		ObjectIndex = _objectIndex;
	}

	public int getValueObjectIndex() {
		return ObjectIndex;
	}

	public void setValueZombiIndex(int nIndex) {
		this.zombiIndex = nIndex;
		// Resets life to 100, so a drop below 70 in updateSprite switches to the touch frames
		// unless the state is select.
		this.lifeValue = 100;
	}

	public void initFileNames() {
		mStatueStr = new Array<String>();
		mStatueStr.add("_ANIM");
		mStatueStr.add("_NORMAL");
		mStatueStr.add("_SELECT");
		mStatueStr.add("_TOUCH");
		mStatueStr.add("_DEATH");

		// An entry's position is its ObjectID, so inserting or reordering entries changes which
		// frames every existing ID loads.
		mObjectStr = new Array<String>();
		mObjectStr.add("DEFAULT");
		mObjectStr.add("WOOD_BLOCK");
		mObjectStr.add("CHEST");
		mObjectStr.add("BLOCK1");
		mObjectStr.add("COFFIN");
		mObjectStr.add("WOOD_WHEEL");
		mObjectStr.add("STONE_BLOCK");
		mObjectStr.add("CRATE");
		mObjectStr.add("STONE_BLOCK_WOOD_SPIKES");
		mObjectStr.add("OSCAR_HEAD");
		mObjectStr.add("OSCAR_NECK");
		mObjectStr.add("OSCAR_BODY");
		mObjectStr.add("OSCAR_LEG");
		mObjectStr.add("OSCAR_FLOOR");
		mObjectStr.add("BOMB1");
		mObjectStr.add("CORE_STONE");
		mObjectStr.add("STONE_D12");
		mObjectStr.add("WOOD_BLOCK1");
		mObjectStr.add("CART1");
		mObjectStr.add("CART1_L_NO");
		mObjectStr.add("CART1_R_NO");
		mObjectStr.add("CART1_WHEEL");
		mObjectStr.add("STONE_BLOCK2");
		mObjectStr.add("SAW");
		mObjectStr.add("CART_CARCASS");
		mObjectStr.add("CART_CARCASS_L_NO");
		mObjectStr.add("CART_CARCASS_R_NO");
		mObjectStr.add("CART_CARCASS_WHEEL");
		mObjectStr.add("STEEL_BLOCK");
		mObjectStr.add("CORE_STEEL");
		mObjectStr.add("STEEL_RAIL1");
		mObjectStr.add("STEEL_RAIL2");
		mObjectStr.add("BALL");
		mObjectStr.add("CHAIN_LINK1");
		mObjectStr.add("CHAIN_LINK2");
		mObjectStr.add("UNMOVE_POINT");
		mObjectStr.add("STONE_BLOCK_STEEL_SPIKES");
		mObjectStr.add("BARREL");
		mObjectStr.add("MANA_BOTTLE1");
		mObjectStr.add("MANA_BOTTLE3");
		mObjectStr.add("LEORIC_LEG_LEFT");
		mObjectStr.add("LEORIC_LEG_RIGHT");
		mObjectStr.add("LEORIC_ARM_LEFT");
		mObjectStr.add("LEORIC_ARM_RIGHT");
		mObjectStr.add("LEORIC_BODY");
		mObjectStr.add("LEORIC_HEAD");
		mObjectStr.add("ORC1_LEG_LEFT");
		mObjectStr.add("ORC1_LEG_RIGHT");
		mObjectStr.add("ORC1_ARM_LEFT");
		mObjectStr.add("ORC1_ARM_RIGHT");
		mObjectStr.add("ORC1_BODY");
		mObjectStr.add("ORC1_HEAD");
		mObjectStr.add("ORC2_LEG_LEFT");
		mObjectStr.add("ORC2_LEG_RIGHT");
		mObjectStr.add("ORC2_ARM_LEFT");
		mObjectStr.add("ORC2_ARM_RIGHT");
		mObjectStr.add("ORC2_BODY");
		mObjectStr.add("ORC2_HEAD");
		mObjectStr.add("OGRE_LEG_LEFT");
		mObjectStr.add("OGRE_LEG_RIGHT");
		mObjectStr.add("OGRE_ARM_LEFT");
		mObjectStr.add("OGRE_ARM_RIGHT");
		mObjectStr.add("OGRE_BODY");
		mObjectStr.add("OGRE_HEAD");

		mObjectStr.add("DEAMON3_LEG_LEFT");
		mObjectStr.add("DEAMON3_LEG_RIGHT");
		mObjectStr.add("DEAMON3_ARM_LEFT");
		mObjectStr.add("DEAMON3_ARM_RIGHT");
		mObjectStr.add("DEAMON3_BODY");
		mObjectStr.add("DEAMON3_HEAD");

		mObjectStr.add("ORC4_LEG_LEFT");
		mObjectStr.add("ORC4_LEG_RIGHT");
		mObjectStr.add("ORC4_ARM_LEFT");
		mObjectStr.add("ORC4_ARM_RIGHT");
		mObjectStr.add("ORC4_BODY");
		mObjectStr.add("ORC4_HEAD");

		mObjectStr.add("SKELETON_LEG_LEFT");
		mObjectStr.add("SKELETON_LEG_RIGHT");
		mObjectStr.add("SKELETON_ARM_LEFT");
		mObjectStr.add("SKELETON_ARM_RIGHT");
		mObjectStr.add("SKELETON_BODY");
		mObjectStr.add("SKELETON_HEAD");

		mObjectStr.add("NAZGUL_LEG_LEFT");
		mObjectStr.add("NAZGUL_LEG_RIGHT");
		mObjectStr.add("NAZGUL_ARM_LEFT");
		mObjectStr.add("NAZGUL_ARM_RIGHT");
		mObjectStr.add("NAZGUL_BODY");
		mObjectStr.add("NAZGUL_HEAD");

		mObjectStr.add("DEAMON1_LEG_LEFT");
		mObjectStr.add("DEAMON1_LEG_RIGHT");
		mObjectStr.add("DEAMON1_ARM_LEFT");
		mObjectStr.add("DEAMON1_ARM_RIGHT");
		mObjectStr.add("DEAMON1_BODY");
		mObjectStr.add("DEAMON1_HEAD");

		mObjectStr.add("DEAMON2_LEG_LEFT");
		mObjectStr.add("DEAMON2_LEG_RIGHT");
		mObjectStr.add("DEAMON2_ARM_LEFT");
		mObjectStr.add("DEAMON2_ARM_RIGHT");
		mObjectStr.add("DEAMON2_BODY");
		mObjectStr.add("DEAMON2_HEAD");
	}
}
