package com.nordador.watchmaker.renewal.feature.list

import com.nordador.watchlib.renewal.repositories.BaseRepository
import com.nordador.watchlib.renewal.repositories.BaseRepositoryItem

/** The face-list repository the renewal view models share; none of them makes a list call through it yet. */
class WatchListRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem)
