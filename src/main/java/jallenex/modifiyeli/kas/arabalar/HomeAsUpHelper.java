package jallenex.modifiyeli.kas.arabalar;

import android.app.Activity;

/**
 * Decides once whether an activity should use home-as-up navigation.
 */
public final class HomeAsUpHelper 
{
	private boolean homeAsUp, checked; 
	
	public final boolean shouldUseHomeAsUp(Activity activity, String setting) {  
		
		// Computed once. Later calls return the cached answer and ignore both arguments.
		if ( !checked ) { 
			// Any setting other than "none", null included, enables it without a parent lookup.
			homeAsUp = !"none".equals(setting) || ParentActivityLookup.findParent(activity) != null;   
			checked = true; 
		}  
		return homeAsUp; 
	}
}
