/*
 * Calls the contact listener's beginEvent and checkZombieWithCart directly, without stepping the
 * world. Each call passes the two bodies, or null, with their SpriteDefs and an impact value, and
 * the test then reads lifeValue and gravity scale. Figures are ZombieModels made of head and body
 * parts, and the listener shares its figure and cart lists with the ActorModel.
 */
package com.game.common;

import static com.game.Host.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.game.ActorModel.ActorModel;
import com.game.ActorModel.ZombieModel;
import com.game.info.SpriteDef;

import org.cocos2d.layers.CCLayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyListenerTest {
	MyListener listener = new MyListener();
	ActorModel actors;

	/** Level 2's bodies: two figures and a cart. */
	@Before
	public void start() {
		launch();
		// Index 1 is the level that ActorModel builds its figures and cart from.
		Global.m_selectLevel = 1;
		World world = new World(new Vector2(0, -10), true);
		actors = new ActorModel(new CCLayer(), world);
		listener.setWorld(world);
		// The listener looks a body up in these lists, so it must be given the ActorModel's own
		// lists.
		listener.zombieArray = actors.zombieArray;
		listener.cartArray = actors.cartArray;
	}

	static SpriteDef def(Body b) {
		return (SpriteDef) b.getUserData();
	}

	/**
	 * Makes a SpriteDef with life 100 and no body behind it, so tests pass null in place of its
	 * Body.
	 */
	static SpriteDef actor(int objectId, float damage, boolean dynamic) {
		SpriteDef actor = new SpriteDef();
		actor.ObjectID = objectId;
		actor.damageValue = damage;
		actor.isDynamic = dynamic;
		actor.lifeValue = 100;
		return actor;
	}

	@Test
	public void partsOfOneFigureDoNotHurtEachOther() {
		ZombieModel orc = actors.zombieArray.get(0);
		listener.beginEvent(orc.head, def(orc.head), orc.body, def(orc.body), 10);
		assertEquals(100, def(orc.body).lifeValue, 0);
	}

	@Test
	public void aHitOnAFigureWakesItsGravity() {
		ZombieModel orc = actors.zombieArray.get(1);
		listener.beginEvent(null, actor(6, 0, false), orc.body, def(orc.body), 10);
		// A hit with damage 0 changes nothing, and the head keeps gravity scale 0. A hit with
		// damage 5 gives the head gravity 1 and takes the body from 100 to 95.
		assertEquals(0, orc.head.getGravityScale(), 0);
		assertEquals(100, def(orc.body).lifeValue, 0);
		listener.beginEvent(null, actor(6, 5, false), orc.body, def(orc.body), 10);
		assertEquals(1, orc.head.getGravityScale(), 0);
		assertEquals(95, def(orc.body).lifeValue, 0);
	}

	@Test
	public void barrelsTakeHalfAPointFromWhatMoves() {
		SpriteDef barrel = actor(37, 1, true);
		// A dynamic actor costs the barrel 0.5 whatever its damage of 5, and a static one costs
		// nothing. Once the barrel is levitated (isBulloon), a static actor costs 0.5 too: 100,
		// 99.5, 99.5, 99.
		listener.beginEvent(null, actor(1, 5, true), null, barrel, 10);
		assertEquals(99.5f, barrel.lifeValue, 0);
		listener.beginEvent(null, actor(1, 5, false), null, barrel, 10);
		assertEquals(99.5f, barrel.lifeValue, 0);
		barrel.isBulloon = true;
		listener.beginEvent(null, actor(1, 5, false), null, barrel, 10);
		assertEquals(99f, barrel.lifeValue, 0);

		// On index 20, the actor with ObjectIndex 2 leaves the barrel unharmed.
		Global.m_selectLevel = 20;
		SpriteDef second = actor(1, 5, true);
		second.ObjectIndex = 2;
		listener.beginEvent(null, second, null, barrel, 10);
		assertEquals(99f, barrel.lifeValue, 0);
	}

	@Test
	public void weakImpactsAndLevelExceptionsDoNoDamage() {
		SpriteDef block = actor(1, 1, false);
		// An impact of 0.2 does no harm, while the same hit at impact 10 takes the block from 100
		// to 90.
		listener.beginEvent(null, actor(3, 1, true), null, block, 0.2f);
		assertEquals(100, block.lifeValue, 0);
		listener.beginEvent(null, actor(3, 1, true), null, block, 10);
		assertEquals(90, block.lifeValue, 0);

		// On index 21, an object of id 64 takes no damage, yet beginEvent still returns true.
		Global.m_selectLevel = 21;
		SpriteDef demonLeg = actor(64, 1, true);
		assertTrue(listener.beginEvent(null, actor(3, 5, true), null, demonLeg, 10));
		assertEquals(100, demonLeg.lifeValue, 0);
	}

	@Test
	public void aFigureByItsCartIsSpared() {
		Body cart = actors.cartArray.get(0);
		ZombieModel orc = actors.zombieArray.get(0);
		// While apart, the figure and cart give false. Once the figure's body is moved onto the
		// cart's position they give true. A head passed in the cart's place gives false.
		assertFalse(listener.checkZombieWithCart(cart, def(cart), orc.body, def(orc.body)));
		orc.body.setTransform(cart.getPosition(), 0);
		assertTrue(listener.checkZombieWithCart(cart, def(cart), orc.body, def(orc.body)));
		assertFalse(listener.checkZombieWithCart(orc.head, def(orc.head), orc.body, def(orc.body)));
	}
}
