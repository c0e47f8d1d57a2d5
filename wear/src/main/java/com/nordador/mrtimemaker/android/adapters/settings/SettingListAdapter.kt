/*
 * Builds the scrolling settings menu of the wear app's settings screen. Every row uses one shared
 * item layout, and binding turns on only the child views for that row's type. refreshItems fills
 * the ordered type list from the stored account, and the host calls it before rows can appear,
 * since the list starts empty. Weather sync, sign-out and navigation to sub-screens all start from
 * row click handlers, which show and hide the progress indicator of the given SettingActivity.
 */
package com.nordador.mrtimemaker.android.adapters.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.PermissionsActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.SettingActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.health.SettingHealthActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.weather.SettingWeatherActivity
import com.nordador.mrtimemaker.android.utils.ConfirmDialogUtil
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchlib.utils.weather.WeatherManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The activity is used for progress display and weather sync, and supportFragmentManager hosts the
 * sign-out confirmation dialog.
 */
class SettingListAdapter(
    val activity: SettingActivity,
    val supportFragmentManager: FragmentManager
) : RecyclerView.Adapter<SettingListAdapter.ViewHolder>() {
    companion object {
        private const val TAG = "WeatherService"

        /**
         * Row type codes held in settingItems and dispatched on in onBindViewHolder; their list
         * order, not their numeric value, sets the on-screen order.
         */
        const val TYPE_WEATHER = 0
        const val TYPE_HEALTH = 1
        const val TYPE_PERMISSIONS = 2
        const val TYPE_SIGN_OUT = 3
        const val TYPE_VERSION = 4
        const val TYPE_LOGO = 5
    }

    /**
     * Ordered row types, one entry per row; getItemCount and onBindViewHolder both read it, and
     * only refreshItems changes it.
     */
    private var settingItems = ArrayList<Int>()

    /**
     * Rebuilds the whole list and redraws every row, so it suits being called again after the
     * account changes.
     */
    fun refreshItems() {
        settingItems.clear()

        val account = PreferenceUtil.instance(activity).getAccount()
        // With no stored account the list has 5 rows; with one, TYPE_SIGN_OUT is placed between
        // permissions and version, giving 6.
        if (account == null) {
            settingItems.addAll(arrayListOf(TYPE_WEATHER, TYPE_HEALTH, TYPE_PERMISSIONS, TYPE_VERSION, TYPE_LOGO))
        } else {
            settingItems.addAll(arrayListOf(TYPE_WEATHER, TYPE_HEALTH, TYPE_PERMISSIONS, TYPE_SIGN_OUT, TYPE_VERSION, TYPE_LOGO))
        }
        notifyDataSetChanged()
    }

    /**
     * Every type inflates the same layout, so one ViewHolder class serves all rows and
     * getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_setting_items, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return settingItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView) {
            // Rows are recycled across types, so every optional child is hidden and the row's
            // click listener cleared before the chosen type turns its own parts back on.
            findViewById<TextView>(R.id.txt_title).visibility = View.GONE
            findViewById<TextView>(R.id.txt_sub_title).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_sync).visibility = View.GONE
            findViewById<TextView>(R.id.txt_version).visibility = View.GONE
            findViewById<ImageView>(R.id.img_logo).visibility = View.GONE

            setOnClickListener(null)

            // Picks the row type by the holder's adapter position rather than the position
            // argument.
            when(settingItems[holder.adapterPosition]) {
                TYPE_WEATHER -> {
                    findViewById<TextView>(R.id.txt_title).apply {
                        visibility = View.VISIBLE
                        setText(R.string.term_weather)

                    }

                    findViewById<TextView>(R.id.txt_sub_title).apply {
                        visibility = View.VISIBLE
                        // A sync time of 0 shows "-"; otherwise the term_last_sync text is
                        // followed by the time in pattern M/dd HH:mm, so a stamp on March 5 at
                        // 14:07 becomes "3/05 14:07" in the default locale.
                        text = if (PreferenceUtil.instance(context).lastestWeatherSyncTime == 0L) {
                            "-"
                        } else {
                            context.getString(R.string.term_last_sync) + SimpleDateFormat("M/dd HH:mm", Locale.getDefault()).format(Calendar.getInstance().apply {
                                timeInMillis = PreferenceUtil.instance(context).lastestWeatherSyncTime
                            }.time)
                        }
                    }


                    findViewById<ImageView>(R.id.btn_sync).apply {
                        // The sync button appears only when WeatherManager reports the location as
                        // available; tapping the row elsewhere still opens the weather settings.
                        visibility = if (WeatherManager.instance.isAvailableLocation(context)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Shows progress before the async sync and hides it in both branches of
                        // the callback, so the indicator is cleared whatever code comes back.
                        setOnClickListener {
                            activity.showProgress()
                            WeatherManager.instance.syncWeather(activity, onComplete = {resultCode: Int ->
                                if (resultCode == 0) {
                                    PreferenceUtil.instance(context).lastestWeatherSyncTime = Calendar.getInstance().timeInMillis
                                    // this@with is the row's itemView, so the callback rewrites
                                    // the subtitle of the same row view that held the tapped
                                    // button.
                                    this@with.findViewById<TextView>(R.id.txt_sub_title).apply {
                                        visibility = View.VISIBLE
                                        text = if (PreferenceUtil.instance(context).lastestWeatherSyncTime == 0L) {
                                            "-"
                                        } else {
                                            context.getString(R.string.term_last_sync) + SimpleDateFormat("M/dd HH:mm", Locale.getDefault()).format(Calendar.getInstance().apply {
                                                timeInMillis = PreferenceUtil.instance(context).lastestWeatherSyncTime
                                            }.time)
                                        }
                                    }
                                    activity.hideProgress()
                                } else {
                                    activity.hideProgress()
                                }
                            })
                        }
                    }

                    setOnClickListener {
                        context.startActivity(Intent(context, SettingWeatherActivity::class.java))
                    }
                }

                TYPE_HEALTH -> {
                    findViewById<TextView>(R.id.txt_title).apply {
                        visibility = View.VISIBLE
                        setText(R.string.term_health)
                    }

                    setOnClickListener {
                        context.startActivity(Intent(context, SettingHealthActivity::class.java))
                    }
                }

                TYPE_PERMISSIONS -> {
                    findViewById<TextView>(R.id.txt_title).apply {
                        visibility = View.VISIBLE
                        setText(R.string.term_permissions)
                    }

                    setOnClickListener {
                        context.startActivity(Intent(context, PermissionsActivity::class.java))
                    }
                }

                // The version row gets no click listener, so taps on it do nothing after the reset
                // above.
                TYPE_VERSION -> {
                    findViewById<TextView>(R.id.txt_version).apply {
                        visibility = View.VISIBLE
                        text = SystemUtil.getAppVersionName(context)
                    }
                }

                TYPE_SIGN_OUT -> {
                    findViewById<TextView>(R.id.txt_title).apply {
                        visibility = View.VISIBLE
                        setText(R.string.term_sign_out)
                    }

                    setOnClickListener {
                        // Sign-out goes through a confirmation dialog shown on
                        // supportFragmentManager; nothing happens unless the user confirms.
                        ConfirmDialogUtil.newInstance(context.getString(R.string.msg_sign_out_dialog))
                            .setOnConfirmListener {
                                // On confirm, setAccount is called before SignInActivity starts,
                                // and the host is finished only when the row's context is a
                                // SettingActivity, so Back does not return to settings.
                                PreferenceUtil.instance(context).setAccount("")

                                context.startActivity(Intent(context, SignInActivity::class.java))
                                (context as? SettingActivity)?.finish()
                            }
                            .show(supportFragmentManager, "")
                    }
                }

                // The logo row only shows the image and, like the version row, takes no clicks.
                TYPE_LOGO -> {
                    findViewById<ImageView>(R.id.img_logo).apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Holds no view references, so onBindViewHolder looks up child views by id on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
