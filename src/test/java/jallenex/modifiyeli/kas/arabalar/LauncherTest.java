/*
 * Starts the app through its launch intent, as a launcher would. It checks that the list shows one
 * titled row per gallery and that clicking row i starts the activity Gallery(75341 + i); for
 * example, row 0 opens Gallery75341.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
	@Test
	public void theLaunchIntentListsTheGalleriesAndEachRowOpensItsGrid() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("jallenex.modifiyeli.kas.arabalar");
		GalleryList launcher = (GalleryList) Screens.start(launch);
		ListView rows = launcher.getListView();
		assertEquals(Screens.GALLERIES, rows.getChildCount());
		for (int i = 0; i < Screens.GALLERIES; i++)
		{
			// Titles count from 1 while row indices count from 0, so row 2 reads "Gallery 3".
			assertEquals("Gallery " + (i + 1), ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
			shadowOf(rows).performItemClick(i);
			// Screens.start builds exactly the class named by the recorded intent, so the check
			// covers what the launcher asked for.
			Activity grid = Screens.start(shadowOf(launcher).getNextStartedActivity());
			assertEquals("jallenex.modifiyeli.kas.arabalar.Gallery" + (75341 + i), grid.getClass().getName());
		}
	}
}
