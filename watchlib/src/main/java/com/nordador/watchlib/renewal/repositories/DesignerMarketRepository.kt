package com.nordador.watchlib.renewal.repositories

/** The designer market's repository (DesignerMarketService); no screen calls it yet. */
class DesignerMarketRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem)
