/*
 * Stand-in for the MetaMask Android SDK (io.metamask.androidsdk: DappMetadata, Ethereum,
 * EthereumFlow, EthereumFlowWrapper, EthereumState): the SDK is not served by any registry here,
 * and it connects through the MetaMask wallet app, which is not here. So no account is ever
 * selected: connect fails and the state keeps an empty address.
 */
package io.metamask.androidsdk

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** How the app presents itself to the wallet. */
data class DappMetadata(val name: String, val url: String, val iconUrl: String? = null)

/** The wallet connection; selectedAddress is empty while no account is connected. */
data class EthereumState(val selectedAddress: String)

class Ethereum(context: Context, val dappMetadata: DappMetadata) {
    internal val state = MutableStateFlow(EthereumState(selectedAddress = ""))
}

interface EthereumFlowWrapper {
    val ethereumState: Flow<EthereumState>

    /** Connects to the wallet app and gives the selected address. */
    suspend fun connect(): Result<String>

    fun disconnect(clearSession: Boolean = false)
}

class EthereumFlow(private val ethereum: Ethereum) : EthereumFlowWrapper {

    override val ethereumState: Flow<EthereumState> = ethereum.state

    override suspend fun connect(): Result<String> =
        Result.failure(IllegalStateException("No MetaMask wallet app is installed"))

    override fun disconnect(clearSession: Boolean) {
        ethereum.state.value = EthereumState(selectedAddress = "")
    }
}
