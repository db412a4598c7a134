/*
 * Holds the loading ImageView, which Load binds after setting its layout. Everything else comes
 * from PubActivity.
 */
package com.obbeza.free;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Loading extends PubActivity{
	LinearLayout layout1;

	protected ImageView imgLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
