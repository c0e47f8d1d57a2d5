/*
 * Builds a new TotalWatchModel from the grid model already shown and one server page. The earlier
 * items come first, then the new page mapped to TotalModel rows, and count takes the page's count
 * as it is. Sent history and purchases differ only in where each row's face and type come from.
 */
package com.nordador.watchlib.models.converters

import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.models.watches.TotalWatchModel
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

/**
 * Turns a page of sent or purchased faces into the grid's TotalWatchModel, appended to the pages
 * already shown ([previous]); the count is the server's total.
 */
object WatchModelConverter {
    /**
     * A sent entry's face is its own watch, else the watch inside its sale, and its type is passed
     * on as sent.
     */
    fun sendRecentToTotalWatch(previous: TotalWatchModel?, sent: SentHistoryModel): TotalWatchModel =
        append(previous, sent.count, sent.watchSents.map { toTotal(it.watch ?: it.watchSell?.watch, it.watchSell, it.type) })

    /**
     * Purchases always carry type "watchSell", and their face comes only from the sale.
     */
    fun premiumToTotalWatch(previous: TotalWatchModel?, purchased: PurchasedWatchListResponse): TotalWatchModel =
        append(previous, purchased.count, purchased.userPurchases.map { toTotal(it.watchSell?.watch, it.watchSell, "watchSell") })

    /**
     * previous's list is left unchanged and its items go into a new list; for example, 20 shown
     * items plus a page of 20 with count 57 give 40 items and count 57.
     */
    private fun append(previous: TotalWatchModel?, count: Int, page: List<TotalWatchModel.TotalModel>): TotalWatchModel =
        TotalWatchModel().apply {
            // count is replaced, not summed, so it follows the latest page.
            this.count = count
            previous?.let { watchList.addAll(it.watchList) }
            watchList.addAll(page)
        }

    /**
     * A missing watch or sale gives null fields and false flags, and appId falls back to the
     * sale's own appId.
     */
    private fun toTotal(watch: WatchModel?, sell: WatchSellModel?, type: String?) = TotalWatchModel.TotalModel(
        watchSellId = sell?.watchSellId,
        appId = watch?.appId ?: sell?.appId,
        isPhotoWatch = watch?.isPhotoWatch ?: false,
        modelName = watch?.device?.modelName,
        modelVariation = watch?.device?.modelVariation,
        preview = watch?.images?.preview,
        onlySubscription = sell?.onlySubscription ?: false,
        onlyEvent = sell?.onlyEvent ?: false,
        isPrivate = watch?.isPrivate ?: false,
        type = type,
    )
}
