/*
 * Shows a list of permission switches, one for location and one for Google Fit, and lets the user
 * turn each on or off. The view model builds the items, checks whether each one is granted and
 * publishes the list through LiveData. The activity observes that list and passes it to the
 * adapter. Tapping a row reports the state the user wants: turning a switch on starts a permission
 * request or Google Fit sign-in, and turning it off opens the system app details screen. Results
 * from those flows, and a recheck on every resume, change the shared items in place and then
 * publish them again.
 */
package com.nordador.mrtimemaker.android.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.utils.PermissionUtil
import com.nordador.watchlib.managers.GoogleFitManager
import com.nordador.watchlib.utils.weather.WeatherManager

class PermissionsActivity : AppCompatActivity() {

    enum class Type {
        PERMISSION_LOCATION,
        PERMISSION_VITAL_SIGNS
    }

    /**
     * isOn is mutable because the view model changes the same Item instances in place rather than
     * building new ones, so the published list object never changes identity.
     */
    data class Item(val type: Type, val name: String, var isOn: Boolean)

    class PermissionViewModel : ViewModel() {
        var items = MutableLiveData<List<Item>>()

        /**
         * Must run before the other view model methods, which do nothing while items.value is
         * still null. Setting value directly here, rather than posting it, lets checkPermissions
         * see the new list straight away.
         */
        fun init(context: Context) {
            val newItems = mutableListOf<Item>()

            // The location entry is only offered on devices with GPS
            if (WeatherManager.instance.isAvailableGPS(context)) {
                newItems.add(Item(Type.PERMISSION_LOCATION, context.getString(R.string.term_location), false))
            }
            newItems.add(Item(Type.PERMISSION_VITAL_SIGNS, context.getString(R.string.term_google_fit), false))

            items.value = newItems
            checkPermissions(context)
        }

        /**
         * Location counts as on only when both coarse and fine location are granted. Google Fit
         * counts as on only when the user is signed in and has granted permission. Neither item is
         * forced off if it is missing from the list.
         */
        fun checkPermissions(context: Context) {
            items.value?.filter { it.type == Type.PERMISSION_LOCATION }?.forEach {
                it.isOn = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }

            items.value?.filter { it.type == Type.PERMISSION_VITAL_SIGNS }?.forEach {
                it.isOn = GoogleFitManager.getInstance().isSignIn(context) && GoogleFitManager.getInstance().hasPermission(context)
            }

            // Posts the same list instance again so that observers run, even though only its
            // elements changed.
            items.postValue(items.value)
        }

        /**
         * Sets the flag without checking the real grant state, so callers should pass true only
         * after a grant is confirmed.
         */
        fun changeLocationPermission(isPermissionOn: Boolean) {
            items.value?.filter { it.type == Type.PERMISSION_LOCATION }?.forEach {
                it.isOn = isPermissionOn
            }
            items.postValue(items.value)
        }

        fun changeGoogleFitPermission(isPermissionOn: Boolean) {
            items.value?.filter { it.type == Type.PERMISSION_VITAL_SIGNS }?.forEach {
                it.isOn = isPermissionOn
            }
            items.postValue(items.value)
        }
    }

    class PermissionsListAdapter(private val clickListener: (Item, Boolean) -> Unit) :
        ListAdapter<Item, PermissionsListAdapter.ViewHolder>(DiffCallback()) {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val switch = itemView.findViewById<SwitchCompat>(R.id.item_switch)
            private val text = itemView.findViewById<AppCompatTextView>(R.id.txt_title)

            fun bindTo(clickListener: (Item, Boolean) -> Unit, item: Item) {
                // The switch ignores taps so that the whole row handles them. The listener gets
                // the inverse of the current switch state, which is the state the user asked for.
                // For example, a switch showing off gives (item, true), which starts a request.
                switch.isClickable = false
                when (item.type) {
                    Type.PERMISSION_LOCATION -> switch.isChecked = item.isOn
                    Type.PERMISSION_VITAL_SIGNS -> switch.isChecked = item.isOn
                }

                itemView.setOnClickListener {
                    clickListener(item, !switch.isChecked)
                }

                text.text = item.name
            }
        }

        class DiffCallback : DiffUtil.ItemCallback<Item>() {
            /**
             * Both checks use data class equality on type, name and isOn. A row whose isOn flipped
             * therefore counts as a different item, not as a changed one.
             */
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(layoutInflater.inflate(R.layout.list_item_setting_permission, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(clickListener, getItem(position))
        }
    }

    companion object {
        /**
         * Sent with the location permission dialog and matched again in onRequestPermissionsResult
         * to pick out its result.
         */
        const val REQUEST_LOCATION_PERMISSION = 22002
    }

    internal lateinit var viewModel: PermissionViewModel
    private lateinit var adapter: PermissionsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        findViewById<TextView>(R.id.txt_title).setText(R.string.term_permissions)

        // The Boolean is the requested state from bindTo. Turning a switch on triggers a request
        // for either type, while turning it off always opens the app details settings.
        adapter = PermissionsListAdapter {
            item, on ->
            when (item.type) {
                Type.PERMISSION_LOCATION -> {
                    if (on) {
                        requestLocationPermissions()
                    } else {
                        goSettings()
                    }
                }
                Type.PERMISSION_VITAL_SIGNS -> {
                    if (on) {
                        requestGoogleFitSignIn()
                    } else {
                        goSettings()
                    }
                }
            }
        }
        findViewById<WearableRecyclerView>(R.id.recycler_view).apply {
            adapter = this@PermissionsActivity.adapter
        }

        // The view model outlives configuration changes, but init still runs on every onCreate and
        // rebuilds the items.
        viewModel = ViewModelProviders.of(this).get(PermissionViewModel::class.java)

        viewModel.items.observe(this, Observer {
            items->
            adapter.submitList(items)
            // submitList ignores a list that is the same instance it already holds, and the view
            // model always posts the same mutated list. A full refresh is therefore needed for the
            // switches to change.
            this.adapter.notifyDataSetChanged()
        })
        viewModel.init(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so grants or revocations made in system settings or in other
        // screens show when the user returns.
        viewModel.checkPermissions(applicationContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first lambda goes on to the Fit permission request and shows the progress overlay.
        // The second marks the Fit item on and hides that same overlay again.
        GoogleFitManager.getInstance().handleActivityResult(requestCode,  resultCode, data, {
            requestGoogleFitPermissions()
        }, {
            viewModel.changeGoogleFitPermission(true)
            findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // Only the first result is read, which belongs to coarse location, the first
                // permission in the request. A denial leaves the item as it was.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.changeLocationPermission(true)
                }
            }
        }
    }

    /**
     * The outcome comes back through onActivityResult.
     */
    fun requestGoogleFitSignIn() {
        GoogleFitManager.getInstance().requestSignIn(this)
    }

    private fun requestGoogleFitPermissions() {
        // Show the loading screen until the Google Fit permission request completes
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
        GoogleFitManager.getInstance().requestPermissions(this)
    }

    fun requestLocationPermissions() {
        // If both permissions are already granted, the item is simply marked on. If a rationale
        // should be shown, PermissionUtil handles it. Otherwise the system dialog is shown and its
        // answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.changeLocationPermission(true)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionUtil.getInstance().deniedPermissionSettings(this@PermissionsActivity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
        }
    }

    fun goSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Opens the details screen for this fixed package name. The NEW_TASK flag starts the
        // settings screen in its own task.
        intent.data = Uri.fromParts("package", "com.nordador.watchmaker", null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
