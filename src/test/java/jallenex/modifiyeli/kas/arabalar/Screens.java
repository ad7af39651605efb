/*
 * Every helper is keyed by a gallery number from 0 to GALLERIES - 1. That number picks the
 * resource arrays, the asset folder and the launcher row that opens the grid. openViewer builds on
 * openGrid, which builds on start, so each screen is reached through the one before it. idle,
 * idleFor and waitFor drive the main looper that these screens post their work to.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Walks the app as a user would under Robolectric: from the launcher to a grid and a viewer, with
 * taps, long presses and context menus made of touch events.
 */
final class Screens
{
	/**
	 * Tests loop over gallery numbers 0 to 4.
	 */
	static final int GALLERIES = 5;

	static String folder(int gallery)
	{
		// Gallery 0 gives "Gallery75341/gallery_540973_182190_75341/", to which a file name from
		// the gallery's arrays is appended.
		int n = 75341 + gallery;
		return "Gallery" + n + "/gallery_540973_182190_" + n + "/";
	}

	/**
	 * A gallery's array, such as "photo_files".
	 */
	static String[] array(int gallery, String name)
	{
		android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
		// Looks the array up by name at run time; gallery 1 with "photo_titles" gives
		// Gallery75342_photo_titles. An unknown name yields id 0, and getStringArray then throws.
		return res.getStringArray(res.getIdentifier("Gallery" + (75341 + gallery) + "_" + name, "array", "jallenex.modifiyeli.kas.arabalar"));
	}

	static Activity start(Intent intent) throws Exception
	{
		// The intent must name a component whose class extends Activity; otherwise asSubclass
		// throws ClassCastException.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the activity through create, start and resume and makes it visible, so its
		// views are laid out when it returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static ThumbnailGridActivity openGrid(int gallery) throws Exception
	{
		GalleryList launcher = Robolectric.buildActivity(GalleryList.class).setup().get();
		// The launcher's list position equals the gallery number.
		shadowOf(launcher.getListView()).performItemClick(gallery);
		return (ThumbnailGridActivity) start(shadowOf(launcher).getNextStartedActivity());
	}

	static PhotoViewerActivity openViewer(int gallery, int position) throws Exception
	{
		ThumbnailGridActivity grid = openGrid(gallery);
		GridView cells = grid.findViewById(R.id.grid);
		// Clicks the cell directly, with the position also passed as the item id, so no touch
		// timing is involved.
		cells.performItemClick(cells.getChildAt(position), position, position);
		PhotoViewerActivity viewer = (PhotoViewerActivity) start(shadowOf(grid).getNextStartedActivity());
		// Lets the viewer's pager create its pages before callers look them up.
		idle();
		return viewer;
	}

	static PhotoViewerFragment page(PhotoViewerActivity viewer, int position)
	{
		return (PhotoViewerFragment) viewer.liveFragment(position);
	}

	static ImageViewTouch photo(PhotoViewerActivity viewer, int position)
	{
		return page(viewer, position).getView().findViewById(R.id.photo);
	}

	static Bitmap asset(String path) throws Exception
	{
		try (InputStream stream = RuntimeEnvironment.getApplication().getAssets().open(path))
		{
			return BitmapFactory.decodeStream(stream);
		}
	}

	static Bitmap shown(ImageView view)
	{
		// The view must hold a BitmapDrawable, or the cast throws.
		return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long millis)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Runs the main looper until the condition holds, while background work goes on.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		// Waits up to 500 rounds of 10 ms, about five seconds, before the assertion fails. The
		// sleep gives background threads time, because idle only runs main-looper tasks.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
		{
			idle();
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	static void touch(View view, int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with meta state 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * A tap, and time for it to count as a single tap.
	 */
	static void tap(View view, float x, float y)
	{
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
		// Waiting past the double-tap timeout lets a gesture detector settle on a single tap
		// instead of waiting for a second.
		idleFor(ViewConfiguration.getDoubleTapTimeout() + 50);
	}

	/**
	 * Holds a finger down until the long press fires, then picks the only item of the context menu
	 * that it opened, whether a dialog or a popup.
	 */
	static void longPressAndChooseMenuItem(View view, float x, float y)
	{
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		// Waits out both the tap and long-press timeouts plus 50 ms, so the long press has fired
		// before the finger lifts.
		idleFor(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 50);
		touch(view, MotionEvent.ACTION_UP, x, y);
		// The context menu is the newest window the shadow window manager tracks, whether it
		// opened as a dialog or a popup.
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(view.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
		// Clicks row 0 with no row view, which is enough for a menu with one item.
		list(windows.get(windows.size() - 1)).performItemClick(null, 0, 0);
		idle();
	}

	private static ListView list(View view)
	{
		if (view instanceof ListView)
			return (ListView) view;
		// Searches depth first and returns the first ListView found, or null; a view that is not a
		// ViewGroup ends the loop at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			ListView list = list(((ViewGroup) view).getChildAt(i));
			if (list != null)
				return list;
		}
		return null;
	}
}
