/*
 * start runs the launcher activity Load through setup, waits for its worker thread, then drains
 * the main looper so that the work it posted, such as starting the menu, has run. follow and
 * openMenu then build the next started activity from its recorded Intent. serve and url give each
 * test its own loopback HTTP server on a free port, recording every request.
 */
package com.obbeza.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import org.robolectric.Robolectric;

import pl.wroc.uni.ii.puzzle.activity.MenuAcitvity;
import pl.wroc.uni.ii.puzzle.activity.PuzzleActivity;
import pl.wroc.uni.ii.puzzle.view.GameView;

/** Test helpers: the app started as the launcher starts it, and a local HTTP server of the test's own. */
public final class AppStart {
	/** Runs Load until its ad-code thread has handed over to the main thread. */
	public static Load start() throws InterruptedException {
		// Cleared so every start begins without an ad code.
		Var.AD_Code = null;
		Load load = Robolectric.buildActivity(Load.class).setup().get();
		// The thread must finish before the looper is drained, or the work it posts would not yet
		// be queued.
		Load.thread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return load;
	}

	public static MenuAcitvity openMenu() throws InterruptedException {
		return follow(start(), MenuAcitvity.class);
	}

	/** Builds the activity that {@code from} started last, checking that it is of the given type. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if another activity was started; if none was started, intent is null and
		// this line throws NullPointerException.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Builds a new activity with that exact Intent, so extras such as "hardship" reach its
		// onCreate.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The GameView that PuzzleActivity shows under its banner. */
	public static GameView gameView(PuzzleActivity puzzle) {
		ViewGroup content = (ViewGroup) puzzle.findViewById(android.R.id.content);
		// Child 0 of the content frame is the RelativeLayout that PuzzleActivity sets, and its
		// first child is the GameView, added before the ad view.
		return (GameView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Records each request's path and query; answers 200 with the body under /up, 500 elsewhere. */
	public static HttpServer serve(final String body, final List<String> asked) throws IOException {
		// Port 0 lets the system pick a free port; url reads it back from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			asked.add(exchange.getRequestURI().toString());
			byte[] bytes = body.getBytes("UTF-8");
			// The same body goes out with a 500 too; an empty body gives length 0, which
			// HttpServer sends as a chunked body with nothing in it.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/up") ? 200 : 500, bytes.length);
			// Closing the body stream ends the exchange.
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	public static String url(HttpServer server, String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
}
