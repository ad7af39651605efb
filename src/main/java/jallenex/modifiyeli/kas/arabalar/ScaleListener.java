package jallenex.modifiyeli.kas.arabalar;

/**
 * Told the scale factor and focus of each step of a pinch.
 */
interface ScaleListener
{
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
