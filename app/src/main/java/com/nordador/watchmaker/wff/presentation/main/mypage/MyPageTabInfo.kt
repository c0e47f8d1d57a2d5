/*
 * Holds one tab's parameter type, title and list items; each ParamsType carries a lowercase string
 * in value.
 */
package com.nordador.watchmaker.wff.presentation.main.mypage

import com.nordador.watchmaker.wff.presentation.model.WffListUiModel

data class MyPageTabInfo(
    val paramsType: ParamsType,
    val title : String,
    val wffList : List<WffListUiModel>
){
    enum class ParamsType(val value: String){
        FAVORITE("favorite"),
        DESIGNED("designed"),
        SENT("sent"),
        OWNED("owned")
    }
}
