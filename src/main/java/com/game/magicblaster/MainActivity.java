/*
 * Hosts the cocos2d scene graph in a full-screen, landscape GL surface and starts on the
 * HelloWorldScene title layer. Setup runs in a fixed order: the director is attached to the view,
 * then the screen-scale factors are written into Global, then the user info is loaded, and only
 * then is the first scene built, because scene constructors read those Global values. Lifecycle
 * callbacks pass pause and resume to the director and to the shared game layer, and focus changes
 * start or pause the background music.
 */
package com.game.magicblaster;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.game.common.Global;
import com.game.izombiewitchcraft.R;
import com.game.scenes.GameScene;
import com.game.scenes.HelloWorldScene;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;

public class MainActivity extends Activity {

	private CCGLSurfaceView mGLSurfaceView;
	/**
	 * Guards the one-time setup in onCreate; as an instance field it starts false again for every
	 * new activity instance Android creates.
	 */
	private boolean isCreated = false;

	static {
		// Runs once, when the class is first loaded, before any activity instance exists.
		System.loadLibrary("gdx");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 设置只执行一次初始化
		if (!isCreated) {
			isCreated = true;
			super.onCreate(savedInstanceState);
			// 锁定为横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// Window features must be requested before setContentView below.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 

			mGLSurfaceView = new CCGLSurfaceView(this);
			setContentView(mGLSurfaceView);
			
			// The director must be bound to the surface before runWithScene below, or it has no
			// view to render into.
			CCDirector.sharedDirector().attachInView(mGLSurfaceView);
			// Must run before any scene is constructed, since HelloWorldScene sizes and positions
			// its sprites from the Global scale values set here.
			getScaledCoordinate();
			Global.loadUserInfo();
			CCScene scene = CCScene.node();
			scene.addChild(new HelloWorldScene(), -1);
			CCDirector.sharedDirector().runWithScene(scene);
		}
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
    	// Music follows window focus, so it pauses while a dialog or another app covers the game
    	// and resumes when focus returns.
    	if(hasFocus) {
    		Global.BackGroundAudio.start();
    	} else {
    		Global.BackGroundAudio.pause();
    	}
        super.onWindowFocusChanged(hasFocus);
    }
	
	/**
	 * Maps the 480x320 design resolution onto the real screen. For example, an 800x480 display
	 * gives width scale 1.6667 and height scale 1.5, so the origin scale is 1.5, SCREEN_DX is (800
	 * - 720) / 2 = 40 and SCREEN_DY is 480 - 480 = 0.
	 */
	protected void getScaledCoordinate() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		Global.SCREEN_WIDTH = metrics.widthPixels;
		Global.SCREEN_HEIGHT = metrics.heightPixels;

		Global.SCALE_SCREEN_WIDTH = Global.SCREEN_WIDTH / 480f;
		Global.SCALE_SCREEN_HEIGHT = Global.SCREEN_HEIGHT / 320f;
		Global.SCALE_SCREEN_ORIGIN = Global.SCALE_SCREEN_WIDTH < Global.SCALE_SCREEN_HEIGHT ? Global.SCALE_SCREEN_WIDTH
				: Global.SCALE_SCREEN_HEIGHT;

		// Image scales copy the screen scales per axis, so art stretches to fill the screen
		// instead of keeping its aspect ratio.
		Global.SCALE_IMAGE_WIDTH = Global.SCALE_SCREEN_WIDTH;
		Global.SCALE_IMAGE_HEIGHT = Global.SCALE_SCREEN_HEIGHT;
		Global.SCALE_IMAGE_ORIGIN = Global.SCALE_IMAGE_WIDTH < Global.SCALE_IMAGE_HEIGHT ? Global.SCALE_IMAGE_WIDTH
				: Global.SCALE_IMAGE_HEIGHT;

		// DX is half the spare width, which centres the design area horizontally; DY takes the
		// whole spare height without halving it.
		Global.SCREEN_DX = (Global.SCREEN_WIDTH - Global.SCALE_SCREEN_ORIGIN * 480f) / 2f;
		Global.SCREEN_DY = Global.SCREEN_HEIGHT - Global.SCALE_SCREEN_ORIGIN * 320f;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The null check skips the game layer when none is shared.
		if (GameScene.sharedGameLayer() != null)
			GameScene.sharedGameLayer().onPause(null);
		CCDirector.sharedDirector().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (GameScene.sharedGameLayer() != null)
			GameScene.sharedGameLayer().onResume(null);
		CCDirector.sharedDirector().onResume();
	}

}
