/*
 * Draws the board's cells in list order as a size×size grid scaled to this view, and turns each
 * touch-down into a place for Game.pick. A white outline marks a pending first pick. Every tap
 * redraws the view, and a pick that solves the board calls PuzzleActivity.finished.
 */
package pl.wroc.uni.ii.puzzle.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import pl.wroc.uni.ii.puzzle.activity.PuzzleActivity;
import pl.wroc.uni.ii.puzzle.game.Cell;
import pl.wroc.uni.ii.puzzle.game.Game;

public class GameView extends View {
	private final PuzzleActivity activity;
	private final Game game;
	private final Paint pickPaint = new Paint();

	public GameView(PuzzleActivity activity, Game game) {
		super(activity);
		this.activity = activity;
		this.game = game;
		pickPaint.setStyle(Paint.Style.STROKE);
		pickPaint.setStrokeWidth(4);
		pickPaint.setColor(Color.WHITE);
	}

	public Game getGame() {
		return game;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int size = game.getBoard().getSize();
		// Uses the view's own size, not the screen size the cells were cut at, so the grid fits
		// wherever the layout places this view.
		int cellWidth = getWidth() / size;
		int cellHeight = getHeight() / size;
		ArrayList<Cell> cells = game.getBoard().getCells();
		for (int i = 0; i < cells.size(); i++) {
			int left = i % size * cellWidth;
			int top = i / size * cellHeight;
			Rect place = new Rect(left, top, left + cellWidth, top + cellHeight);
			// A null source rect draws the whole cell bitmap, scaled into this place.
			canvas.drawBitmap(cells.get(i).getCellImage(), null, place, null);
			if (i == game.getPicked()) {
				canvas.drawRect(place, pickPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int size = game.getBoard().getSize();
			// x is cast to int before multiplying, so all the arithmetic is done in ints: with
			// size 4, width 480 and x 250, the column is 250*4/480 = 2, the third column.
			int col = (int) event.getX() * size / getWidth();
			int row = (int) event.getY() * size / getHeight();
			if (game.pick(row * size + col)) {
				activity.finished();
			}
			// Redraws after every tap, so the outline appears on a first pick and disappears after
			// a swap.
			invalidate();
		}
		// Returns true for every action, so the view keeps receiving the rest of a gesture after
		// ACTION_DOWN.
		return true;
	}
}
