/*
 * Robolectric shadow for ApplicationPackageManager, a hidden class and hence isInAndroidSdk =
 * false. Its two empty methods turn registering and unregistering a package monitor callback into
 * no-ops.
 */
package com.torteria.e007;

import android.os.IRemoteCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Test-only stand-in for the phone's package manager: Robolectric's lacks the package monitor
 * calls that ShareActionProvider.setShareIntent makes on SDK 35, so they do nothing here.
 */
@Implements(value = android.app.ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowPackageManager extends ShadowApplicationPackageManager {
	@Implementation
	protected void registerPackageMonitorCallback(IRemoteCallback callback, int userId) {
	}

	@Implementation
	protected void unregisterPackageMonitorCallback(IRemoteCallback callback) {
	}
}
