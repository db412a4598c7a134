/*
 * Launch screen that shows the loading image, fills the static Var configuration and then fetches
 * the ad configuration off the main thread. The Var fields must be set before the thread starts,
 * because AdPub.initAdParams reads the config URLs and the default code. If fetching throws, the
 * default code is split instead. Either way the thread posts what=1 to a Handler created here,
 * which opens MenuAcitvity on the main thread.
 */
package com.obbeza.free;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class Load extends Loading 
{
	static Thread thread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.landerex.puzzle.R.layout.loading);
		imgLoading = findViewById(com.landerex.puzzle.R.id.imgLoading);
		imgLoading.setAlpha(200);
		initvar();
	}
	public void initvar(){
		// Highest valid index of Var.mThumbIds.
		Var.max=Var.mThumbIds.length-1;
		Var.tag ="puzzlead";
		Var.Title = getRs(com.obbeza.jigsaw.freeb.R.string.app_name);		
		Var.airpushappId = "YOUR_AIRPUSH_APP_ID";
		Var.airpushapiKey = "YOUR_AIRPUSH_API_KEY";
		Var.Url_AD="http://adconfig.example/nad/config.php";
		Var.bak_url_ad="http://adconfig.example/nad/config.php";
		Var.Default_AD_Code = "2:YOUR_AD_PUBLISHER_ID:10:market://details?id=com.obbeza.jigsaw.bmwb:Very Sexy Girl:Sexy Girl Jigsaw Game,6:YOUR_MADHOUSE_APP_ID#YOUR_MADHOUSE_BANNER_ID:10,2:YOUR_AD_PUBLISHER_ID:10";
		Var.sdcardDir = "com.obbeza.jigsaw.freeb";
		// initAdParams replaces this while Var.AD_Code is still null.
		Var.AdArray = new String[]{"1:YOUR_AD_PUBLISHER_ID:YOUR_MADHOUSE_APP_ID_2#YOUR_MADHOUSE_BANNER_ID_2"};
		Var.marketdeveloper = "exampledeveloper";
		Var.replacePkg = "com.obbeza.jigsaw.free";
		Var.filenamea = "com.obbeza.jigsaw.freeb";
		Var.feepkg = "com.obbeza.jigsaw.bmwb";
		final Handler adhandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1){
					JigsawPub.StartSeting(Load.this);
				}
				thread.interrupt();
			}
		};
		thread = new Thread(new Runnable() {
			public void run() {
				Message msg = new Message();
				try {
					AdPub.initAdParams(Load.this);
				} catch (Exception e) {
					Var.AD_Code = Var.Default_AD_Code;
					Var.AdArray = Var.AD_Code.split(Var.AdArraySplit);
					Var.adinfo = Var.AdArray[0].split(":");
				}
					msg.what=1; 
					adhandler.sendMessage(msg);
			}
		});
		thread.start();	
	}
}
