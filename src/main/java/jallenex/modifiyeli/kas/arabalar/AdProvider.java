package jallenex.modifiyeli.kas.arabalar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The ad service's provider, asked by every screen to attach an ad to its content view. The ad
 * service itself is not part of this app; {@link NoOpAdProvider} stands in for it and shows none.
 */
public abstract class AdProvider
{
	public abstract boolean attachAd(Activity activity, ViewGroup contentView, AdCallback callback);

	protected abstract boolean isAdEnabled();

	protected abstract int getAdPosition();

	protected abstract boolean shouldShowAd(Activity activity, View adWrapper);
}
