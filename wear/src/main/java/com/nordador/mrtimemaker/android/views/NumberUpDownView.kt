/*
 * A one-digit picker: the inflated layout shows the digit in txt_unit, and the up and down buttons
 * step it through 0 to 9 with wraparound, calling the change callback after each tap. Every
 * assignment to number also rewrites the displayed text, so the callback always sees the view and
 * the value in step. The starting digit comes from the view's XML attribute.
 */
package com.nordador.mrtimemaker.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nordador.mrtimemaker.android.R

class NumberUpDownView : LinearLayout {

    private var num : Int = 0
    var number : Int
        get() = num
        set(n) {
            num = n
            // Assumes init has already added the layout, because findViewById needs txt_unit.
            findViewById<TextView>(R.id.txt_unit).text = n.toString()
        }

    private var onChangeCallBack : (() -> Unit)? = null
    fun setOnChangeCallback(onChangeCallBack: () -> Unit) {
        this.onChangeCallBack = onChangeCallBack
    }


    constructor(context : Context) : super(context) {
        init(context)
    }

    constructor(context : Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        // Runs after init because it writes to the inflated txt_unit.
        setAttr(context, attrs)
    }

    constructor(context : Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        setAttr(context, attrs)
    }

    private fun init(context: Context) {
        // Inflated without attaching and then added by hand, so the layout root becomes this
        // view's only child and findViewById can reach its buttons.
        val v = LayoutInflater.from(context).inflate(R.layout.view_number_up_down, this, false)
        addView(v)

        // Digits wrap around between 0 and 9
        findViewById<ImageView>(R.id.btn_up).setOnClickListener {
            // From 9 this briefly sets 10 and then 0, so the text is written twice in one tap.
            number += 1

            if (number >= 10) {
                number = 0
            }

            onChangeCallBack?.invoke()
        }

        findViewById<ImageView>(R.id.btn_down).setOnClickListener {
            number -= 1

            if (number < 0) {
                number = 9
            }

            onChangeCallBack?.invoke()
        }
    }

    private fun setAttr(context : Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberUpDownView)
        // Index 0 of the styleable is not range-checked; an XML value of 42 is shown as is until
        // the first tap.
        val n = a.getInt(0, 0)
        a.recycle()

        number = n
        findViewById<TextView>(R.id.txt_unit).text = n.toString()
    }

}
