/*
 * Shows a user's notifications in a RecyclerView, with one row layout for "new-watch" entries and
 * a shared layout for every other action type. Callers append pages with putItems or empty the
 * list with clearAdapter, and onBindViewHolder fills each row by its actionType. Taps open watch,
 * comment, user, offer-wall or link screens. The follow button runs requestFollowOrUnfollow, which
 * uses the isLoading flag and the shared progress bar to allow one follow request at a time, then
 * updates every row about the same user.
 */
package com.nordador.watchmaker.adapters.recyclerview

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.nordador.watchlib.models.notifications.NotificationModel
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.OfferWallActivity
import com.nordador.watchmaker.activities.WatchCommentActivity
import com.nordador.watchmaker.controllers.firebase.FBSendEvent
import com.nordador.watchmaker.controllers.retrofit.MrTimeAPIController
import com.nordador.watchmaker.databinding.ListItemNotificationBinding
import com.nordador.watchmaker.databinding.ListItemNotificationNewWatchBinding
import com.nordador.watchmaker.renewal.feature.base.BaseSignInActivity
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import com.nordador.watchmaker.renewal.feature.watches.RenewalWatchDetailActivity
import com.nordador.watchmaker.utils.CustomUrlUtils
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.utils.systems.DateUtil
import com.nordador.watchmaker.utils.texts.LinkifyUtil
import com.bumptech.glide.Glide
import java.util.ArrayList
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * isLoading is passed in by the caller, so a true value here blocks follow requests until
 * onFinishNetwork runs. progressBar is the shared indicator that is shown while a follow request
 * is running.
 */
class NotificationListAdapter(
    internal var activity: Activity,
    private var isLoading: Boolean,
    private val progressBar: MaterialProgressBar)
    : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    
    /**
     * Rows in display order; the adapter position is the index into this list, and getItemCount,
     * getItemViewType and onBindViewHolder all read from it.
     */
    internal val notificationModels : ArrayList<NotificationModel> = ArrayList()
    
    /**
     * View type codes. getItemViewType produces them and onCreateViewHolder picks the binding
     * class from them.
     */
    companion object {
        private const val VIEW_TYPE_NEW_WATCH = 1
        private const val VIEW_TYPE_ALL = 2
    }
    
    /**
     * Appends a page after the existing rows and notifies only the new range. For example, with 10
     * rows and 5 new items it reports an insertion starting at 10 with a count of 5, which covers
     * positions 10 to 14. An empty list reports a count of 0.
     */
    fun putItems(items : ArrayList<NotificationModel>) {
        val originCount = notificationModels.size
        notificationModels.addAll(items)
        notifyItemRangeInserted(originCount, items.size)
    }
    
    /**
     * Empties the list and redraws everything, because no single range describes the removal.
     */
    fun clearAdapter() {
        notificationModels.clear()
        notifyDataSetChanged()
    }
    
    /**
     * Any view type other than VIEW_TYPE_NEW_WATCH gets the shared ListItemNotificationBinding, so
     * all non-"new-watch" action types share one recycled pool of views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if ( viewType == VIEW_TYPE_NEW_WATCH ) {
            ViewHolder(ListItemNotificationNewWatchBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(ListItemNotificationBinding.inflate(inflater, parent, false))
        }
    }
    
    /**
     * Looks the row up by holder.absoluteAdapterPosition and not by the position argument. Each
     * branch uses as? to cast the holder's binding, so a binding of the wrong class skips the
     * branch. An actionType that matches no branch binds nothing. Because shared-layout views are
     * reused across follow, offerwall, common and like/comment rows, each branch sets visibility
     * and click listeners for the views it uses.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notificationModel = notificationModels[holder.absoluteAdapterPosition]
        when ( notificationModel.actionType ) {
            "new-watch" -> {
                // "new-watch" rows always get ListItemNotificationNewWatchBinding, because
                // getItemViewType and onCreateViewHolder map this action type to
                // VIEW_TYPE_NEW_WATCH.
                val binding = holder.binding
                (binding as? ListItemNotificationNewWatchBinding)?.also { newWatchBinding ->
                    val message = String.format(
                        newWatchBinding.root.context.getString(R.string.activity_notification_create_new_watch),
                        notificationModel.user.nickname
                    )
    
                    newWatchBinding.imgWatch.apply {
                        // The preview image loads only when the watch has one. The click handler
                        // below still passes the preview, which may be null, as the watchPreview
                        // extra.
                        notificationModel.watch.images.preview?.let { preview ->
                            GlideImageUtil.loadImage(context, preview, this)
                        }
                        this.setOnClickListener {
                            val intent = Intent()
                            intent.setClass(context, RenewalWatchDetailActivity::class.java)
                            intent.putExtra("watchId", notificationModel.watch.appId)
                            intent.putExtra("modelName", notificationModel.watch.device.modelName)
                            intent.putExtra("modelVariation", notificationModel.watch.device.modelVariation)
                            intent.putExtra("watchPreview", notificationModel.watch.images.preview)
                            FBSendEvent.getInstance().sendEvent("activites_click_watch")
                            context.startActivity(intent)
                        }
                    }
    
                    newWatchBinding.txtMsg.apply {
                        // return@apply leaves only this apply block. When nickname or userId is
                        // null, the plain formatted message stays without a user link.
                        if ( !message.isNullOrEmpty() ) {
                            text = message
                            val nickname = notificationModel.user.nickname ?: return@apply
                            val userId = notificationModel.user.userId ?: return@apply
                            LinkifyUtil.getInstance().setUserLinkInTextView(
                                context,
                                this,
                                nickname,
                                userId
                            )
                        }
                    }
    
                    newWatchBinding.txtTimeStamp.apply {
                        // When createdAt is null, the text is not set here, so the view keeps
                        // whatever it already shows.
                        notificationModel.createdAt?.let {
                            text = DateUtil.getDateString(context, it)
                        }
                    }
    
                    newWatchBinding.imgProfile.apply {
                        setProfileImage(notificationModel.user.thumbnail)
                        setOnClickListener {
                            val intent = Intent(context, UserPageActivity::class.java)
                            intent.putExtra("userId", notificationModel.user.userId)
                            intent.putExtra("userName", notificationModel.user.nickname)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            "follow" -> {
                // Follow rows hide the watch image and icon and clear the row and infoWrap
                // listeners, because another row type may have set them on this recycled view.
                val binding = holder.binding
                (binding as? ListItemNotificationBinding)?.also { listItemBinding ->
                    val message = String.format(
                        listItemBinding.root.context.getString(R.string.activity_notification_follow_msg),
                        notificationModel.user.nickname
                    )
    
                    listItemBinding.imgWatch.visibility = View.GONE
                    listItemBinding.imgIcon.visibility = View.GONE
                    listItemBinding.infoWrap.setOnClickListener(null)
                    listItemBinding.root.setOnClickListener(null)
                    listItemBinding.btnFollow.apply {
                        // The button is hidden only when a signed-in account has the same userId
                        // as the notified user. With no account it stays visible, and the
                        // checkAccount call in the click handler deals with signing in.
                        visibility = PreferenceUtil.instance(context).account?.let {
                            if ( it.userId != notificationModel.user.userId ) View.VISIBLE else View.GONE
                        } ?: View.VISIBLE
        
                        setFollowed(notificationModel.user.isFollowing)
        
                        setOnClickListener {
                            // checkAccount takes activity and runs the follow request as its
                            // callback; the callback runs once an account is available.
                            PreferenceUtil.instance(context).checkAccount(activity) {
                                requestFollowOrUnfollow(holder, notificationModel)
                            }
                        }
                    }
    
                    listItemBinding.txtMsg.apply {
                        if ( !message.isNullOrEmpty() ) {
                            text = message
                            val nickname = notificationModel.user.nickname ?: return@apply
                            val userId = notificationModel.user.userId ?: return@apply
                            LinkifyUtil.getInstance().setUserLinkInTextView(
                                context,
                                this,
                                nickname,
                                userId
                            )
                        }
                    }
    
                    listItemBinding.txtTimeStamp.apply {
                        notificationModel.createdAt?.let {
                            text = DateUtil.getDateString(context, it)
                        }
                    }
    
                    listItemBinding.imgProfile.apply {
                        setProfileImage(notificationModel.user.thumbnail)
                        setOnClickListener {
                            val intent = Intent(context, UserPageActivity::class.java)
                            intent.putExtra("userId", notificationModel.user.userId)
                            intent.putExtra("userName", notificationModel.user.nickname)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            "offerwall" -> {
                // Offer-wall rows show no watch image, follow button or icon. Only infoWrap
                // responds to taps, and it opens OfferWallActivity.
                val binding = holder.binding
                (binding as? ListItemNotificationBinding)?.also { listItemBinding ->
                    listItemBinding.imgWatch.visibility = View.GONE
                    listItemBinding.btnFollow.visibility = View.GONE
                    listItemBinding.imgIcon.visibility = View.GONE

                    val message = listItemBinding.root.context.getString(
                        R.string.activity_notification_offerwall_messages
                    )
    
                    listItemBinding.root.setOnClickListener(null)
                    listItemBinding.infoWrap.setOnClickListener {
                        (activity as BaseSignInActivity).checkAccount({
                            val intent = Intent(listItemBinding.root.context, OfferWallActivity::class.java)
                            activity.startActivity(intent)
                        })
                    }
    
                    listItemBinding.txtMsg.apply {
                        if ( !message.isNullOrEmpty() ) {
                            text = message
                            val nickname = notificationModel.user.nickname ?: return@apply
                            val userId = notificationModel.user.userId ?: return@apply
                            LinkifyUtil.getInstance().setUserLinkInTextView(
                                context,
                                this,
                                nickname,
                                userId
                            )
                        }
                    }
    
                    listItemBinding.txtTimeStamp.apply {
                        notificationModel.createdAt?.let {
                            text = DateUtil.getDateString(context, it)
                        }
                    }
    
                    listItemBinding.imgProfile.apply {
                        setProfileImage(notificationModel.user.thumbnail)
                        setOnClickListener {
                            val intent = Intent(context, UserPageActivity::class.java)
                            intent.putExtra("userId", notificationModel.user.userId)
                            intent.putExtra("userName", notificationModel.user.nickname)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            "common" -> {
                // "common" rows show the server-sent message text as is, an optional remote icon,
                // and a row-wide tap that opens the notification's link.
                val binding = holder.binding
                (binding as? ListItemNotificationBinding)?.also { listItemBinding ->
                    listItemBinding.imgWatch.visibility = View.GONE
                    listItemBinding.btnFollow.visibility = View.GONE
    
                    // The icon is made visible when present and hidden otherwise, since a recycled
                    // view may carry either state.
                    notificationModel.icon?.let { icon ->
                        listItemBinding.imgIcon.apply {
                            visibility = View.VISIBLE
                            Glide.with(listItemBinding.root.context).load(icon).into(this)
                        }
                    } ?: run {
                        listItemBinding.imgIcon.visibility = View.GONE
                    }
    
                    listItemBinding.imgProfile.setProfileImage(notificationModel.user.thumbnail)
                    // In Android, setOnClickListener makes the view clickable even when passed
                    // null, so isClickable is set back to false afterwards. Other branches turn
                    // clickability on again through their own setOnClickListener calls.
                    listItemBinding.imgProfile.setOnClickListener(null)
                    listItemBinding.imgProfile.isClickable = false
                    listItemBinding.infoWrap.setOnClickListener(null)
                    listItemBinding.infoWrap.isClickable = false
                    listItemBinding.txtMsg.text = notificationModel.message
                    listItemBinding.txtTimeStamp.apply {
                        notificationModel.createdAt?.let {
                            text = DateUtil.getDateString(context, it)
                        }
                    }
                    listItemBinding.root.setOnClickListener {
                        // When link is null the tap does nothing.
                        notificationModel.link?.let { link ->
                            CustomUrlUtils.getInstance()
                                .startCustomUrl(
                                    listItemBinding.root.context, link
                                )
                        }
                    }
                }
            }
            "like", "comment" -> {
                // Like and comment rows share one layout setup. Only the message string and the
                // watch-tap target differ between them.
                val binding = holder.binding
                (binding as? ListItemNotificationBinding)?.also { listItemBinding ->
                    listItemBinding.imgIcon.visibility = View.GONE
                    val message = String.format(
                        listItemBinding.root.context.getString(
                            if ( "comment" == notificationModel.actionType )
                                R.string.activity_notification_comment_msg
                            else
                                R.string.activity_notification_like_msg
                        ),
                        notificationModel.user.nickname
                    )
                    
                    listItemBinding.infoWrap.setOnClickListener(null)
                    listItemBinding.root.setOnClickListener(null)
                    // Visibility is set to VISIBLE explicitly, because follow, offerwall and
                    // common rows hide this view on recycled holders.
                    listItemBinding.imgWatch.apply {
                        notificationModel.watch.images.preview?.let {
                            GlideImageUtil.loadImage(
                                listItemBinding.root.context,
                                it,
                                this
                            )
                        }
                        visibility = View.VISIBLE
                        setOnClickListener {
                            val intent = Intent()
                            val account  = PreferenceUtil.instance(context).account
                            // A comment notification opens the comment screen only for a signed-in
                            // user, and that account's userId is passed as watchOwnerId. Likes,
                            // and comments tapped with no account, fall back to the watch detail
                            // screen.
                            if ( "comment" == notificationModel.actionType && account != null ) {
                                intent.setClass(context, WatchCommentActivity::class.java)
                                intent.putExtra("watchId", notificationModel.watch.appId)
                                intent.putExtra("watchOwnerId", account.userId)
                                FBSendEvent.getInstance().sendEvent("activites_click_comment_watch")
                            } else {
                                intent.setClass(context, RenewalWatchDetailActivity::class.java)
                                intent.putExtra("watchId", notificationModel.watch.appId)
                                intent.putExtra("modelName", notificationModel.watch.device.modelName)
                                intent.putExtra("modelVariation", notificationModel.watch.device.modelVariation)
                                intent.putExtra("watchPreview", notificationModel.watch.images.preview)
                                FBSendEvent.getInstance().sendEvent("activites_click_like_watch")
                            }
                            context.startActivity(intent)
                        }
                    }
    
                    // Clears both visibility and listener so a recycled follow row cannot leave a
                    // live follow button here.
                    listItemBinding.btnFollow.apply {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
    
                    listItemBinding.txtMsg.apply {
                        if ( !message.isNullOrEmpty() ) {
                            text = message
                            val nickname = notificationModel.user.nickname ?: return@apply
                            val userId = notificationModel.user.userId ?: return@apply
                            LinkifyUtil.getInstance().setUserLinkInTextView(
                                context,
                                this,
                                nickname,
                                userId
                            )
                        }
                    }
    
                    listItemBinding.txtTimeStamp.apply {
                        notificationModel.createdAt?.let {
                            text = DateUtil.getDateString(context, it)
                        }
                    }
    
                    listItemBinding.imgProfile.apply {
                        setProfileImage(notificationModel.user.thumbnail)
                        setOnClickListener {
                            val intent = Intent(context, UserPageActivity::class.java)
                            intent.putExtra("userId", notificationModel.user.userId)
                            intent.putExtra("userName", notificationModel.user.nickname)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Sends one follow or unfollow request for the notified user. The choice depends on that
     * model's current isFollowing. Calls arriving while isLoading is true are dropped, which
     * prevents a double tap from sending two requests. When userId is null, no request is sent.
     */
    internal fun requestFollowOrUnfollow(holder: ViewHolder, notificationModel: NotificationModel) {
        if ( isLoading ) {
            return
        }
    
        isLoading = true
        // From here, isLoading and the visible progress bar are reset only by onFinishNetwork,
        // which runs in both the success and the error callback.
        progressBar.visibility = View.VISIBLE
        if ( notificationModel.user.isFollowing ) {
            notificationModel.user.userId?.let { unfollowedId ->
                MrTimeAPIController.getInstance()
                    .requestUnfollow(unfollowedId)
                    .subscribe({
                        onFinishNetwork()
                        // The same user can appear in many notifications, so each row with a
                        // matching userId gets its flag changed and is rebound. For example,
                        // matches at indices 2 and 7 cause notifyItemChanged(2) and
                        // notifyItemChanged(7). The rebind updates the button through setFollowed.
                        notificationModel.user.isFollowing = false
                        notificationModels.forEachIndexed { index, model ->
                            if ( model.user.userId == unfollowedId ) {
                                model.user.isFollowing = false
                                notifyItemChanged(index)
                            }
                        }
                    }) {
                        // On failure, only the loading state is reset; isFollowing keeps its old
                        // value, so the button still shows the previous state.
                        onFinishNetwork()
                    }
            }
        } else {
            notificationModel.user.userId?.let { followedId ->
                MrTimeAPIController.getInstance()
                    .requestFollow(followedId)
                    .subscribe({
                        onFinishNetwork()
                        // The mirror of the unfollow path. Every matching row, including the
                        // tapped one, is set to following and rebound.
                        notificationModels.forEachIndexed { index, model ->
                            if ( model.user.userId == followedId ) {
                                model.user.isFollowing = true
                                notifyItemChanged(index)
                            }
                        }
                    }) {
                        onFinishNetwork()
                    }
            }
        }
    }
    
    /**
     * Ends the single-request lock and hides the shared progress bar. It is called from both
     * outcomes of each follow and unfollow request.
     */
    internal fun onFinishNetwork() {
        isLoading = false
        progressBar.visibility = View.GONE
    }
    
    override fun getItemCount(): Int {
        return notificationModels.size
    }

    /**
     * Only "new-watch" maps to VIEW_TYPE_NEW_WATCH; every other value, including unknown ones,
     * maps to VIEW_TYPE_ALL. For example, "follow" gives 2 and "new-watch" gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if ( "new-watch" == notificationModels[position].actionType ) {
            VIEW_TYPE_NEW_WATCH
        } else {
            VIEW_TYPE_ALL
        }
    }
    
    /**
     * Keeps the binding as the base ViewBinding type, so onBindViewHolder must cast it to the
     * layout-specific class. It is an inner class, so it holds a reference to the adapter.
     */
    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
