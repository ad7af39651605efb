/*
 * Checks ThumbnailCache and ThumbnailLoadCallback. A first request returns null and later hands
 * the decoded drawable to its callback on the main thread. A repeat request for the same path
 * returns that same drawable at once without calling back, and an unreadable asset calls nothing.
 * A loaded drawable lands only in a view whose tag still names its path.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailCacheTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void aMissIsDecodedInTheBackgroundHandedOnOnTheMainThreadThenServedFromTheCache() throws Exception
	{
		// A path that no grid loads, so that no other test has cached it.
		String path = Screens.folder(4) + "photo_3.png";
		final List<BitmapDrawable> loaded = new ArrayList<>();
		final List<Thread> threads = new ArrayList<>();
		ThumbnailCache cache = ThumbnailCache.getInstance(context);
		// Null marks a miss, and the callback must not have run before the call returns.
		assertNull(cache.loadThumbnail(path, drawable -> { loaded.add(drawable); threads.add(Thread.currentThread()); }));
		assertTrue(loaded.isEmpty());
		Screens.waitFor(() -> !loaded.isEmpty());
		// The callback ran on the main looper's thread, although the decode happened in the
		// background.
		assertSame(Looper.getMainLooper().getThread(), threads.get(0));
		assertTrue(Screens.asset(path).sameAs(loaded.get(0).getBitmap()));

		// A hit returns the cached drawable itself, and its callback never runs, so loaded still
		// holds one entry after idling.
		assertSame(loaded.get(0), ThumbnailCache.getInstance(context).loadThumbnail(path, drawable -> loaded.add(drawable)));
		Screens.idle();
		assertEquals(1, loaded.size());
	}

	@Test
	public void anUnreadableAssetReachesNoCallback() throws Exception
	{
		final List<String> loaded = new ArrayList<>();
		ThumbnailCache cache = ThumbnailCache.getInstance(context);
		assertNull(cache.loadThumbnail("missing.png", drawable -> loaded.add("missing")));
		// Loads run in order, so once this one is back the missing one has been tried.
		cache.loadThumbnail(Screens.folder(3) + "photo_3.png", drawable -> loaded.add("photo"));
		Screens.waitFor(() -> !loaded.isEmpty());
		// Only "photo" arrived, so the missing asset's callback never ran.
		assertEquals(List.of("photo"), loaded);
	}

	@Test
	public void aLoadedThumbnailIsDrawnOnlyIntoAViewThatStillWantsItsPath()
	{
		BitmapDrawable bitmap = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// The tag comparison ignores case: the upper-case copy of the path is still drawn, while a
		// different path or a null tag is not.
		String[] tags = { "Gallery75341/thumb_1.png", "GALLERY75341/THUMB_1.PNG", "Gallery75341/thumb_2.png", null };
		boolean[] drawn = { true, true, false, false };
		for (int i = 0; i < tags.length; i++)
		{
			ImageView view = new ImageView(context);
			view.setTag(tags[i]);
			new ThumbnailLoadCallback(view, "Gallery75341/thumb_1.png").onBitmapLoaded(bitmap);
			assertEquals(drawn[i], view.getDrawable() == bitmap);
			// A view that is drawn has its tag cleared to null; a view that is not drawn keeps its
			// tag.
			assertEquals(drawn[i] ? null : tags[i], view.getTag());
		}
	}
}
