package jallenex.modifiyeli.kas.arabalar;

/**
 * The listener for receiving notifications when gestures occur.
 * 
 * <p>
 * {@link DefaultMultiTouchListener} implements this interface with a method that simply returns true.
 * </p>
 */
public interface MultiTouchListener 
{
	/**
	 * Responds to scaling events for a gesture.
	 * 
	 * @param detector
	 *            The active {@link MultiTouchGestureDetector}.
	 */
	boolean onScale(MultiTouchGestureDetector detector);
}
