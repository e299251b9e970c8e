/*
 * Runs one level of a physics puzzle. initPhysics builds a Box2D world closed by four edges,
 * ActorModel fills it with bodies whose user data are SpriteDef actors, and scheduled callbacks
 * step the world, move sprites to match, resolve deaths and explosions, and decide the outcome.
 * The player spends mana on four toggle keys: arming a key marks the eligible actors ST_SELECT,
 * and the next touch casts that spell on a marked body, or on the first object below the touch for
 * the fourth key. keyIndex, mMana and the actors' StatueID are the state shared by the key
 * handlers, ccTouchesBegan and keyInitialize. When Global.m_selectLevel equals the level count the
 * layer shows an end screen with no world instead.
 */
package com.game.scenes;

import android.util.Log;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.game.ActorModel.ActorModel;
import com.game.ActorModel.AnimateModel;
import com.game.ActorModel.ZombieModel;
import com.game.common.ConstValue;
import com.game.common.Custom;
import com.game.common.Global;
import com.game.common.MyListener;
import com.game.info.AnimateDef;
import com.game.info.SpriteDef;

import java.util.ArrayList;
import java.util.Iterator;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Restart, next level and the end screen all build a new GameScene rather than resetting this one,
 * so every field starts from its initializer and initGame.
 */
public class GameScene extends CCLayer {

	/**
	 * Set only at the end of the constructor, so while initGame runs it still refers to the
	 * previously built scene, or null for the first one.
	 */
	private static GameScene _sharedGameLayer = null;

	/**
	 * One sprite reused for the whole game; changeMana swaps its frame instead of creating a new
	 * sprite.
	 */
	CCSprite mManaSprite = new CCSprite();
	/**
	 * Holds 11 frames, mana0 to mana100 in steps of 10, read at index mMana/10; for example mana
	 * 75 shows frame 7, which is mana70.
	 */
	CCAnimation mManaAnimation;

	/**
	 * Two frames that light alternates while a lightning bolt is on screen.
	 */
	CCAnimation mElectronicAnimation;

	/**
	 * Each key handler and keyInitialize set the other toggles back to index 0, so at most one key
	 * is on at a time.
	 */
	CCMenuItemToggle mKeyButton1;
	CCMenuItemToggle mKeyButton2;
	CCMenuItemToggle mKeyButton3;
	CCMenuItemToggle mKeyButton4;
	CCMenu m_menu;

	/***************************** global value ******************************/

	World world;
	/**
	 * One-off touch and death animations; checkGameOver will not end the level while any are still
	 * playing.
	 */
	Array<AnimateDef> mActorAnimate;
	/**
	 * Both lists come from ActorModel and are handed by reference to the contact listener, so both
	 * sides see the same elements.
	 */
	ArrayList<Body> cartArray;
	/**
	 * An actor's zombiIndex is one-based into this list; 0 means the actor is not part of a
	 * monster.
	 */
	ArrayList<ZombieModel> zombieArray;
	/**
	 * Monster total from ActorModel; the level is won once killMonster reaches it.
	 */
	int mMonster;
	int mObjectCount;
	/**
	 * Becomes 1 when a chest is opened in collusion; needed for the three-star result.
	 */
	int diamond;
	/**
	 * Counts the ticks continueLoop has run in the current push.
	 */
	int continueIndex = 0;
	/**
	 * Total mana spent on spells, shown on the game-over dialog; gains from bottles are not
	 * counted.
	 */
	int useMana;
	int mScore;
	/**
	 * 0 while playing, then set once by checkGameOver to 1 (lost, or last level won without the
	 * chest), 2 (won) or 3 (won with the chest).
	 */
	int mGameOverInt;
	/**
	 * Kept within 0 to 100 by changeMana, which keeps mMana/10 inside the 11 mana frames.
	 */
	int mMana;
	/**
	 * Whole seconds since the level began, counted by gameTime.
	 */
	int mTime;
	int killMonster;
	/**
	 * 0 when no spell is armed, otherwise the cost of the armed key (20, 30, 40 or 50);
	 * ccTouchesBegan picks the spell from this value.
	 */
	int keyIndex;
	/**
	 * Frame index 0 or 1 into mElectronicAnimation.
	 */
	int electronicIndex;
	/**
	 * Screen position of the bolt's base, set by findObject and reused by every light tick.
	 */
	float electronic_x;
	float electronic_y;
	/**
	 * Holds whichever sprite the last create helper made; each helper overwrites it.
	 */
	CCSprite sprite;
	MyListener m_pContactListener;
	CCTexture2D spriteTexture_;
	/**
	 * Velocity that continueLoop reapplies to continueBody for continueCount ticks.
	 */
	Vector2 continueForce;
	Body continueBody;
	/**
	 * Greater than 0 while a push is running; continueBegin ignores new requests until it reaches
	 * 0.
	 */
	int continueCount = 0;
	CCLabel mLevelLabel;
	CCLabel mManaLabel;

	CCLabel mKillMonsterLabel;
	CCLabel mScoreMonsterLabel;
	CCLabel mTimeMonsterLabel;
	CCLabel mUseManaLabel;

	/**
	 * Added as a child only between findObject and unlight, so a non-null parent means a bolt is
	 * on screen.
	 */
	CCSprite electronicSprite = new CCSprite();

	public GameScene() {

		// The animations are built before initGame because initGame immediately shows mana frame
		// 100/10 = 10, the last of them.
		mManaAnimation = CCAnimation.animation("Mana");
		// i takes 0, 10, …, 100, giving 11 frames.
		for (int i = 0; i <= 100; i += 10) {
			mManaAnimation.addFrame(Global.SHImageString("mana"+i));
		}
		mElectronicAnimation = CCAnimation.animation("Electronic");
		mElectronicAnimation.addFrame(Global.SHImageString("ELECTORIC_NORMAL0000"));
		mElectronicAnimation.addFrame(Global.SHImageString("ELECTORIC_NORMAL0001"));
		initGame();
		// Assigned after initGame, so sharedGameLayer() points here only once the level is fully
		// built.
		_sharedGameLayer = this;
	}

	public static GameScene sharedGameLayer() {
		return _sharedGameLayer;
	}

	/************* menu item function *************/
	public void onPause(Object sender) {
		// Pauses the whole director as well as this layer's own schedulers and actions; onResume
		// undoes both.
		CCDirector.sharedDirector().pause();
		this.pauseSchedulerAndActions();
	}

	public void onResume(Object sender) {
		CCDirector.sharedDirector().resume();
		this.resumeSchedulerAndActions();
	}

	/************* Create Game Layer *************/

	void initGame() {
		// No spell is armed and the bolt starts on frame 0 at the start of every level.
		keyIndex = 0;
		electronicIndex = 0;
		isTouchEnabled_ = true;

		// The index one past the last level is the end screen: a picture and the menu buttons, but
		// no world, keys or scheduled callbacks.
		if (Global.m_selectLevel == Global.getLevelCount()) {
			String xStr = "level_" + (Global.m_selectLevel + 1);
			this.createSprite(xStr, 240.5f, 155);
			this.createMenuBarSprite("MenuBar", 240, 306);

			Custom.createButton("btn_playbub_no", "btn_playbub_ptr", this,
					"actionPlaybub", 243, 308);
			if (Global.AudioVolumeFlag) {
				Custom.createToggleButton("btn_audio_no", "btn_audio_ptr",
						this, "actionAudio", 460, 312);
			} else {
				Custom.createToggleButton("btn_audio_ptr", "btn_audio_no", this,
						"actionAudio", 460, 312);
			}
			if (Global.MusicVolumeFlag) {
				Custom.createToggleButton("btn_sound_no", "btn_sound_ptr",
						this, "actionSound", 440, 312);
			} else {
				Custom.createToggleButton("btn_sound_ptr", "btn_sound_no", this,
						"actionSound", 440, 312);
			}
			Custom.createButton("btn_reset_no", "btn_reset_ptr", this,
					"actionRest", 400, 312);
			Custom.createButton("btn_level_no", "btn_level_ptr", this,
					"actionLevel", 420, 312);
		} else {
			
			setIsAccelerometerEnabled( true );
			createBackgroundInit();
			// Must come before ActorModel, which is given world, and before the listener fields
			// are assigned below.
			initPhysics();

			// ActorModel creates the level's bodies and actors; only its counts and lists are
			// kept.
			ActorModel aActor = new ActorModel(this, world);
			mMonster = aActor.mMonster;
			mObjectCount = aActor.mObjectCount;
			zombieArray = aActor.zombieArray;
			m_pContactListener.zombieArray = zombieArray;
			cartArray = aActor.cartArray;
			m_pContactListener.cartArray = cartArray;

			/* mana */
			mMana = 100;
			// mMana is 100 here, so the full-mana frame 10 is shown.
			mManaSprite.setDisplayFrame(mManaAnimation.frames().get(mMana/10));
			mManaSprite.setScale(Global.SCALE_IMAGE_WIDTH);
			mManaSprite.setPosition(63*Global.SCALE_SCREEN_WIDTH, 26*Global.SCALE_SCREEN_HEIGHT);
			addChild(mManaSprite, -1);

			/* background terminal */
			this.createBackgroundTerminal();

			/* create keys */
			createKeys();

			// The same menu buttons as the end screen, two units lower at y 310.
			Custom.createButton("btn_playbub_no", "btn_playbub_ptr", this,
					"actionPlaybub", 243, 308);
			if (Global.AudioVolumeFlag) {
				Custom.createToggleButton("btn_audio_no", "btn_audio_ptr",
						this, "actionAudio", 460, 310);
			} else {
				Custom.createToggleButton("btn_audio_ptr", "btn_audio_no", this,
						"actionAudio", 460, 310);
			}
			if (Global.MusicVolumeFlag) {
				Custom.createToggleButton("btn_sound_no", "btn_sound_ptr",
						this, "actionSound", 440, 310);
			} else {
				Custom.createToggleButton("btn_sound_ptr", "btn_sound_no", this,
						"actionSound", 440, 310);
			}
			Custom.createButton("btn_reset_no", "btn_reset_ptr", this,
					"actionRest", 400, 310);
			Custom.createButton("btn_level_no", "btn_level_ptr", this,
					"actionLevel", 420, 310);

			// Levels are stored zero-based, so index 0 is shown as Level: 1.
			mLevelLabel = CCLabel.makeLabel("Level: "
					+ (Global.m_selectLevel + 1), "Marker Felt", 14);
			mLevelLabel.setScale(Global.SCALE_SCREEN_WIDTH);
			mLevelLabel.setColor(ccColor3B.ccc3(90, 90, 90));
			mLevelLabel.setPosition(10 * Global.SCALE_SCREEN_WIDTH,
					Global.SCALE_SCREEN_HEIGHT * 310);
			mLevelLabel.setAnchorPoint(0, 0.5f);
			addChild(mLevelLabel, -1);

			mManaLabel = CCLabel.makeLabel("" + mMana, "Marker Felt", 10);
			mManaLabel.setScale(Global.SCALE_SCREEN_WIDTH);
			mManaLabel.setColor(ccColor3B.ccc3(255, 255, 0));
			mManaLabel.setPosition(85 * Global.SCALE_SCREEN_WIDTH,
					8 * Global.SCALE_SCREEN_HEIGHT);
			addChild(mManaLabel, 1);

			/* Variable */
			killMonster = 0;
			useMana = 0;
			diamond = 0;
			mScore = 0;
			mGameOverInt = 0;

			// These callbacks run on every tick of about 0.01 s: physics step, actor events,
			// animation updates, sprite sync and the game-over test.
			schedule("imageUpdate", 0.01f);
			schedule("checkEvent", 0.01f);
			schedule("actorAnimate", 0.01f);
			schedule("changeSprite", 0.01f);
			schedule("checkGameOver", 0.01f);

			mTime = 0;
			// Once per second, so mTime counts whole seconds for the dialog.
			schedule("gameTime", 1.0f);
		}
	}

	public void gameTime(float dt) {
		mTime++;
	}

	/**
	 * Builds the backdrop, places the level picture with the same mapping as the physics bodies,
	 * then creates mActorAnimate before AnimateModel is given this layer.
	 */
	void createBackgroundInit() {
		/* create dialog */
		this.createSprite("gameDialog", 240, 160);
		/* DisplayLevel */
		String xStr = "level_" + (Global.m_selectLevel + 1);
		this.createActorSprite(xStr, 240.5f, 155);
		/* animate */
		mActorAnimate = new Array<AnimateDef>();
		// Only the side effects of the constructor are used; the object itself is not kept.
		new AnimateModel(this);
		
	}

	/**
	 * Adds the menu bar and the looping dragon over the level picture.
	 */
	void createBackgroundTerminal() {
		/* MenuBar */
		this.createMenuBarSprite("MenuBar", 240, 306);

		/* Dragon */
		createAnimate("dragon", 127, 24, 34, 5);
	}
	
	/**
	 * Adds a sprite showing frame 0001 and, only when Global.ActionAnimate is set, loops the
	 * frames 0001 to framecount on it.
	 */
	public void createAnimate(String strName, float xPos, float yPos, int framecount, int animateWait) {
		CCSprite xSprite = CCSprite.sprite(Global.SHImageString(strName+"0001"));
		// The dragon keeps its aspect ratio by using the width scale on both axes; any other name
		// is scaled per axis.
		if(strName.compareTo("dragon") == 0) {
			xSprite.setScale(Global.SCALE_IMAGE_WIDTH);
		} else {
			xSprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
			xSprite.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		}
		xSprite.setPosition(xPos*Global.SCALE_SCREEN_WIDTH, yPos*Global.SCALE_SCREEN_HEIGHT);
		addChild(xSprite, -1);
		if(Global.ActionAnimate) {
			// Each frame lasts 0.1 × animateWait seconds; the dragon's 5 gives 0.5 s a frame, so
			// 34 frames loop every 17 s.
			CCAnimation xAnimation = CCAnimation.animation(strName, 0.1f*animateWait);
			for (int i = 1;i <= framecount;i++) {

				String frameNames;

				// Pads i to four digits: 7 becomes 0007, 34 becomes 0034, 120 becomes 0120.
				if (i < 10) {
					frameNames = strName+"000"+i;
				} else if (i < 100) {
					frameNames = strName+"00"+i;
				} else {
					frameNames = strName+"0"+i;
				}
				xAnimation.addFrame(Global.SHImageString(frameNames));
			}
			CCAnimate xAnimate = CCAnimate.action(xAnimation, true);
			CCRepeatForever repeat = CCRepeatForever.action(xAnimate);
			xSprite.runAction(repeat);
		}
	}
	/**
	 * Same as createSprite but stretched an extra 1.15 times in height.
	 */
	void createMenuBarSprite(String fileName, float m_x, float m_y) {

		sprite = CCSprite.sprite(Global.SHImageString(fileName));
		sprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
		sprite.setScaleY(Global.SCALE_IMAGE_HEIGHT * 1.15f);
		sprite.setPosition(m_x * Global.SCALE_SCREEN_WIDTH, m_y
				* Global.SCALE_SCREEN_HEIGHT);
		this.addChild(sprite, -1);
	}
	
	/**
	 * Uses the width scale for both axes so the key picture keeps its proportions.
	 */
	void createKeySprite(String fileName, float m_x, float m_y) {
		sprite = CCSprite.sprite(Global.SHImageString(fileName));
		sprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
		sprite.setScaleY(Global.SCALE_IMAGE_WIDTH);
		sprite.setPosition(m_x * Global.SCALE_SCREEN_WIDTH, m_y
				* Global.SCALE_SCREEN_HEIGHT);
		
		this.addChild(sprite, -1);
	}

	void createSprite(String fileName, float m_x, float m_y) {
		
		sprite = CCSprite.sprite(Global.SHImageString(fileName));
		sprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
		sprite.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		sprite.setPosition(m_x * Global.SCALE_SCREEN_WIDTH, m_y
				* Global.SCALE_SCREEN_HEIGHT);
		this.addChild(sprite, -1);
	}

	/**
	 * Places the sprite with the body mapping, screen = SCREEN_DX/DY + SCALE_SCREEN_ORIGIN ×
	 * coordinate, which destroyImage and touchImage invert.
	 */
	void createActorSprite(String fileName, float m_x, float m_y) {
		sprite = CCSprite.sprite(Global.SHImageString(fileName));
		sprite.setScale(Global.SCALE_IMAGE_ORIGIN);
		sprite.setPosition(Global.SCREEN_DX + Global.SCALE_SCREEN_ORIGIN * m_x,
				Global.SCREEN_DY + Global.SCALE_SCREEN_ORIGIN * m_y);
		this.addChild(sprite, -1);
	}

	// initial Physics and make box
	void initPhysics() {
		Vector2 gravity = new Vector2();
		// Gravity of 10 units per second squared straight down.
		gravity.set(0.0f, -10.0f);
		// Lets bodies that have come to rest sleep until something wakes them.
		boolean dosleep = true;
		world = new World(gravity, dosleep);

		// The listener is attached before any body exists, so every contact is reported to it.
		m_pContactListener = new MyListener();
		m_pContactListener.setWorld(world);

		this.world.setContactListener(this.m_pContactListener);

		// A static body at the origin carries four zero-density edges closing the box x 1.09375 to
		// 13.875 and y 1.0625 to 9.375 in world units.
		BodyDef groundBodyDef = new BodyDef();
		groundBodyDef.position.set(0.0f, 0.0f);
		Body groundBody = world.createBody(groundBodyDef);
		EdgeShape groundBox = new EdgeShape();
		groundBox.set(new Vector2(1.09375f, 1f + 0.0625f), new Vector2(13.875f,
				1 + 0.0625f));
		// One EdgeShape is reused for all four edges: Box2D copies the shape into each fixture, so
		// the native shape is disposed afterwards.
		groundBody.createFixture(groundBox, 0.0f);
		groundBox.set(new Vector2(1.09375f, 9.375f), new Vector2(13.875f,
				9.375f));
		groundBody.createFixture(groundBox, 0.0f);
		groundBox.set(new Vector2(1.09375f, 9.375f), new Vector2(1.09375f, 1f
				+ 0.0625f));
		groundBody.createFixture(groundBox, 0.0f);
		groundBox.set(new Vector2(13.875f, 9.375f), new Vector2(13.875f, 1f
				+ 0.0625f));
		groundBody.createFixture(groundBox, 0.0f);
		groundBox.dispose();
	}


	/**
	 * Converts the actor's screen position back to layout coordinates; with SCREEN_DX 0 and
	 * SCALE_SCREEN_ORIGIN 2, screen x 300 gives 150. A death animation with one frame or none adds
	 * nothing.
	 */
	void destroyImage(SpriteDef myActor) {

		float x = (myActor.x - Global.SCREEN_DX) / Global.SCALE_SCREEN_ORIGIN;
		float y = (myActor.y - Global.SCREEN_DY) / Global.SCALE_SCREEN_ORIGIN;
		float r = myActor.r;
		CGPoint ap = myActor.anchorPoint;
		int count = myActor.getDeathCount();
		if (count > 1) {
			String fileName = myActor.getFileName();
			AnimateDef nAnimate = new AnimateDef();
			nAnimate.setParamers(fileName, x, y, r, ap, count);
			// The animation joins mActorAnimate, so actorAnimate advances it and checkGameOver
			// waits for it to finish.
			mActorAnimate.add(nAnimate);
			addChild(nAnimate.sprite, -1);
		}
	}

	/**
	 * Same as destroyImage but for the touch animation, used when a chest opens.
	 */
	void touchImage(SpriteDef myActor) {
		
		float x = (myActor.x - Global.SCREEN_DX) / Global.SCALE_SCREEN_ORIGIN;
		float y = (myActor.y - Global.SCREEN_DY) / Global.SCALE_SCREEN_ORIGIN;
		float r = myActor.r;
		CGPoint ap = myActor.anchorPoint;
		int count = myActor.getTouchCount();
		if (count > 1) {
			String fileName = myActor.getFileName();
			AnimateDef nAnimate = new AnimateDef();
			nAnimate.setParamers(fileName, x, y, r, ap, count);
			mActorAnimate.add(nAnimate);
			addChild(nAnimate.sprite, -1);
		}
	}

	/**
	 * The world's bodies as they are now, in a new array, so a loop may destroy the body it is on.
	 */
	Iterator<Body> getBodies() {
		Array<Body> bodies = new Array<Body>();
		world.getBodies(bodies);
		return bodies.iterator();
	}

	/**
	 * Damages and pushes every actor whose body centre lies within the blast radius of _b's
	 * centre.
	 */
	void setBombCircle(Body _b) {
		int normalRange = 80;
		int specialRange = 50;
		SpriteDef sourceActor = (SpriteDef) _b.getUserData();
		Iterator<Body> arraybody = getBodies();
		Vector2 dis = new Vector2();
		float distance;
		// The radius is in pixels: level index 11 uses the normal 80 only for ObjectIndex 12;
		// levels 3 and 23 use 50, as do wood blocks on level 4; all others use 80.
		if (Global.m_selectLevel == 11) {
			if (sourceActor.ObjectIndex == 12) {
				distance = (normalRange);
			} else {
				distance = (specialRange);
			}
		} else {
			if (Global.m_selectLevel == 3 || Global.m_selectLevel == 23
					|| (Global.m_selectLevel == 4 && sourceActor.ObjectID == ConstValue.OT_WOOD_BLOCK)) {
				distance = (specialRange);
			} else {
				distance = (normalRange);
			}
		}
		// _b is still in the snapshot, so it takes its own damage; setBomb then returns early
		// because its offset from itself is zero.
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() != null) {
				SpriteDef targetActor = (SpriteDef) b.getUserData();
				dis.set((b.getWorldCenter().x - _b.getWorldCenter().x),
						(b.getWorldCenter().y - _b.getWorldCenter().y));
				// distance / PTM_RATIO converts the pixel radius into world units to match the
				// body positions.
				if (Global.vectorLength(dis) < (distance / Global.PTM_RATIO)) {
					// damage value
					if (sourceActor.ObjectID == ConstValue.OT_WOOD_BLOCK
							|| sourceActor.ObjectID == ConstValue.OT_WOOD_BLOCK1) {
						targetActor.lifeValue -= 1;
					} else {
						targetActor.lifeValue -= 100;
					}
					// Barrels are damaged but not pushed; one whose life reaches 0 explodes in
					// turn on the next checkEvent pass.
					if (targetActor.ObjectID != ConstValue.OT_BARREL) {
						setBomb(_b, b, targetActor);
					}
				}
			}
		}
	}

	/**
	 * Pushes b2 away from b1 with a speed scaled by the target's forceFactor, its mass and a
	 * per-level factor.
	 */
	void setBomb(Body b1, Body b2, SpriteDef targetActor) {
		Vector2 f = new Vector2();
		SpriteDef sourceActor = (SpriteDef) b1.getUserData();
		float dx = b2.getPosition().x - b1.getPosition().x;
		float dy = b2.getPosition().y - b1.getPosition().y;
		// Both bodies at one point would give a zero length and a division by zero, so no push is
		// made.
		if (dx == 0 && dy == 0) {
			return;
		}
		Vector2 dxy = new Vector2();
		dxy.set(dx, dy);

		// Unit direction × 2.5 × forceFactor × mass: b2 three right and four up of b1 gives (0.6,
		// 0.8); with mass 2 and forceFactor 1 that is (3.0, 4.0), and level index 1 makes it
		// (3.75, 5.0).
		float forceX = (float) (2.5 * dx / Global.vectorLength(dxy)
				* targetActor.forceFactor * b2.getMass());
		float forceY = (float) (2.5 * dy / Global.vectorLength(dxy)
				* targetActor.forceFactor * b2.getMass());
		// Level indices without a case keep the base value.
		switch (Global.m_selectLevel) {
		case 1:
			forceX *= 1.25;
			forceY *= 1.25;
			break;
		case 2:
			forceX *= 1.5;
			forceY *= 0.5;
			break;
		case 3:
			if (sourceActor.ObjectIndex >= 11 && sourceActor.ObjectIndex <= 14
					&& targetActor.ObjectID == ConstValue.OT_WOOD_WHELL) {
				forceX *= 3;
				forceY *= 3;
			} else if (sourceActor.ObjectID == ConstValue.OT_WOOD_BLOCK) {
				forceX *= 0.7f;
				forceY *= 0.7f;
			} else if (targetActor.ObjectID == ConstValue.OT_BLOCK1) {
				forceX *= 0.2f;
				forceY *= 0.2f;
			} else if (targetActor.ObjectID == ConstValue.OT_CRATE) {
				forceX *= 2f;
				forceY *= 2f;
			} else {
				forceX *= 1.5;
				forceY *= 1.5;
			}
			break;
		case 4:
			if (sourceActor.ObjectIndex == 15 || sourceActor.ObjectIndex == 16) {
				if (targetActor.ObjectID == ConstValue.OT_WOOD_WHELL) {
					forceX *= 4;
					forceY *= 4;
				}
			} else {
				forceX *= 1.5;
				forceY *= 1.5;
			}
			break;
		case 5:
			if (targetActor.ObjectID == ConstValue.OT_CORE_STONE) {
				forceX = (float) (forceX * 0.2);
				forceY = (float) (forceY * 0.2);
			} else if (targetActor.ObjectID == ConstValue.OT_CRATE) {
				forceX *= 2;
				forceY *= 2;
			}
			break;
		case 6:
			forceX *= 0.27f;
			forceY *= 0.27f;
			break;
		case 7:
			forceX *= 2.5f;
			forceY *= 2.5f;
			break;
		case 9:
			Log.d("dddd", "" + sourceActor);
			forceX *= 0.55f;
			// On this level only the horizontal part survives.
			forceY *= 0;
			break;
		case 12:
			forceX *= 2.5f;
			forceY *= 2.5f;
			break;
		case 13:
			forceX *= 0.8f;
			forceY *= 0.8f;
			break;
		case 18:
			// The force is also set as velocity below; continueLoop then sets 1.1 times it again
			// for 3 more ticks.
			if (sourceActor.ObjectIndex == 2) {
				continueBegin(b2, new Vector2(1.1f * forceX, 1.1f * forceY), 3);
			}
			break;
		case 23:
			if (targetActor.ObjectID == ConstValue.OT_STEEL_RAIL1) {
				forceX *= 3;
				forceY *= 0;
			}
			break;
		}
		// A struck monster part gets its gravity back through its ZombieModel.
		if (targetActor.zombiIndex > 0) {
			zombieArray.get(targetActor.zombiIndex - 1).setGravity();
		}
		f.set(forceX, forceY);
		// Bullet mode turns on continuous collision, so a fast body is less likely to pass through
		// thin objects.
		b2.setBullet(true);
		// Levels 5 and 10 add an impulse to the current motion; every other level replaces the
		// velocity outright.
		if (Global.m_selectLevel == 5 || Global.m_selectLevel == 10) {
			b2.applyLinearImpulse(f, b2.getWorldCenter(), true);
		} else {
			b2.setLinearVelocity(f);
		}
	}

	/**
	 * Key 1 exists on every level, key 2 from level index 1, key 3 from 3 and key 4 from 5; each
	 * unlocked key also gets a picture drawn at the toggle's position.
	 */
	void createKeys() {
		createKeySprite("btn_key1_dis", 109, 16);
		mKeyButton1 = Custom.createToggleButton("btn_key1_no", "btn_key1_ptr", this,
				"actionKey1", 109, 16);
		if(Global.m_selectLevel > 0) {
			createKeySprite("btn_key2_dis", 142, 16);
		}
		mKeyButton2 = Custom.createToggleButton("btn_key2_no", "btn_key2_ptr", this,
				"actionKey2", 142, 16);
		mKeyButton2.setVisible(Global.m_selectLevel > 0);
		if(Global.m_selectLevel > 2) {
			createKeySprite("btn_key3_dis", 176, 16);
		}
		mKeyButton3 = Custom.createToggleButton("btn_key3_no", "btn_key3_ptr", this,
				"actionKey3", 176, 16);
		mKeyButton3.setVisible(Global.m_selectLevel > 2);
		if(Global.m_selectLevel > 4) {
			createKeySprite("btn_key4_dis", 210, 16);
		}
		mKeyButton4 = Custom.createToggleButton("btn_key4_no", "btn_key4_ptr", this,
				"actionKey4", 210, 16);
		mKeyButton4.setVisible(Global.m_selectLevel > 4);
	}


	/**
	 * Arms or disarms the blast spell, which costs 20 mana and targets wood blocks.
	 */
	public void actionKey1(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		
		/* other key button off */
		mKeyButton2.setSelectedIndex(0); 
		mKeyButton3.setSelectedIndex(0);
		mKeyButton4.setSelectedIndex(0);

		// Below the cost the key press only plays the click and turns the other keys off.
		if(mMana >= 20) {
			// The toggle has already flipped when this runs, so index 0 means the player has just
			// turned it off: disarm and clear every mark.
			if(mKeyButton1.selectedIndex() == 0) {
				keyIndex = 0;
				Iterator<Body> arraybody = getBodies();
				while (arraybody.hasNext()) {
					Body b = arraybody.next();
					if (b.getUserData() != null) {
						SpriteDef myActor = (SpriteDef) b.getUserData();
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
				return;
			}
			Global.SoundSpellChooseBlast.start();
			Global.SoundSpellChooseBlast.setLooping(false);
			// Arming marks every wood block and clears marks left by any other key, so only this
			// key's targets can be touched.
			keyIndex = 20;
			Iterator<Body> arraybody = getBodies();
			while (arraybody.hasNext()) {
				Body b = arraybody.next();
				if (b.getUserData() != null) {
					SpriteDef myActor = (SpriteDef) b.getUserData();
					if (myActor.ObjectID == ConstValue.OT_WOOD_BLOCK || myActor.ObjectID == ConstValue.OT_WOOD_BLOCK1) {
						myActor.setValueST(ConstValue.ST_SELECT);
					} else {
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
			}
		}
	}

	/**
	 * Arms or disarms the spell that destroys a stone block, costing 30 mana.
	 */
	public void actionKey2(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);

		/* other key button off */
		mKeyButton1.setSelectedIndex(0);
		mKeyButton3.setSelectedIndex(0);
		mKeyButton4.setSelectedIndex(0);

		if(mMana >= 30) {
			if(mKeyButton2.selectedIndex() == 0) {
				keyIndex = 0;
				Iterator<Body> arraybody = getBodies();
				while (arraybody.hasNext()) {
					Body b = arraybody.next();
					if (b.getUserData() != null) {
						SpriteDef myActor = (SpriteDef) b.getUserData();
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
				return;
			}
			keyIndex = 30;
			Global.SoundSpellChooseDisintegrate.start();
			Global.SoundSpellChooseDisintegrate.setLooping(false);
			Iterator<Body> arraybody = getBodies();
			while (arraybody.hasNext()) {
				Body b = arraybody.next();
				if (b.getUserData() != null) {
					SpriteDef myActor = (SpriteDef) b.getUserData();
					if (myActor.ObjectID == ConstValue.OT_STONE_BLOCK) {
						myActor.setValueST(ConstValue.ST_SELECT);
					} else {
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
			}
		}
	}

	/**
	 * Arms or disarms the lift spell, costing 40 mana; any dynamic actor can be chosen.
	 */
	public void actionKey3(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);

		/* other key button off */
		mKeyButton1.setSelectedIndex(0);
		mKeyButton2.setSelectedIndex(0);
		mKeyButton4.setSelectedIndex(0);

		if(mMana >= 40) {
			if(mKeyButton3.selectedIndex() == 0) {
				keyIndex = 0;
				Iterator<Body> arraybody = getBodies();
				while (arraybody.hasNext()) {
					Body b = arraybody.next();
					if (b.getUserData() != null) {
						SpriteDef myActor = (SpriteDef) b.getUserData();
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
				return;
			}
			Global.SoundSpellChooseLevitate.start();
			Global.SoundSpellChooseLevitate.setLooping(false);
			keyIndex = 40;
			Iterator<Body> arraybody = getBodies();
			while (arraybody.hasNext()) {
				Body b = arraybody.next();
				if (b.getUserData() != null) {
					SpriteDef myActor = (SpriteDef) b.getUserData();
					if (myActor.isDynamic) {
						myActor.setValueST(ConstValue.ST_SELECT);
					} else {
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
			}
		}
	}

	/**
	 * Arms or disarms the lightning spell, costing 50 mana; it hits the first object under the
	 * touch instead of a marked one.
	 */
	public void actionKey4(Object sender) {
		// While the bolt is shown the key is forced back off.
		if(electronicSprite.getParent() != null) {
			mKeyButton4.setSelectedIndex(0);
			return;
		}
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);

		/* other key button off */
		mKeyButton1.setSelectedIndex(0);
		mKeyButton2.setSelectedIndex(0);
		mKeyButton3.setSelectedIndex(0);
		
		if(mMana >= 50) {
			if(mKeyButton4.selectedIndex() == 0) {
				keyIndex = 0;
				Iterator<Body> arraybody = getBodies();
				while (arraybody.hasNext()) {
					Body b = arraybody.next();
					if (b.getUserData() != null) {
						SpriteDef myActor = (SpriteDef) b.getUserData();
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
				return;
			}
			Global.SoundSpellLightning.start();
			Global.SoundSpellLightning.setLooping(false);
			keyIndex = 50;
			Iterator<Body> arraybody = getBodies();
			while (arraybody.hasNext()) {
				Body b = arraybody.next();
				if (b.getUserData() != null) {
					SpriteDef myActor = (SpriteDef) b.getUserData();
					// Marks the actors whose ObjectID lies from OT_CART_CARCASS to
					// OT_UNMOVE_POINT, the same range that findObject accepts and through which
					// rectangleFind spreads the charge.
					if (myActor.ObjectID >= ConstValue.OT_CART_CARCASS && myActor.ObjectID <= ConstValue.OT_UNMOVE_POINT) {
						myActor.setValueST(ConstValue.ST_SELECT);
					} else {
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							myActor.setValueST(ConstValue.ST_NORMAL);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Flips the music flag and applies it; the toggle was built showing the matching state in
	 * initGame.
	 */
	public void actionSound(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		Global.MusicVolumeFlag = !Global.MusicVolumeFlag;
		Global.MusicMute();
	}

	public void actionAudio(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		Global.AudioVolumeFlag = !Global.AudioVolumeFlag;
		Global.AudioMute();

	}

	public void actionPlaybub(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}

	
	/**
	 * Stops every callback this layer schedules, including the bolt's light and unlight, before
	 * freeing the children and the world they use.
	 */
	void releaseGame() {
		this.unschedule("imageUpdate");
		this.unschedule("checkEvent");
		this.unschedule("actorAnimate");
		this.unschedule("changeSprite");
		this.unschedule("checkGameOver");
		this.unschedule("light");
		this.unschedule("unlight");
		this.unschedule("gameTime");
		// The true argument also stops the children's actions and schedulers.
		removeAllChildren(true);
		// The end screen has no world.
		if (world != null)
			world.dispose();
		world = null;
	}

	/**
	 * Rebuilds the same level in a new scene; from the end screen it first goes back to level
	 * index 0.
	 */
	public void actionRest(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		if (Global.m_selectLevel == Global.getLevelCount()) {
			removeAllChildren(true);
			Global.m_selectLevel = 0;
		} else {
			releaseGame();
		}
		CCScene pScene = CCScene.node();
		pScene.addChild(new GameScene(), -1);
		CCDirector.sharedDirector().replaceScene(pScene);
	}

	/**
	 * Frees this level and fades to LevelsScene over 2 seconds.
	 */
	public void actionLevel(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		releaseGame();
		CCScene pScene = CCScene.node();
		pScene.addChild(new LevelsScene(), -1);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, pScene));
	}

	/**
	 * Adds _mana to the pool within 0 to 100 and updates the key visibility, gauge and label; 90 +
	 * 40 gives 100, and 10 - 20 gives 0.
	 */
	void changeMana(int _mana) {
		if(_mana < 0) {
			// Only spending is added to useMana, as a positive number.
			useMana -= _mana;
		}
		mMana += _mana;
		if(mMana > 100) {
			mMana = 100;
		}
		if(mMana < 0) {
			mMana = 0;
		}
		// A key is hidden while it can't be paid for, and keys 2 to 4 also stay hidden below their
		// unlock level.
		mKeyButton1.setVisible(mMana >= 20);
		mKeyButton2.setVisible(mMana >= 30 && Global.m_selectLevel > 0);
		mKeyButton3.setVisible(mMana >= 40 && Global.m_selectLevel > 2);
		mKeyButton4.setVisible(mMana >= 50 && Global.m_selectLevel > 4);

		mManaSprite.setDisplayFrame(mManaAnimation.frames().get(mMana/10));
		mManaSprite.setScale(Global.SCALE_IMAGE_WIDTH);
		mManaSprite.setPosition(63*Global.SCALE_SCREEN_WIDTH, 26*Global.SCALE_SCREEN_HEIGHT);
		
		String labelText = ""+mMana;
		// The label is replaced rather than edited; the new one goes in at z 14.
		removeChild(mManaLabel, true);
		mManaLabel = CCLabel.makeLabel(labelText, "Marker Felt", 10);
		mManaLabel.setColor(ccColor3B.ccc3(255, 255, 0));
		mManaLabel.setScale(Global.SCALE_SCREEN_WIDTH);
		mManaLabel.setPosition(85 * Global.SCALE_SCREEN_WIDTH,  8* Global.SCALE_SCREEN_HEIGHT);
		addChild(mManaLabel, 14);
	}
	
	/**
	 * Returns 0 while play can go on, 1 for a loss, 2 for a win and 3 for a win with the chest, by
	 * the same tests as checkGameOver.
	 */
	int isGameOver() {
		int result = 1;
		int _mana = 0;
		float maxSpeed = 0;
		Vector2 speed = new Vector2();
		Iterator<Body> arraybody = getBodies();
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() == null) {
				continue;
			}
			SpriteDef actor = (SpriteDef) b.getUserData();
			speed = b.getLinearVelocity();
			if(actor.isDynamic) {
				// The fastest dynamic body counts as motion, ignoring ObjectIDs from OT_BALL to
				// OT_UNMOVE_POINT.
				if(maxSpeed < Global.vectorLength(speed)
						&& (actor.ObjectID < ConstValue.OT_BALL || actor.ObjectID > ConstValue.OT_UNMOVE_POINT)) {
					maxSpeed = Global.vectorLength(speed);
				}
			}
			// _mana ends as the cheapest blast still possible: 20 if any wood block remains, else
			// 30 if a stone block remains, else 0.
			if (actor.ObjectID == ConstValue.OT_WOOD_BLOCK || actor.ObjectID == ConstValue.OT_WOOD_BLOCK1) {
				if(_mana != 20) {
					_mana = 20;
				}
				continue;
			}
			if(actor.ObjectID == ConstValue.OT_STONE_BLOCK) {
				if(_mana == 0) {
					_mana = 30;
				}
				continue;
			}
		}
		// All monsters killed is a win (3 with the chest); on the last level without the chest
		// result stays 1.
		if(killMonster == mMonster) {
			if(diamond == 1) {
				result = 3;
			} else {
				if(Global.m_selectLevel < Global.getLevelCount() - 1) {
					result = 2;
				}
			}
		} else if (((_mana != 0 || mMana >= 40) && _mana <= mMana)
				|| !(maxSpeed <= 0.05)) {
			/* a spell can still be cast or something is still moving */
			result = 0;
		}
		return result;
	}
	
	/**
	 * Records the result, unlocks the next level after a win, saves and then shows the dialog for
	 * mGameOverInt.
	 */
	void createGameOverDialog() {
		Global.setRating(Global.m_selectLevel,mGameOverInt);
		// A win on the highest unlocked level, other than the last, unlocks the next level with a
		// rating of 1.
		if(mGameOverInt > 1) {
			if(Global.m_possibleLevel == Global.m_selectLevel) {
				if(Global.m_possibleLevel < Global.getLevelCount() - 1) {
					Global.m_possibleLevel ++;
					Global.setRating(Global.m_possibleLevel,1);
				}
			}
		}
		Global.saveUserInfo();
		Global.m_highScore += mScore;
		unschedule("gameTime");
		
		
		// The dialog picture is picked by the result 1, 2 or 3.
		String dialogText = "gameoverdialog"+mGameOverInt;
		CCSprite mGameOverSprite = CCSprite.sprite(Global.SHImageString(dialogText));
		mGameOverSprite.setScaleX(Global.SCALE_IMAGE_WIDTH);
		mGameOverSprite.setScaleY(Global.SCALE_IMAGE_HEIGHT);
		mGameOverSprite.setPosition(Global.SCREEN_WIDTH/2.0f, Global.SCREEN_HEIGHT/2.0f);
		addChild(mGameOverSprite, -1);
		
		// A loss offers level select and reset; a win adds a next button.
		switch(mGameOverInt) {
		case 1:
			Custom.createButton("menu_level_no", "menu_level_ptr", this,
					"actionGameLevel", 240, 33);
			Custom.createButton("menu_reset_no", "menu_reset_ptr", this,
					"actionGameReset", 290, 33);
			break;
		case 2:
		case 3:
			Custom.createButton("menu_reset_no", "menu_reset_ptr", this,
					"actionGameReset", 190, 33);
			Custom.createButton("menu_level_no", "menu_level_ptr", this,
					"actionGameLevel", 240, 33);
			Custom.createButton("menu_next_no", "menu_next_ptr", this,
					"actionGameNext", 290, 33);
			break;
		}
		String text = "Witchcraft     "+useMana;
		createLabel(mUseManaLabel, CGPoint.make(170*Global.SCALE_SCREEN_WIDTH, 190*Global.SCALE_SCREEN_HEIGHT), text, 16, ccColor3B.ccc3(255, 255, 255));
		
		text = "Enymies Killed  "+killMonster + "/" + mMonster;
		createLabel(mKillMonsterLabel, CGPoint.make(170*Global.SCALE_SCREEN_WIDTH, 170*Global.SCALE_SCREEN_HEIGHT), text, 16, ccColor3B.ccc3(255, 255, 255));
	
		// mTime 125 is shown as 2:5; the seconds are not zero-padded.
		text = "TIME            "+(mTime/60) + ":"+(mTime%60);
		createLabel(mTimeMonsterLabel, CGPoint.make(170*Global.SCALE_SCREEN_WIDTH, 150*Global.SCALE_SCREEN_HEIGHT), text, 16, ccColor3B.ccc3(255, 255, 255));
	
		text = "SCORE         "+mScore;
		createLabel(mScoreMonsterLabel, CGPoint.make(170*Global.SCALE_SCREEN_WIDTH, 130*Global.SCALE_SCREEN_HEIGHT), text, 16, ccColor3B.ccc3(255, 255, 255));
		
		// The keys are disabled so no spell can be armed behind the dialog; reset and next enable
		// them again.
		setEnableALlButton(false);
	}
	
	/**
	 * Builds a left-anchored label, so Pos sets its left edge, and adds it to the layer.
	 */
	void createLabel(CCLabel Label, CGPoint Pos, String Str, int Size, ccColor3B Color) {
		Label = CCLabel.makeLabel(Str, "Marker Felt", Size);
		Label.setColor(Color);
		Label.setScale(Global.SCALE_SCREEN_WIDTH);
		Label.setPosition(Pos);
		Label.setAnchorPoint(0, 0.5f);
		addChild(Label, -1);
	}
	
	void setEnableALlButton(boolean flag) {
		mKeyButton1.setIsEnabled(flag);
		mKeyButton2.setIsEnabled(flag);
		mKeyButton3.setIsEnabled(flag);
		mKeyButton4.setIsEnabled(flag);
	}
	
	/* GameOverDialog */
	public void actionGameW(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
	}
	
	/**
	 * Enables the keys again and replays this level through actionRest.
	 */
	public void actionGameReset(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		setEnableALlButton(true);
		actionRest(sender);
	}
	
	/**
	 * Moves to the next level index; on the last level it rebuilds the same level with a 2-second
	 * fade.
	 */
	public void actionGameNext(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		setEnableALlButton(true);
		if(Global.m_selectLevel < Global.getLevelCount() - 1) {
			Global.m_selectLevel++;
			actionRest(sender);
		} else {
			releaseGame();
			CCScene pScene = CCScene.node();
			pScene.addChild(new GameScene(), -1);
			CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, pScene));
		}
	}
	
	/**
	 * Fades to LevelsScene over 2 seconds.
	 */
	public void actionGameLevel(Object sender) {
		Global.SoundButtonClick.start();
		Global.SoundButtonClick.setLooping(false);
		CCScene pScene = CCScene.node();
		pScene.addChild(new LevelsScene(), -1);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(2.0f, pScene));
	}
	
	
	
	/************* touches Began *************/
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {

		// Touches do nothing unless a key is armed.
		if (keyIndex > 0) {
			// convertToGL turns Android's top-left touch coordinates into GL bottom-left ones;
			// dividing by SCALE_SCREEN_ORIGIN × PTM_RATIO reverses the mapping used in
			// changeSprite.
			CGPoint touchLocation = CCDirector.sharedDirector().convertToGL(
					CGPoint.ccp(event.getX(), event.getY()));
			float localX = (touchLocation.x - Global.SCREEN_DX)
					/ (Global.SCALE_SCREEN_ORIGIN * Global.PTM_RATIO);
			float localY = (touchLocation.y - Global.SCREEN_DY)
					/ (Global.SCALE_SCREEN_ORIGIN * Global.PTM_RATIO);
			Vector2 location = new Vector2(localX, localY);

			Iterator<Body> arraybody = this.getBodies();
			while (arraybody.hasNext()) {
				Body b = arraybody.next();
				// Only the body's first fixture is tested against the touch point.
				Fixture fixture = b.getFixtureList().get(0);
				if (fixture.testPoint(location) == true) {
					if (b.getUserData() != null) {
						SpriteDef myActor = (SpriteDef) b.getUserData();
						if (myActor.StatueID == ConstValue.ST_SELECT) {
							// keyIndex 20 and 30 are the two block spells; the ObjectID, not the
							// key, picks the branch, since only that key's targets are marked.
							if (keyIndex < 40) {
								switch(myActor.ObjectID) {
								case ConstValue.OT_WOOD_BLOCK:
								case ConstValue.OT_WOOD_BLOCK1:
									Global.SoundSpellBlast.start();
									Global.SoundSpellBlast.setLooping(false);
									// Monsters within 100 pixels of the block get their gravity
									// back before the block goes.
									for (int i = 0; i < zombieArray.size(); i++) {
										Vector2 zombiePos = zombieArray.get(i).pos();
										float dx = zombiePos.x - b.getPosition().x;
										float dy = zombiePos.y - b.getPosition().y;
										if (Global.vectorLength(new Vector2(dx, dy)) < 100/Global.PTM_RATIO) {
											zombieArray.get(i).setGravity();
										}
									}
									// The blast runs before the body is destroyed because it reads
									// b's position and user data.
									setBombCircle(b);
									destroyImage(myActor);
									removeChild(myActor.sprite, true);
									world.destroyBody(b);
									// keyInitialize clears every mark, so the rest of this loop
									// finds nothing selected and a touch casts at most one spell.
									changeMana(-20);
									keyInitialize();
									break;
								case ConstValue.OT_STONE_BLOCK:
									Global.SoundSpellBlast.start();
									Global.SoundSpellBlast.setLooping(false);
									for (int i = 0; i < zombieArray.size(); i++) {
										Vector2 zombiePos = zombieArray.get(i).pos();
										float dx = zombiePos.x - b.getPosition().x;
										float dy = zombiePos.y - b.getPosition().y;
										if (Global.vectorLength(new Vector2(dx, dy)) < 100/Global.PTM_RATIO) {
											zombieArray.get(i).setGravity();
										}
									}
									destroyImage(myActor);
									removeChild(myActor.sprite, true);
									world.destroyBody(b);
									changeMana(-30);
									keyInitialize();
									break;
								default:
									break;
								}
								continue;
							}
							// Lifts a monster through its ZombieModel, otherwise flags the actor;
							// checkEvent keeps pushing flagged actors each tick.
							if (keyIndex == 40) {
								Global.SoundSpellLevitate.start();
								Global.SoundSpellLevitate.setLooping(false);
								if(myActor.zombiIndex > 0) {
									zombieArray.get(myActor.zombiIndex - 1).setBullon();
								} else {
									myActor.isBulloon = true;
								}
								float mass = b.getMass();
								// The upward force is 50 × mass below y 3.125 and 15 × mass above;
								// with gravity 10 and a gravity scale of 1 that is a net 40 or 5
								// upward, and none above y 8.75.
								int i = (b.getPosition().y < 3.125f) ? 50 : 15;
								Vector2 nBullonForce = new Vector2(0, i * mass);
								if(b.getPosition().y < 8.75f) {
									b.applyForce(nBullonForce, b.getWorldCenter(), true);
								}
								changeMana(-40);
								keyInitialize();
							} 
						}
					} 
				}
			}
			// Lightning ignores the body loop: the key is turned off first, then mana is spent
			// only if key4ToObject finds a target below the touch.
			if (keyIndex == 50) {
				keyInitialize();
				key4ToObject(location.x);
			}
		}
		return super.ccTouchesBegan(event);
	}

	
	/**
	 * Disarms the spell, clears every ST_SELECT mark and turns all four toggles off.
	 */
	void keyInitialize() {
		keyIndex = 0;
		Iterator<Body> arraybody = this.getBodies();
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() != null) {
				SpriteDef actor = (SpriteDef) b.getUserData();
				if (actor.StatueID == ConstValue.ST_SELECT) {
					actor.setValueST(ConstValue.ST_NORMAL);
				}
			}
		}
		mKeyButton1.setSelectedIndex(0);
		mKeyButton2.setSelectedIndex(0);
		mKeyButton3.setSelectedIndex(0);
		mKeyButton4.setSelectedIndex(0);
	}
	
	/**
	 * Runs every frame while a bolt is shown, switching between its two frames.
	 */
	public void light(float dt) {	
		electronicIndex = 1 - electronicIndex;
		electronicSprite.setDisplayFrame(mElectronicAnimation.frames().get(electronicIndex));
		electronicSprite.setScale(Global.SCALE_IMAGE_WIDTH);
		electronicSprite.setAnchorPoint(0.5f,0);
		electronicSprite.setPosition(electronic_x, electronic_y);
	}

	/**
	 * Scheduled once 3 s after findObject; it stops both bolt callbacks, removes the bolt and
	 * returns every actor in the lightning range to ST_NORMAL, ending the ST_TOUCH that
	 * key4ToObject set.
	 */
	public void unlight(float dt) {	
		unschedule("light");
		unschedule("unlight");
		electronicIndex = 0;
		removeChild(electronicSprite, true);
		Iterator<Body> arraybody = this.getBodies();
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() != null) {
				SpriteDef actor = (SpriteDef) b.getUserData();
				if (actor.ObjectID >= ConstValue.OT_CART_CARCASS && actor.ObjectID <= ConstValue.OT_UNMOVE_POINT) {
					actor.setValueST(ConstValue.ST_NORMAL);
				}
			}
		}
	}

	/**
	 * π/2 radians gives 90 degrees.
	 */
	float CC_RADIANS_TO_DEGREES(float angle) {
		return (float) (180.0f * angle / Math.PI);
	}

	/****** generic methods *******/

	public void actorAnimate(float dt) {
		// Advances each animation and removes at most one finished animation per tick; the loop
		// stops right after the removal, so the shifted list is not indexed further.
		for (int i = 0; i < mActorAnimate.size; i++) {
			AnimateDef actorAnim = mActorAnimate.get(i);
			if (actorAnim.getDestory()) {
				removeChild(actorAnim.sprite, true);
				mActorAnimate.removeIndex(i);
				break;
			}
			actorAnim.updateSprite();
		}
	}

	/**
	 * Moves each actor's sprite to its body: screen = SCREEN_DX/DY + world position ×
	 * SCALE_SCREEN_ORIGIN × PTM_RATIO.
	 */
	public void changeSprite(float dt) {
		Iterator<Body> arraybody = this.getBodies();
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() != null) {
				SpriteDef myActor = (SpriteDef) b.getUserData();
				// The angle is negated because Box2D angles run counter-clockwise while cocos2d
				// rotation runs clockwise.
				myActor.updateSprite(Global.SCREEN_DX + b.getPosition().x
						* Global.SCALE_SCREEN_ORIGIN * Global.PTM_RATIO,
						Global.SCREEN_DY + b.getPosition().y
								* Global.SCALE_SCREEN_ORIGIN * Global.PTM_RATIO,
						-CC_RADIANS_TO_DEGREES(b.getAngle()));
			}
		}
	}	
	

	public void imageUpdate(float dt) {
		int velocityIterations = 8;
		int positionIterations = 1;
		// Steps the world by the real time since the last tick, with 8 velocity and 1 position
		// iterations.
		world.step(dt, velocityIterations, positionIterations);
	}
	
	/**
	 * Decides the result once per level and shows the dialog, or moves to the end screen after the
	 * last level.
	 */
	public void checkGameOver(float dt) {
		int _mana = 0;
		float maxSpeed = 0;
		float speed = 0;
		Iterator<Body> arraybody = getBodies();
		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			if (b.getUserData() != null) {
				SpriteDef myActor = (SpriteDef) b.getUserData();
				speed = Global.vectorLength(b.getLinearVelocity());
				// Bodies that have fallen below y -10, lifted actors and static ones don't count
				// as motion.
				if(b.getPosition().y > -10 && !myActor.isBulloon &&  myActor.isDynamic) {
					if(maxSpeed < speed && (myActor.ObjectID < ConstValue.OT_BALL || myActor.ObjectID > ConstValue.OT_UNMOVE_POINT)) {
						maxSpeed = speed;
					}
				}
				// _mana ends as the cheapest blast still possible, as in isGameOver.
				if(myActor.ObjectID == ConstValue.OT_WOOD_BLOCK || myActor.ObjectID == ConstValue.OT_WOOD_BLOCK1) {
					if(_mana != 20) {
						_mana = 20;
					}
					continue;
				}
				if(myActor.ObjectID == ConstValue.OT_STONE_BLOCK) {
					if(_mana == 0) {
						_mana = 30;
					}
					continue;
				}
			} 
		}
		// A full win with the chest ends at once; anything else waits until the fastest body is
		// below 0.05 and no animation is playing.
		if((killMonster == mMonster && diamond == 1) || 
				(maxSpeed <= 0.05 && mActorAnimate.size == 0)) {
			// mGameOverInt is set only while it is still 0, so the dialog is built once.
			if(mGameOverInt == 0) {
				if(killMonster == mMonster) {
					if(diamond == 1) {
						mGameOverInt = 3;
					} else {
						if(Global.m_selectLevel < Global.getLevelCount() - 1) {
							mGameOverInt = 2;
						} else {
							mGameOverInt = 1;
						}
					}
				} else if (((_mana == 0 && mMana < 40) || _mana > mMana)
						&& maxSpeed <= 0.05 && mActorAnimate.size == 0) {
					/* no spell can be cast any more and nothing is moving */
					mGameOverInt = 1;
				}
				// Three stars on the last level skips the dialog: rating 3 is saved and the end
				// screen is built.
				if(mGameOverInt == 3) {
					if(Global.m_selectLevel == Global.getLevelCount() - 1) {
						this.releaseGame();
						Global.setRating(Global.getLevelCount()-1,3);
						Global.m_selectLevel = Global.getLevelCount();
						
						CCScene pScene = CCScene.node();
						pScene.addChild(new GameScene(), -1);
						CCDirector.sharedDirector().replaceScene(pScene);
					} else {
						createGameOverDialog();
					}
				} else if(mGameOverInt > 0){
					createGameOverDialog();
				}
			}
		}

		
	}

	/**
	 * Runs each tick over the body snapshot, resolving deaths, falls, lifting and bomb fuses;
	 * continue moves on when the body was destroyed or already dealt with.
	 */
	public void checkEvent(float dt) {
		Iterator<Body> arraybody = getBodies();

		while (arraybody.hasNext()) {
			Body b = arraybody.next();
			
			if( b.getUserData() != null ) {
				SpriteDef myActor = (SpriteDef) b.getUserData();
				
				// An actor at or below zero life is handed to collusion; a true result means
				// nothing else applies this tick.
				if(myActor.lifeValue <= 0) {
					if(this.collusion(b, myActor)) {
						continue;
					}
				}
				// damageValue 0 marks an actor not yet counted; once it falls below y -5
				// killZombie counts it and sets damageValue to 1000, so it is counted once.
				if(myActor.damageValue == 0 && b.getPosition().y < -5) {
					killZombie(b, myActor);
					continue;
				}
				if(myActor.isBulloon) {
					float mass = b.getMass();
					int i = (b.getPosition().y < 3.125f) ? 50 : 15;
					Vector2 nBullonForce = new Vector2(0, i * mass);
					if(b.getPosition().y < 8.75f) {
						b.applyForce(nBullonForce, b.getWorldCenter(), true);
					}
				}
				// A touched bomb explodes on the tick its touch animation reaches its last frame.
				if(myActor.ObjectID == ConstValue.OT_BOMB1 && myActor.StatueID == ConstValue.ST_TOUCH) {
					if((myActor.animateIndex + 1) == myActor.getTouchCount()) {
						this.setBombCircle(b);
						destroyImage(myActor);
						removeChild(myActor.sprite, true);
						world.destroyBody(b);
						continue;
					}
				}
			}
		}
	}

	/**
	 * Acts on an actor whose life is gone by its type; returns true only when the chest opened or
	 * the body was destroyed.
	 */
	boolean collusion(Body b, SpriteDef myActor) {
		boolean handled = true;
		switch (myActor.ObjectID) {
		case ConstValue.OT_CHEST:
			/* Diamond */
			if(myActor.StatueID == ConstValue.ST_NORMAL) {
				Global.SoundChestCreak.start();
				Global.SoundChestCreak.setLooping(false);
				diamond = 1;
				this.touchImage(myActor);
				myActor.setValueST(ConstValue.ST_DEATH);	
				return handled;
			} 
			break;
		case ConstValue.OT_BOMB1:
			// The first pass only starts the bomb's fuse; checkEvent sets off the blast when the
			// animation ends.
			if(myActor.StatueID != ConstValue.ST_TOUCH) {	
				Global.SoundSpellBlast.start();
				Global.SoundSpellBlast.setLooping(false);
				myActor.setValueST(ConstValue.ST_TOUCH);	
			}
			break;
		case ConstValue.OT_BARREL:
			Global.SoundSpellBlast.start();
			Global.SoundSpellBlast.setLooping(false);
			this.setBombCircle(b);
			destroyImage(myActor);
			removeChild(myActor.sprite, true);
			world.destroyBody(b);
			return handled;
		case ConstValue.OT_MANA_BOTTLE1:
			Global.SoundBreakBottle.start();
			Global.SoundBreakBottle.setLooping(false);
			// Bottles refill 20 or 40 mana through changeMana, which caps it at 100.
			changeMana(20);
			destroyImage(myActor);
			removeChild(myActor.sprite, true);
			world.destroyBody(b);
			return handled;
		case ConstValue.OT_MANA_BOTTLE3:
			Global.SoundBreakBottle.start();
			Global.SoundBreakBottle.setLooping(false);
			changeMana(40);
			destroyImage(myActor);
			removeChild(myActor.sprite, true);
			world.destroyBody(b);
			return handled;
		default:
			// ObjectIDs from OT_LEORIC_LEG_LEFT up are monster parts; the owning monster dies
			// through its ZombieModel.
			if(myActor.ObjectID >= ConstValue.OT_LEORIC_LEG_LEFT) {
				Global.SoundEnemyDeath1.start();
				Global.SoundEnemyDeath1.setLooping(false);
				zombieArray.get(myActor.zombiIndex - 1).death();
			}
			break;
		}
		return false;
	}
	
	/**
	 * Each listed monster body scores 400 and counts one kill; other parts only get marked as
	 * counted.
	 */
	void killZombie(Body b, SpriteDef myActor) {
		switch (myActor.ObjectID) {
		case ConstValue.OT_LEORIC_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_ORC1_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_ORC2_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_OGRE_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_DEMON3_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_ORC4_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_SKELETON_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_NAZGUL_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_DEMON1_BODY:
			mScore += 400;
			killMonster++;
			break;
		case ConstValue.OT_DEMON2_BODY:
			mScore += 400;
			killMonster++;
			break;
		}
		myActor.damageValue = 1000;
	}

	/**
	 * Finds the first object below the touch, spreads the charge from it, then sets every reached
	 * actor to ST_TOUCH.
	 */
	void key4ToObject(float _x) {
		// Indexed by ObjectIndex, so every ObjectIndex must be below 100.
		int _exist[] = new int[100];
		Body b = findObject(_x);
		if (b != null) {
			Global.SoundSpellLightning.start();
			Global.SoundSpellLightning.setLooping(false);
			changeMana(-50);
			rectangleFind(b, _exist);
			
			Iterator<Body> arraybody = this.getBodies();
			while (arraybody.hasNext()) {
				Body b1 = arraybody.next();
				if (b1.getUserData() != null) {
					SpriteDef actor = (SpriteDef) b1.getUserData();
					if (_exist[actor.ObjectIndex] > 0) {
						actor.setValueST(ConstValue.ST_TOUCH);
					}
				}
			}
		}
	}
	
	/**
	 * Flood-fills from b through touching objects in the lightning range, marking each in _exist;
	 * whatever else the probes reach loses one life value, and monsters are killed outright.
	 */
	void rectangleFind(Body b, int[] _exist) {
		SpriteDef sourceActor = (SpriteDef) b.getUserData();
		_exist[sourceActor.ObjectIndex] = 1;
		if (sourceActor.ObjectID == ConstValue.OT_BALL || sourceActor.ObjectID == ConstValue.OT_CHAINLINK1
				|| sourceActor.ObjectID == ConstValue.OT_CHAINLINK2 || sourceActor.ObjectID == ConstValue.OT_UNMOVE_POINT
				|| sourceActor.ObjectID == ConstValue.OT_CORE_STEEL || sourceActor.ObjectID == ConstValue.OT_CART_CARCASS_WHEEL) {
			// circle
			CircleShape sh = (CircleShape) b.getFixtureList().get(0)
					.getShape();
			// Probes points every π/10 radians around a ring 0.09375 wider than the circle's
			// radius.
			float dr = 0.09375f;
			float r = sh.getRadius();
			r += dr;
			float x0 = b.getPosition().x;
			float y0 = b.getPosition().y;
			for (float i = 0; i < Math.PI * 2; i += Math.PI / 10) {
				float xj = (float) (x0 + r * Math.cos(i));
				float yj = (float) (y0 + r * Math.sin(i));
				Body b1 = pointToObject(xj, yj);
				if (b1 != null) {
					if(b1.getUserData() != null) {
						SpriteDef actor = (SpriteDef) b1.getUserData();
						if (_exist[actor.ObjectIndex] < 1) {
							if (actor.ObjectID >= ConstValue.OT_CART_CARCASS && actor.ObjectID <= ConstValue.OT_UNMOVE_POINT) {
								rectangleFind(b1, _exist);
							}
							// For a monster, every body of that ZombieModel is walked with
							// selectBody and nextBody.
							if(actor.ObjectID >= ConstValue.OT_LEORIC_LEG_LEFT) {
								/* monster */
								zombieArray.get(actor.zombiIndex - 1).isExist = false;
								b1 = zombieArray.get(actor.zombiIndex - 1).selectBody();
								while(b1 != null) {
									
									// Gravity is restored and a tiny force wakes the body, so the
									// dead monster falls.
									b1.setGravityScale(1.0f);
									b1.applyForce(new Vector2(0, 0.001f), b1.getWorldCenter(), true);
									if(b1.getUserData() != null) {
										SpriteDef zombieActor = (SpriteDef) b1.getUserData();
										// This branch zeroes life and turns the first fixture into
										// a sensor, so the part stops colliding.
										zombieActor.lifeValue = 0;
										Fixture fixture = b1.getFixtureList().get(0);
										fixture.setSensor(true);
										zombieActor.isBulloon = false;

										if(zombieActor.StatueID < ConstValue.ST_DEATH) {
											zombieActor.StatueID = ConstValue.ST_DEATH;
										}
									}
										b1 = zombieArray.get(actor.zombiIndex - 1).nextBody();
								}
								continue;
							}
							// A reached object here loses one life even if it was also recursed
							// into above.
							actor.lifeValue -= 1;
						}
					}
				}
			}
			return;
		}
		// rectangle
		PolygonShape sh = (PolygonShape) b.getFixtureList().get(0)
				.getShape();
		float x0 = b.getPosition().x;
		float y0 = b.getPosition().y;
		float r0 = b.getAngle();

		// Each polygon edge is scaled 1.2 times from the body's centre and rotated by its angle,
		// so the probe line runs just outside the body.
		for (int i = 0; i < sh.getVertexCount(); i++) {
			Vector2 vertex = new Vector2();
			sh.getVertex(i, vertex);
			// Rotates the local vertex by the body angle; vertex (1, 0) at angle π/2 becomes (0,
			// 1), scaled to 1.2 above the centre.
			float x1 = (float) (x0 + (vertex.x * Math.cos(r0) - vertex.y
					* Math.sin(r0)) * 1.2);
			float y1 = (float) (y0 + (vertex.y * Math.cos(r0) + vertex.x
					* Math.sin(r0)) * 1.2);
			if (i == sh.getVertexCount() - 1) {
				sh.getVertex(0, vertex);
			} else {
				sh.getVertex(i + 1, vertex);
			}
			float x2 = (float) (x0 + (vertex.x * Math.cos(r0) - vertex.y
					* Math.sin(r0)) * 1.2);
			float y2 = (float) (y0 + (vertex.y * Math.cos(r0) + vertex.x
					* Math.sin(r0)) * 1.2);

			// 21 probes per edge, both corners included.
			for (int j = 0; j < 21; j++) {
				float xj = x1 + (x2 - x1) / 20 * j;
				float yj = y1 + (y2 - y1) / 20 * j;

				Body b1 = pointToObject(xj, yj);
				if (b1 != null) {
					if(b1.getUserData() != null) {
						SpriteDef actor = (SpriteDef) b1.getUserData();
						if (_exist[actor.ObjectIndex] < 1) {
							if (actor.ObjectID >= ConstValue.OT_CART_CARCASS && actor.ObjectID <= ConstValue.OT_UNMOVE_POINT) {
								rectangleFind(b1, _exist);
							} else if(actor.ObjectID >= ConstValue.OT_LEORIC_LEG_LEFT) {
								/* monster */
								zombieArray.get(actor.zombiIndex - 1).isExist = false;
								b1 = zombieArray.get(actor.zombiIndex - 1).selectBody();
								while(b1 != null) {
									b1.setGravityScale(1.0f);
									b1.applyForce(new Vector2(0, 0.001f), b1.getWorldCenter(), true);
									if(b1.getUserData() != null) {
										SpriteDef zombieActor = (SpriteDef) b1.getUserData();
										// This branch leaves damageValue 0 so that checkEvent's
										// fall test counts the part once it drops below y -5.
										zombieActor.lifeValue = 1000;
										zombieActor.damageValue = 0;
										Fixture fixture = b1.getFixtureList().get(0);
										fixture.setSensor(true);
										zombieActor.isBulloon = false;
										if(zombieActor.StatueID < ConstValue.ST_DEATH) {
											zombieActor.StatueID = ConstValue.ST_DEATH;
										}
									}
									b1 = zombieArray.get(actor.zombiIndex - 1).nextBody();
								}
							} else {
								actor.lifeValue -= 1;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns 1, -1 or 0 for positive, negative or zero input.
	 */
	int sign(float _a) {
		return ((_a > 0) ? 1 : ((_a < 0) ? -1 : 0));
	}


	/**
	 * Scans straight down from the box's top at 9.375 in steps of 0.03125 while above 1.09375, at
	 * most 265 probes, each walking every body.
	 */
	Body findObject(float _x) {
		float _y = 9.375f;
		Body b;
		while (_y > 1.09375f) {
			b = pointToObject(_x, _y);
			if (b != null) {
				Log.d("erererERerererer", "sdfsdfsdfsdfdsfds");
				SpriteDef actor = (SpriteDef) b.getUserData();

				/* objects 36 and 8 are skipped and the scan goes on below them */
				if (actor.ObjectID != ConstValue.OT_STONE_BLOCK_STEEL_SPIKES && actor.ObjectID != ConstValue.OT_STONE_BLOCK_WOOD_SPIKES) {
					// The first body hit that is not a spike block decides: inside the lightning
					// range it gets the bolt and is returned, otherwise the cast fails with null.
					if (actor.ObjectID >= ConstValue.OT_CART_CARCASS && actor.ObjectID <= ConstValue.OT_UNMOVE_POINT) {
						electronicIndex = 0;
						electronic_x = Global.SCREEN_DX + Global.SCALE_SCREEN_ORIGIN * _x * Global.PTM_RATIO;
						electronic_y = Global.SCREEN_DY + Global.SCALE_SCREEN_ORIGIN * _y * Global.PTM_RATIO;
						
						electronicSprite.setDisplayFrame(mElectronicAnimation.frames().get(electronicIndex));
						electronicSprite.setScale(Global.SCALE_IMAGE_ORIGIN);
						electronicSprite.setAnchorPoint( CGPoint.make(0.5f,0) );
						electronicSprite.setPosition(electronic_x, electronic_y);
						addChild(electronicSprite, -1);
						// light runs every frame and unlight once after 3 s ends the bolt.
						this.schedule("light");
						this.schedule("unlight", 3.0f);
						return b;
					} else {
						return null;
					}
				}
			}
			_y -= 0.03125f;
		}
		return null;
	}

	/**
	 * Returns the first body with user data whose first fixture contains the point, or null.
	 */
	Body pointToObject(float _x, float _y) {
		Body b;
		Iterator<Body> arraybody = this.getBodies();
		while (arraybody.hasNext()) {
			b = arraybody.next();
			if (b.getUserData() == null) {
				continue;
			}
			Fixture f = b.getFixtureList().get(0);

			if (f.testPoint(new Vector2(_x, _y)) == true) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Starts a push of _count ticks unless one is already running, in which case the request is
	 * dropped.
	 */
	void continueBegin(Body _body, Vector2 _force, int _count) {
		if (continueCount <= 0) {
			continueBody = _body;
			continueForce = _force;
			continueCount = _count;
			continueIndex = 0;
			// No interval is given, so continueLoop runs every frame.
			this.schedule("continueLoop");
		}
	}

	/**
	 * Gives continueBody continueForce as its velocity once a tick until continueCount runs out,
	 * then stops, so that the next continueBegin is taken.
	 */
	public void continueLoop(float dt) {
		if (continueCount > 0) {
			continueBody.setLinearVelocity(continueForce);
			continueIndex++;
			continueCount--;
		}
		// Unschedules in the same tick the count reaches 0, so a body is never pushed more than
		// _count times.
		if (continueCount <= 0) {
			this.unschedule("continueLoop");
		}
	}

}
