/*
 * Implements every AdProvider hook with a fixed result and never reads its arguments: false from
 * each boolean method and 0 from getAdPosition.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ad provider that never shows any ads
 */
public final class NoOpAdProvider extends AdProvider
{

	/**
	 * The activity, container and callback are all ignored, so the callback is never invoked from
	 * here.
	 */
	@Override
	public final boolean attachAd(Activity activity, ViewGroup contentView, AdCallback callback) { return false; }
	
	@Override
	protected final boolean isAdEnabled() { return false; }
	
	@Override
	protected final int getAdPosition() { return 0; }

	@Override
	protected final boolean shouldShowAd(Activity activity, View adWrapper) { return false; }
}
