package com.nordador.watchmaker.adapters.recyclerview.userwatchlist

import com.nordador.watchmaker.adapters.recyclerview.PremiumWatch3RowListAdapter

/** The premium faces' part of the purchases screen when it shows strap faces too. */
class PremiumWatchListAdapter : PremiumWatch3RowListAdapter()
