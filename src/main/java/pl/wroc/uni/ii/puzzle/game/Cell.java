/*
 * Pairs one slice of the board picture with the index of the place where it belongs. A Cell never
 * changes, so moving a piece means moving the Cell within Board's list.
 */
package pl.wroc.uni.ii.puzzle.game;

import android.graphics.Bitmap;

public class Cell {
	private final Bitmap cellImage;
	private final int home;

	public Cell(Bitmap cellImage, int home) {
		this.cellImage = cellImage;
		this.home = home;
	}

	public Bitmap getCellImage() {
		return cellImage;
	}

	/** The place on the board where this piece belongs. */
	public int getHome() {
		return home;
	}
}
