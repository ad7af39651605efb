/*
 * Builds one viewer page from its arguments: the title and caption text, whether they start shown,
 * and the photo decoded from its asset path into a zoomable view fitted according to viewerOption.
 * A tap on the photo calls the activity's onPhotoTapped, which in turn calls showControls on the
 * live pages. The photo is also registered for the activity's context menu.
 */
package jallenex.modifiyeli.kas.arabalar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of a photo viewer: the zoomable photo at an asset path, with its title and caption.
 */
public final class PhotoViewerFragment extends Fragment
{
	private TextView titleView;
	private TextView captionView;

	/**
	 * Everything goes into the arguments bundle, not into fields, so a fragment that the framework
	 * recreates rebuilds the same page.
	 */
	static PhotoViewerFragment newInstance(String path, String title, String caption, boolean visible, int viewerOption)
	{
		Bundle args = new Bundle();
		args.putString("path", path);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("visible", visible);
		args.putInt("viewerOption", viewerOption);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		View view = inflater.inflate(R.layout.photo_viewer, container, false);
		titleView = view.findViewById(R.id.title);
		captionView = view.findViewById(R.id.caption);
		titleView.setText(args.getString("title"));
		captionView.setText(args.getString("caption"));
		showControls(args.getBoolean("visible"));

		ImageViewTouch photo = view.findViewById(R.id.photo);
		photo.viewerOption = args.getInt("viewerOption");
		try (InputStream stream = getActivity().getAssets().open(args.getString("path")))
		{
			// A null transform shows the photo at its fitted zoom; if the view has no width yet,
			// setImage keeps the photo until layout.
			photo.setImage(ImageUtils.decodeSampledBitmap(stream), null, false);
		}
		catch (IOException e)
		{
			// A missing or unreadable asset leaves the page with its text but no photo.
			Log.e("PhotoViewerFragment", "Cannot read " + args.getString("path") + ": " + e);
		}
		photo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				((PhotoViewerActivity) getActivity()).onPhotoTapped();
			}
		});
		getActivity().registerForContextMenu(photo);
		return view;
	}

	final void showControls(boolean visible)
	{
		// Returns early when called before onCreateView has found the views.
		if (titleView == null)
			return;
		int visibility = visible ? View.VISIBLE : View.GONE;
		titleView.setVisibility(visibility);
		captionView.setVisibility(visibility);
	}
}
