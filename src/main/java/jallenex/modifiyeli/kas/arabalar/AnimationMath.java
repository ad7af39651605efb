package jallenex.modifiyeli.kas.arabalar;

final class AnimationMath
{
	/**
	 * Eases out from 0 at elapsed 0 to target at elapsed == duration (a cubic curve, fast at first).
	 */
	static float interpolate(float elapsed, float target, float duration)
	{
		float t = elapsed / duration - 1f;
		return target * (t * t * t + 1f);
	}
}
