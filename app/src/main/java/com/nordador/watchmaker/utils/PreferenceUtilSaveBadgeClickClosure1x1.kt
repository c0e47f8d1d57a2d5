/*
 * A predicate that matches any BadgeClickInfo whose menuId equals the value captured at
 * construction.
 */
package com.nordador.watchmaker.utils

internal class PreferenceUtilSaveBadgeClickClosure1x1(private val menuId: Long) : (PreferenceUtil.BadgeClickInfo) -> Boolean {
    override fun invoke(it: PreferenceUtil.BadgeClickInfo): Boolean {
        return it.menuId == menuId
    }
}
