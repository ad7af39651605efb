/*
 * Applies pinch zoom to an ImageViewTouch by multiplying its stored scale by each step's factor.
 */
package jallenex.modifiyeli.kas.arabalar;

final class ImageViewScaleListener implements ScaleListener {
	final ImageViewTouch imageView;
	ImageViewScaleListener(ImageViewTouch imageView) {
		this.imageView = imageView;
	}

	@Override
	public final boolean onScale(float scaleFactor, float focusX, float focusY) {
		imageView.scaled = true;
		// The factor is relative to the stored scale: 1.5 × 2.0 gives 3.0, then clamped to 0.9
		// through max zoom.
		final float scale = imageView.currentScaleFactor * scaleFactor; 
		final float clamped = Math.min(imageView.getMaxZoom(), Math.max(scale, 0.9F));  
		imageView.zoomTo(clamped, focusX, focusY);
		imageView.currentScaleFactor = Math.min(imageView.getMaxZoom(), Math.max(clamped, 0.9F));		
		imageView.zoomDirection = 1;
		imageView.invalidate();
		return true;
	}
}
