/*
 * Shows one face's detail from the server and wires its action buttons. onCreate checks for the
 * id, shows the optional preview at once, sets the listeners and asks for the face. requestWatch
 * stores the answer in watchModel and fills the screen, and it runs again on every onRestart.
 * Comment, profile and send-to-watch do nothing until watchModel is set, while like and share need
 * only the id. Every request is added to disposables, which onDestroy clears.
 */
package com.nordador.watchmaker.renewal.feature.watches

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.retrofit.api.APIConsts
import com.nordador.watchlib.utils.images.GlideImageUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.activities.PremiumWatchDetailActivity
import com.nordador.watchmaker.activities.WatchCommentActivity
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.databinding.ActivityRenewalWatchDetailInfoBinding
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import com.nordador.watchmaker.renewal.feature.user.UserPageActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The renewal detail of one face (extras "watchId", and "modelName", "modelVariation", "watchPreview" to show
 * before it loads): title, author, description, date, likes and comments. Like toggles the like, comment opens the
 * comments, profile the author's page, share sends the face's link, and send-to-watch sends a free or owned face
 * to the watch; a face on sale the user hasn't bought opens its premium detail to be bought first.
 */
class RenewalWatchDetailActivity : BaseActivity() {

    private val binding by lazy { ActivityRenewalWatchDetailInfoBinding.inflate(layoutInflater) }
    /**
     * A plain BaseViewModel, used here only for its repositories. It is built with
     * AndroidViewModelFactory because it takes the application.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[BaseViewModel::class.java]
    }
    private val disposables = CompositeDisposable()
    /**
     * Created and added to the preview layout on first use, so the view exists only once an image
     * is to be shown. The early preview and the server's preview load into this same view.
     */
    private val previewImage by lazy { ImageView(this).also { binding.layoutPreview.addView(it) } }
    private var watchModel: WatchModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val appId = intent.getStringExtra("watchId")
        // Without an id nothing can load, so the screen closes at once.
        if (appId.isNullOrEmpty()) {
            finish()
            return
        }
        intent.getStringExtra("watchPreview")?.let { GlideImageUtil.loadImage(this, it, previewImage) }

        binding.layoutLike.setOnClickListener { requestLike(appId) }
        binding.layoutComment.setOnClickListener {
            val watch = watchModel ?: return@setOnClickListener
            startActivity(Intent(this, WatchCommentActivity::class.java).apply {
                putExtra("watchId", watch.appId)
                putExtra("watchOwnerId", watch.author.userId)
            })
        }
        binding.layoutProfile.setOnClickListener {
            val watch = watchModel ?: return@setOnClickListener
            startActivity(Intent(this, UserPageActivity::class.java).apply {
                putExtra("userId", watch.author.userId)
                putExtra("userName", watch.author.nickname)
            })
        }
        binding.layoutShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Built from the base URL and the id alone, so sharing works before the face has
                // loaded.
                putExtra(Intent.EXTRA_TEXT, APIConsts.BASE_URL + "watches/" + appId)
            }
            startActivity(Intent.createChooser(intent, null))
        }
        // checkAccount reports whether the user is signed in, and the face is sent only when it
        // reports true.
        binding.layoutSendToWatch.setOnClickListener { checkAccount({ if (it) sendToWatch() }) }

        requestWatch(appId)
    }

    // back from the comments or the premium detail: the count and the lock show what changed there
    override fun onRestart() {
        super.onRestart()
        // Reloads the face by the same id the listeners captured in onCreate.
        intent.getStringExtra("watchId")?.let { requestWatch(it) }
    }

    private fun requestWatch(appId: String) {
        disposables.add(viewModel.watchFaceRepository.getWatchModel(appId).subscribe({ response ->
            val watch = response.body()
            // An answer without a body keeps the previous watchModel and leaves the screen as it
            // was.
            if (watch == null) {
                Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
                return@subscribe
            }
            watchModel = watch
            showWatch(watch)
        }, {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
        }))
    }

    private fun showWatch(watch: WatchModel) = binding.apply {
        watch.images.preview?.let { GlideImageUtil.loadImage(this@RenewalWatchDetailActivity, it, previewImage) }
        txtWatchTitle.text = watch.watchSell?.title ?: watch.appName
        txtDescription.text = watch.watchSell?.description ?: watch.description
        txtUserName.text = watch.author.nickname
        viewUserProfile.setProfileImage(watch.author.thumbnail)
        // A missing date leaves the text empty; otherwise it is formatted in the device locale's
        // short date format.
        txtDate.text = watch.createdAt?.let { DateFormat.getDateFormat(this@RenewalWatchDetailActivity).format(it) }
        txtLikeCount.text = watch.favorite.toString()
        txtCommentCount.text = watch.comments.toString()
        imgLike.isSelected = watch.isInFavorites
        // The lock shows only for a face on sale that is not yet bought. A free face, with no
        // watchSell, never shows it.
        layoutLock.visibility = if (watch.watchSell?.let { !it.isPurchased } == true) View.VISIBLE else View.GONE
    }

    private fun requestLike(appId: String) {
        checkAccount({ signedIn ->
            if (!signedIn) return@checkAccount
            disposables.add(viewModel.watchFaceRepository.requestAddToLike(appId).subscribe({ response ->
                val result = response.body() ?: return@subscribe
                watchModel?.apply {
                    favorite = result.favorite
                    isInFavorites = result.isAdded
                }
                binding.txtLikeCount.text = result.favorite.toString()
                binding.imgLike.isSelected = result.isAdded
            }, {
                Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show()
            }))
        })
    }

    private fun sendToWatch() {
        val watch = watchModel ?: return
        val sell = watch.watchSell
        // Matches the lock: an unbought face on sale opens its premium detail, keyed by
        // watchSellId, to be bought first.
        if (sell != null && !sell.isPurchased) {
            startActivity(Intent(this, PremiumWatchDetailActivity::class.java).putExtra("watchSellId", sell.watchSellId))
            return
        }
        // An owned face on sale goes through the premium send with its sale id. A face without a
        // sale id uses the plain send.
        if (sell?.watchSellId != null) {
            sendPremiumWatch(watch, sell.watchSellId!!, sell)
        } else {
            sendWatchface(watch) {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks do not touch the views of the destroyed
        // screen.
        disposables.clear()
        super.onDestroy()
    }
}
