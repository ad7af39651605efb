package jallenex.modifiyeli.kas.arabalar;

/**
 * Handed to the ad service with an ad request; part of the ad service's stand-in (see
 * {@link AdProvider}), which calls nothing on it.
 */
public interface AdCallback
{
}
