package com.nordador.watchmaker.adapters.recyclerview

/** The watch faces that came with the user's strap purchases, three in a row. */
class StrapWatch3RowListAdapter : WatchListInThreeRowAdapter()
