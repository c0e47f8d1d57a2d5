/*
 * Holds one nullable list of nullable strings and, unlike the models above, is not Parcelable.
 */
package com.nordador.watchlib.renewal.data.strap

data class UserStrapPreviousChoices (
    var userChoiceStrapListByuserId: List<String?>? = null
)
