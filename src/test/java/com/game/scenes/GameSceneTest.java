/*
 * Plays levels through the running app. Each test opens a level with Host, taps keys, bodies or
 * buttons, and runs the main loop so that GameScene's ticks apply spells, deaths, scoring and
 * endings. It then checks the scene's fields, the saved preferences and the running layer. The
 * static helpers map Box2D bodies to screen taps at 32 pixels a metre, with y flipped against the
 * 320-pixel height, and GameRulesTest uses them too.
 */
package com.game.scenes;

import static com.game.Host.openLevel;
import static com.game.Host.run;
import static com.game.Host.runningLayer;
import static com.game.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.game.ActorModel.ZombieModel;
import com.game.Host;
import com.game.common.Global;
import com.game.info.SpriteDef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	/**
	 * Lists the scene's bodies that carry a SpriteDef: all of them for a negative id, or only
	 * those of that ObjectID. Bodies with no user data are skipped.
	 */
	static List<Body> bodies(GameScene g, int objectId) {
		List<Body> found = new ArrayList<Body>();
		for (Iterator<Body> it = g.getBodies(); it.hasNext();) {
			Body b = it.next();
			if (b.getUserData() != null && (objectId < 0 || def(b).ObjectID == objectId))
				found.add(b);
		}
		return found;
	}

	static SpriteDef def(Body b) {
		return (SpriteDef) b.getUserData();
	}

	/** Taps the screen where the body is (32 pixels a metre on the 480x320 screen). */
	static void tapOn(Body b) {
		tap(b.getPosition().x * 32, 320 - b.getPosition().y * 32);
	}

	static void tapKey(int key) {
		// Keys 1 to 4 sit 16 pixels above the bottom edge at x 109, 142, 176 and 210. They set
		// keyIndex to 20 (blast), 30 (disintegrate), 40 (levitate) and 50 (lightning).
		tap(new float[] { 109, 142, 176, 210 }[key - 1], 320 - 16);
	}

	static void killAllMonsters(GameScene g) {
		// A body with zombiIndex above 0 belongs to a figure; setting its life to 0 lets the next
		// ticks kill it.
		for (Body b : bodies(g, -1))
			if (def(b).zombiIndex > 0)
				def(b).lifeValue = 0;
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MagicBlasterInfo.dat",
				Context.MODE_PRIVATE);
	}

	@Test
	public void levelIsBuiltAndItsBodiesAndSpritesFollowThePhysics() {
		GameScene g = openLevel(1);
		assertEquals("GameScene", runningLayer());
		assertEquals(2, g.mMonster);
		assertEquals(2, g.zombieArray.size());
		// Level 1 holds 22 bodies with user data and two monsters.
		assertEquals(22, bodies(g, -1).size());
		assertEquals(100, g.mMana);
		Body coffin = bodies(g, 4).get(0);
		float y = coffin.getPosition().y;
		coffin.setLinearVelocity(new Vector2(0, 5));
		run(0.1);
		assertTrue(coffin.getPosition().y > y);
		// After a tick, the SpriteDef's x and y equal the body's position times 32.
		assertEquals(coffin.getPosition().x * 32, def(coffin).x, 0.01);
		assertEquals(coffin.getPosition().y * 32, def(coffin).y, 0.01);
		int time = g.mTime;
		run(2);
		// Two seconds of the loop raise mTime by at least 2.
		assertTrue(g.mTime >= time + 2);
	}

	@Test
	public void blastDestroysAWoodBlock() {
		GameScene g = openLevel(1);
		Body wood = bodies(g, 1).get(0);
		tapKey(1);
		// Choosing blast marks the wood blocks with state 2. The tap then leaves 2 wood blocks,
		// spends 20 mana, and switches the key back off.
		assertEquals(20, g.keyIndex);
		assertEquals(2, def(wood).StatueID);
		tapOn(wood);
		assertEquals(2, bodies(g, 1).size());
		assertEquals(80, g.mMana);
		assertEquals(20, g.useMana);
		assertEquals(0, g.keyIndex);
		assertEquals(0, g.mKeyButton1.selectedIndex());
	}

	@Test
	public void disintegrateDestroysAStoneBlock() {
		GameScene g = openLevel(2);
		int stones = bodies(g, 6).size();
		tapKey(2);
		assertEquals(30, g.keyIndex);
		tapOn(bodies(g, 6).get(0));
		assertEquals(stones - 1, bodies(g, 6).size());
		assertEquals(70, g.mMana);
	}

	@Test
	public void levitateLiftsADynamicBody() {
		GameScene g = openLevel(4);
		Body barrel = bodies(g, 37).get(0);
		float y = barrel.getPosition().y;
		tapKey(3);
		assertEquals(40, g.keyIndex);
		tapOn(barrel);
		// Levitation sets isBulloon on the barrel and costs 40 mana. Half a second later the
		// barrel has risen by more than half a metre.
		assertTrue(def(barrel).isBulloon);
		assertEquals(60, g.mMana);
		run(0.5);
		assertTrue(barrel.getPosition().y > y + 0.5f);
	}

	@Test
	public void lightningStrikesTheFirstConductorInTheColumn() {
		GameScene g = openLevel(6);
		tapKey(4);
		assertEquals(50, g.keyIndex);
		// A tap at x 122 strikes the steel piece of id 28 in that column. It shows state 3, and
		// after about three seconds it is back at 1 and electronicIndex is 0.
		tap(122, 150);
		assertEquals(50, g.mMana);
		Body steel = g.pointToObject(122 / 32f, 122 / 32f);
		assertEquals(28, def(steel).ObjectID);
		assertEquals(3, def(steel).StatueID);
		run(3.1);
		assertEquals(1, def(steel).StatueID);
		assertEquals(0, g.electronicIndex);
	}

	@Test
	public void keysSwitchOneAnotherOffAndNeedTheirMana() {
		GameScene g = openLevel(6);
		tapKey(1);
		// Choosing key 2 clears key 1: wood blocks drop back to state 1 and stones show state 2.
		// Tapping the chosen key again turns it off.
		tapKey(2);
		assertEquals(0, g.mKeyButton1.selectedIndex());
		assertEquals(1, g.mKeyButton2.selectedIndex());
		assertEquals(30, g.keyIndex);
		assertEquals(1, def(bodies(g, 1).get(0)).StatueID);
		assertEquals(2, def(bodies(g, 6).get(0)).StatueID);
		tapKey(2);
		assertEquals(0, g.keyIndex);
		assertEquals(1, def(bodies(g, 6).get(0)).StatueID);

		// With 15 mana left, neither key 2 (30) nor key 1 (20) can be chosen.
		g.changeMana(-85);
		tapKey(2);
		tapKey(1);
		assertEquals(0, g.keyIndex);
	}

	@Test
	public void breakingAManaBottleAddsMana() {
		GameScene g = openLevel(3);
		// Breaking the bottle of id 39 at 40 mana gives 80, and the bottle's body is removed
		// within 0.05 s.
		g.changeMana(-60);
		def(bodies(g, 39).get(0)).lifeValue = 0;
		run(0.05);
		assertEquals(80, g.mMana);
		assertTrue(bodies(g, 39).isEmpty());
	}

	@Test
	public void aBarrelBlastDamagesAndPushesWhatIsNear() {
		GameScene g = openLevel(1);
		// A barrel of id 37 at life 0 blows up within 0.05 s. It kills the nearer figure and
		// throws it towards negative x.
		def(bodies(g, 37).get(0)).lifeValue = 0;
		run(0.05);
		assertTrue(bodies(g, 37).isEmpty());
		ZombieModel near = g.zombieArray.get(1);
		assertFalse(near.isExist);
		assertTrue(near.body.getLinearVelocity().x < 0);
	}

	@Test
	public void aBombBlowsUpWhenItsFuseHasBurnt() {
		GameScene g = openLevel(11);
		Body bomb = bodies(g, 14).get(0);
		// A bomb of id 14 at life 0 first lights its fuse (state 3), and its body is gone two
		// seconds later.
		def(bomb).lifeValue = 0;
		run(0.05);
		assertEquals(3, def(bomb).StatueID);
		run(2);
		assertTrue(bodies(g, 14).isEmpty());
	}

	@Test
	public void aDeadMonsterIsCountedWhenItFalls() {
		GameScene g = openLevel(1);
		ZombieModel orc = g.zombieArray.get(0);
		// A head at life 0 takes the figure out at once. killMonster rises only after two more
		// seconds, bringing a score of 400.
		def(orc.head).lifeValue = 0;
		run(0.05);
		assertFalse(orc.isExist);
		assertEquals(0, g.killMonster);
		run(2);
		assertEquals(1, g.killMonster);
		assertEquals(400, g.mScore);
	}

	@Test
	public void aLossGivesRatingOneAndItsDialog() {
		GameScene g = openLevel(1);
		// With no mana left and nothing moving, a loss (1) is set within a second and saved as
		// rating 1. The button at 240, 33 from the bottom leads back to the level grid.
		g.changeMana(-100);
		run(1);
		assertEquals(1, g.mGameOverInt);
		assertEquals(1, Global.getRating(0));
		assertEquals(1, prefs().getInt("Rating 0", 0));
		tap(240, 320 - 33);
		run(3);
		assertEquals("LevelsScene", runningLayer());
	}

	@Test
	public void aWinUnlocksTheNextLevelAndDisablesTheKeys() {
		GameScene g = openLevel(1);
		// Possible level 0 makes level 1 the newest, so the win rates it 2 and unlocks index 1
		// with rating 1, saved. Keys stop responding, and the button at x 290 opens index 1 in a
		// new scene.
		Global.m_possibleLevel = 0;
		killAllMonsters(g);
		run(3);
		assertEquals(2, g.mGameOverInt);
		assertEquals(2, Global.getRating(0));
		assertEquals(1, Global.m_possibleLevel);
		assertEquals(1, Global.getRating(1));
		assertEquals(1, prefs().getInt("Possible Level", 0));
		tapKey(1);
		assertEquals(0, g.keyIndex);
		tap(290, 320 - 33);
		run(3);
		assertEquals(1, Global.m_selectLevel);
		assertNotSame(g, GameScene.sharedGameLayer());
	}

	@Test
	public void aWinWithTheDiamondRatesThreeAndResets() {
		GameScene g = openLevel(1);
		// Breaking the diamond of id 2 before the monsters die makes the win rate 3. The button at
		// x 190 replays the same level in a fresh scene, with game over back at 0.
		def(bodies(g, 2).get(0)).lifeValue = 0;
		killAllMonsters(g);
		run(3);
		assertEquals(1, g.diamond);
		assertEquals(3, g.mGameOverInt);
		assertEquals(3, Global.getRating(0));
		tap(190, 320 - 33);
		run(0.1);
		assertNotSame(g, GameScene.sharedGameLayer());
		assertEquals(0, Global.m_selectLevel);
		assertEquals(0, GameScene.sharedGameLayer().mGameOverInt);
	}

	@Test
	public void theBarResetsTheLevelAndOpensTheGrid() {
		GameScene g = openLevel(2);
		tapKey(1);
		tapOn(bodies(g, 1).get(0));
		// On the top bar, 400,10 rebuilds the level in a new scene with full mana, and 420,10
		// opens the grid.
		tap(400, 10);
		run(0.1);
		GameScene again = GameScene.sharedGameLayer();
		assertNotSame(g, again);
		assertEquals(100, again.mMana);
		assertEquals(1, Global.m_selectLevel);
		tap(420, 10);
		run(3);
		assertEquals("LevelsScene", runningLayer());
	}

	@Test
	public void theLastLevelWonWithTheDiamondShowsTheEndScreenWhichResets() {
		// Winning index 24 with the diamond leads to a scene with no world and sets m_selectLevel
		// to 25. Tapping 400,8 there resets to index 0 with a world.
		GameScene g = openLevel(25);
		def(bodies(g, 2).get(0)).lifeValue = 0;
		killAllMonsters(g);
		run(3);
		GameScene end = GameScene.sharedGameLayer();
		assertNotSame(g, end);
		assertNull(end.world);
		assertEquals(25, Global.m_selectLevel);
		assertEquals(3, Global.getRating(24));
		tap(400, 8);
		run(0.1);
		assertEquals(0, Global.m_selectLevel);
		assertNotNull(GameScene.sharedGameLayer().world);
	}

	@Test
	public void pauseHoldsTheGameUntilResume() {
		GameScene g = openLevel(1);
		// Pausing the activity stops mTime, and resuming lets it count again.
		Host.controller.pause();
		int time = g.mTime;
		run(3);
		assertEquals(time, g.mTime);
		Host.controller.resume();
		run(3);
		assertTrue(g.mTime > time);
	}

	@Test
	public void levelFiveStandsOscarOnItsFloor() {
		GameScene g = openLevel(5);
		assertEquals(3, g.mMonster);
		Body[] parts = new Body[5];
		// Ids 13 down to 9 are one body each. After two seconds each stands above the one before
		// it and is jointed to it.
		for (int id = 13; id >= 9; id--) {
			assertEquals(1, bodies(g, id).size());
			parts[13 - id] = bodies(g, id).get(0);
		}
		run(2);
		for (int i = 1; i < 5; i++) {
			assertTrue(parts[i].getPosition().y > parts[i - 1].getPosition().y);
			boolean joined = false;
			for (JointEdge edge : parts[i].getJointList())
				joined |= edge.other == parts[i - 1];
			assertTrue(joined);
		}
		assertNotNull(def(parts[2]).sprite.displayedFrame());
		assertEquals(0, g.mGameOverInt);
	}

	@Test
	public void levelNineteensSecondBarrelPushesForThreeTicks() {
		GameScene g = openLevel(19);
		// The barrel with ObjectIndex 2 starts a three-tick push: continueCount is 3 after about
		// 1/60 s and 0 a tenth of a second later, with continueIndex at 3. continueBegin then
		// pushes the given body at the given velocity on the next tick.
		for (Body b : bodies(g, 37))
			if (def(b).ObjectIndex == 2)
				def(b).lifeValue = 0;
		run(0.017);
		assertEquals(3, g.continueCount);
		assertNotNull(g.continueBody);
		run(0.1);
		assertEquals(0, g.continueCount);
		assertEquals(3, g.continueIndex);
		Body orc = g.zombieArray.get(0).head;
		g.continueBegin(orc, new Vector2(0, 4), 3);
		run(0.017);
		assertEquals(orc, g.continueBody);
		assertEquals(4, orc.getLinearVelocity().y, 0.001);
		run(3);
		assertEquals(0, g.continueCount);
		assertEquals("GameScene", runningLayer());
		assertTrue(g.mTime > 2);
	}

	@Test
	public void everyLevelAndTheEndScreenOpenFromTheirArt() {
		Host.launch();
		// Index 25, one past the last level, builds the end screen with no world; every other
		// index builds a world.
		for (int level = 0; level <= Global.getLevelCount(); level++) {
			Global.m_selectLevel = level;
			GameScene g = new GameScene();
			assertEquals(level == 25, g.world == null);
		}
	}
}
