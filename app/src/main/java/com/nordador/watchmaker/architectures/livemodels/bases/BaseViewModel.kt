package com.nordador.watchmaker.architectures.livemodels.bases

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.renewal.feature.main.HomeActivity
import com.nordador.watchmaker.utils.DialogUtil
import com.nordador.watchmaker.utils.PreferenceUtil

abstract class BaseViewModel : ViewModel() {
    /**
     * @param activity : 현재 보고 있는 Activity
     * 현재 보고 있는 화면에서 계정 변경 안내 팝업을 띄우고, 확인하면 계정 정보를 지운 뒤 HomeActivity로 돌린다.
     */
    fun commonError403(activity: Activity) {
        DialogUtil.getInstance().showMessageDialog(activity,
                activity.getString(R.string.app_name),
                activity.getString(R.string.error_account_changed), {
            PreferenceUtil.instance(activity).setAccount()
            if (activity !is HomeActivity) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
            }
        })
    }

    /**
     * @param activity : 현재 보고 있는 Activity
     * @param error : 에러 정보
     * @param onError : 추가로 처리해야할 동작이 필요할 때.
     */
    protected abstract fun onErrorHandle(activity: Activity, error: Throwable, onError: (() -> Unit)? = null)
}
