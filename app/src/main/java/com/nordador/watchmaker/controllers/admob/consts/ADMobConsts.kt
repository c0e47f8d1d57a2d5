/*
 * AdMob unit ids of the native ads in the WFF lists, per list. Callers match an ad slot to its loaded
 * ad by the id's index in its list, so the ids in one list are distinct. The ids are placeholders,
 * in the form the code's other unit ids take.
 */
package com.nordador.watchmaker.controllers.admob.consts

object ADMobConsts {
    object GOOGLE {
        val NATIVE_UNIT_ID_HOME_LIST = listOf(
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003",
        )
        val NATIVE_UNIT_ID_POPULAR_LIST = listOf(
            "ca-app-pub-0000000000000000/0000000011",
            "ca-app-pub-0000000000000000/0000000012",
            "ca-app-pub-0000000000000000/0000000013",
        )
        val NATIVE_UNIT_ID_WFF_LIST = listOf(
            "ca-app-pub-0000000000000000/0000000021",
            "ca-app-pub-0000000000000000/0000000022",
            "ca-app-pub-0000000000000000/0000000023",
        )
    }
}
