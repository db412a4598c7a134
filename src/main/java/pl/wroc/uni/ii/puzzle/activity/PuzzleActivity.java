/*
 * Plays one puzzle. onCreate cuts the saved picture into a square grid sized by the "hardship"
 * extra, wraps it in a Game and a GameView, and lays that view out with an ad view. GameView calls
 * finished when a swap solves the board. Accepting the dialog saves the next picture index,
 * wrapping after Var.max, and restarts this activity. The options menu opens the whole picture,
 * and onDestroy frees the game bitmaps and the ad views.
 */
package pl.wroc.uni.ii.puzzle.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.landerex.puzzle.R;
import com.obbeza.free.AdPub;
import com.obbeza.free.DialogDealInterface;
import com.obbeza.free.JigsawPub;
import com.obbeza.free.PubActivity;
import com.obbeza.free.Var;

import java.util.Arrays;

import pl.wroc.uni.ii.puzzle.game.Board;
import pl.wroc.uni.ii.puzzle.game.Game;
import pl.wroc.uni.ii.puzzle.view.GameView;

public class PuzzleActivity extends PubActivity {
	private GameView gameView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Easy, Medium and Hard cut the picture into 3x3, 4x4 and 5x5 cells
		int size = Arrays.asList(getResources().getStringArray(R.array.hardships))
				.indexOf(getIntent().getStringExtra("hardship")) + 3;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The board is cut at full screen size from the display metrics, while GameView later
		// scales each cell into its own measured grid.
		Board board = new Board(JigsawPub.readBitMap(this, Var.mThumbIds[JigsawPub.getUserInfo("pic", 0)]),
				size, dm.widthPixels, dm.heightPixels);
		gameView = new GameView(this, new Game(board));
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView);
		layout.addView(AdPub.createAdView(this));
		setContentView(layout);
	}

	/** Every cell is home: offer the next picture. */
	public void finished() {
		JigsawPub.showDialog(getRs(R.string.app_name), getRs(R.string.finished),
				getRs(R.string.confirm), getRs(R.string.cancel), this,
				new DialogDealInterface() {
					public void clickOK() {
						// With Var.max at 25, picture 25 becomes (25 + 1) % 26 = 0, and picture 4
						// becomes 5.
						JigsawPub.WriteUserinfo("pic", (JigsawPub.getUserInfo("pic", 0) + 1) % (Var.max + 1));
						JigsawPub.refreshPuzzleActivity(PuzzleActivity.this, PuzzleActivity.class);
					}

					public void clickCancle() {
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.viewpic);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item opens the picture view, since the menu holds only one item.
		JigsawPub.StartViewJigsawPic(this);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy; PuzzleActivityTest expects every cell bitmap to be recycled
		// once the activity is destroyed.
		JigsawPub.recycleGameBimap(gameView);
		AdPub.destroyGh();
		super.onDestroy();
	}
}
