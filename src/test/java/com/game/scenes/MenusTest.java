/*
 * Taps through the title, main menu, reset dialog, sound toggles and level grid, and checks the
 * running layer, Global's progress and the media players after each step. Along the top edge, x
 * 420, 440 and 460 are the main menu's reset, sound and music buttons.
 */
package com.game.scenes;

import static com.game.Host.toMainMenu;
import static com.game.Host.run;
import static com.game.Host.runningLayer;
import static com.game.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.game.common.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

	@Test
	public void titlePlayOpensTheMainMenu() {
		toMainMenu();
		assertEquals("MainScene", runningLayer());
	}

	@Test
	public void mainMenuStartOpensTheLevelGrid() {
		toMainMenu();
		tap(240, 320 - 89);
		run(3);
		assertEquals("LevelsScene", runningLayer());
	}

	@Test
	public void resetProgressAsksFirst() {
		toMainMenu();
		Global.m_possibleLevel = 5;
		Global.setRating(0, 3);
		Global.setRating(5, 2);
		// The reset dialog opens without running the loop. Its right button (x 336) keeps
		// progress. Its left button (x 144) resets it: possible level 0 and index 0 rated 1, while
		// other ratings stay, so index 5 keeps 2.
		tap(420, 10);
		assertEquals("RestartScene", runningLayer());
		tap(336, 320 - 147.5f);
		assertEquals("MainScene", runningLayer());
		assertEquals(5, Global.m_possibleLevel);
		assertEquals(3, Global.getRating(0));

		tap(420, 10);
		tap(144, 320 - 147.5f);
		assertEquals("MainScene", runningLayer());
		assertEquals(0, Global.m_possibleLevel);
		assertEquals(1, Global.getRating(0));
		assertEquals(2, Global.getRating(5));
	}

	@Test
	public void musicAndSoundTogglesSwitchOffAndOn() {
		toMainMenu();
		tap(460, 10);
		assertEquals(State.PAUSED, shadowOf(Global.BackGroundAudio).getState());
		tap(460, 10);
		assertEquals(State.STARTED, shadowOf(Global.BackGroundAudio).getState());
		tap(440, 10);
		// Sound off shows as volume 0 on an effect player, and sound on as volume 1.
		assertEquals(0, shadowOf(Global.SoundSpellBlast).getLeftVolume(), 0);
		tap(440, 10);
		assertEquals(1, shadowOf(Global.SoundSpellBlast).getLeftVolume(), 0);
	}

	@Test
	public void levelGridUnlocksUpToTheReachableLevel() {
		toMainMenu();
		// Reaching index 2 unlocks indices 0 to 2 with rating 1 unless they are rated higher, and
		// index 3 stays 0. Level n sits at x 96 + 70 × ((n - 1) % 5), so 306,62 is level 4, which
		// is locked and leaves the grid in place, while 236,62 opens level 3.
		Global.m_possibleLevel = 2;
		Global.setRating(1, 3);
		tap(240, 320 - 89);
		run(3);
		assertEquals(1, Global.getRating(0));
		assertEquals(3, Global.getRating(1));
		assertEquals(1, Global.getRating(2));
		assertEquals(0, Global.getRating(3));
		tap(306, 62);
		run(3);
		assertEquals("LevelsScene", runningLayer());
		tap(80, 320 - 30);
		run(3);
		assertEquals("MainScene", runningLayer());
		tap(240, 320 - 89);
		run(3);
		tap(236, 62);
		run(3);
		assertEquals("GameScene", runningLayer());
		assertEquals(2, Global.m_selectLevel);
	}
}
