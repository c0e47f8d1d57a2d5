/*
 * Stand-in for co.ab180.airbridge.AirbridgeCallback: the Airbridge SDK (co.ab180:airbridge) is
 * served only from its vendor's repository, which is not reachable here, and it reports to
 * Airbridge's servers. The result of an asynchronous Airbridge call.
 */
package co.ab180.airbridge

interface AirbridgeCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)

    fun onComplete()
}
