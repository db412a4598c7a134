/*
 * Exercises AdPub against a local server. The first test walks initAdParams through three sources
 * of an ad code: the primary URL, the backup URL when the primary fails, and Var.Default_AD_Code
 * when both fail. The second test maps the network number at the front of an entry to the banner
 * class it builds. It also checks the hidden supplements, and that destroyGh empties
 * Var.ListGHView.
 */
package com.obbeza.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.guohead.sdk.GHView;
import com.mobisage.android.MobiSageAdBanner;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPubTest {
	@Test
	public void adCodeComesFromThePrimaryThenTheBackupThenTheDefault() throws Exception {
		List<String> asked = new ArrayList<String>();
		// serve answers 200 with this body only for paths under /up and 500 elsewhere, which is
		// how /down plays a failing server.
		HttpServer server = AppStart.serve("7:unit:10,1:unit:10", asked);
		Context context = RuntimeEnvironment.getApplication();
		Var.replacePkg = "com.obbeza.jigsaw.free";
		Var.Default_AD_Code = "2:key:10";
		try {
			// Cleared before each round, so every call starts with no code.
			Var.AD_Code = null;
			Var.Url_AD = AppStart.url(server, "/up");
			AdPub.initAdParams(context);
			// One request is expected, to Url_AD with a query appended.
			assertEquals(Arrays.asList("/up?id=b"), asked);
			assertEquals(2, Var.AdArray.length);
			assertEquals("7", Var.adinfo[0]);

			Var.AD_Code = null;
			Var.Url_AD = AppStart.url(server, "/down");
			Var.bak_url_ad = AppStart.url(server, "/up");
			AdPub.initAdParams(context);
			// A failing primary adds a /down request followed by one to the backup, which then
			// supplies the code.
			assertEquals(Arrays.asList("/up?id=b", "/down?id=b", "/up?id=b"), asked);
			assertEquals("7", Var.adinfo[0]);

			Var.AD_Code = null;
			Var.bak_url_ad = AppStart.url(server, "/down");
			AdPub.initAdParams(context);
			// With both URLs failing, the default code is used and its first network, "2", lands
			// in adinfo.
			assertEquals(Var.Default_AD_Code, Var.AD_Code);
			assertEquals("2", Var.adinfo[0]);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void bannersFollowTheNetworkCodeAndSupplementsStayHidden() throws Exception {
		Load load = AppStart.start();
		Var.ListGHView.clear();
		LinearLayout layout = new LinearLayout(load);
		// Each code pairs with the banner class at the same index: 6 Madhouse, 7 AdMob, 1 GuoHead,
		// 2 MobiSage.
		String[][] codes = { { "6", "app#banner" }, { "7", "unit" }, { "1", "unit" }, { "2", "key" } };
		Class<?>[] banners = { com.madhouse.android.ads.AdView.class, com.google.ads.AdView.class,
				GHView.class, MobiSageAdBanner.class };
		for (int i = 0; i < codes.length; i++) {
			AdPub.initAdLayout(layout, load, codes[i]);
			// Each call replaces the layout's children, so the count stays 1 across the loop.
			assertEquals(1, layout.getChildCount());
			assertTrue(banners[i].isInstance(layout.getChildAt(0)));
		}
		// An unknown network "5" leaves the layout empty.
		AdPub.initAdLayout(layout, load, new String[] { "5", "unit" });
		assertEquals(0, layout.getChildCount());

		LinearLayout screen = new LinearLayout(load);
		AdPub.SupplementAd(screen, load); // the default code: MobiSage, Madhouse, MobiSage
		// The default code has three entries and yields two children, one for each entry after the
		// first.
		assertEquals(2, screen.getChildCount());
		assertEquals(View.GONE, screen.getChildAt(0).getVisibility());
		assertTrue(((ViewGroup) screen.getChildAt(0)).getChildAt(0) instanceof com.madhouse.android.ads.AdView);
		assertTrue(((ViewGroup) screen.getChildAt(1)).getChildAt(0) instanceof MobiSageAdBanner);

		Var.adinfo = "1:unit:app#banner".split(":"); // GuoHead with a Madhouse supplement
		// The Madhouse entry in adinfo[2] decides what replaces the layout's content.
		AdPub.supplementyidong(load, layout);
		assertTrue(layout.getChildAt(0) instanceof com.madhouse.android.ads.AdView);

		// The one GHView comes from the GuoHead banner built for code "1" in the loop.
		assertEquals(1, Var.ListGHView.size());
		AdPub.destroyGh();
		assertTrue(Var.ListGHView.isEmpty());
		// Expected to be 0 once the list is cleared.
		assertEquals(0, AdPub.getGuoheadAdScreen(load));
	}
}
