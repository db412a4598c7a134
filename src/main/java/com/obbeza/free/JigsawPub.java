/*
 * Static helpers shared by the jigsaw screens: Airpush setup, a market search, string and int
 * preferences in Var.user, toasts, resource strings, a two-button dialog that reports to a
 * DialogDealInterface, activity launches, and bitmap decoding and release. Var.user must be set
 * before any preference helper runs. Launches of PuzzleActivity copy the "hardship" preference
 * into the intent, with "Easy" as the default.
 */
package com.obbeza.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.airpush.android.Airpush;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pl.wroc.uni.ii.puzzle.activity.MenuAcitvity;
import pl.wroc.uni.ii.puzzle.activity.PuzzleActivity;
import pl.wroc.uni.ii.puzzle.game.Cell;
import pl.wroc.uni.ii.puzzle.view.GameView;

public class JigsawPub {
	public static void CreateAirpush(Context context) {
		// Build.VERSION.SDK is a string, so it is parsed. Airpush is created only above level 3,
		// and the instance is not kept.
		int sdkversions = Integer.parseInt(Build.VERSION.SDK);
		if (sdkversions > 3) {
			new Airpush(context,Var.airpushappId
					, Var.airpushapiKey, false, true,
					true);
		}
	}

	public static void ViewMore(Context nowContext) {
		Uri uri = Uri.parse("market://search?q=" + Var.marketdeveloper);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		nowContext.startActivity(intent);
	}

	public static void WriteUserinfo(String key, String value) {
		// commit writes synchronously. A null Var.user throws here, whereas the getters catch it.
		SharedPreferences.Editor edit = Var.user.edit();
		edit.putString(key, value);
		edit.commit();
	}

	public static void WriteUserinfo(String key, int value) {
		SharedPreferences.Editor edit = Var.user.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static String getUserInfo(String key, String Defaultvalue) {
		String strvalue = "0";
		try {
			// Any failure, such as a null Var.user or a key stored with another type, returns "0"
			// rather than Defaultvalue.
			strvalue = Var.user.getString(key, Defaultvalue);
		} catch (Exception e) {
			strvalue = "0";
		}
		return strvalue;
	}

	public static int getUserInfo(String key, int Defaultvalue) {
		int getvalue = 0;
		try {
			// By the same rule, a failure yields 0 rather than Defaultvalue.
			getvalue = Var.user.getInt(key, Defaultvalue);
		} catch (Exception e) {
			getvalue = 0;
		}
		return getvalue;
	}

	public static void Show(String str, Context context) {
		Toast.makeText(context, str, Toast.LENGTH_LONG).show();
	}

	public static String getRs(int strname, Context context) {
		return context.getResources().getString(strname);
	}

	/**
	 * 以最省内存的方式读取本地资源的图片
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel instead of four. Purgeable, shareable input lets the
		// system drop the pixel memory and decode it again later. A failed close is ignored
		// because the bitmap is already decoded.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bmp = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
		}
		return bmp;
	}

	/**
	 * 释放图片,释放内存
	 */
	public static void recycle(Bitmap bmp) {
		// Null and already recycled bitmaps are skipped, so repeated calls are harmless. System.gc
		// is only a hint.
		if (bmp != null) {
			if (!bmp.isRecycled()) {
				bmp.recycle();
				System.gc();
			}
		}
	}

	public static void showDialog(String sTitle, String sMsg, String sOk,
			String sCancle, Context context,
			final DialogDealInterface dialogDealInterface) {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle(sTitle)
				.setMessage(sMsg)
				// 点击“确定”按钮的监听器
				.setPositiveButton(sOk,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Both buttons only forward to the interface, so
								// dialogDealInterface must be non-null when a button is clicked.
								dialogDealInterface.clickOK();
							}
						})
				// 点击“取消”按钮的监听器
				
				.setNegativeButton(sCancle,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialogDealInterface.clickCancle();
							}
						}).create();
		dialog.show();
	}

	public static void StartViewJigsawPic(Context nowContext) {
		Intent intent = new Intent(nowContext, ViewJigsawPic.class);
		nowContext.startActivity(intent);
	}

	public static void StartPuzzle(Context nowContext) {
		Intent intent = new Intent(nowContext, PuzzleActivity.class);
		String hardship = JigsawPub.getUserInfo("hardship", "Easy");
		intent.putExtra("hardship", hardship);
		nowContext.startActivity(intent);
		nowContext.fileList();
	}

	public static void StartViewPic(Context nowContext) {
		Intent intent = new Intent(nowContext, Main.class);
		nowContext.startActivity(intent);
		nowContext.fileList();
	}

	public static void StartSeting(Context nowContext) {
		Intent intent = new Intent(nowContext, MenuAcitvity.class);
		nowContext.startActivity(intent);
		nowContext.fileList();
	}

	public static void refreshMain(Context nowContext,
			Class<Main> RefreshClass) {
		((Activity) nowContext).finish();
		Intent i = new Intent(nowContext, RefreshClass);
		nowContext.startActivity(i);
	}

	public static void refreshPuzzleActivity(Context nowContext,
			Class<PuzzleActivity> RefreshClass) {
		((Activity) nowContext).finish();
		Intent i = new Intent(nowContext, RefreshClass);
		String hardship = JigsawPub.getUserInfo("hardship", "Easy");
		i.putExtra("hardship", hardship);
		nowContext.startActivity(i);
	}

	/**
	 * 释放GameView中Bimap内存
	 */
	public static void recycleGameBimap(GameView gameView) {
		try {
			// Releases the board bitmap, its image and every cell image, then empties the cell
			// list. Any exception, such as a null game, silently skips the remaining steps.
			recycle(gameView.getGame().getBoard().getBitmap());// 释放图片
			recycle(gameView.getGame().getBoard().getImage());// 释放图片
			ArrayList<Cell> cells = gameView.getGame().getBoard().getCells();
			for (Cell cell : cells) {
				recycle(cell.getCellImage());// 释放图片
			}
			cells.removeAll(cells);
			System.gc();
			Runtime.getRuntime().gc();
		} catch (Exception e) {

		}

	}
}
