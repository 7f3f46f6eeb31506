// Stand-in for the ad SDK's AdManager, which is not rebuilt here: there is no ad service to
// tell of test devices. Only the member that Main calls.
package com.admob.android.ads;

public class AdManager {

	public static void setTestDevices(String[] devices) {
	}
}
