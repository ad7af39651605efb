/*
 * Checks the action bar's up button on each level: a viewer goes up to its gallery's grid, a grid
 * goes up to the launcher, and the launcher shows none. It also checks that the launcher, a grid
 * and a viewer each hold just one view in their content frame.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
	/**
	 * Up must be shown and must start the parent with FLAG_ACTIVITY_CLEAR_TOP, so that an existing
	 * parent is brought back rather than stacked again; the current screen must finish.
	 */
	private static void assertUpLeadsTo(Activity screen, Class<?> parent)
	{
		assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(screen).clickMenuItem(android.R.id.home);
		Intent up = shadowOf(screen).getNextStartedActivity();
		assertEquals(parent.getName(), up.getComponent().getClassName());
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void upLeadsFromAViewerToItsGridAndFromAGridToTheLauncher() throws Exception
	{
		assertEquals(0, Robolectric.setupActivity(GalleryList.class).getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		for (int g = 0; g < Screens.GALLERIES; g++)
		{
			PhotoViewerActivity viewer = Screens.openViewer(g, 0);
			// GalleryList.GALLERIES is indexed by the same gallery number that openViewer and
			// openGrid use.
			assertUpLeadsTo(viewer, GalleryList.GALLERIES[g]);
			assertUpLeadsTo(Screens.openGrid(g), GalleryList.class);
		}
	}

	@Test
	public void noScreenShowsAnAd() throws Exception
	{
		Activity[] screens = { Robolectric.setupActivity(GalleryList.class), Screens.openGrid(3), Screens.openViewer(0, 0) };
		for (Activity screen : screens)
			assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
	}
}
