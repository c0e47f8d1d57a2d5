/*
 * Inflates view_filter, lays out the type and shape lists horizontally and acts as their click
 * listener, so a tap in an adapter writes the chosen value into watchType, colors or shape. The
 * done button only runs the caller's callback, which then reads these properties. resetValue
 * clears the values and installs fresh adapters, which is how the buttons' selection returns to
 * the start.
 */
package com.nordador.watchmaker.views.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.FilterShapeListAdapter
import com.nordador.watchmaker.adapters.recyclerview.FilterWatchTypeListAdapter
import com.nordador.watchmaker.adapters.recyclerview.OnClickFilterListener

/**
 * The filter drawer of a watch list: watch type and shape buttons; "done" hands the chosen
 * values (type 0 and shape -1 mean all, colours "" means any) to the listener.
 */
class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnClickFilterListener {

    var watchType = 0
        private set
    var colors = ""
        private set
    var shape = -1
        private set

    private val recyclerViewType: RecyclerView
    private val recyclerViewShape: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter, this, true)
        recyclerViewType = findViewById(R.id.recycler_view_type)
        recyclerViewShape = findViewById(R.id.recycler_view_shape)
        recyclerViewType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewShape.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Must run after both lists are found and given layout managers, since it sets their
        // adapters.
        resetValue()
    }

    fun setOnFilterClickListener(onClick: () -> Unit) {
        // Each call replaces the previous click listener; no values are passed, so the callback
        // reads watchType, colors and shape itself.
        findViewById<android.view.View>(R.id.btn_done).setOnClickListener { onClick() }
    }

    /** Back to "all": the values and the buttons' selection. */
    fun resetValue() {
        watchType = 0
        colors = ""
        shape = -1
        // A new adapter on each reset, with this view as its listener.
        recyclerViewType.adapter = FilterWatchTypeListAdapter(context, 0, this)
        recyclerViewShape.adapter = FilterShapeListAdapter(context, this)
    }

    /**
     * The position argument is ignored here and in the other two handlers; only the value is kept.
     */
    override fun onClickWatchType(position: Int, watchType: Int) {
        this.watchType = watchType
    }

    /**
     * Stored as given; "" is the "any colour" value set by resetValue.
     */
    override fun onClickColors(position: Int, colors: String) {
        this.colors = colors
    }

    override fun onClickShape(position: Int, shape: Int) {
        this.shape = shape
    }
}
