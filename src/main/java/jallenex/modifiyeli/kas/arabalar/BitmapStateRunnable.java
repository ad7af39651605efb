/*
 * Defers applying a saved image state: when run, it hands the state's bitmap, its transform and
 * the animate flag to the view's setImage.
 */
package jallenex.modifiyeli.kas.arabalar;

final class BitmapStateRunnable implements Runnable
	{
		final ImageViewTouchBase view;
		final ImageViewState state;
		final boolean animate;

		BitmapStateRunnable(ImageViewTouchBase view, ImageViewState state, boolean animate)
		{
			this.view = view;
			this.state = state;
			this.animate = animate;
		}
		
		public final void run()
		{
			view.setImage(state.bitmap, state.getTransform(), animate);  
		}
	}
