package com.nordador.watchmaker.adapters.event

/** The winners of the event's second gift: the same nickname cells, laid out three in a row by the screen. */
class EventResultGift2Adapter : EventResultGift1Adapter()
