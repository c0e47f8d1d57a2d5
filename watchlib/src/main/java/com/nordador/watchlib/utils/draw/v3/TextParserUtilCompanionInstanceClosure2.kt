package com.nordador.watchlib.utils.draw.v3

internal object TextParserUtilCompanionInstanceClosure2 : (() -> TextParserUtil) {
    override fun invoke() = TextParserUtil.Holder.INSTANCE
}
