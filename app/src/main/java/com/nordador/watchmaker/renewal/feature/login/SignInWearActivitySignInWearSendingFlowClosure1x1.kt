/*
 * Reads the stored mobile account from preferences and passes it, with the ignore flag, to the
 * activity's wearable send manager together with a callback built from the producer scope. The
 * class is itself a suspend producer block, so it can serve as a channel flow body that stays open
 * until the channel closes.
 */
package com.nordador.watchmaker.renewal.feature.login

import android.content.Context
import com.nordador.watchlib.renewal.data.face.WearAccountSendModel
import com.nordador.watchlib.renewal.data.sending.SendAccountResult
import com.nordador.watchmaker.utils.PreferenceUtil
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// 계정 전송의 flow 처리를 담당한다.
internal class SignInWearActivitySignInWearSendingFlowClosure1x1(
    private val activity: SignInWearActivity,
    private val ignoreWearAccount: Boolean
) : suspend (ProducerScope<SendAccountResult>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<SendAccountResult>) {
        val accountSender = activity.wearableSendManager
        val applicationContext: Context = activity.applicationContext

        val mobileAccount =
            PreferenceUtil.instance(applicationContext)
                .getAccount()

        // This request must come before awaitClose, because awaitClose suspends until the channel
        // is closed and code after it would not run while the flow is active.
        accountSender.getMobileAccount(
            WearAccountSendModel(
                ignoreWearAccount,
                account = mobileAccount,
            ),
            SignInWearActivitySignInWearSendingFlowClosure1x1x1(scope)
        )

        // channel.awaitClose를 호출해 외부에서 채널을 닫을 때까지 플로우를 유지한다.
        scope.awaitClose()
    }
}
