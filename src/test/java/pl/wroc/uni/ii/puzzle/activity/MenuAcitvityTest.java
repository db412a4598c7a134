/*
 * Drives every menu control. Choosing index 2 in the spinner saves "Hard", which reaches the
 * started puzzle's Intent and is restored by a new menu. The view, more-games and fee buttons
 * start the expected screen and store links. The quit dialog finishes the menu only on its
 * positive button.
 */
package pl.wroc.uni.ii.puzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.landerex.puzzle.R;
import com.obbeza.free.AppStart;
import com.obbeza.free.Main;
import com.obbeza.free.Var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAcitvityTest {
	@Test
	public void menuKeepsTheDifficultyAndStartsEachScreen() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		((Spinner) menu.findViewById(R.id.hardshipSpinner)).setSelection(2);
		// Idling runs the pending layout and posted work, after which onItemSelected has run and
		// saved "Hard".
		shadowOf(Looper.getMainLooper()).idle();
		menu.findViewById(R.id.startButton).performClick();
		assertEquals("Hard", AppStart.follow(menu, PuzzleActivity.class).getIntent().getStringExtra("hardship"));
		// A fresh menu built directly reads the saved choice in onCreate.
		MenuAcitvity again = Robolectric.buildActivity(MenuAcitvity.class).setup().get();
		assertEquals("Hard", ((Spinner) again.findViewById(R.id.hardshipSpinner)).getSelectedItem());

		menu.findViewById(R.id.startView).performClick();
		AppStart.follow(menu, Main.class);
		menu.findViewById(R.id.MoreGame).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=" + Var.marketdeveloper, more.getDataString());
		menu.findViewById(R.id.GetFee).performClick();
		assertEquals("market://details?id=" + Var.feepkg, shadowOf(menu).getNextStartedActivity().getDataString());

		// The negative button is tried first, because the positive one finishes the menu.
		assertFalse(quit(menu, DialogInterface.BUTTON_NEGATIVE));
		assertTrue(quit(menu, DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Opens the quit dialog, checks its message, presses the given button and reports whether the
	 * menu is now finishing.
	 */
	private static boolean quit(MenuAcitvity menu, int button) {
		menu.findViewById(R.id.quitButton).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(menu.getString(R.string.quit_confirm), shadowOf(dialog).getMessage());
		dialog.getButton(button).performClick();
		// The dialog delivers a button press to its listener through a handler message, so the
		// looper must run before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		return menu.isFinishing();
	}
}
