/*
 * Stand-in for co.ab180.airbridge.event.StandardEventCategory: the Airbridge SDK
 * (co.ab180:airbridge) is served only from its vendor's repository, which is not reachable here,
 * and it reports to Airbridge's servers. The names of Airbridge's standard events that the code
 * tracks.
 */
package co.ab180.airbridge.event

object StandardEventCategory {
    const val ORDER_COMPLETED = "airbridge.ecommerce.order.completed"
    const val SIGN_OUT = "airbridge.user.signout"
}
