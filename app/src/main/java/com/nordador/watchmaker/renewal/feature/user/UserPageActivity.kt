/*
 * A user's page, opened with the "userId" (and "userName") extras or a deep link's `id` query
 * parameter; closes when no id comes. The signed-in user's own page is MyPageFragment (which shows
 * an up button when hosted here); anybody else's opens in WffUserPageActivity.
 */
package com.nordador.watchmaker.renewal.feature.user

import android.content.Intent
import android.os.Bundle
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.user.WffUserPageActivity

class UserPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_page)
        if (savedInstanceState != null) return

        val userId = intent.data?.getQueryParameter("id") ?: intent.getStringExtra("userId")
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }
        if (PreferenceUtil.instance(applicationContext).account?.userId != userId) {
            // the profile fragment runs only in its own host, which it casts its activity to
            startActivity(Intent(this, WffUserPageActivity::class.java).putExtras(intent).putExtra("userId", userId))
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_page, MyPageFragment().apply { arguments = intent.extras })
            .commit()
    }
}
