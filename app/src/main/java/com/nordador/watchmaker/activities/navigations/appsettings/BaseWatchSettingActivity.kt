/*
 * Subclasses draw `setting` in showSetting and change it only through update, passing a block that
 * edits the model. The settings are reloaded on every onResume. update changes the local copy and
 * redraws before the PUT returns; if the PUT fails, the server copy is fetched again and drawn.
 * choose and inputNumber are dialog helpers that hand the picked value back for such a block.
 */
package com.nordador.watchmaker.activities.navigations.appsettings

import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordador.watchlib.models.watches.WatchSettingModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.utils.PreferenceUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The watch settings screens (health, weather): the user's settings are read from
 * `GET /api/users/me/settings`; each change is saved with `PUT` and sent to the main watch, if any.
 */
abstract class BaseWatchSettingActivity : BaseActivity() {
    /**
     * Starts as a default model, and stays that way if the first load fails, because showSetting
     * still runs then.
     */
    protected var setting = WatchSettingModel()
    private val disposables = CompositeDisposable()

    /** Shows [setting] in the rows. */
    protected abstract fun showSetting()

    override fun onResume() {
        super.onResume()
        disposables.add(
            MrTimeAPIController.instance.requestWatchSetting()
                .subscribe({ setting = it.value; showSetting() }, { it.printStackTrace(); showSetting() })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Applies [change] to the settings, shows, saves and sends them. */
    protected fun update(change: WatchSettingModel.() -> Unit) {
        // The edit is applied before saving, so the rows change at once.
        setting.change()
        showSetting()
        disposables.add(
            MrTimeAPIController.instance.requestUpdateWatchSetting(setting)
                .subscribe({ }, {
                    it.printStackTrace()
                    Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                    // The reload puts the rows back to what the server still holds.
                    disposables.add(
                        MrTimeAPIController.instance.requestWatchSetting()
                            .subscribe({ saved -> setting = saved.value; showSetting() }, { e -> e.printStackTrace() })
                    )
                })
        )
        // This runs right after subscribing, without waiting for the PUT's result. It is skipped
        // when no main device is saved.
        if (PreferenceUtil.instance(applicationContext).getMainDevice() != null) {
            sendWatchSetting(setting, {}, {})
        }
    }

    /**
     * `checked` is the preselected index. A pick closes the dialog and passes the chosen index to
     * onPick.
     */
    protected fun choose(labels: Array<String>, checked: Int, onPick: (Int) -> Unit) {
        MaterialAlertDialogBuilder(this)
            .setSingleChoiceItems(labels, checked) { dialog, which ->
                dialog.dismiss()
                onPick(which)
            }
            .show()
    }

    /**
     * Input that isn't a number, or is 0 or less, is ignored. For example, "12.5" gives 12.5f,
     * while "0" or "abc" calls nothing.
     */
    protected fun inputNumber(value: Number, onValue: (Float) -> Unit) {
        val edit = EditText(this).apply {
            // Decimal but no sign flag, so the keyboard offers no minus.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(value.toString())
        }
        MaterialAlertDialogBuilder(this)
            .setView(edit)
            .setPositiveButton(R.string.term_confirm) { _, _ ->
                edit.text.toString().toFloatOrNull()?.takeIf { it > 0 }?.let(onValue)
            }
            .setNegativeButton(R.string.term_cancel, null)
            .show()
    }
}
