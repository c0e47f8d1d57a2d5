package com.nordador.watchlib.models.requiredvalues

/** /api/required-values: the values the apps need at start, as the server sends them. */
typealias RequiredValuesResponse = RequiredValuesModel
