package com.nordador.watchlib.renewal.repositories

/** The splash screen's repository; its calls go through the other repositories for now. */
class SplashRepository(baseRepositoryItem: BaseRepositoryItem) : BaseRepository(baseRepositoryItem)
