/*
 * Exercises ImageViewTouch's gestures on the first photo of gallery 0: double tap, pinch, drag and
 * fling. It also covers how a bitmap set before layout is fitted, how MultiTouchGestureDetector
 * measures scaling, and how ImageUtils downsamples big photos to the texture limit. Touch input is
 * built by event from finger positions and a time offset, so detectors see real intervals between
 * the events of a gesture.
 */
package jallenex.modifiyeli.kas.arabalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest
{
	/**
	 * Makes one pointer per (x, y) pair, with ids 0, 1 and so on; event(10, SECOND_DOWN, 100, 100,
	 * 200, 100) puts two fingers at (100, 100) and (200, 100), 10 ms after the down time.
	 */
	private static MotionEvent event(long time, int action, float... xy)
	{
		int pointers = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++)
		{
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The down time is the current uptime, so events of one gesture share it while the paused
		// clock stays still.
		long down = SystemClock.uptimeMillis();
		// After the coordinates come meta state 0, button state 0, precision 1 for x and y, device
		// id 0, edge flags 0, a touchscreen source and flags 0.
		return MotionEvent.obtain(down, down + time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	/**
	 * The pointer index, here 1 for the second finger, is packed above ACTION_POINTER_INDEX_SHIFT
	 * in the action.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/**
	 * Where the photo shows in the view.
	 */
	private static RectF shown(ImageViewTouch photo)
	{
		RectF rect = new RectF(0, 0, photo.getDrawable().getIntrinsicWidth(), photo.getDrawable().getIntrinsicHeight());
		// Mapping the drawable's own bounds through the image matrix gives the rectangle it covers
		// in the view.
		photo.getImageMatrix().mapRect(rect);
		return rect;
	}

	private static ImageViewTouch photo() throws Exception
	{
		return Screens.photo(Screens.openViewer(0, 0), 0);
	}

	/**
	 * The two fingers sit on the line y = 200, centred at x = 160, and spread from fromSpan apart
	 * to toSpan apart; the scale should change by toSpan / fromSpan, so 100 to 150 gives 1.5.
	 */
	private static void pinch(ImageViewTouch photo, float fromSpan, float toSpan)
	{
		photo.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 160 - fromSpan / 2, 200));
		photo.dispatchTouchEvent(event(10, SECOND_DOWN, 160 - fromSpan / 2, 200, 160 + fromSpan / 2, 200));
		photo.dispatchTouchEvent(event(20, MotionEvent.ACTION_MOVE, 160 - toSpan / 2, 200, 160 + toSpan / 2, 200));
		photo.dispatchTouchEvent(event(30, SECOND_UP, 160 - toSpan / 2, 200, 160 + toSpan / 2, 200));
		// The first finger lifts last, at its final left-hand position.
		photo.dispatchTouchEvent(event(40, MotionEvent.ACTION_UP, 160 - toSpan / 2, 200));
	}

	@Test
	public void doubleTapZoomsInAboutTheTappedPointUntilTheMaximumThenBackToOne() throws Exception
	{
		ImageViewTouch photo = photo();
		Matrix toPhoto = new Matrix();
		// Inverting the image matrix turns the view point (100, 120) into photo coordinates, so
		// the test can later see where that spot of the photo was drawn.
		photo.getImageMatrix().invert(toPhoto);
		float[] point = { 100, 120 };
		toPhoto.mapPoints(point);

		// Each double tap steps the scale from 1 to 2 and from 2 to 4, and the next one goes back
		// to 1.
		float[] expected = { 2, 4, 1 };
		for (float scale : expected)
		{
			// Two down and up pairs 100 ms apart at one point form a double tap.
			photo.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 120));
			photo.dispatchTouchEvent(event(50, MotionEvent.ACTION_UP, 100, 120));
			photo.dispatchTouchEvent(event(100, MotionEvent.ACTION_DOWN, 100, 120));
			photo.dispatchTouchEvent(event(150, MotionEvent.ACTION_UP, 100, 120));
			Screens.idle();
			assertEquals(scale, photo.getScale(), 0.001f);
			// At scale 2 the tapped spot must stay under the finger within half a pixel, so the
			// zoom is centred on the tapped point.
			if (scale == 2)
			{
				float[] tapped = point.clone();
				photo.getImageMatrix().mapPoints(tapped);
				assertEquals(100, tapped[0], 0.5f);
				assertEquals(120, tapped[1], 0.5f);
			}
		}
	}

	@Test
	public void pinchZoomsByTheRatioOfTheSpansWithinItsBounds() throws Exception
	{
		ImageViewTouch photo = photo();
		pinch(photo, 100, 150);
		assertEquals(1.5f, photo.getScale(), 0.001f);
		// This pinch multiplies by 120 / 100 = 1.2, so 1.5 becomes 1.8, which shows that pinches
		// build on the current scale.
		pinch(photo, 100, 120);
		assertEquals(1.8f, photo.getScale(), 0.001f);
		// A sixfold pinch would reach 10.8, so the scale is held at the maximum zoom.
		pinch(photo, 50, 300);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		// Shrinking by 20 / 300 would fall well below 1, and the scale stops at 0.9.
		pinch(photo, 300, 20);
		assertEquals(0.9f, photo.getScale(), 0.001f);
		assertEquals(0.9f, photo.currentScaleFactor, 0.001f);
	}

	@Test
	public void aDragPansAZoomedPhotoButNeverPastItsEdges() throws Exception
	{
		ImageViewTouch photo = photo();
		photo.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 150, 150));
		photo.dispatchTouchEvent(event(20, MotionEvent.ACTION_MOVE, 100, 150));
		// At scale 1 a drag does not pan: the fitted photo's left edge stays 22 pixels in.
		assertEquals(1f, photo.getScale(), 0f);
		assertEquals(22, shown(photo).left, 0.5f);

		// Zooms to 2 about (160, 207) directly, without a gesture.
		photo.zoomTo(2, 160, 207);
		float left = shown(photo).left;
		photo.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 150, 150));
		photo.dispatchTouchEvent(event(20, MotionEvent.ACTION_MOVE, 120, 170));
		photo.dispatchTouchEvent(event(40, MotionEvent.ACTION_MOVE, 100, 170));
		// The moves go from x 150 to 120 and then to 100, 50 pixels left in all, and the photo
		// follows by the full 50.
		assertEquals(left - 50, shown(photo).left, 0.5f);
		// An oversized drag is clamped, so the photo's left edge stops at the view's left and its
		// bottom at the view's bottom.
		photo.dispatchTouchEvent(event(60, MotionEvent.ACTION_MOVE, 2000, -900));
		assertEquals(0, shown(photo).left, 0.5f);
		assertEquals(photo.getHeight(), shown(photo).bottom, 0.5f);
	}

	@Test
	public void aFlingGlidesOverTheNextFramesAndStopsAtTheEdge() throws Exception
	{
		ImageViewTouch photo = photo();
		photo.zoomTo(2, 160, 207);
		photo.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 250, 200));
		photo.dispatchTouchEvent(event(10, MotionEvent.ACTION_MOVE, 220, 200));
		photo.dispatchTouchEvent(event(20, MotionEvent.ACTION_MOVE, 190, 200));
		// Three steps of 30 pixels left, 10 ms apart, end in a release that starts a leftward
		// fling.
		photo.dispatchTouchEvent(event(30, MotionEvent.ACTION_UP, 160, 200));
		float left = shown(photo).left;
		// Each frame is one main-looper task, and the photo must move further left on each; the
		// sleep lets time pass between frames.
		for (int frame = 0; frame < 2; frame++)
		{
			Thread.sleep(40);
			shadowOf(Looper.getMainLooper()).runOneTask();
			assertTrue(shown(photo).left < left);
			left = shown(photo).left;
		}
		// Running the rest of the queue ends the fling with nothing left scheduled and the photo's
		// right edge resting on the view's right.
		Screens.idle();
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
		assertEquals(photo.getWidth(), shown(photo).right, 0.5f);
	}

	@Test
	public void aBitmapSetBeforeLayoutIsFittedOnceLaidOut() throws Exception
	{
		Bitmap small = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		Bitmap large = Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888);
		for (int option = 0; option < 2; option++)
		{
			ImageViewTouch view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
			// viewerOption picks how a bitmap smaller than the view is placed: option 0 scales it
			// up, and option 1 keeps its own size.
			view.viewerOption = option;
			view.setImage(small, null, false);
			// Before layout the view has no size, so setImage holds the bitmap back and nothing is
			// drawn yet.
			assertNull(view.getDrawable());
			view.layout(0, 0, 320, 400);
			Screens.idle();
			// In a 320 by 400 view, option 0 scales 100 by 50 by 3.2 to 320 by 160 and centres it
			// at top 120. Option 1 centres it at natural size at (110, 175).
			assertEquals(option == 0 ? new RectF(0, 120, 320, 280) : new RectF(110, 175, 210, 225), shown(view));
			// Once laid out, setImage fits at once: 640 by 960 scales by 400 / 960 to about
			// 266.667 wide, so it is centred 26.667 from the left, for both options.
			view.setImage(large, null, false);
			RectF fitted = shown(view);
			assertEquals(26.667f, fitted.left, 0.001f);
			assertEquals(400, fitted.height(), 0.001f);
		}
	}

	@Test
	public void theDetectorScalesOnlyWhileTwoFingersAreDown()
	{
		final float[] factors = new float[2];
		MultiTouchGestureDetector detector = new MultiTouchGestureDetector(RuntimeEnvironment.getApplication(), new DefaultMultiTouchListener()
		{
			@Override
			public boolean onScale(MultiTouchGestureDetector d)
			{
				// Records the factor and the focus x; returning false refuses the step.
				factors[0] = d.getScaleFactor();
				factors[1] = d.focusX;
				return false;
			}
		});
		detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 100));
		detector.onTouchEvent(event(10, MotionEvent.ACTION_MOVE, 150, 100));
		// One finger moving does not start a scale gesture.
		assertFalse(detector.isInProgress());
		detector.onTouchEvent(event(20, SECOND_DOWN, 100, 100, 200, 100));
		assertTrue(detector.isInProgress());
		// The span grows from 100 to 200, a factor of 2, and the focus is the midpoint x = 200.
		detector.onTouchEvent(event(30, MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
		assertEquals(2f, factors[0], 0.001f);
		assertEquals(200f, factors[1], 0.001f);
		// Refused by the listener, so the next move is still measured from where the gesture began.
		detector.onTouchEvent(event(40, MotionEvent.ACTION_MOVE, 100, 100, 400, 100));
		// The span is 300 against the starting 100, giving 3, not the 1.5 that measuring from the
		// previous move would give.
		assertEquals(3f, factors[0], 0.001f);
		detector.onTouchEvent(event(50, SECOND_UP, 100, 100, 400, 100));
		assertFalse(detector.isInProgress());
		// Lifting the second finger ends the gesture and drops the stored previous event.
		assertNull(detector.previousEvent);

		// The second finger in screen coordinates, for a view offset from the screen's origin.
		MotionEvent offset = event(60, SECOND_DOWN, 100, 100, 200, 100);
		offset.offsetLocation(-10, -30);
		// The event now reports (190, 70) relative to the view, yet the focus is still (200, 100).
		assertEquals(200f, MultiTouchGestureDetector.computeFocusX(offset), 0.001f);
		assertEquals(100f, MultiTouchGestureDetector.computeFocusY(offset), 0.001f);
	}

	@Test
	public void bigPhotosAreDecodedDownsampledToTheTextureLimit() throws Exception
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// A 3000 by 2000 PNG decodes to 750 by 500, a quarter on each side.
		Bitmap decoded = ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray()));
		assertEquals(750, decoded.getWidth());
		assertEquals(500, decoded.getHeight());

		ImageViewTouch photo = photo();
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 414, Bitmap.Config.ARGB_8888));
		try
		{
			// Drawing the photo on a canvas records the canvas's maximum bitmap size in
			// ImageUtils, as the next two asserts check.
			photo.draw(canvas);
			assertEquals(canvas.getMaximumBitmapWidth(), ImageUtils.maxTextureWidth);
			assertNotEquals(0, ImageUtils.maxTextureHeight);
			ImageUtils.maxTextureWidth = 512;
			// With a 512-pixel limit, 750 would be too wide, and the width drops to 375, an eighth
			// of 3000.
			assertEquals(375, ImageUtils.decodeSampledBitmap(new ByteArrayInputStream(png.toByteArray())).getWidth());
		}
		finally
		{
			// The limits are static, so both return to 0 even when an assert fails, and later
			// tests see them unset.
			ImageUtils.maxTextureWidth = 0;
			ImageUtils.maxTextureHeight = 0;
		}
	}
}
