/*
 * Animates moving the view by (targetX, targetY) over 500 ms. Each frame reposts itself on the
 * view's handler, and at the end it scrolls by any leftover center offset.
 */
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
	
	ScrollAnimationRunnable(ImageViewTouchBase view, long startTime, float targetX, float targetY) {
		this.view = view;
		durationMs = 500F;
		this.startTime = startTime;  
		this.targetX = targetX;
		this.targetY = targetY;
		currentX = 0.0F;
		currentY = 0.0F;
	}  
	
	public final void run() {
		long now = System.currentTimeMillis();
		// Capping elapsed at the duration makes the last frame interpolate at the full duration
		// and stop reposting.
		float elapsed = Math.min(durationMs, now - startTime);
		float x = AnimationMath.interpolate(elapsed, targetX, durationMs);
		float y = AnimationMath.interpolate(elapsed, targetY, durationMs);
		// Only the change since the previous frame is applied, because currentX and currentY hold
		// the total moved so far.
		view.translateBy(x - currentX, y - currentY);
		currentX = x;
		currentY = y;
		if (elapsed < durationMs) {
			view.handler.post(this);
		} else {
			//Correct any remaining offset from the center once the animation ends
			RectF offset = view.getCenterOffset();
			if (offset.left != 0.0F || offset.top != 0.0F) {
				view.scrollBy(offset.left, offset.top);  
			}
		} 
	}
}
