package net.youmi.android;

/**
 * Stand-in for the ad SDK's AdManager, which no public registry serves. An ad service is not
 * rebuilt here: init does nothing, so that JFActivity's static initialiser runs and shows no ads.
 */
public class AdManager {
	public static void init(String appId, String appSecret, int refreshSeconds,
			boolean testMode, double version) {
	}
}
