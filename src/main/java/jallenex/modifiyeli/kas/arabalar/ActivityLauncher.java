package jallenex.modifiyeli.kas.arabalar;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screens that the galleries open.
 */
final class ActivityLauncher
{
	static void startActivity(Activity activity, Intent intent)
	{
		activity.startActivity(intent);
	}
}
