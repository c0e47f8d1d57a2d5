/*
 * A picker over a list of text labels: position indexes units, txt_unit shows the current label,
 * up steps toward index 0 and down steps toward the end. Both directions stop at the ends instead
 * of wrapping, and setBtnVisibility hides the arrow that cannot move. Each tap passes the
 * resulting position to the callback, even when the step was clamped. The labels and starting
 * index come from XML, with the text array at styleable index 1 and the int at index 0, or from
 * setUnits.
 */
package com.nordador.mrtimemaker.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nordador.mrtimemaker.android.R

class UnitUpDownView : LinearLayout {

    /**
     * Holds a copy of the labels; setUnits replaces the contents rather than the list itself.
     */
    private var units : ArrayList<CharSequence> = arrayListOf<CharSequence>()
    private var position = 0

    private var onChangeCallBack : ((Int) -> Unit)? = null
    fun setOnChangeCallback(onChangeCallBack: (Int) -> Unit) {
        this.onChangeCallBack = onChangeCallBack
    }



    constructor(context : Context) : super(context) {
        init(context)
    }

    constructor(context : Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        setAttr(context, attrs)
    }

    constructor(context : Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        setAttr(context, attrs)
    }

    private fun init(context: Context) {
        val v = LayoutInflater.from(context).inflate(R.layout.view_unit_up_down, this, false)
        addView(v)

        findViewById<ImageView>(R.id.btn_up).setOnClickListener {
            // Stops at 0; the up arrow is already hidden there, so this mostly guards against the
            // first item.
            position -= 1

            if (position < 0) {
                position = 0
            }

            setPosition(position)
            setBtnVisibility()
            onChangeCallBack?.invoke(position)
        }

        findViewById<ImageView>(R.id.btn_down).setOnClickListener {
            position += 1

            // With 3 labels at position 2, this gives 3, which is clamped back to 2, and the
            // callback still fires with 2. An empty list hides this button.
            if (position >= units.size) {
                position = units.size - 1
            }

            setPosition(position)
            setBtnVisibility()
            onChangeCallBack?.invoke(position)
        }
    }

    private fun setAttr(context : Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UnitUpDownView)
        // A missing text array becomes an empty list, which leaves the label text untouched.
        val units = a.getTextArray(1) ?: emptyArray<CharSequence>()
        val pos = a.getInt(0, 0)
        a.recycle()

        setUnits(units, pos)
    }

    fun setUnits(units: Array<CharSequence>, position: Int = 0) {
        this.units.clear()
        this.units.addAll(units)

        // An empty list leaves both the text and position as they were, but the buttons are still
        // updated.
        if (units.isNotEmpty()) {
            val txt = findViewById<TextView>(R.id.txt_unit)

            // Only an index at or past the end falls back to 0; with 3 labels, position 5 shows
            // units[0].
            txt.text = if (this.units.size <= position) {
                this.position = 0
                this.units[0]
            } else {
                this.position = position
                this.units[position]
            }
        }

        setBtnVisibility()
    }

    /**
     * Applies the same fallback as setUnits to the current list, and does not call the change
     * callback.
     */
    fun setPosition(position: Int) {
        if (units.isNotEmpty()) {
            val txt = findViewById<TextView>(R.id.txt_unit)

            txt.text = if (units.size <= position) {
                this.position = 0
                units[0]
            } else {
                this.position = position
                units[position]
            }
        }

        setBtnVisibility()
    }

    fun getPosition(): Int {
        return position
    }

    /**
     * The up arrow is hidden on the first label, and the down arrow on the last label or when the
     * list is empty, so a single label hides both.
     */
    private fun setBtnVisibility() {
        findViewById<ImageView>(R.id.btn_up).visibility = if (position == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        findViewById<ImageView>(R.id.btn_down).visibility = if (units.size == 0 || position == units.size - 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

}
