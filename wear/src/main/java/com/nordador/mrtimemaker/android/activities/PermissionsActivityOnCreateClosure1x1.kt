package com.nordador.mrtimemaker.android.activities

/** After the Google Fit sign-out, the permission list shows Google Fit off. */
internal class PermissionsActivityOnCreateClosure1x1(private val closure: PermissionsActivityOnCreateClosure) : () -> Unit {
	override fun invoke() {
		closure.activity.viewModel.changeGoogleFitPermission(false)
	}
}
