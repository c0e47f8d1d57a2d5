/*
 * Turns an (index, item) key function into a key lookup by index over a captured list.
 */
package com.nordador.watchmaker.wff.presentation.main.home

private class IndexedKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
