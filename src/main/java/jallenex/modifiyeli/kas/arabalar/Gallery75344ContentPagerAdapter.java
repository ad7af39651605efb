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
public final class Gallery75344ContentPagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * The parent activity.
	 */
	final Gallery75344_Content gallery;
	
	/**
	 * Page index to a weak reference of the last fragment instantiated there. Cleared entries stay
	 * in the map, so a lookup can yield an empty reference.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();
	
	/**
	 * Constructs the content pager adapter 
	 * @param fm the corresponding fragment manager.
	 */
	public Gallery75344ContentPagerAdapter(Gallery75344_Content gallery, FragmentManager fm)
	{
		super(fm);
		this.gallery = gallery;
	}

	/**
	 * Gives the live fragment for a page, or null if none was recorded, it was destroyed, or it
	 * was collected.
	 */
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
		// The key is kept and only its reference cleared, so getCachedFragment returns null for
		// this page afterwards.
		WeakReference<Fragment> ref = fragmentRefs.get(position);
		if (ref != null) ref.clear();
	}
	/**
	 * Since this is a FragmentStatePagerAdapter (like a ListView), this method tells
	 * the ViewPager the current page count.
	 */
	@Override
	public final int getCount() {
		// The photo file array sets the page count. The title and caption arrays must be at least
		// as long, because getItem reads all three at the same position.
		return gallery.getResources().getStringArray(R.array.Gallery75344_photo_files).length;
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
			String[] imagefiles = res.getStringArray(R.array.Gallery75344_photo_files);

			String[] titles 	= res.getStringArray(R.array.Gallery75344_photo_titles);
			String[] captions = res.getStringArray(R.array.Gallery75344_photo_captions);
		
			if (imagefiles != null && titles != null && captions != null) {
				fragment = PhotoViewerFragment.newInstance("Gallery75344/gallery_540973_182190_75344/" + imagefiles[pos],
											titles[pos], captions[pos], gallery.visible, gallery.viewerOption);
			}
		}

		return fragment;
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// The superclass can return a fragment it already holds without calling getItem, so the
		// reference is recorded here to cover both cases.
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
