package com.nordador.watchmaker.fragments.navigations

import android.view.View
import android.widget.TextView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.SmartLockUtil

/**
 * 외부 파라미터를 이용한 함수 람다 처리를 위해서 클래스 형태로 구현
 * 클래스의 인스턴스가 람다함수로 사용 됨
 */
class NavAppSettingFragmentSetOnClickInViewClosure8(private val fragment: NavAppSettingFragment)
    : () -> Unit {
    override fun invoke() {
        SmartLockUtil
            .instance
            .deactivateCredential(fragment.requireActivity(), {
                fragment.requireView().findViewById<TextView>(R.id.btn_clear_smart_lock)?.visibility = View.GONE
            }, {})
    }
}
