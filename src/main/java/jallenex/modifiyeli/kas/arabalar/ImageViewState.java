package jallenex.modifiyeli.kas.arabalar;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap and its zoom/pan transform, kept until the view that shows them is laid out.
 */
final class ImageViewState
{
	final Bitmap bitmap;
	private final Matrix transform;

	ImageViewState(Bitmap bitmap, Matrix transform)
	{
		this.bitmap = bitmap;
		this.transform = transform;
	}

	Matrix getTransform()
	{
		return transform;
	}
}
