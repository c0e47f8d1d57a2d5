/*
 * Supplies TextParserUtil through a no-argument function that returns
 * TextParserUtil.Holder.INSTANCE whenever it is invoked.
 */
package com.nordador.watchlib.utils.draw.v4

import com.nordador.watchlib.utils.draw.common.TextParserUtil

internal object TextParserUtilCompanionInstanceClosure2 : () -> TextParserUtil {
    override fun invoke(): TextParserUtil = TextParserUtil.Holder.INSTANCE
}
