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
public final class Gallery75344IndexAdapter extends BaseAdapter 
{
    /**
     * The parent activity.
     */
	final Gallery75344 gallery;
	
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
    public Gallery75344IndexAdapter(final Gallery75344 callingGallery, final Context callingContext) {
        super();
        gallery = callingGallery;

        resources = gallery.getResources();
        photoIndexResId = R.array.Gallery75344_photo_index_files;
        // Read once here, so getCount and getView share one array whose length fixes the grid
        // size.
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
		// No item objects are exposed. Callers go by position, which getItemId returns unchanged.
		return null;
	}

	@Override
	public final long getItemId(int index) {
		return index;
	}

	@Override
	public final View getView(final int index, View convertView, final ViewGroup parent) {
		// Negative positions yield no view.
		if (index < 0) return null;
		
		//Inflate without attaching to the root, 
		//as that will be done by the grid's calling cell
		if (convertView == null) {
			//Inflate a new grid cell view.
			if (inflater != null) {
				// The holder and cell size are set only on fresh inflation. Recycled views keep
				// theirs, so a later cellSize change reaches only newly inflated cells.
				convertView = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (convertView != null) {
					//Set the internal frame to the set cell size, since image is stretched to fit.
					Gallery75344ThumbnailHolder holder = new Gallery75344ThumbnailHolder();
					// The layout must hold an ImageView with id thumbnail, since its layout params
					// are set straight away.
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
			Gallery75344ThumbnailHolder holder = (Gallery75344ThumbnailHolder)convertView.getTag();
			if (holder != null) {
				if (holder.thumbnail != null) {
					String filename = "Gallery75344/gallery_540973_182190_75344/" + indexNames[index];
					BitmapLoadCallback callback = new ThumbnailLoadCallback(holder.thumbnail, filename);
					// The tag records which file this view currently wants. A recycled view gets a
					// new tag, so a late callback for its previous file no longer matches and is
					// dropped.
					holder.thumbnail.setTag(filename);				
					BitmapDrawable bitMap = thumbnailLoader.loadThumbnail(filename, callback);
					if (bitMap != null) {
						holder.thumbnail.setImageDrawable(bitMap);
						// On a cache hit the drawable is set at once. Clearing the tag makes any
						// callback still pending for this view skip it, since
						// ThumbnailLoadCallback draws only on a matching string tag.
						holder.thumbnail.setTag(null);
					}
				}
			}
		}

        return convertView;
	}
}
