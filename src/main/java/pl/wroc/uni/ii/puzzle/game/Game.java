/*
 * Keeps the two-tap state over a Board: picked is -1 while nothing is chosen, otherwise the first
 * tapped place waiting for a second tap.
 */
package pl.wroc.uni.ii.puzzle.game;

import java.util.Collections;

public class Game {
	private final Board board;
	private int picked = -1;

	public Game(Board board) {
		this.board = board;
	}

	public Board getBoard() {
		return board;
	}

	public int getPicked() {
		return picked;
	}

	/** A first pick marks a place, a second swaps the two cells; answers whether every cell is home. */
	public boolean pick(int place) {
		if (picked < 0) {
			picked = place;
			return false;
		}
		// Picking the same place twice swaps a cell with itself, which only clears the pick.
		Collections.swap(board.getCells(), picked, place);
		picked = -1;
		return board.isSolved();
	}
}
