/*
 * Shows the picture whose index is saved under "pic" in Var.mThumbIds, with buttons that step that
 * index back or forward. A step that stays within 0..Var.max saves the new index, and
 * JigsawPub.refreshMain then starts Main again, which reads the index in onCreate. A step outside
 * that range only shows a message and saves nothing.
 */
package com.obbeza.free;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landerex.puzzle.R;

public class Main extends PubActivity implements View.OnClickListener {
	private int index;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		index = JigsawPub.getUserInfo("pic", 0);
		((ImageView) findViewById(R.id.imgView)).setImageResource(Var.mThumbIds[index]);
		findViewById(R.id.igbPre).setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
		LinearLayout layout4 = findViewById(R.id.adView4);
		AdPub.initad(this, layout4, findViewById(R.id.adView5),
				findViewById(R.id.adView6));
		AdPub.SupplementAd(layout4, this);
	}

	public void onClick(View v) {
		// Any view other than next counts as previous: at index 0, igbPre gives -1, so at_first is
		// shown.
		int to = v.getId() == R.id.next ? index + 1 : index - 1;
		if (to < 0) {
			JigsawPub.Show(getRs(R.string.at_first), this);
		} else if (to > Var.max) {
			JigsawPub.Show(getRs(R.string.at_last), this);
		} else {
			JigsawPub.WriteUserinfo("pic", to);
			JigsawPub.refreshMain(this, Main.class);
		}
	}
}
