package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks the state of a two-finger touch: span, focus point, pressure and timing
 * between the previous and the current event.
 */
public final class MultiTouchGestureDetector 
{
	Context context;
	MultiTouchListener listener;

	float edgeSlop;
	float focusX;
	float focusY;
	
	MotionEvent previousEvent;
	private MotionEvent previousRawEvent;
	
	private float previousSpan;
	private float currentSpan;
	
	float scaleFactor;
	
	private float deltaX;
	private float deltaY;
	
	private float prevDeltaX;
	private float prevDeltaY;
	
	float pressureSum;
	float pressureDelta;
	long timeDelta;
	
	float velocityX;
	float velocityY;
	
	static float computeFocusX(MotionEvent event)
	{
		return event.getRawX() - event.getX() + event.getX(1);
	}

	static float computeFocusY(MotionEvent event)
	{
		return event.getRawY() - event.getY() + event.getY(1);
	}
	
	/**
	 * Clean up any previous state.
	 */
	final void reset() 
	{
		// Each held event is an obtained copy; recycle it once and null it so a second reset
		// cannot recycle it again.
		if (previousEvent != null)
		{
			previousEvent.recycle();
			previousEvent = null;
		}
		
		if (previousRawEvent != null)
		{
			previousRawEvent.recycle();
			previousRawEvent = null;
		}
		
		quickScale = false;
		inProgress = false;
	}

	public final float getCurrentSpan() 
	{
		// Spans are computed lazily; -1 marks a value not yet computed since the last update.
		// Example: offsets 3 and 4 give a span of 5.
		if (currentSpan == -1) 
		{
			float deltaX = this.deltaX;
			float deltaY = this.deltaY;
			currentSpan = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		}
		return currentSpan;
	}

	public final float getPreviousSpan() 
	{
		// Same lazy rule, using the pointer offsets taken from the previous event.
		if (previousSpan == -1) 
		{
			float deltaX = this.prevDeltaX;
			float deltaY = this.prevDeltaY;
			previousSpan = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		}
		return previousSpan;
	}

	boolean quickScale;
	
	boolean inProgress;
	
	public MultiTouchGestureDetector(Context context, MultiTouchListener listener) 
	{
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		// Edge slop in pixels, already scaled for screen density.
		this.edgeSlop = configuration.getScaledEdgeSlop();
	}

	/**
	 * Feeds a touch event: a second pointer going down starts a gesture; each move then updates
	 * the spans and focus and asks the listener, whose acceptance makes the event the one the next
	 * move is compared with; a pointer going up, or a cancel, ends the gesture.
	 */
	public final boolean onTouchEvent(MotionEvent event)
	{
		final int action = event.getActionMasked();
		if (!inProgress)
		{
			if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
			{
				reset();
				previousEvent = MotionEvent.obtain(event);
				inProgress = true;
			}
		}
		else if (action == MotionEvent.ACTION_MOVE)
		{
			updateFromEvent(event);
			if (listener.onScale(this))
			{
				previousEvent.recycle();
				previousEvent = MotionEvent.obtain(event);
			}
		}
		else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			reset();
		}
		return true;
	}

	public final boolean isInProgress()
	{
		return inProgress;
	}

	/**
	 * The current span over the previous one: above 1 when the pointers move apart.
	 */
	public final float getScaleFactor()
	{
		if (scaleFactor == -1)
			scaleFactor = getCurrentSpan() / getPreviousSpan();
		return scaleFactor;
	}

	/**
	 * Needs previousEvent set, and both events must carry at least two pointers, or getX(1) fails.
	 * Invalidates the cached spans and scale.
	 */
	final void updateFromEvent(MotionEvent event) 
	{
		MotionEvent previousRawEvent = this.previousRawEvent;
		if (previousRawEvent != null) 
			previousRawEvent.recycle();
		this.previousRawEvent = MotionEvent.obtain(event);
		currentSpan = -1.0f;
		previousSpan = -1.0f;
		scaleFactor = -1.0f;

		final MotionEvent previousEvent = this.previousEvent;

		final float px0 = previousEvent.getX(0);
		final float py0 = previousEvent.getY(0);
		final float px1 = previousEvent.getX(1);
		final float py1 = previousEvent.getY(1);

		final float cx0 = event.getX(0);
		final float cy0 = event.getY(0);
		final float cx1 = event.getX(1);
		final float cy1 = event.getY(1);

		final float currentSpanX = cx1 - cx0;
		final float currentSpanY = cy1 - cy0;
		final float previousSpanX = px1 - px0;
		final float previousSpanY = py1 - py0;

		// The focus is the midpoint of the two pointers: x values of 100 and 300 give 200.
		final float cvx = cx0 + currentSpanX * 0.5f;
		final float cvy = cy0 + currentSpanY * 0.5f;

		prevDeltaX = previousSpanX;
		prevDeltaY = previousSpanY;
		deltaX = currentSpanX;
		deltaY = currentSpanY;
		focusX = cvx;
		focusY = cvy;

		timeDelta = event.getEventTime() - previousEvent.getEventTime();
		pressureSum = event.getPressure(0) + event.getPressure(1);
		pressureDelta = previousEvent.getPressure(0) + previousEvent.getPressure(1);
	}
}
