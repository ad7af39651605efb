/*
 * Feeds a ViewPager with one PhotoViewerFragment per entry of this gallery's photo-file array.
 * Each fragment is built from the matching file path, title and caption, plus the content screen's
 * controlsVisible and viewerOption values. Weak references are kept by position, so getFragmentAt
 * can reach the fragment on a page without keeping it alive.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the adapter that provides the contents of this gallery's ViewPager
 */
public final class Gallery75342PagerAdapter extends FragmentStatePagerAdapter
{
	final Gallery75342_Content content;
	/**
	 * Keyed by page position. destroyItem clears a reference but keeps its key, so a lookup then
	 * returns null. The same happens for a position never instantiated or a fragment already
	 * collected.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();
	
	public Gallery75342PagerAdapter(Gallery75342_Content content, FragmentManager fragmentManager)
	{
		super(fragmentManager);
		this.content = content;
	}
	
	public final Fragment getFragmentAt(int pos)
	{
		WeakReference<Fragment> ref = fragmentRefs.get(pos);
		return (ref != null)? ref.get() : null;
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) 
	{
		super.destroyItem(container, position, object);
		
		WeakReference<Fragment> ref = fragmentRefs.get(position);
		if (ref != null)
			ref.clear();
	}
	
	@Override
	public final int getCount() 
	{
		// The count is read from the resource again on every call.
		String[] photoSrcs = content.getResources().getStringArray(R.array.Gallery75342_photo_files);
		return photoSrcs.length;
	}

	@Override
	public final Fragment getItem(int position) 
	{
		PhotoViewerFragment fragment = null;
		
		Resources res = content.getResources();
		if (res != null)
		{
			String[] photoSrcs = res.getStringArray(R.array.Gallery75342_photo_files);
			String[] photoTitles = res.getStringArray(R.array.Gallery75342_photo_titles);
			String[] photoCaptions = res.getStringArray(R.array.Gallery75342_photo_captions);	
			if (photoSrcs != null && photoTitles != null && photoCaptions != null)
			{
				// Titles and captions are indexed with the same position as the file array, so
				// every array needs at least getCount entries.
				String path = "Gallery75342/gallery_540973_182190_75342/" + photoSrcs[position];
				String caption = photoCaptions[position];
				
				fragment = PhotoViewerFragment.newInstance(path, photoTitles[position], caption, content.controlsVisible, content.viewerOption);
			}
		}
		
		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) 
	{
		// The result is cast to PhotoViewerFragment, and any earlier reference at this position is
		// cleared before the new one is stored.
		Object object = super.instantiateItem(container, position);
		if (object != null)
		{
			PhotoViewerFragment fragment = (PhotoViewerFragment) object;
			WeakReference<Fragment> ref = fragmentRefs.get(position);
			if (ref != null)
				ref.clear();
			
			// We now have a new fragment created
			fragmentRefs.put(position, new WeakReference<>(fragment));
		}

		return object;
	}
}
