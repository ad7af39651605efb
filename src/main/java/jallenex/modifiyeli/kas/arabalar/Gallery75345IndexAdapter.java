package jallenex.modifiyeli.kas.arabalar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * An adapter for providing the photo grid view content to the Grid View
 *
 */
public final class Gallery75345IndexAdapter extends BaseAdapter 
{
    /**
     * The parent activity.
     */
	final Gallery75345 gallery;
	
	/**
	 * Loads thumbnails into the GridView.
	 */
	private ThumbnailCache thumbnailLoader = null;
	   
    /**
     * The context for the adapter
     */
    private Context context;
    
    /**
     * The layout inflater for layouting grid views / text 
     */
    private final LayoutInflater inflater;
    
    /**
     * Index photo file names and the resources they are read from.
     */
    String[] indexNames;
    Resources resources;
    
    /**
     * Resource id of the index file array.
     */
    int photoIndexResId;

    /**
     * Initialize the adapter for the image list view
     * @param callingGallery Parent activity.
     * @param callingContext The usage context.
     */
    public Gallery75345IndexAdapter(final Gallery75345 callingGallery, final Context callingContext) {
        super();
        gallery = callingGallery;

        resources = gallery.getResources();
        photoIndexResId = R.array.Gallery75345_photo_index_files;
        // Read once at construction. getCount and getView both use this array, so its length fixes
        // the grid size.
        indexNames = resources.getStringArray(photoIndexResId);
        context = callingContext;
        inflater = LayoutInflater.from(context);
        
        //Prime thumbnail loader
        thumbnailLoader = ThumbnailCache.getInstance(context);
    }

	@Override
	public final int getCount() {
		return indexNames.length;
	}

	@Override
	public final Object getItem(int index) {
		// No item objects are offered. Positions serve as identity, and getItemId returns them as
		// is.
		return null;
	}

	@Override
	public final long getItemId(int index) {
		return index;
	}

	@Override
	public final View getView(final int index, View convertView, final ViewGroup parent) {
		// A negative position produces no view.
		if (index < 0) return null;
		
		//Inflate without attaching to the root, 
		//as that will be done by the grid's calling cell
		if (convertView == null) {
			//Inflate a new grid cell view.
			if (inflater != null) {
				// The holder and cell size are applied only to newly inflated cells. Recycled
				// cells keep their old size if cellSize changes later.
				convertView = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (convertView != null) {
					//Set the internal frame to the set cell size, since image is stretched to fit.
					Gallery75345ThumbnailHolder holder = new Gallery75345ThumbnailHolder();
					// index_grid_entry must contain an ImageView with id thumbnail, as its layout
					// params are set immediately.
					holder.thumbnail = convertView.findViewById(R.id.thumbnail);
					holder.thumbnail.setLayoutParams(
						new LinearLayout.LayoutParams(gallery.cellSize, gallery.cellSize)
					);	
					convertView.setTag(holder);
				}
			}
		}
		
		//Load the thumbnail for each item. Use a tag to uniquely identify the current cached
		//image for this view
		if (convertView != null) {
			Gallery75345ThumbnailHolder holder = (Gallery75345ThumbnailHolder)convertView.getTag();
			if (holder != null) {
				if (holder.thumbnail != null) {
					String filename = "Gallery75345/gallery_540973_182190_75345/" + indexNames[index];
					BitmapLoadCallback callback = new ThumbnailLoadCallback(holder.thumbnail, filename);
					// The tag names the file this view wants now. When the view is recycled, its
					// new tag makes a late callback for the old file a no-op.
					holder.thumbnail.setTag(filename);				
					BitmapDrawable bitMap = thumbnailLoader.loadThumbnail(filename, callback);
					if (bitMap != null) {
						holder.thumbnail.setImageDrawable(bitMap);
						// On a cache hit the image is set directly. A null tag makes any callback
						// still pending for this view skip it.
						holder.thumbnail.setTag(null);
					}
				}
			}
		}

        return convertView;
	}
}
