package jallenex.modifiyeli.kas.arabalar;

import android.graphics.RectF;

final class ScrollAnimationRunnable implements Runnable
{
	final ImageViewTouchBase view; 
	final float durationMs; 
	final long startTime; 
	final float targetX; 
	final float targetY; 
	float currentX;
	float currentY; 
	
	ScrollAnimationRunnable(ImageViewTouchBase imagetouchbase, long l, float f, float f1) {
		view = imagetouchbase;
		durationMs = 500F;
		startTime = l;  
		targetX = f;
		targetY = f1;
		currentX = 0.0F;
		currentY = 0.0F;
	}  
	
	public final void run() {
		long l = System.currentTimeMillis();
		// Elapsed time is capped at the duration, so the last frame lands exactly on the target.
		float f = Math.min(durationMs, l - startTime);
		float f1 = AnimationMath.interpolate(f, targetX, durationMs);
		float f2 = AnimationMath.interpolate(f, targetY, durationMs);
		// Applies only the change since the previous frame, starting from zero.
		view.translateBy(f1 - currentX, f2 - currentY);
		currentX = f1;
		currentY = f2;
		if (f < durationMs) {
			// Reposts itself until 500 ms have passed, then recentres once.
			view.handler.post(this);
		} else {
			//Correct any remaining offset from the center once the animation ends
			RectF rectf = view.getCenterOffset();
			if (rectf.left != 0.0F || rectf.top != 0.0F) {
				view.scrollBy(rectf.left, rectf.top);  
			}
		} 
	}
}
