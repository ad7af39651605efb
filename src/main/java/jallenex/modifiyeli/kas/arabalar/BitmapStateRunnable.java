package jallenex.modifiyeli.kas.arabalar;

final class BitmapStateRunnable implements Runnable
	{
		final ImageViewTouchBase view;
		final ImageViewState state;
		final boolean animate;

		BitmapStateRunnable(ImageViewTouchBase imagetouchbase, ImageViewState imageviewstate, boolean flag)
		{
			view = imagetouchbase;
			state = imageviewstate;
			animate = flag;
		}
		
		public final void run()
		{
			// The saved bitmap and its transform are applied together when this runs, not at
			// construction.
			view.setImage(state.bitmap, state.getTransform(), animate);  
		}
	}
