/*
 * Checks which action the face detail's submit button gets from BaseWffDetailState: buy, show an
 * ad first, or send. Each test builds the state directly from a detail UI model and reads
 * btnSubmitState, varying the face type, ownership, authorship, subscription and ad fields.
 */
package com.nordador.watchmaker.wff.presentation.wff.detail

import android.app.Application
import com.nordador.watchlib.wff.model.wff.WffModel
import com.nordador.watchmaker.wff.presentation.model.WffDetailUiModel
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BaseWffDetailState
import com.nordador.watchmaker.wff.presentation.wff.detail.base.BtnSubmitState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// What the detail screen's submit button does (buy, watch an ad first, or send)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseWffDetailStateTest {
    /**
     * Builds a detail model with a fixed id; owned and mine default to false, so a face is neither
     * bought nor Ann's own unless asked.
     */
    private fun face(type: WffModel.Type, owned: Boolean = false, mine: Boolean = false) =
        WffDetailUiModel(watchId = "f-1", type = type, isOwned = owned, isAuthor = mine)

    @Test
    fun paidFaceWithoutSubscriptionIsBought() {
        // isSendSubs false means no subscription lets the paid face be sent without buying.
        val state = BaseWffDetailState(wffUiModel = face(WffModel.Type.SELL), isSendSubs = false)
        assertEquals(BtnSubmitState.Purchase, state.btnSubmitState)
    }

    @Test
    fun paidFaceAlreadyOwnedOrOwnIsSent() {
        // Either owning the face or being its author is enough to send it.
        assertEquals(BtnSubmitState.Send, BaseWffDetailState(wffUiModel = face(WffModel.Type.SELL, owned = true), isSendSubs = false).btnSubmitState)
        assertEquals(BtnSubmitState.Send, BaseWffDetailState(wffUiModel = face(WffModel.Type.SELL, mine = true), isSendSubs = false).btnSubmitState)
    }

    @Test
    fun freeFaceShowsAnAdUntilTheFailureLimit() {
        // With ads not removed and none shown yet, a free face asks for an ad first.
        val withAds = BaseWffDetailState(wffUiModel = face(WffModel.Type.FREE), isAdRemoved = false)
        assertEquals(BtnSubmitState.ShowAd, withAds.btnSubmitState)
        assertEquals(BtnSubmitState.Send, withAds.copy(isShowedAd = true).btnSubmitState)
        // Taking the limit from the state itself keeps this check right whatever failedCountLimit
        // is; once the failures reach it, the face is sent without an ad.
        assertEquals(BtnSubmitState.Send, withAds.copy(adLoadFailedCount = withAds.failedCountLimit).btnSubmitState)
        assertEquals(BtnSubmitState.Send, withAds.copy(isAdRemoved = true).btnSubmitState)
    }
}
