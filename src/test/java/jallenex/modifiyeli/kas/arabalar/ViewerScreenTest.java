/*
 * Checks the photo viewer as reached from a grid tap. It checks that the pager opens at the tapped
 * photo with its title, caption and image, that a tap on the photo hides or shows the captions of
 * every live page, and that paging binds the new page's texts. It also checks that a long press
 * sets the current photo as wallpaper, and that the broadcast confirming it shows a toast and
 * finishes the viewer.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerScreenTest
{
	/**
	 * Reads a text view from the page fragment at that position; the page must be live in the
	 * pager.
	 */
	private static TextView text(PhotoViewerActivity viewer, int position, int id)
	{
		return Screens.page(viewer, position).getView().findViewById(id);
	}

	@Test
	public void theViewerOpensAtTheTappedPhotoPagesOnAndATapTogglesEveryPagesCaptions() throws Exception
	{
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			PhotoViewerActivity viewer = Screens.openViewer(g, 1);
			String[] titles = Screens.array(g, "photo_titles");
			String[] captions = Screens.array(g, "photo_captions");
			// openViewer(g, 1) clicked cell 1, so the pager must start on item 1.
			assertEquals(1, viewer.pager.getCurrentItem());
			assertEquals(titles[1], text(viewer, 1, R.id.title).getText().toString());
			assertEquals(captions[1], text(viewer, 1, R.id.caption).getText().toString());
			assertTrue(Screens.asset(Screens.folder(g) + Screens.array(g, "photo_files")[1]).sameAs(Screens.shown(Screens.photo(viewer, 1))));

			ImageViewTouch photo = Screens.photo(viewer, 1);
			// One tap on the current photo hides title and caption on pages 0 to 2, so
			// neighbouring pages follow too, not just the page tapped.
			Screens.tap(photo, 50, 50);
			for (int page = 0; page < 3; page++)
			{
				assertEquals(View.GONE, text(viewer, page, R.id.title).getVisibility());
				assertEquals(View.GONE, text(viewer, page, R.id.caption).getVisibility());
			}
			// A second tap shows them again; one page is sampled for the caption and another for
			// the title.
			Screens.tap(photo, 50, 50);
			assertEquals(View.VISIBLE, text(viewer, 0, R.id.caption).getVisibility());
			assertEquals(View.VISIBLE, text(viewer, 2, R.id.title).getVisibility());

			// Jumps without smooth scrolling, and idling lets page 2 bind its texts.
			viewer.pager.setCurrentItem(2, false);
			Screens.idle();
			assertEquals(titles[2], text(viewer, 2, R.id.title).getText().toString());
			assertEquals(captions[2], text(viewer, 2, R.id.caption).getText().toString());
		}
	}

	@Test
	public void longPressSetsTheCurrentPhotoAsWallpaperAndItsBroadcastReturnsToTheGrid() throws Exception
	{
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			PhotoViewerActivity viewer = Screens.openViewer(g, 0);
			viewer.pager.setCurrentItem(2, false);
			Screens.idle();
			int toasts = ShadowToast.shownToastCount();
			// A broadcast with no pending change must show no toast and leave the viewer open.
			viewer.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			Screens.idle();
			assertEquals(toasts, ShadowToast.shownToastCount());
			assertFalse(viewer.isFinishing());

			// Long-presses page 2's photo, so photo_files[2] must become the system wallpaper.
			Screens.longPressAndChooseMenuItem(Screens.photo(viewer, 2), 50, 50);
			String photo = Screens.array(g, "photo_files")[2];
			assertTrue(Screens.asset(Screens.folder(g) + photo).sameAs(shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
			// Setting the wallpaper does not finish the viewer by itself; only the confirming
			// broadcast does.
			assertFalse(viewer.isFinishing());

			viewer.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			Screens.idle();
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals(viewer.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
			// Unlike the grid, the viewer finishes once the change is confirmed, which returns to
			// the grid beneath it.
			assertTrue(viewer.isFinishing());
		}
	}
}
