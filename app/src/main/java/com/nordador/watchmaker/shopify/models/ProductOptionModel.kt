/*
 * Builds a tree of up to three option levels from a product's variant titles, and maps chosen
 * values back to a variant. The constructor makes roots from the first option's values, then hangs
 * second- and third-level values under them; getProductVariant rebuilds a title and finds the
 * matching variant.
 */
package com.nordador.watchmaker.shopify.models

import com.shopify.buy3.Storefront

class ProductOptionModel(product: Storefront.Product) {
    val optionModels = ArrayList<OptionModel>()
    init {
        if (product.options.size > 0) {
            val option = product.options[0]
            for (i in 0 until option.values.size) {
                optionModels.add(OptionModel(option.values[i]))
            }
            // Variant titles have the form "first / second / third"
            for (edge in product.variants.edges) {
                // For "Steel / 42mm / Black" this gives "Steel ", " 42mm " and " Black", each
                // trimmed below; a title with no slash gives one item and is skipped.
                val items = edge.node.title.split("/").dropLastWhile { it.isEmpty() }
                if (items.size > 1) {
                    val key = items[0].trim()
                    val value = items[1].trim()
                    val optionModel = OptionModel(value)
                    for (model in optionModels) {
                        if (key == model.optionValue) {
                            // A second-level value is added once per root, and nothing is added
                            // when the key matches no root.
                            var isExist = false
                            for (model1 in model.subOptionList) {
                                if (model1.optionValue == value) {
                                    isExist = true
                                }
                            }
                            if (!isExist) {
                                model.subOptionList.add(optionModel)
                            }
                        }
                    }
                    if (items.size > 2) {
                        val value1 = items[2].trim()
                        val optionModel1 = OptionModel(value1)
                        for (model in optionModels) {
                            if (key == model.optionValue) {
                                // The third-level value goes under each second-level node with the
                                // same value, which exists because the step above adds it.
                                for (model1 in model.subOptionList) {
                                    if (value == model1.optionValue) {
                                        model1.subOptionList.add(optionModel1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getProductVariant(product : Storefront.Product, option1 : String?, option2 : String?, option3 : String?): Storefront.ProductVariant? {
        // Rebuilds the title in the same "a / b / c" form, stopping at the first empty option, so
        // ("Steel", null, "Black") gives "Steel".
        val sb = StringBuilder()
        if (!option1.isNullOrEmpty()) {
            sb.append(option1)
            if (!option2.isNullOrEmpty()) {
                sb.append(" / ")
                sb.append(option2)
                if (!option3.isNullOrEmpty()) {
                    sb.append(" / ")
                    sb.append(option3)
                }
            }
        }
        // Returns the first variant whose title matches exactly, or null if none does.
        for (variant in product.variants.edges) {
            if (variant.node.title == sb.toString()) {
                return variant.node
            }
        }
        return null
    }


}
