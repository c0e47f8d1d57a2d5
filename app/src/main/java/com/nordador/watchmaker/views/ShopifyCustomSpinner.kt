package com.nordador.watchmaker.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The strap option spinner. Picking the option already shown is reported to the listener too
 * (a plain Spinner stays silent), so the option chain below it is reset either way.
 */
class ShopifyCustomSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected) onItemSelectedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
