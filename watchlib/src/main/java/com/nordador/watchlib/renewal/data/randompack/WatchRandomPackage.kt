/*
 * Holds one random package record as a mutable data class whose twelve properties are all nullable
 * and default to null, so it can be built empty and filled one property at a time. Its timestamps
 * stay as unparsed strings, and it keeps payment options, image strings and RandomPackWatchSell
 * entries as lists.
 */
package com.nordador.watchlib.renewal.data.randompack

import com.nordador.watchlib.models.inapps.AvailableInAppModel
import com.nordador.watchlib.models.watchsells.WatchSellModel

/**
 * As a data class, equality and hashing compare all twelve properties, including the nested lists.
 */
data class WatchRandomPackage(var _id: String? = null,
                              var compensationCount: Int? = null,
                              var createdAt: String? = null,
                              var endDatetime: String? = null,
                              var missionWatchSell: WatchSellModel? = null,
                              var rewardPoint: Int? = null,
                              var startDatetime: String? = null,
                              var payments: List<AvailableInAppModel>? = null,
                              var updatedAt: String? = null,
                              var watchImages: List<String>? = null,
                              var watchRandomPackageId: String? = null,
                              var watchSells: List<RandomPackWatchSell>? = null)
