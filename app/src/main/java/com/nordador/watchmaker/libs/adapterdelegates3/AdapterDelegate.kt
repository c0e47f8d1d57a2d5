package com.nordador.watchmaker.libs.adapterdelegates3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One kind of row of a RecyclerView adapter: says which positions it takes and builds and binds their holders. */
abstract class AdapterDelegate<T> {
    abstract fun isForViewType(items: T, position: Int): Boolean
    abstract fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>)
    open fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
}
