/*
 * Turns gestures on an ImageViewTouch into zoom, fling, pan and click actions, invalidating the
 * view after each change. Fling and pan are ignored while a pinch is in progress or more than one
 * pointer is down.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A simple GestureDetector helper class.
 */
final class ImageViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch imageView;
	ImageViewGestureListener(ImageViewTouch imageView) {
		this.imageView = imageView;
	}
	@Override
	public final boolean onDoubleTap(MotionEvent event) {
		final float scale = imageView.getScale();
		final float nextScale = imageView.nextDoubleTapScale(scale, imageView.getMaxZoom());
		
		// Clamps the step to 0.9 through max zoom: a next scale of 0.5 with max 3 gives 0.9.
		// Storing it in currentScaleFactor lets a later pinch continue from this level.
		float target = Math.min(imageView.getMaxZoom(), Math.max(nextScale, 0.9F));
		imageView.currentScaleFactor = target;
		imageView.animateZoomTo(target, event.getX(), event.getY(), 200f);
		imageView.invalidate();
		return super.onDoubleTap(event);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
			return false;
		if (imageView.scaleDetector.isInProgress()) {
			return false;
		}
		// Only a third of the fling velocity is applied, damping the throw.
		imageView.flingBy(velocityX / 3, velocityY / 3);
		imageView.invalidate();
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public final void onLongPress(MotionEvent event) {
		super.onLongPress(event);
		// The long click fires only if no pinch has set the scaled flag.
		if (!imageView.scaled) {
			imageView.performLongClick();
			ImageViewTouch.afterLongPress();
		}
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (e1 == null || e2 == null) {
			return false;
		}
		if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
			return false;
		}
		if (imageView.scaleDetector.isInProgress()) {
			return false;
		}
		// At scale 1 there is nothing to pan, so the gesture is refused. Distances are negated
		// because they run opposite to the finger's motion.
		if (imageView.getScale() == 1f)
		{
			return false;	
		}
		imageView.scrollBy(-distanceX, -distanceY);
		imageView.invalidate();
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		if (imageView.performClick()) {
			return true;
		}
		return super.onSingleTapConfirmed(event);
	}
}
