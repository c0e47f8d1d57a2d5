package com.nordador.watchmaker.adapters.recyclerview.userwatchlist

import com.nordador.watchmaker.adapters.recyclerview.WatchListInThreeRowAdapter

/** The strap faces' part of the purchases screen when it shows premium faces too. */
class StrapWatchListAdapter : WatchListInThreeRowAdapter()
