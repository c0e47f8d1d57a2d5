/*
 * Keeps an in-memory map of watch ID to liked state, shared through the singleton so every
 * collector sees the same values.
 */
package com.nordador.watchmaker.wff.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class LikesRepository @Inject constructor() {
    private val _likes = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val likes: StateFlow<Map<String, Boolean>> = _likes.asStateFlow()

    fun setLike(watchId: String, isLiked: Boolean) {
        // A new map is assigned on each call; if the watch already has that value, the new map
        // equals the old one and StateFlow emits nothing.
        val current = _likes.value.toMutableMap()
        current[watchId] = isLiked
        _likes.value = current
    }
}
