package com.game.magicblaster;

import com.game.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start. Android is the host that calls this app, and here Robolectric plays it: this class
 * launches MainActivity on a landscape 480x320 screen, lets the main loop run, and taps the screen
 * at each "x,y" (screen pixels, y from the top) given in the system property taps, printing the
 * running layer after each. Its name keeps it out of the test run: mvn -q test -Dtest=Launcher
 * -Dtaps="240,204 240,231".
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void run() {
		Host.launch();
		System.out.println("start: " + Host.runningLayer());
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			Host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			Host.run(3);
			System.out.println("tap " + tap + ": " + Host.runningLayer());
		}
	}
}
