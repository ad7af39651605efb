package jallenex.modifiyeli.kas.arabalar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

final public class ImageUtils
{	
	static int maxTextureWidth;
	static int maxTextureHeight;

	/**
	 * Compute the sample size from the given options
	 * @param options Decode options
	 * @param width Requested width
	 * @param height Requested height
	 * @return A quasi-accurate sample size.
	 */
	private static int computeSampleSize(BitmapFactory.Options options, int width, int height) {
		final int imageHeight = options.outHeight;
		final int imageWidth = options.outWidth;
		int sampleSize = 1;

		//Determine the max texture size currently available 
		int maxWidth, maxHeight;
		// A texture limit of zero or less falls back to 1024 on that side.
		if (maxTextureWidth > 0)
			maxWidth = maxTextureWidth;
		else	
			maxWidth = 1024;	
		if (maxTextureHeight > 0)
			maxHeight = maxTextureHeight;
		else
			maxHeight = 1024;

		//Clamp the requested bounds to the max texture size.
		if (width > maxWidth)
			width = maxWidth;
		if (height > maxHeight)
			height = maxHeight;	

		// Doubles the sample size until both sides fit. For example, 3000 x 2000 against 1024 x
		// 1024 needs 4, giving 750 x 500, because 2 still leaves 1500 x 1000.
		while ((imageHeight / sampleSize > height) 
				|| (imageWidth / sampleSize > width))
		{
			sampleSize *= 2;
		}

		return sampleSize;
	}
	
	/**
	 * Return a bitmap downsampled to fit within 1024 x 1024
	 * (or the max texture size, if smaller) when the original is larger.
	 * @param stream InputStream to decode
	 * @return A sample-size calculated version of the bitmap
	 */
	public static Bitmap decodeSampledBitmap(final InputStream stream) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(stream, null, options);

		options.inSampleSize = computeSampleSize(options, 1024, 1024);

		options.inJustDecodeBounds = false;
		try {
			// The second decode needs the stream back at its start, so the caller's stream must
			// support reset. If reset fails, decoding still runs from wherever the stream stands.
			stream.reset();
		} catch (IOException e) {
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		
		return BitmapFactory.decodeStream(stream, null, options);
	}
}
