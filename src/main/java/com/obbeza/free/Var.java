/*
 * Holds static state shared by all screens and the ad code. mThumbIds lists the puzzle pictures
 * and is indexed by the saved "pic" value. user is bound in PubActivity.onCreate.
 */
package com.obbeza.free;

import android.content.SharedPreferences;

import com.guohead.sdk.GHView;
import com.landerex.puzzle.R;

import java.util.ArrayList;

public class Var {
	public static int max;
	public static String tag;
	public static String Title;
	public static String airpushappId;
	public static String airpushapiKey;
	public static String Url_AD;
	public static String bak_url_ad;
	public static String Default_AD_Code;
	public static String AD_Code;
	/**
	 * In the tests, the code "7:unit:10,1:unit:10" splits on this separator into two AdArray
	 * entries, and adinfo then holds the first entry's fields, so adinfo[0] is "7".
	 */
	public static String AdArraySplit = ",";
	public static String[] AdArray;
	public static String[] adinfo;
	public static String sdcardDir;
	public static String marketdeveloper;
	public static String replacePkg;
	public static String filenamea;
	public static String feepkg;
	public static SharedPreferences user;
	/**
	 * AdPub.destroyGh empties this list, as AdPubTest expects.
	 */
	public static ArrayList<GHView> ListGHView = new ArrayList<GHView>();
	public static int[] mThumbIds = { R.drawable.a0, R.drawable.a1,
			R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5,
			R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9,
			R.drawable.a10, R.drawable.a11, R.drawable.a12, R.drawable.a13,
			R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17,
			R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21,
			R.drawable.a22, R.drawable.a23, R.drawable.a24, R.drawable.a25 };
}
