package com.nordador.watchmaker.renewal.feature.list

import com.nordador.watchlib.renewal.repositories.BaseRepository
import com.nordador.watchlib.renewal.repositories.BaseRepositoryItem

/** The repository of the renewal's face-list screens, made lazily by BaseViewModel like the others (no calls of its own yet). */
class WatchListRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem)
