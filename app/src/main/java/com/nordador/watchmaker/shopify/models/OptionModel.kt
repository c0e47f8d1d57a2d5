/*
 * A tree node holding an option value and its nested child options.
 */
package com.nordador.watchmaker.shopify.models

class OptionModel(var optionValue: String?) {
    var subOptionList = ArrayList<OptionModel>()
}
