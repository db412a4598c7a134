/*
 * Base of every screen: onCreate binds Var.user to the private "user" preferences before a
 * subclass's own onCreate steps run.
 */
package com.obbeza.free;

import android.app.Activity;
import android.os.Bundle;

public class PubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Var.user = getSharedPreferences("user", MODE_PRIVATE);
	}

	public String getRs(int strname) {
		return JigsawPub.getRs(strname, this);
	}
}
