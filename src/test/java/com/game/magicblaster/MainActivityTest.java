/*
 * Launches MainActivity and checks what it sets up: the title layer running, background music
 * looping, screen metrics for 480x320 with scale 1 and no x offset, saved progress in Global, and
 * an options menu with Settings.
 */
package com.game.magicblaster;

import static com.game.Host.launch;
import static com.game.Host.runningLayer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.game.common.Global;
import com.game.izombiewitchcraft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchShowsTheTitleWithMusicScaleAndSavedProgress() {
		// Written before launch, so reading the values back proves that launch loads them from
		// this file; commit writes at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("MagicBlasterInfo.dat", Context.MODE_PRIVATE)
				.edit().putInt("Rating 3", 2).putInt("Possible Level", 3).commit();
		launch();
		assertEquals("HelloWorldScene", runningLayer());
		assertEquals(State.STARTED, shadowOf(Global.BackGroundAudio).getState());
		assertTrue(Global.BackGroundAudio.isLooping());
		assertEquals(480, Global.SCREEN_WIDTH, 0);
		assertEquals(320, Global.SCREEN_HEIGHT, 0);
		assertEquals(1, Global.SCALE_SCREEN_ORIGIN, 0);
		assertEquals(0, Global.SCREEN_DX, 0);
		assertEquals(2, Global.getRating(3));
		assertEquals(3, Global.m_possibleLevel);
	}

	@Test
	public void optionsMenuHoldsSettings() {
		MainActivity activity = launch();
		// RoboMenu is Robolectric's Menu implementation, so onCreateOptionsMenu can fill it
		// without a window.
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}
}
