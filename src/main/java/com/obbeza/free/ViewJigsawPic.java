/*
 * Shows the whole picture for the saved "pic" index; PuzzleActivity opens this screen from its
 * options menu.
 */
package com.obbeza.free;

import android.os.Bundle;
import android.widget.ImageView;

import com.landerex.puzzle.R;

public class ViewJigsawPic extends PubActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewjigsawpic);
		((ImageView) findViewById(R.id.imgView)).setImageResource(Var.mThumbIds[JigsawPub.getUserInfo("pic", 0)]);
	}
}
