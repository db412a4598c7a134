/*
 * Starts the app at Load and expects the fallback to Var.Default_AD_Code (three entries, network
 * "2" first), an alpha of 200 on the loading image, and a started MenuAcitvity. The second test
 * checks JigsawPub's user info store: values come back by their type, and missing keys give the
 * caller's default.
 */
package com.obbeza.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.landerex.puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.wroc.uni.ii.puzzle.activity.MenuAcitvity;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {
	@Test
	public void startFallsBackToTheDefaultAdCodeAndOpensTheMenu() throws Exception {
		Load load = AppStart.start();
		assertEquals(200, ((ImageView) load.findViewById(R.id.imgLoading)).getImageAlpha());
		assertEquals(Var.Default_AD_Code, Var.AD_Code);
		assertEquals(3, Var.AdArray.length);
		assertEquals("2", Var.adinfo[0]);
		assertEquals(MenuAcitvity.class.getName(),
				shadowOf(load).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void userInfoKeepsStringsAndIntsAndAnswersZeroForTheOtherType() throws Exception {
		AppStart.start();
		JigsawPub.WriteUserinfo("hardship", "Hard");
		JigsawPub.WriteUserinfo("pic", 5);
		assertEquals("Hard", JigsawPub.getUserInfo("hardship", "Easy"));
		assertEquals(5, JigsawPub.getUserInfo("pic", 0));
		assertEquals("Easy", JigsawPub.getUserInfo("missing", "Easy"));
		assertEquals(7, JigsawPub.getUserInfo("missing", 7));
		// "pic" was written as an int but is read here as a String, giving "0" rather than "5";
		// the next line shows the same for a String read as an int.
		assertEquals("0", JigsawPub.getUserInfo("pic", "Easy"));
		assertEquals(0, JigsawPub.getUserInfo("hardship", 3));
	}
}
