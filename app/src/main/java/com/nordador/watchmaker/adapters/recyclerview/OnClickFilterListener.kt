package com.nordador.watchmaker.adapters.recyclerview

/** Told which filter was picked: the list position and the value sent to the server. */
interface OnClickFilterListener {
    fun onClickWatchType(position: Int, watchType: Int)
    fun onClickColors(position: Int, colors: String)
    fun onClickShape(position: Int, shape: Int)
}
