package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one cache of thumbnails decoded from assets. Misses are decoded off the main thread
 * and handed to their callback on the main thread.
 */
public final class ThumbnailCache
{
	private static ThumbnailCache instance = null;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService decoder = Executors.newSingleThreadExecutor();
	/**
	 * Sized in bytes: an eighth of the memory the VM may use.
	 */
	private final LruCache<String, BitmapDrawable> cache = new LruCache<String, BitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 8))
	{
		@Override
		protected int sizeOf(String path, BitmapDrawable drawable)
		{
			return drawable.getBitmap().getByteCount();
		}
	};

	private ThumbnailCache(Context context)
	{
		this.context = context.getApplicationContext();
	}

	public static synchronized ThumbnailCache getInstance(Context context)
	{
		if (instance == null)
			instance = new ThumbnailCache(context);
		return instance;
	}

	/**
	 * Returns the cached drawable for the asset path at once. Otherwise returns null and decodes it
	 * in the background, then caches it and passes it to the callback; an asset that can't be read
	 * or decoded reaches no callback.
	 */
	public final BitmapDrawable loadThumbnail(final String path, final BitmapLoadCallback callback)
	{
		BitmapDrawable cached = cache.get(path);
		if (cached != null)
			return cached;

		decoder.execute(new Runnable()
		{
			@Override
			public void run()
			{
				final BitmapDrawable drawable = decode(path);
				if (drawable == null)
					return;
				cache.put(path, drawable);
				mainHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						callback.onBitmapLoaded(drawable);
					}
				});
			}
		});
		return null;
	}

	private BitmapDrawable decode(String path)
	{
		try (InputStream stream = context.getAssets().open(path, AssetManager.ACCESS_RANDOM))
		{
			Bitmap bitmap = ImageUtils.decodeSampledBitmap(stream);
			return (bitmap != null) ? new BitmapDrawable(context.getResources(), bitmap) : null;
		}
		catch (IOException e)
		{
			Log.w("ThumbnailCache", "Cannot read " + path + ": " + e);
			return null;
		}
	}
}
