/*
 * Checks each gallery's thumbnail grid as a user reaches it from the launcher. It checks that the
 * grid draws one square thumbnail per entry of its photo_index_files array, and that a tap starts
 * that gallery's viewer at the tapped position. It also checks that a long press sets the full
 * photo as system wallpaper. Every test loops over all galleries.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridScreenTest
{
	@Test
	public void eachGridDrawsOneThumbnailPerIndexFile() throws Exception
	{
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			ThumbnailGridActivity grid = Screens.openGrid(g);
			final GridView cells = grid.findViewById(R.id.grid);
			String[] thumbnails = Screens.array(g, "photo_index_files");
			assertEquals(thumbnails.length, cells.getChildCount());
			// Thumbnails arrive from a background load, so the test waits until the last cell has
			// a drawable before comparing any pixels.
			Screens.waitFor(() -> ((ImageView) cells.getChildAt(thumbnails.length - 1).findViewById(R.id.thumbnail)).getDrawable() != null);
			for (int i = 0; i < thumbnails.length; i++)
			{
				ImageView thumbnail = cells.getChildAt(i).findViewById(R.id.thumbnail);
				assertTrue(Screens.asset(Screens.folder(g) + thumbnails[i]).sameAs(Screens.shown(thumbnail)));
				// Each cell is a square a third of the screen wide, matching COLUMNS; a 320-pixel
				// screen would give 106 by integer division.
				assertEquals(grid.getResources().getDisplayMetrics().widthPixels / 3, thumbnail.getLayoutParams().width);
			}
		}
	}

	@Test
	public void tappingAThumbnailOpensItsGallerysViewerAtThatPosition() throws Exception
	{
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			ThumbnailGridActivity grid = Screens.openGrid(g);
			GridView cells = grid.findViewById(R.id.grid);
			// Touch events 5 pixels inside the third cell go through the grid's own click handling
			// rather than a direct performItemClick.
			Screens.tap(cells, cells.getChildAt(2).getLeft() + 5, cells.getChildAt(2).getTop() + 5);
			Intent viewer = shadowOf(grid).getNextStartedActivity();
			// A grid's viewer class is the grid's own class name plus "_Content".
			assertEquals(grid.getClass().getName() + "_Content", viewer.getComponent().getClassName());
			assertEquals(2, viewer.getIntExtra("index_position", -1));
		}
	}

	@Test
	public void longPressSetsThatPhotoAsWallpaperAndOnlyAPendingChangeIsConfirmed() throws Exception
	{
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			ThumbnailGridActivity grid = Screens.openGrid(g);
			// A wallpaper broadcast before any long press must show no toast, because only a
			// change this screen asked for is confirmed.
			int toasts = ShadowToast.shownToastCount();
			grid.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			Screens.idle();
			assertEquals(toasts, ShadowToast.shownToastCount());

			GridView cells = grid.findViewById(R.id.grid);
			Screens.longPressAndChooseMenuItem(cells, cells.getChildAt(1).getLeft() + 5, cells.getChildAt(1).getTop() + 5);
			// The wallpaper must be the full photo from photo_files, not the thumbnail named in
			// the index array.
			String photo = Screens.array(g, "photo_files")[1];
			assertTrue(Screens.asset(Screens.folder(g) + photo).sameAs(shadowOf(WallpaperManager.getInstance(grid)).getBitmap(WallpaperManager.FLAG_SYSTEM)));

			// Two broadcasts yield one toast: the pending change is confirmed once and then
			// cleared, and the grid stays open.
			grid.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			grid.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
			Screens.idle();
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals(grid.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
			assertTrue(!grid.isFinishing());
		}
	}
}
