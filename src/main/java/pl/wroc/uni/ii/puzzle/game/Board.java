/*
 * Scales the picture to width by height and slices it row by row into size×size cells, each tagged
 * with its slice index as home. It then shuffles until at least one cell is out of place. Game
 * swaps entries of the same cells list in place, and isSolved compares each place with its cell's
 * home.
 */
package pl.wroc.uni.ii.puzzle.game;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;

/** The picture cut into size x size cells; a cell's index in getCells() is its place on the board. */
public class Board {
	private final Bitmap image;
	private final Bitmap bitmap;
	private final int size;
	private final ArrayList<Cell> cells = new ArrayList<Cell>();

	public Board(Bitmap image, int size, int width, int height) {
		this.image = image;
		this.size = size;
		bitmap = Bitmap.createScaledBitmap(image, width, height, true);
		// Integer division: width 480 with size 5 gives 96, while width 481 gives the same 96 and
		// leaves the last pixel column unused.
		int cellWidth = width / size;
		int cellHeight = height / size;
		for (int i = 0; i < size * size; i++) {
			cells.add(new Cell(Bitmap.createBitmap(bitmap, i % size * cellWidth,
					i / size * cellHeight, cellWidth, cellHeight), i));
		}
		// Shuffle can return the solved order; the loop reshuffles in that case, so a new board
		// never starts solved.
		do {
			Collections.shuffle(cells);
		} while (isSolved());
	}

	public boolean isSolved() {
		for (int i = 0; i < cells.size(); i++) {
			if (cells.get(i).getHome() != i) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the unscaled input picture, not the screen-sized copy from getBitmap.
	 */
	public Bitmap getImage() {
		return image;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public ArrayList<Cell> getCells() {
		return cells;
	}

	public int getSize() {
		return size;
	}
}
