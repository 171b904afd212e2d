package app.ads.listener;

/**
 * Marker interface with no methods. Implementing it adds no behaviour.
 */
public interface RewardFailedCallback {
	
}
