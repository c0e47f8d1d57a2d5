package com.nordador.watchmaker.fragments.navigations

import android.view.View

/**
 * Click에 이벤트 리스너를 붙이는 함수
 * 기존 코틀린의 setOnClickListener 를 이용 하지만 FireBase 를 연동 하기 위해서
 * fireBaseEventMap 를 사용한다.
 * 해당 클래스는 FireBaseEventSender 를 호출 한다.
 */
class NavAppSettingFragmentSetOnClickInViewClosure2(private val fireBaseEventMap : Map<View, String>) : (View, () -> Unit) -> Unit{
    override fun invoke(view: View, onClickListener: () -> Unit) {
        view.setOnClickListener {
            onClickListener.invoke()
            FireBaseEventSender.invoke(fireBaseEventMap, it)
        }
    }
}
