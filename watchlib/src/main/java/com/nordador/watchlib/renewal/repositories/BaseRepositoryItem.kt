package com.nordador.watchlib.renewal.repositories

import android.content.Context
import com.nordador.watchlib.models.accounts.AccountModel

//각 Repository 클래스의 생성자는 BaseRepositoryItem 타입의 인자 하나만을 갖는다.
//Repository에서 공용으로 쓰이는 data(Context, AccountModel 등)를 담는다.
data class BaseRepositoryItem(
        //Repository 클래스에서 필요한 Context
        var context: Context? = null,

        //계정/에러메세지 공통 파라미터
        var account: AccountModel? = null,
        var errorMessage500: CharSequence? = null
)
