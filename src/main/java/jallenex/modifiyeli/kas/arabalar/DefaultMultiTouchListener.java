package jallenex.modifiyeli.kas.arabalar;

/**
 * A default {@link MultiTouchListener} that always returns true.
 */
public class DefaultMultiTouchListener implements MultiTouchListener 
{
	/**
	 * Accepts every scale event without reading the detector's values.
	 */
	@Override
	public boolean onScale(MultiTouchGestureDetector detector) 
	{
		return true;
	}
}
