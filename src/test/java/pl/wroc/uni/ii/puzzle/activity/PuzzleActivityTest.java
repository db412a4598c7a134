/*
 * Plays real boards through touch events. The first test solves a 4×4 board, accepts the finished
 * dialog, and checks three things: the picture index advances, a new PuzzleActivity starts with
 * the same difficulty, and destroying the old one recycles every cell bitmap. The second test
 * checks the grid sizes for Easy and Hard, and that only a second pick swaps. The third test
 * checks that the options item shows picture 3 whole.
 */
package pl.wroc.uni.ii.puzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.landerex.puzzle.R;
import com.obbeza.free.AppStart;
import com.obbeza.free.JigsawPub;
import com.obbeza.free.Var;
import com.obbeza.free.ViewJigsawPic;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.wroc.uni.ii.puzzle.game.Cell;
import pl.wroc.uni.ii.puzzle.game.Game;
import pl.wroc.uni.ii.puzzle.view.GameView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleActivityTest {
	@Test
	public void tappingPairsBringsEveryCellHomeAndOffersTheNextPicture() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		// The saved value, not the spinner, supplies the difficulty that the Start button passes
		// on, so 16 cells are expected.
		JigsawPub.WriteUserinfo("hardship", "Medium");
		menu.findViewById(R.id.startButton).performClick();
		// The controller is kept so the activity can be destroyed at the end.
		ActivityController<PuzzleActivity> controller = Robolectric.buildActivity(PuzzleActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup();
		PuzzleActivity puzzle = controller.get();
		GameView view = AppStart.gameView(puzzle);
		ArrayList<Cell> cells = view.getGame().getBoard().getCells();
		// A copy taken before solving, since the swaps reorder cells while every bitmap must be
		// checked later.
		ArrayList<Cell> pieces = new ArrayList<Cell>(cells);
		assertEquals(16, cells.size());
		assertFalse(view.getGame().getBoard().isSolved());
		// For each place in turn, finds the later cell whose home it is, then taps that cell and
		// then the place. Earlier places are already right, so every cell ends up home. For
		// example, if place 0 holds home 5 and place 7 holds home 0, taps on 7 and then 0 swap
		// them.
		for (int place = 0; place < cells.size(); place++) {
			for (int from = place; from < cells.size(); from++) {
				if (from != place && cells.get(from).getHome() == place) {
					tap(view, from);
					tap(view, place);
				}
			}
		}
		// The last swap also called finished, which opened the dialog read next.
		assertTrue(view.getGame().getBoard().isSolved());

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(puzzle.getString(R.string.finished), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Picture 0 moves on to 1 after OK.
		assertEquals(1, JigsawPub.getUserInfo("pic", 0));
		assertEquals("Medium", AppStart.follow(puzzle, PuzzleActivity.class).getIntent().getStringExtra("hardship"));
		// Restarting through refreshPuzzleActivity leaves the old activity finishing.
		assertTrue(puzzle.isFinishing());
		// Driving the lifecycle to destroy runs onDestroy, where the cell bitmaps get recycled.
		controller.pause().stop().destroy();
		for (Cell cell : pieces) {
			assertTrue(cell.getCellImage().isRecycled());
		}
	}

	@Test
	public void difficultySetsTheGridAndOnlyASecondPickSwaps() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		JigsawPub.WriteUserinfo("hardship", "Easy");
		// Calls StartPuzzle directly instead of clicking the button.
		JigsawPub.StartPuzzle(menu);
		assertEquals(9, AppStart.gameView(AppStart.follow(menu, PuzzleActivity.class)).getGame().getBoard().getCells().size());
		JigsawPub.WriteUserinfo("hardship", "Hard");
		JigsawPub.StartPuzzle(menu);
		Game game = AppStart.gameView(AppStart.follow(menu, PuzzleActivity.class)).getGame();
		ArrayList<Cell> cells = game.getBoard().getCells();
		assertEquals(25, cells.size());

		Cell first = cells.get(0);
		Cell second = cells.get(1);
		// A first pick only marks place 0: it returns false and leaves the list unchanged.
		assertFalse(game.pick(0));
		assertSame(first, cells.get(0));
		// The second pick swaps places 0 and 1.
		game.pick(1);
		assertSame(second, cells.get(0));
		assertSame(first, cells.get(1));
	}

	@Test
	public void viewpicItemShowsTheCurrentPictureWhole() throws Exception {
		MenuAcitvity menu = AppStart.openMenu();
		JigsawPub.WriteUserinfo("pic", 3);
		menu.findViewById(R.id.startButton).performClick();
		PuzzleActivity puzzle = AppStart.follow(menu, PuzzleActivity.class);
		// A Menu the test can fill and read back, without showing any menu.
		RoboMenu options = new RoboMenu(puzzle);
		puzzle.onCreateOptionsMenu(options);
		MenuItem item = options.getItem(0);
		assertEquals(puzzle.getString(R.string.viewpic), item.getTitle());
		puzzle.onOptionsItemSelected(item);
		ViewJigsawPic pic = AppStart.follow(puzzle, ViewJigsawPic.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) pic.findViewById(R.id.imgView)).getDrawable()).getBitmap();
		Bitmap other = ((BitmapDrawable) pic.getDrawable(Var.mThumbIds[4])).getBitmap();
		assertEquals(((BitmapDrawable) pic.getDrawable(Var.mThumbIds[3])).getBitmap().getPixel(0, 0), shown.getPixel(0, 0));
		// Picture 4 differs from picture 3 at (0,0), so the equal pixel above must come from
		// picture 3.
		assertNotEquals(other.getPixel(0, 0), shown.getPixel(0, 0));
	}

	/**
	 * Touches the centre of a place: with place 6 on a 4×4 board of width 400, x = (2 + 0.5) * 400
	 * / 4 = 250, and y is taken from row 1.
	 */
	private static void tap(GameView view, int place) {
		int size = view.getGame().getBoard().getSize();
		float x = (place % size + 0.5f) * view.getWidth() / size;
		float y = (place / size + 0.5f) * view.getHeight() / size;
		long now = SystemClock.uptimeMillis();
		// Reaches GameView.onTouchEvent, which acts only on ACTION_DOWN, so no ACTION_UP is
		// needed.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
	}
}
