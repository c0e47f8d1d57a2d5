package com.nordador.watchlib.renewal.repositories

import com.nordador.watchlib.renewal.data.promotion.PromotionErrorResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A promotion is granted once; asking again for a group promotion fails with 409 and an error
// body that the app reads as PromotionErrorResponse to open the group.
@RunWith(RobolectricTestRunner::class)
class PromotionRepositoryTest {
    @Before
    fun useServer() = TestServer.use()

    @Test
    fun secondGrantOfAGroupPromotionIsAConflictNamingTheGroup() {
        val repository = PromotionRepository(BaseRepositoryItem(account = TestServer.signIn()))

        val first = repository.postProvidePromotion("promo-group", emptyMap()).await()
        assertEquals(201, first.code())
        assertEquals("Classic collection", first.body()!!.title)

        val second = repository.postProvidePromotion("promo-group", emptyMap()).await()
        assertEquals(409, second.code())
        val error = Gson().fromJson(second.errorBody()!!.string(), PromotionErrorResponse::class.java)
        assertEquals("already-provided", error.error?.code)
        assertEquals("g-1", error.error?.extra?.watchGroupId)
    }

    @Test
    fun withoutAnAccountTheServerRefuses() {
        val response = PromotionRepository(BaseRepositoryItem()).postProvidePromotion("promo-group", emptyMap()).await()
        assertEquals(401, response.code())
    }
}
