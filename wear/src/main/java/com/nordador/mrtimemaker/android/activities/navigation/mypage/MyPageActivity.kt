/*
 * Shows the signed-in account's profile page. Three tiles open the same list screen, each with its
 * own type value. Counts of favorites, own designs and purchases arrive through a view model's
 * live data, while the nickname, point balance and profile image come from the stored account.
 * Without a stored account, the page only opens sign-in.
 */
package com.nordador.mrtimemaker.android.activities.navigation.mypage

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.architectures.livemodels.MyPageViewModel
import com.nordador.mrtimemaker.android.bases.BaseActivity
import com.nordador.mrtimemaker.android.utils.PreferenceUtil
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse

import kotlinx.android.synthetic.main.activity_my_page.*

import java.text.NumberFormat

class MyPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_page)

        // Each tile calls this with a different value under the "type" key: 0 for likes, 1 for
        // designs, 2 for purchases.
        val startMyWatchLIstActivity = fun (type: Int) {
            val intent = Intent(this, MyWatchLIstActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }

        layout_like.setOnClickListener { startMyWatchLIstActivity(MyWatchLIstActivity.TYPE_LIKES) }
        layout_mydesigns.setOnClickListener { startMyWatchLIstActivity(MyWatchLIstActivity.TYPE_MY_DESIGNS) }
        layout_purchase.setOnClickListener { startMyWatchLIstActivity(MyWatchLIstActivity.TYPE_PURCHASED) }

        val account = PreferenceUtil.instance(applicationContext).getAccount()
        if (account != null) {
            val model = ViewModelProviders.of(this).get(MyPageViewModel::class.java)
            // The observer is registered before the request starts, so a result is never missed.
            // It hides the spinner even when the response is null.
            model.userContentCountInfoResponseLiveData.observe(this, Observer<UserContentCountInfoResponse> { res ->
                progress.visibility = View.GONE
                if (res != null) {
                    txt_like_count.text = res.favorites.toString()
                    txt_my_design_count.text = res.watches.toString()
                    txt_purchase_count.text = res.purchased.toString()
                }
            })
            // If userId is null, no request is made and the spinner stays visible.
            progress.visibility = View.VISIBLE
            account.userId?.let { userId ->
                model.getUserContentCountInfo(this, userId) {
                    progress.visibility = View.GONE
                }
            }

            if (account.thumbnail != null) img_userprofile.setProfileImage(account.thumbnail!!)
            // Formats with the default locale's digit grouping; for example, 12345 shows as
            // "12,345" in an English locale.
            txt_point.text = NumberFormat.getInstance().format(account.amount)
            txt_nickname.text = account.nickname

        } else {
            // This activity is not finished, so it stays under sign-in with its views left
            // unfilled.
            startActivity(Intent(applicationContext, SignInActivity::class.java))
        }
    }


}
