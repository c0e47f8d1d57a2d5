/*
 * Builds and shows the watch app's main navigation menu: a fixed run of entries, plus one hashtag
 * entry when there is one, all drawn from a single row layout and each opening its own screen on
 * tap. setHomeHashTagModel rebuilds the backing list and notifies the RecyclerView.
 * onBindViewHolder picks the icon, titles and visibility from each entry's type string, then
 * attaches a click listener that maps the same string to an activity. The type strings in the
 * builder, the binder and the click handler must match, because an unknown type gets no text and
 * no navigation. The signed-in account is read from preferences at bind time and again at tap
 * time.
 */
package com.nordador.mrtimemaker.android.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.activities.navigation.HashTagActivity
import com.nordador.mrtimemaker.android.activities.navigation.MotionWatchListActivity
import com.nordador.mrtimemaker.android.activities.navigation.NewestListActivity
import com.nordador.mrtimemaker.android.activities.navigation.PopularListActivity
import com.nordador.mrtimemaker.android.activities.navigation.PremiumLabelActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.MyPageActivity
import com.nordador.mrtimemaker.android.activities.navigation.mypage.SignInActivity
import com.nordador.mrtimemaker.android.activities.navigation.settings.SettingActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.mrtimemaker.android.views.UserProfileView
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel
import com.nordador.watchlib.models.home.HomeHashTagModel
import com.nordador.watchlib.models.home.HomeModel
import com.google.gson.Gson

class MainMenuListAdapter : RecyclerView.Adapter<MainMenuListAdapter.ViewHolder>() {
    /**
     * Empty until setHomeHashTagModel is first called, so getItemCount returns 0 before then.
     */
    private val homeModels = ArrayList<HomeModel>()

    fun setHomeHashTagModel(homeDeviceHashtagModel: HomeDeviceHashtagModel) {
        // Local factory for a plain HomeModel whose only field set is the type string that the
        // binder and the click handler switch on.
        val deviceModel : (String) -> HomeModel = {
            val model: HomeModel = HomeModel()
            model.type = it
            model
        }

        // Cleared first so that repeated calls replace the menu instead of appending duplicates.
        homeModels.clear()

        homeModels.add(deviceModel("mypage"))
        homeModels.add(deviceModel("watch-showcase"))
        // The hashtag entry is added only when the model carries one, so the menu has six or seven
        // entries; when present it sits third, between showcase and popular. Its type is forced to
        // "hashtag" so that it takes the hashtag branches, which cast it back to HomeHashTagModel.
        homeDeviceHashtagModel.hashtag?.let {
            it.type = "hashtag"
            it.updatedAt = it.updatedAt
            homeModels.add(it)
        }
        homeModels.add(deviceModel("watch-popular"))
        homeModels.add(deviceModel("watch-newest"))
        homeModels.add(deviceModel("watch-live-preview-list"))
        homeModels.add(deviceModel("settings"))

        // A whole-list notify is used because the number and order of entries can change between
        // calls.
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row without rebuilding homeModels, so the mypage row reads the stored account
     * again.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_main_menu, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView

        val homeModel = homeModels[holder.adapterPosition]

        // Rows are recycled, so each view that a branch below changes is first reset to the
        // default: title and icon shown, highlighted title, subtitle and profile image hidden.
        // Without this, a recycled mypage or hashtag row would carry its layout into another
        // entry.
        view.findViewById<TextView>(R.id.txt_title).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.txt_title_point_color).visibility = View.GONE
        view.findViewById<TextView>(R.id.txt_sub_title).visibility = View.GONE
        view.findViewById<UserProfileView>(R.id.img_userprofile).visibility = View.GONE

        when (homeModel.type) {
            "watch-popular" -> {
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_popular)
                view.findViewById<TextView>(R.id.txt_title).text = view.context.getString(R.string.navigation_title_popular_now)
            }
            "watch-newest" -> {
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_recent)
                view.findViewById<TextView>(R.id.txt_title).text = view.context.getString(R.string.navigation_title_just_arrived)
            }
            "watch-showcase" -> {
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_crown)
                view.findViewById<TextView>(R.id.txt_title).text = view.context.getString(R.string.navigation_title_premium_label)
            }
            "watch-live-preview-list"-> {
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_gif)
                view.findViewById<TextView>(R.id.txt_title).text = view.context.getString(R.string.navigation_title_motion_watch)
            }
            "settings" -> {
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_settings)
                view.findViewById<TextView>(R.id.txt_title).text = view.context.getString(R.string.navigation_title_settings)
            }
            "hashtag" -> {
                // The cast holds for the model inserted by setHomeHashTagModel; a plain HomeModel
                // typed "hashtag" would throw ClassCastException here.
                val hashTagModel : HomeHashTagModel = homeModel as HomeHashTagModel
                view.findViewById<TextView>(R.id.txt_title).visibility = View.GONE
                view.findViewById<TextView>(R.id.txt_title_point_color).apply {
                    visibility = View.VISIBLE
                    // The term_hash_tag resource is used as a format pattern, with primaryHashtag
                    // as its argument.
                    text = String.format(view.context.getString(R.string.term_hash_tag), hashTagModel.primaryHashtag)
                }
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_tag)
            }
            "mypage" -> {
                val account = PreferenceUtil.instance(view.context).getAccount()
                // When signed in, the profile image replaces the generic icon (an empty string is
                // passed when there is no thumbnail) and the subtitle shows the nickname. When
                // signed out, the subtitle shows the sign-in prompt instead.
                if (account != null) {

                    view.findViewById<ImageView>(R.id.img_icon).visibility = View.GONE

                    view.findViewById<UserProfileView>(R.id.img_userprofile).apply{
                        visibility = View.VISIBLE
                        setProfileImage(account.thumbnail ?: "")
                    }
                    view.findViewById<TextView>(R.id.txt_sub_title).text = account.nickname
                } else {

                    view.findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.txt_sub_title).text = view.context .getString(R.string.navigation_title_sign_in)
                }

                view.findViewById<TextView>(R.id.txt_title).text = view.context .getString(R.string.navigation_title_my_page)
                view.findViewById<TextView>(R.id.txt_sub_title).visibility = View.VISIBLE
                // ic_person is set in both cases, but when signed in the icon view is hidden, so
                // it does not appear.
                view.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.ic_person)
            }
        }

        // Each bind replaces the previous listener with one that captures this row's homeModel.
        view.setOnClickListener {
            var intent : Intent? = null
            when (homeModel.type) {
                "watch-popular" -> intent = Intent(view.context, PopularListActivity::class.java)
                "watch-newest" -> intent = Intent(view.context, NewestListActivity::class.java)
                "watch-showcase" -> intent = Intent(view.context, PremiumLabelActivity::class.java)
                "watch-live-preview-list" -> intent = Intent(view.context, MotionWatchListActivity::class.java)
                "settings" -> intent = Intent(view.context, SettingActivity::class.java)
                "mypage" -> {
                    // The account is read again at tap time, so the target screen follows the
                    // sign-in state at the moment of the tap, not when the row was bound.
                    val account = PreferenceUtil.instance(view.context).getAccount()
                    intent = if (account != null) Intent(view.context, MyPageActivity::class.java) else Intent(view.context, SignInActivity::class.java)
                }
                "hashtag" -> {
                    val hashTagModel : HomeHashTagModel = homeModel as HomeHashTagModel
                    intent = Intent(view.context, HashTagActivity::class.java)

                    // The hashtag model travels as a JSON string under the key "hashTagModel", so
                    // the receiving screen must read that key and parse the same shape.
                    intent.putExtra(
                        "hashTagModel", Gson().toJson(hashTagModel)
                    )
                }
            }

            // An unrecognised type leaves intent null, and the tap then does nothing.
            if (intent != null) {
                view.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return homeModels.size
    }

    /**
     * The holder adds no fields, so onBindViewHolder looks up each child view with findViewById on
     * every bind.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
