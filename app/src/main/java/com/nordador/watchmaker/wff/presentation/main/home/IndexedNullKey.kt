/*
 * Callback by index over a captured list that always returns null and throws for an index outside
 * the list.
 */
package com.nordador.watchmaker.wff.presentation.main.home

private class IndexedNullKey<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index] // 요소는 읽기만 하고 content type은 항상 null
        return null
    }
}
