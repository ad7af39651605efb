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
 * An adapter for providing photo content and captions to the ContentPager.
 */
public final class Gallery75345ContentPagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * The parent activity.
	 */
	final Gallery75345_Content gallery;
	
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();
	
	/**
	 * Constructs the content pager adapter 
	 * @param fm the corresponding fragment manager.
	 */
	public Gallery75345ContentPagerAdapter(Gallery75345_Content gallery, FragmentManager fm)
	{
		// The weak references let fragments be collected once the pager drops them.
		super(fm);
		this.gallery = gallery;
	}

	public final Fragment getCachedFragment(int index)
	{
		WeakReference<Fragment> ref = fragmentRefs.get(index);
		if (ref != null) return ref.get();
		
		return null;
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) 
	{
		super.destroyItem(container, position, object);
		// The entry is cleared but kept, so getCachedFragment returns null for this page from now
		// on.
		WeakReference<Fragment> ref = fragmentRefs.get(position);
		if (ref != null) ref.clear();
	}
	/**
	 * Since this is a FragmentStatePagerAdapter (like a ListView), this method tells
	 * the ViewPager the current page count.
	 */
	@Override
	public final int getCount() {
		// The page count comes from the photo file array. The title and caption arrays must match
		// or exceed it, since getItem uses one index for all three.
		return gallery.getResources().getStringArray(R.array.Gallery75345_photo_files).length;
	}

	/**
	 * Creates the photo fragment for the given page, or returns null
	 * if the resources don't exist.
	 */
	@Override
	public final Fragment getItem(int pos) {
		PhotoViewerFragment fragment = null;
		Resources res = gallery.getResources();
		if (res != null) {
			String[] imagefiles = res.getStringArray(R.array.Gallery75345_photo_files);

			String[] titles 	= res.getStringArray(R.array.Gallery75345_photo_titles);
			String[] captions = res.getStringArray(R.array.Gallery75345_photo_captions);
		
			if (imagefiles != null && titles != null && captions != null) {
				fragment = PhotoViewerFragment.newInstance("Gallery75345/gallery_540973_182190_75345/" + imagefiles[pos],
											titles[pos], captions[pos], gallery.visible, gallery.viewerOption);
			}
		}

		return fragment;
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// This can return a fragment the superclass already holds without calling getItem, so the
		// reference is stored here for both paths.
		Object ret = super.instantiateItem(container, position);
		if (ret != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment)ret;
			WeakReference<Fragment> ref = fragmentRefs.get(position);
			if (ref != null) 
				ref.clear();
			fragmentRefs.put(position, new WeakReference<>(fragment));
		}
		return ret;
	}
}
