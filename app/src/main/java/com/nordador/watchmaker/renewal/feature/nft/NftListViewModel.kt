/*
 * Requests one page of NFT watches through nftRepository and publishes a successful response body
 * to nftListResponseLiveData, which the activity observes.
 */
package com.nordador.watchmaker.renewal.feature.nft

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.nft.NftWatchListResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel

class NftListViewModel(application: Application) : BaseViewModel(application) {
    var nftListResponseLiveData: MutableLiveData<NftWatchListResponse> =
        MutableLiveData<NftWatchListResponse>()

    fun getStandaloneList(params: Map<String, Any>) {
        nftRepository.requestGetNftWatchList(params)
            .subscribe({
                // A null body publishes nothing, and errors only print their stack trace, so
                // observers get no update in either case.
                it.body()?.let { nftWatchListResponse ->
                    nftListResponseLiveData.value = nftWatchListResponse
                }
            }, {
                it.printStackTrace()
            })
    }
}
