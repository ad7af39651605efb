package jallenex.modifiyeli.kas.arabalar;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start example, left out of the test run: Robolectric plays the host, which starts the
 * activity that the manifest names for the launcher, and this prints the galleries it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample
{
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("jallenex.modifiyeli.kas.arabalar");
		ListView rows = ((GalleryList) Screens.start(launch)).getListView();
		for (int i = 0; i < rows.getChildCount(); i++)
		{
			View row = rows.getChildAt(i);
			System.out.println(((TextView) row.findViewById(R.id.title)).getText() + ": " + ((TextView) row.findViewById(R.id.subtitle)).getText());
		}
	}
}
