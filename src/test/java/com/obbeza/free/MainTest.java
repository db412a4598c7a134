/*
 * Follows the menu into Main and steps through the pictures. Previous at index 0 only toasts
 * at_first, and two nexts reach picture 2 through fresh Main instances. Next at Var.max toasts
 * at_last, starts nothing and keeps the saved index. Native graphics mode gives decoded bitmaps
 * real pixels, so pictures are compared by their top-left pixel. The test ends by checking that a
 * puzzle started afterwards uses the last saved picture.
 */
package com.obbeza.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landerex.puzzle.R;
import com.mobisage.android.MobiSageAdBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import pl.wroc.uni.ii.puzzle.activity.MenuAcitvity;
import pl.wroc.uni.ii.puzzle.activity.PuzzleActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	@Test
	public void mainStepsThroughThePicturesThatThePuzzleThenPlays() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		menu.findViewById(R.id.startView).performClick();
		Main main = AppStart.follow(menu, Main.class);
		assertShows(main, 0);
		// Under the default code from start, adView6 holds a MobiSage banner, and adView4 holds
		// one hidden supplement for each entry after the first.
		assertTrue(((ViewGroup) main.findViewById(R.id.adView6)).getChildAt(0) instanceof MobiSageAdBanner);
		ViewGroup hidden = (ViewGroup) main.findViewById(R.id.adView4);
		assertEquals(Var.AdArray.length - 1, hidden.getChildCount());
		assertEquals(View.GONE, hidden.getChildAt(0).getVisibility());

		main.findViewById(R.id.igbPre).performClick();
		assertEquals(main.getString(R.string.at_first), ShadowToast.getTextOfLatestToast());
		main.findViewById(R.id.next).performClick();
		// Every accepted step starts a new Main, so follow builds it before the next click.
		main = AppStart.follow(main, Main.class);
		main.findViewById(R.id.next).performClick();
		main = AppStart.follow(main, Main.class);
		assertShows(main, 2);

		JigsawPub.WriteUserinfo("pic", Var.max);
		// Built directly, because writing user info alone starts no activity.
		main = Robolectric.buildActivity(Main.class).setup().get();
		main.findViewById(R.id.next).performClick();
		assertEquals(main.getString(R.string.at_last), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals(Var.max, JigsawPub.getUserInfo("pic", 0));

		menu.findViewById(R.id.startButton).performClick();
		PuzzleActivity puzzle = AppStart.follow(menu, PuzzleActivity.class);
		// getImage is the unscaled picture, so its pixel matches a fresh decode of the same
		// resource.
		assertEquals(JigsawPub.readBitMap(puzzle, Var.mThumbIds[Var.max]).getPixel(0, 0),
				AppStart.gameView(puzzle).getGame().getBoard().getImage().getPixel(0, 0));
	}

	/**
	 * Compares the shown image with the expected resource at pixel (0,0) only.
	 */
	private static void assertShows(Main main, int index) {
		ImageView image = (ImageView) main.findViewById(R.id.imgView);
		assertEquals(((BitmapDrawable) main.getDrawable(Var.mThumbIds[index])).getBitmap().getPixel(0, 0),
				((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
	}
}
