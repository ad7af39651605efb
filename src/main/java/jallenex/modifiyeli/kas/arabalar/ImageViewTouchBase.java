package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows a bitmap through two matrices: a base matrix that fits it to the view,
 * and a zoom/pan matrix on top of that.
 */
public class ImageViewTouchBase extends ImageView
{
	static final float MAX_ZOOM = 4f;

	final Handler handler = new Handler();
	/**
	 * How the bitmap first fits the view: 0 fits the whole bitmap, enlarging small ones; 1 shrinks
	 * only bitmaps larger than the view.
	 */
	int viewerOption = 0;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private Bitmap bitmap = null;
	private Runnable pendingImage = null;

	public ImageViewTouchBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * Shows the bitmap fitted to the view, with the transform (or none) as its zoom and pan. Before
	 * the view has a size, both are kept and applied once it is laid out. The image shows at once;
	 * animate only travels with a kept image.
	 */
	void setImage(Bitmap bitmap, Matrix transform, boolean animate)
	{
		if (getWidth() <= 0)
		{
			pendingImage = new BitmapStateRunnable(this, new ImageViewState(bitmap, transform), animate);
			return;
		}
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
		baseMatrix.reset();
		if (bitmap != null)
		{
			float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
			if (viewerOption == 1)
				scale = Math.min(scale, 1f);
			baseMatrix.setScale(scale, scale);
			baseMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
		}
		zoomMatrix.reset();
		if (transform != null)
			zoomMatrix.set(transform);
		applyMatrix();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		if (pendingImage != null)
		{
			handler.post(pendingImage);
			pendingImage = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		ImageUtils.maxTextureWidth = canvas.getMaximumBitmapWidth();
		ImageUtils.maxTextureHeight = canvas.getMaximumBitmapHeight();
		super.onDraw(canvas);
	}

	/**
	 * The zoom on top of the fitted bitmap: 1 shows it as fitted.
	 */
	float getScale()
	{
		zoomMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	float getMaxZoom()
	{
		return MAX_ZOOM;
	}

	/**
	 * Zooms to the scale about the focus, then centres the bitmap or brings its edges back to the
	 * view's.
	 */
	void zoomTo(float scale, float focusX, float focusY)
	{
		float delta = scale / getScale();
		zoomMatrix.postScale(delta, delta, focusX, focusY);
		RectF offset = getCenterOffset();
		zoomMatrix.postTranslate(offset.left, offset.top);
		applyMatrix();
	}

	/**
	 * Zooms to the scale about the focus over the duration, a step each time the handler runs.
	 */
	void animateZoomTo(final float scale, final float focusX, final float focusY, final float durationMs)
	{
		final float startScale = getScale();
		final Matrix startMatrix = new Matrix(zoomMatrix);
		final long startTime = System.currentTimeMillis();
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				float elapsed = Math.min(durationMs, System.currentTimeMillis() - startTime);
				// Each step zooms from where the animation began, so that centring a step does not
				// move the focus of the next.
				zoomMatrix.set(startMatrix);
				zoomTo(startScale + AnimationMath.interpolate(elapsed, scale - startScale, durationMs), focusX, focusY);
				if (elapsed < durationMs)
					handler.post(this);
			}
		});
	}

	void translateBy(float dx, float dy)
	{
		zoomMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * Pans, then keeps the bitmap within the view's edges (or centred where it is smaller).
	 */
	void scrollBy(float dx, float dy)
	{
		zoomMatrix.postTranslate(dx, dy);
		RectF offset = getCenterOffset();
		translateBy(offset.left, offset.top);
	}

	/**
	 * The shift (left for x, top for y) that centres the shown bitmap along an axis where it is
	 * smaller than the view, or brings its edge back to the view's edge where it is larger.
	 */
	RectF getCenterOffset()
	{
		if (bitmap == null)
			return new RectF();
		RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		getDisplayMatrix().mapRect(shown);
		return new RectF(centerOffset(shown.left, shown.right, getWidth()), centerOffset(shown.top, shown.bottom, getHeight()), 0, 0);
	}

	private static float centerOffset(float start, float end, int size)
	{
		if (end - start < size)
			return (size - (end - start)) / 2 - start;
		if (start > 0)
			return -start;
		if (end < size)
			return size - end;
		return 0;
	}

	private Matrix getDisplayMatrix()
	{
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(zoomMatrix);
		return displayMatrix;
	}

	private void applyMatrix()
	{
		setImageMatrix(getDisplayMatrix());
	}
}
