package com.nordador.watchlib.utils.draw.v4

internal object TextParserUtilCompanionInstanceClosure2 : () -> TextParserUtil {
    override fun invoke(): TextParserUtil = TextParserUtil.Holder.INSTANCE
}
