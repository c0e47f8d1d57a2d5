/*
 * Supplies TextParserUtil through a no-argument function that returns
 * TextParserUtil.Holder.INSTANCE on each call.
 */
package com.nordador.watchlib.utils.draw.v3

import com.nordador.watchlib.utils.draw.common.TextParserUtil

internal object TextParserUtilCompanionInstanceClosure2 : (() -> TextParserUtil) {
    override fun invoke() = TextParserUtil.Holder.INSTANCE
}
