/*
 * Picks and builds banner ads from an ad configuration kept in Var. initAdParams must run first.
 * It fetches the code string through getParam, splits it into Var.AdArray and puts the first
 * entry's colon fields into Var.adinfo. initAdLayout reads an entry's type field and sends it to
 * one builder, which adds a banner view to the given layout. createAdView and initad show the
 * first entry, SupplementAd loads the others into hidden layouts, and destroyGh releases the
 * GHViews that are tracked in Var.ListGHView.
 */
package com.obbeza.free;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.guohead.sdk.GHView;
import com.madhouse.android.ads.AdManager;
import com.mobisage.android.IMobiSageAdViewListener;
import com.mobisage.android.MobiSageAdBanner;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class AdPub {
	/**
	 * Connect and read timeouts for getParam, in milliseconds, so a slow server fails within about
	 * a second and the next source is tried.
	 */
	private static int timeoutConnection = 1000;
	private static int timeoutSocket = 1000;
	/**
	 * A single shared instance is given to every layout that createAdView makes, so changing it
	 * changes all of them.
	 */
	static RelativeLayout.LayoutParams ShowADParams = new RelativeLayout.LayoutParams(
			android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
			android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

	public static void CreateAirpush(Context context) {
		Integer.parseInt(Build.VERSION.SDK);
	}

	/**
	 * Sends a GET to url?id=sid, where sid is pgName with every occurrence of Var.replacePkg
	 * removed. For example, a package named replacePkg plus a suffix sends only the suffix.
	 * Returns "error" on a non-200 status or on any exception.
	 */
	public static String getParam(String url, String pgName) {
		String rev = "error";
		String sid = pgName.replace(Var.replacePkg, "");
		HttpClient client = new DefaultHttpClient();
		HttpParams httpParameters = client.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters,timeoutConnection);
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		HttpGet get = new HttpGet(url + "?id=" + sid);
		try {
			HttpResponse getResponse = client.execute(get);
			final int statusCode = getResponse.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity getResponseEntity = getResponse.getEntity();
				rev = EntityUtils.toString(getResponseEntity);
			} else {
				rev = "error";
			}
		} catch (Exception ex) {
			rev = "error";
		}
		client.getConnectionManager().shutdown();

		return rev;
	}

	public static void initAdParams(Context context)
			throws ClientProtocolException, IOException {
		// Only the first call fetches. Later calls keep AdArray and only recompute adinfo.
		if (Var.AD_Code == null) {
			String pgName = context.getPackageName();
			Var.AD_Code = AdPub.getParam(Var.Url_AD, pgName).trim();
			// The trimmed, lowercased comparison also treats a server body such as "ERROR" as a
			// failure. On failure it falls back to the backup URL and then to the built-in default
			// code.
			if (Var.AD_Code.toLowerCase().equals("error"))
				Var.AD_Code = AdPub.getParam(Var.bak_url_ad, pgName).trim();
			if (Var.AD_Code.toLowerCase().equals("error"))
				Var.AD_Code = Var.Default_AD_Code;
			Var.AdArray = Var.AD_Code.split(Var.AdArraySplit);
		}
		// For the entry "6:app#banner:10", adinfo becomes {"6", "app#banner", "10"}. Field 0 picks
		// the builder and field 1 is passed to it.
		Var.adinfo = Var.AdArray[0].split(":");
	}

	/**
	 * Maps screen width in pixels to an index: 320 gives 0, 480 gives 1, and 768 or any other
	 * width gives 2. The context must be an Activity.
	 */
	public static int getGuoheadAdScreen(Context thiscontext) {
		int getscr = 2;
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) thiscontext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		if (dm.widthPixels == 320) {
			getscr = 0;
		} else if (dm.widthPixels == 480) {
			getscr = 1;
		} else if (dm.widthPixels == 768) {
			getscr = 2;
		}
		return getscr;
	}

	public static void initad(final Context context,
			final LinearLayout layout4, final LinearLayout layout5,
			final LinearLayout layout6) {
		// Fills only layout6, using the first entry.
		initAdLayout(layout6, context, Var.adinfo);
	}

	public static void initAdLayout(LinearLayout layout, Context thiscontext,
			String[] strAd) {
		try {
			// Clearing first lets the same layout be refilled without stacking banners. A type
			// other than 6, 7, 1 or 2 leaves the layout empty. An entry with too few fields
			// throws, and the exception is printed, not rethrown.
			layout.removeAllViews();
			if (strAd[0].equals("6")) {
				inityidong(thiscontext, layout, strAd[1]);
			} else if (strAd[0].equals("7")) {
				initGoogle(thiscontext, layout, strAd[1]);
			} else if (strAd[0].equals("1")) {
				initGuohead(thiscontext, layout, strAd[1]);
			} else if (strAd[0].equals("2")) {
				initadsage(thiscontext, layout, strAd[1]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void initadsage(Context context, LinearLayout layout,
			String strad) {
		MobiSageAdBanner mobiSageAdBanner = new MobiSageAdBanner(context,
				8,strad, null, null);
		layout.addView(mobiSageAdBanner);
		mobiSageAdBanner
				.setMobiSageAdViewListener(new IMobiSageAdViewListener() {
					@Override
					public void onMobiSageAdViewUpdate(Object arg0) {
						Log.v(Var.tag, "mobisage update");
					}

					@Override
					public void onMobiSageAdViewShow(Object arg0) {
						Log.v(Var.tag, "mobisage show");

					}

					@Override
					public void onMobiSageAdViewHide(Object arg0) {
						Log.v(Var.tag, "mobisage Hide");

					}
				});
	}

	public static void initGuohead(Context context, LinearLayout layout,
			String strad) {
		GHView ghView = new GHView(context);
		ghView.setAdUnitId(strad);
		// Loading starts before the view is attached, and both listeners only log. Adding the view
		// to ListGHView lets destroyGh release it later.
		ghView.startLoadAd();
		layout.addView(ghView);
		ghView.setOnAdFailedListener(new GHView.OnAdFailedListener() {
			@Override
			public void OnAdFailed(GHView g) {
				Log.v(Var.tag, "guoheadf");
			}
		});
		ghView.setOnAdLoadedListener(new GHView.OnAdLoadedListener() {
			@Override
			public void OnAdLoaded(GHView g) {
				Log.v(Var.tag, "guoheads");
			}
		});
		Var.ListGHView.add(ghView);
	}

	public static void inityidong(Context context, LinearLayout layout,
			String strad) {
		// strad must have the form "appId#bannerId"; both parts are trimmed. Without a '#' this
		// line throws, and initAdLayout catches it. The application id is set before the view is
		// built.
		String appId = strad.split("#")[0].trim();
		String bannerId = strad.split("#")[1].trim();
		AdManager.setApplicationId(context, appId);
		com.madhouse.android.ads.AdView madhouseAdView = new com.madhouse.android.ads.AdView(
				context, null, 0, bannerId,
				20, 0, 3, false);
		layout.addView(madhouseAdView);
		madhouseAdView.setListener(new com.madhouse.android.ads.AdListener() {

			@Override
			public void onAdFullScreenStatus(boolean arg0) {

			}

			public void onAdStatus(int arg0) {
				if (arg0 != 200) {
					Log.v(Var.tag, "亿动广告失败");
				} else {
					Log.v(Var.tag, "亿动广告成功");
				}
			}

			@Override
			public void onAdEvent(com.madhouse.android.ads.AdView adView,
					int event) {
				if (event != 200) {
					Log.v(Var.tag, "亿动广告失败");
				} else {
					Log.v(Var.tag, "亿动广告成功");
				}
			}
		});
	}

	static Thread thread;

	public static void initGoogle(Context context, LinearLayout layout,
			String strad) {
		// Casting to Activity makes this builder fail for any other context type. The listeners
		// only log.
		com.google.ads.AdView adview = new com.google.ads.AdView(
				(Activity) context, AdSize.BANNER, strad);
		layout.addView(adview);
		AdRequest adRequest = new AdRequest();
		adview.loadAd(adRequest);
		adview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.v("puzzlead", "gsClick");
			}
		});
		adview.setAdListener(new com.google.ads.AdListener() {
			public void onReceiveAd(Ad ad) {
				Log.v("puzzlead", "gs");
			}

			public void onPresentScreen(Ad arg0) {

			}

			public void onLeaveApplication(Ad arg0) {

			}

			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
				Log.v("puzzlead", "gf:");
			}

			public void onDismissScreen(Ad arg0) {

			}

		});
	}

	/**
	 * Fills the new container with the first entry straight away, on the calling thread.
	 */
	public static LinearLayout createAdView(Context act) {
		LinearLayout Adlayout = new LinearLayout(act);
		Adlayout.setLayoutParams(ShowADParams);
		StartADThread(act, Adlayout);
		return Adlayout;
	}

	public static void StartADThread(Context context, LinearLayout layout) {
		try {
			initAdLayout(layout, context, Var.adinfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void SupplementAd(final LinearLayout MainLayout,
			final Context context) {
		try {
			// Starts at 1 because entry 0 is the primary ad. Each extra banner loads inside its
			// own layout hidden with GONE. Any exception silently stops the remaining entries.
			for (int j = 1; j < Var.AdArray.length; j++) {
				LinearLayout adlayout = new LinearLayout(context);
				String[] adinfo = Var.AdArray[j].split(":");
				AdPub.initAdLayout(adlayout, context, adinfo);
				adlayout.setVisibility(View.GONE);
				MainLayout.addView(adlayout);
			}
		} catch (Exception e) {
		}
	}

	public static void supplementyidong(Context context, LinearLayout layout) {
		// Reads the third field of Var.adinfo as "appId#bannerId". Nothing here catches a
		// malformed value, so the exception reaches the caller.
		String appId = Var.adinfo[2].split("#")[0].trim();
		String bannerId = Var.adinfo[2].split("#")[1].trim();
		AdManager.setApplicationId(context, appId);
		com.madhouse.android.ads.AdView madhouseAdView = new com.madhouse.android.ads.AdView(
				context, null, 0, bannerId,
				20, 0, 3, false);
		layout.addView(madhouseAdView);
		madhouseAdView.setListener(new com.madhouse.android.ads.AdListener() {

			@Override
			public void onAdFullScreenStatus(boolean arg0) {
			}

			public void onAdStatus(int arg0) {
				if (arg0 != 200) {
					Log.v(Var.tag, "smartmadfail");
				} else {
					Log.v(Var.tag, "smartmadSucceed");
				}
			}

			@Override
			public void onAdEvent(com.madhouse.android.ads.AdView adView,
					int event) {
				if (event != 200) {
					Log.v(Var.tag, "smartmadfail");
				} else {
					Log.v(Var.tag, "smartmadSucceed");
				}
			}
		});
	}

	public static void destroyGh() {
		try {
			// Decrementing i after the removal makes the loop revisit the same index, which now
			// holds the next view, so the list empties from front to back. A view whose destroy
			// throws is not removed and stays in the list.
			for (int i = 0; i < Var.ListGHView.size(); i++) {
				try {
					Var.ListGHView.get(i).destroy();

					Var.ListGHView.remove(i);
					i--;
					Log.v(Var.tag, "ghdestroy:" + i);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
