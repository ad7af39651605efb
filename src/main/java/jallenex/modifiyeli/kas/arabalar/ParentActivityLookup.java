package jallenex.modifiyeli.kas.arabalar;

import android.app.Activity;
import android.support.v4.app.NavUtils;

/**
 * Finds the up parent that the manifest names for an activity.
 */
final class ParentActivityLookup
{
	/**
	 * The parent's class name from the activity's android.support.PARENT_ACTIVITY meta-data, or
	 * null when it has none.
	 */
	static String findParent(Activity activity)
	{
		return NavUtils.getParentActivityName(activity);
	}
}
