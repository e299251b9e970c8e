/*
 * Checks rules that GameScene applies by calling its methods on an opened level: changeMana,
 * checkGameOver, rectangleFind for lightning, and setBomb. It borrows GameSceneTest's body lookup
 * and key taps, and runs the loop first where a level has to settle.
 */
package com.game.scenes;

import static com.game.Host.openLevel;
import static com.game.Host.run;
import static com.game.scenes.GameSceneTest.bodies;
import static com.game.scenes.GameSceneTest.def;
import static com.game.scenes.GameSceneTest.tapKey;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.game.ActorModel.ZombieModel;
import com.game.common.Global;
import com.game.info.AnimateDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	@Test
	public void manaIsClampedAndShowsOnlyTheKeysItPaysFor() {
		GameScene g = openLevel(6);
		// Mana stays within 0..100. useMana counts the whole amount taken, even past zero: +50 at
		// 100 stays 100; -65 gives 35 and useMana 65; -100 from 35 gives 0 and useMana 65 + 100 =
		// 165.
		g.changeMana(50);
		assertEquals(100, g.mMana);
		assertEquals(0, g.useMana);
		g.changeMana(-65);
		assertEquals(35, g.mMana);
		assertEquals(65, g.useMana);
		// With 35 mana, key 3 (levitation, 40) stays off, while key 2 (30) turns on.
		tapKey(3);
		assertEquals(0, g.keyIndex);
		tapKey(2);
		assertEquals(30, g.keyIndex);
		g.changeMana(-100);
		assertEquals(0, g.mMana);
		assertEquals(165, g.useMana);

		g = openLevel(1);
		tapKey(2);
		g.changeMana(-10);
		tapKey(2);
		assertEquals(0, g.keyIndex);
	}

	@Test
	public void gameOverWaitsWhileASpellCanBeCastOrAnythingMoves() {
		GameScene g = openLevel(1);
		run(1);
		// With full mana a spell can still be cast, so game over stays 0. With 10 mana, less than
		// the cheapest spell (20), it still waits while the coffin moves or an animation runs, and
		// it turns to 1 once neither is left.
		g.checkGameOver(0);
		assertEquals(0, g.mGameOverInt);
		g.mMana = 10;
		Body coffin = bodies(g, 4).get(0);
		coffin.setLinearVelocity(new Vector2(0, 1));
		g.checkGameOver(0);
		assertEquals(0, g.mGameOverInt);
		coffin.setLinearVelocity(new Vector2(0, 0));
		g.mActorAnimate.add(new AnimateDef());
		g.checkGameOver(0);
		assertEquals(0, g.mGameOverInt);
		g.mActorAnimate.clear();
		g.checkGameOver(0);
		assertEquals(1, g.mGameOverInt);

		// with no wooden or stone block left, only levitation (40) can still be cast
		for (Body b : bodies(g, -1))
			if (def(b).ObjectID == 1 || def(b).ObjectID == 6)
				g.world.destroyBody(b);
		g.mGameOverInt = 0;
		// 45 mana covers levitation, so the game waits; 35 does not, so the loss is set.
		g.mMana = 45;
		g.checkGameOver(0);
		assertEquals(0, g.mGameOverInt);
		g.mMana = 35;
		g.checkGameOver(0);
		assertEquals(1, g.mGameOverInt);

		// every monster gone on the last level without the diamond counts as 1
		g.mGameOverInt = 0;
		g.mMana = 100;
		// Setting killMonster equal to mMonster is what marks every monster as gone.
		g.killMonster = g.mMonster;
		Global.m_selectLevel = Global.getLevelCount() - 1;
		g.checkGameOver(0);
		assertEquals(1, g.mGameOverInt);
	}

	@Test
	public void lightningRunsThroughTouchingConductorsOnly() {
		GameScene g = openLevel(6);
		run(1);
		int[] exist = new int[100];
		// pointToObject turns a point in pixels, divided by 32 into metres, into the body under
		// it. rectangleFind marks each conductor it reaches in exist, by ObjectIndex: here three
		// pieces of id 28.
		g.rectangleFind(g.pointToObject(122 / 32f, 122 / 32f), exist);
		int marked = 0;
		for (Body b : bodies(g, -1))
			if (exist[def(b).ObjectIndex] > 0) {
				assertEquals(28, def(b).ObjectID);
				marked++;
			}
		assertEquals(3, marked);

		exist = new int[100];
		// A strike through the conductor at 352,128 damages the crate of id 7 and hits the first
		// figure: its head gains gravity, and its body becomes a sensor with no damage and state
		// 4. The second figure survives.
		Body crate = g.pointToObject(340 / 32f, 144 / 32f);
		assertEquals(7, def(crate).ObjectID);
		float crateLife = def(crate).lifeValue;
		g.rectangleFind(g.pointToObject(352 / 32f, 128 / 32f), exist);
		assertTrue(def(crate).lifeValue < crateLife);
		ZombieModel orc = g.zombieArray.get(0);
		assertEquals(1, orc.head.getGravityScale(), 0);
		assertTrue(orc.body.getFixtureList().get(0).isSensor());
		assertEquals(0, def(orc.body).damageValue, 0);
		assertEquals(4, def(orc.body).StatueID);
		assertTrue(g.zombieArray.get(1).isExist);
	}

	@Test
	public void aBlastPushesByTheBodysForceFactorAndMass() {
		GameScene g = openLevel(16);
		Body core = bodies(g, 15).get(0);
		Body wood = bodies(g, 1).get(0);
		g.setBomb(wood, core, def(core));
		// The expected speed is 2.5 × 0.3 × the core's mass, to within 0.001.
		assertEquals(2.5f * 0.3f * core.getMass(), core.getLinearVelocity().len(), 0.001);
	}
}
