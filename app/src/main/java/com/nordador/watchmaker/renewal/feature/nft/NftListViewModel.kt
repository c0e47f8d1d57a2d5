/*
 * Requests one page of NFT watches through nftRepository and publishes a successful response body
 * to nftListResponseLiveData, which the activity observes.
 */
package com.nordador.watchmaker.renewal.feature.nft

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.nordador.watchlib.renewal.data.nft.NftWatchListResponse
import com.nordador.watchmaker.renewal.feature.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class NftListViewModel(application: Application) : BaseViewModel(application) {
    var nftListResponseLiveData: MutableLiveData<NftWatchListResponse> =
        MutableLiveData<NftWatchListResponse>()
    private val disposables = CompositeDisposable()

    fun getStandaloneList(params: Map<String, Any>) {
        disposables.add(nftRepository.requestGetNftWatchList(params)
            .subscribe({
                // A null body publishes nothing, and errors only print their stack trace, so
                // observers get no update in either case.
                it.body()?.let { nftWatchListResponse ->
                    nftListResponseLiveData.value = nftWatchListResponse
                }
            }, {
                it.printStackTrace()
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
