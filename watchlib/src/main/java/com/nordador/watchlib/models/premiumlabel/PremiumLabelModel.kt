package com.nordador.watchlib.models.premiumlabel

import com.nordador.watchlib.models.home.HomeModel

/**
 * A section of the premium label shop. The shop's sections are home sections (PremiumLabelParser
 * hands back HomeModel sections such as PLWatchSellDiscountListModel), so this is HomeModel.
 */
typealias PremiumLabelModel = HomeModel
