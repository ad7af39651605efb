package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The zoomable photo: double tap zooms, two fingers pinch-zoom, a drag pans and a fling glides.
 */
public class ImageViewTouch extends ImageViewTouchBase
{
	/**
	 * The zoom that the last pinch or double tap left, which the next pinch scales from.
	 */
	float currentScaleFactor = 1f;
	/**
	 * Set by a pinch during the current gesture; it keeps a long press from firing.
	 */
	boolean scaled = false;
	/**
	 * 1 while double taps zoom in, -1 once the maximum is reached and the next one goes back to 1.
	 */
	int zoomDirection = 1;
	final MultiTouchGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		final ScaleListener scaleListener = new ImageViewScaleListener(this);
		scaleDetector = new MultiTouchGestureDetector(context, new DefaultMultiTouchListener()
		{
			@Override
			public boolean onScale(MultiTouchGestureDetector detector)
			{
				return scaleListener.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY);
			}
		});
		gestureDetector = new GestureDetector(context, new ImageViewGestureListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			scaled = false;
			// A zoomed photo keeps its drags from the pager, so they pan it instead of turning the page.
			getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * The zoom that the next double tap goes to: twice the current one while zooming in, the
	 * maximum once that is reached, then back to 1.
	 */
	float nextDoubleTapScale(float scale, float maxZoom)
	{
		if (zoomDirection == 1 && scale < maxZoom)
		{
			if (scale * 2 >= maxZoom)
				zoomDirection = -1;
			return Math.min(scale * 2, maxZoom);
		}
		zoomDirection = 1;
		return 1f;
	}

	void flingBy(float dx, float dy)
	{
		handler.post(new ScrollAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	/**
	 * Runs after a long press has been handed to the view; nothing more is done then.
	 */
	static void afterLongPress()
	{
	}
}
