/*
 * Opens the menu as the other tests do, draws its whole window into an ARGB bitmap in native
 * graphics mode, writes it as PNG and prints the ad code the start settled on.
 */
package com.obbeza.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.wroc.uni.ii.puzzle.activity.MenuAcitvity;

/** The README's start command: starts the app at Load, follows it to the menu and saves that screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
	@Test
	public void startToMenu() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		View screen = menu.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// folder does not exist.
		try (OutputStream out = new FileOutputStream("target/menu.png")) {
			// PNG is lossless, so Android ignores the quality value of 100.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Ad code: " + Var.AD_Code + "; menu saved to target/menu.png");
	}
}
