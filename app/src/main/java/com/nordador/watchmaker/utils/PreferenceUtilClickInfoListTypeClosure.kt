/*
 * Captures the generic type List<BadgeClickInfo> so Gson can deserialize a list of it.
 */
package com.nordador.watchmaker.utils

import com.google.gson.reflect.TypeToken

class PreferenceUtilClickInfoListTypeClosure : TypeToken<List<PreferenceUtil.BadgeClickInfo>>()
