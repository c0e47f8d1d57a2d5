/*
 * A user's page, opened with the "userId" (and "userName") extras or a deep link's `id` query
 * parameter; closes when no id comes. The signed-in user's own page is MyPageFragment (which shows
 * an up button when hosted here), anybody else's the user profile fragment.
 */
package com.nordador.watchmaker.renewal.feature.user

import android.os.Bundle
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil
import com.nordador.watchmaker.wff.presentation.user.WffUserProfileFragment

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
        val fragment = if (PreferenceUtil.instance(applicationContext).account?.userId == userId) {
            MyPageFragment().apply { arguments = intent.extras }
        } else {
            WffUserProfileFragment.newInstance(userId)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_page, fragment)
            .commit()
    }
}
