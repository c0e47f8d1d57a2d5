/*
 * Reacts to the user toggling an item in a permissions list. Location either requests permission
 * or opens settings. Vital signs either starts a fitness sign-in or requests a sign-out with a
 * callback.
 */
package com.nordador.mrtimemaker.android.activities

import com.nordador.watchlib.managers.GoogleFitManager

internal class PermissionsActivityOnCreateClosure(internal val activity: PermissionsActivity) : (PermissionsActivity.Item, Boolean) -> Unit {
	override fun invoke(item: PermissionsActivity.Item, status: Boolean) {
		// Only these two permission types react; a toggle on any other item type is ignored.
		when (item.type) {
			PermissionsActivity.Type.PERMISSION_LOCATION -> if (status) {
				activity.requestLocationPermissions()
			} else {
				activity.goSettings()
			}

			PermissionsActivity.Type.PERMISSION_VITAL_SIGNS -> {
				if (status) {
					activity.requestGoogleFitSignIn()
				} else {
					val googleFitManager = GoogleFitManager.getInstance()
					// The sign-out callback is built from this closure, so it holds a reference to
					// the same activity.
					googleFitManager.requestSignOut(activity.applicationContext, PermissionsActivityOnCreateClosure1x1(this))
				}
			}

			else -> Unit
		}
	}
}
