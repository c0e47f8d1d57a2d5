/*
 * Resolves a user id from each incoming intent, closes when none is found, and otherwise shows a
 * WffUserProfileFragment for it in place of any earlier one. It also records whether the id is
 * the stored account's own.
 */
package com.nordador.watchmaker.wff.presentation.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * 사용자 정보 페이지 Activity.
 *
 * userId 는 딥링크 URI 의 `id` 쿼리 파라미터 또는 `userId` intent extra 로 전달된다.
 *
 * 본인 조회 감지: `PreferenceUtil.instance(...).account.userId == userId` → isMyAccount 결정.
 */
class WffUserPageActivity : BaseActivity() {

    lateinit var userId: String

    private var isMyAccount: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_page)

        // The launch intent goes through the same parsing path as later intents.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // URI 쿼리 또는 intent extra 에서 userId 추출
        val key = intent.data?.let { uri ->
            uri.getQueryParameter("id") ?: ""
        } ?: run {
            // A data URI takes priority, so a URI without an id yields an empty key even when a
            // userId extra exists.
            intent.getStringExtra("userId") ?: ""
        }

        if (key.isEmpty()) {
            finish()
            return
        }

        userId = key

        // 본인 조회 여부 결정
        val account = PreferenceUtil.instance(applicationContext).account
        // With no stored account or an empty userId, isMyAccount keeps its earlier value, which
        // starts as false.
        if (account != null && !TextUtils.isEmpty(account.userId)) {
            isMyAccount = account.userId == key
        }

        // Each accepted intent replaces the fragment in fragment_page.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_page, WffUserProfileFragment.newInstance(key))
            .commit()
    }
}
