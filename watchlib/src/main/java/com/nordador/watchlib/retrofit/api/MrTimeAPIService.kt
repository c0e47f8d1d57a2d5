/*
 * Declares the app's REST endpoints for Retrofit: account sign-up and sign-in, configuration and
 * policy texts, profiles and follows, watch listing, editing and reviews, premium sales, events,
 * payments, wallpapers and store orders. Retrofit builds the implementation from these
 * annotations, and each method returns an RxJava 2 Observable that sends its HTTP request only
 * when subscribed. Typed results go through the converter set on the Retrofit instance, while
 * JsonObject, Any and String results leave parsing to the caller. Methods returning Response<...>
 * deliver non-2xx replies through onNext with the status code intact, whereas plain result types
 * report them through onError. The methods share no state and need no particular call order.
 */
package com.nordador.watchlib.retrofit.api

import com.nordador.watchlib.models.ConfigurationModel
import com.nordador.watchlib.models.comments.WatchCommentModel
import com.nordador.watchlib.models.home.HomeDeviceHashtagModel
import com.nordador.watchlib.models.photowatches.DisplaySellModel
import com.nordador.watchlib.models.premiumwatchgroups.WatchSellGroupModel
import com.nordador.watchlib.models.requiredvalues.RequiredValuesResponse
import com.nordador.watchlib.models.responses.AddToFavoriteResponse
import com.nordador.watchlib.models.responses.AvailableInAppResponse
import com.nordador.watchlib.models.responses.BasicResponse
import com.nordador.watchlib.models.responses.EventListResponse
import com.nordador.watchlib.models.responses.EventAttendanceResponse
import com.nordador.watchlib.models.responses.EventStateResponse
import com.nordador.watchlib.models.responses.DisplaySellListResponse
import com.nordador.watchlib.models.responses.GetEULAAgreedResponse
import com.nordador.watchlib.models.responses.GetMotionWatchSlotCountResponse
import com.nordador.watchlib.models.responses.NotificationListResponse
import com.nordador.watchlib.models.responses.ParseWatchSellResponse
import com.nordador.watchlib.models.responses.ParseWatchesResponse
import com.nordador.watchlib.models.responses.PremiumWatchPurchaseResponse
import com.nordador.watchlib.models.responses.PurchasedWatchListResponse
import com.nordador.watchlib.models.responses.RecentReviewsResponse
import com.nordador.watchlib.models.responses.RelatedWatchListResponse
import com.nordador.watchlib.models.responses.SamsungAppsPackageNameResponse
import com.nordador.watchlib.models.responses.ShopifyMetaFieldsResponse
import com.nordador.watchlib.models.responses.UserContentCountInfoResponse
import com.nordador.watchlib.models.responses.UserListResponse
import com.nordador.watchlib.models.responses.UserPointHistoryResponse
import com.nordador.watchlib.models.responses.UserPointResponse
import com.nordador.watchlib.models.responses.UserRequestResponse
import com.nordador.watchlib.models.responses.WatchCommentListResponse
import com.nordador.watchlib.models.responses.WatchMetaResponse
import com.nordador.watchlib.models.responses.WatchSellListResponse
import com.nordador.watchlib.models.responses.WatchSettingResponse
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchlib.models.shopify.ProductWatchesModel
import com.nordador.watchlib.models.shopify.StoreCollectionModel
import com.nordador.watchlib.models.shopify.StrapOrdersModel
import com.nordador.watchlib.models.userreqeusts.UserRequestModel
import com.nordador.watchlib.models.wallpaperimages.WallpaperCategoryResponse
import com.nordador.watchlib.models.wallpaperimages.WallpaperImageListInCategoryResponse
import com.nordador.watchlib.models.watches.WatchModel
import com.nordador.watchlib.models.watchgroups.WatchGroupModel
import com.nordador.watchlib.models.watchsells.WatchSellModel
import com.nordador.watchlib.renewal.data.billing.StoreSubsInfoResponse
import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths start with "/", so Retrofit resolves them against the root of the base URL's host and
 * drops any path segment in the base URL; for example a base of host/v1/ with "/api/users"
 * requests host/api/users. Each new subscription to a returned Observable issues a fresh HTTP
 * call.
 */
interface MrTimeAPIService {
    //########################## Account ##########################

    //회원가입 - 이메일 체크
    @GET("/api/auth/email/{email}")
    fun requestSignUpEmailAlready(
        @Path("email") email: String
    ): Observable<Any>

    /**
     * Returns Response<Void>, so the reply body is discarded and the caller learns the outcome
     * only from the status code. A rejected request still arrives through onNext, not onError.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //회원가입 - 인증코드 발송
    @POST("/api/mail/code")
    fun requestSignUpEmailCodeSend(
        @Body body: JsonObject
    ): Observable<Response<Void>>

    /**
     * Has the same shape as the code-send call. A caller reads isSuccessful() or code() on the
     * Response to tell whether the check passed, because a failure status does not raise an error
     * here.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //회원가입 - 인증코드 확인
    @POST("/api/mail/check")
    fun requestSignUpEmailCodeCheck(
        @Body body: JsonObject
    ): Observable<Response<Void>>

    /**
     * The result is typed as Any, so the body is not mapped to a model, and a non-2xx status
     * surfaces as an HttpException in onError rather than as a value.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //회원가입
    @POST("/api/users")
    fun requestSignUp(
        @Body body: JsonObject
    ): Observable<Any>

    /**
     * Targets the fixed /me path, so no user id is passed; the JSON body is built entirely by the
     * caller.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //프로필 수정
    @PUT("/api/users/me")
    fun requestEditProfile(
        @Body body: JsonObject
    ): Observable<Any>

    /**
     * Also addresses /me rather than a user id; the caller fills in the JSON body, and a failure
     * status reaches onError because the result type is not a Response.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //비밀번호 변경
    @PUT("/api/users/me/password")
    fun requestChangePassword(
        @Body body: JsonObject
    ): Observable<Any>

    /**
     * Uses POST on a path outside /me, so it takes no user id in the path; the caller judges the
     * result only by the status code of the bodiless Response.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //비밀번호 재설정
    @POST("/api/users/reset-password")
    fun requestResetPassword(
        @Body body: JsonObject
    ): Observable<Response<Void>>



    //########################## Sign In, Out ##########################

    @Headers(
        "Content-Type: application/json"
    )
    //이메일 로그인
    @POST("/api/session")
    fun requestSignInWithEmail(
        @Body body: JsonObject
    ): Observable<JsonObject>

    /**
     * Returns the same raw JsonObject type as the email sign-in, so callers can read both replies
     * with the same field lookups.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //페이스북 로그인
    @POST("/api/session/with/facebook")
    fun requestSignInWithFacebook(
        @Body body: JsonObject
    ):Observable<JsonObject>

    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The token id is placed in the path and Retrofit URL-encodes it, so a character such as "/"
     * inside the id is escaped instead of splitting the path into extra segments.
     */
    @GET("/api/auth/token/{tokenId}")
    fun requestSignInWithThirdParty(
        @Path("tokenId") tokenId: String
    ):Observable<JsonObject>

    /**
     * No other method in this interface sends the X-Client-OS header; it tags this sign-in request
     * with the android-wear client value alongside the JSON content type.
     */
    @Headers(
        "Content-Type: application/json",
        "X-Client-OS: android-wear"
    )
    //워치용 로그인
    @POST("/api/session/watch-password")
    fun requestSignInWithWatchPassword(
        @Body body: JsonObject
    ):Observable<JsonObject>


    //########################## Config ##########################

    @Headers(
        "Content-Type: application/json"
    )
    //체크인
    @GET("/api/session/checkin")
    fun requestCheckIn():Observable<Any>

    //필수값들
    @GET("/api/required-values")
    fun requestRequiredValues(): Observable<RequiredValuesResponse>

    //팁과 정책
    @GET("/api/configurations/{key}")
    fun requestConfigurations(@Path("key") key: String): Observable<ConfigurationModel>


    //########################## EULA, 이용약관, 권리 포기 각서 ##########################

    //환불 정책
    @GET("/eula-refund_policy_{type}.txt")
    fun requestGetRefundPolicy(
        @Path("type") type :String
    ): Observable<Response<String>>

    //이용약관
    @GET("/eula-terms_conditions_{type}.txt")
    fun requestGetTermsAndConditions(
       @Path("type") type: String
    ):Observable<Response<String>>

    //개인정보 처리방침
    @GET("/eula-privacy_policy_{type}.txt")
    fun requestGetPrivacyPolicy(
        @Path("type") type: String
    ):Observable<Response<String>>

    //권리 포기 각서
    @GET("/eula-{type}.txt")
    fun requestGetEULA(
        @Path("type") type: String
    ):Observable<Response<String>>


    //EULA 동의 여부 가져오기
    @GET("/api/users/eula-agreed")
    fun requestGetEULAAgreed(
        @Query("email") email: String
    ):Observable<GetEULAAgreedResponse>

    //EULA 동의
    @POST("/api/users/me/agree-eula")
    fun requestAgreeEULA():Observable<Response<Void>>

    //strap 관련 약관(service, shipping, privacy)
    @GET("/eula-style-privacy-{type}.txt")
    fun requestStrapPolicyPrivacy(
        @Path("type") lang: String
    ):Observable<Response<String>>
    @GET("/eula-style-terms-{type}.txt")
    fun requestStrapPolicyService(
        @Path("type") lang: String
    ):Observable<Response<String>>
    /**
     * Follows the same pattern as the terms call; for example lang "en" yields
     * /eula-style-shipping-en.txt, and the text arrives wrapped in a Response so a missing file
     * shows up as a status code.
     */
    @GET("/eula-style-shipping-{type}.txt")
    fun requestStrapPolicyShipping(
        @Path("type") lang: String
    ):Observable<Response<String>>


    //########################## Profile ##########################

    //사용자 정보 가져오기
    @GET("/api/users/{userId}")
    fun requestGetUserInfo(
        @Path("userId") userId: String
    ): Observable<JsonObject>

    //사용자 차지 포인트
    @GET("/api/users/me/amount/total")
    fun requestGetUserPoint(): Observable<UserPointResponse>


    @GET("/api/users/{userId}/counts")
    fun requestUserContentCountInfo(
        @Path("userId") userId: String,
        @QueryMap options: MutableMap<String, Any?>
    ): Observable<UserContentCountInfoResponse>
    /**
     * Unlike the call above, it takes no options map, so the request carries only the user id in
     * the path.
     */
    @GET("/api/users/{userId}/counts-wear")
    fun requestUserContentCountInfoInWear(
        @Path("userId") userId: String
    ): Observable<UserContentCountInfoResponse>

    /**
     * Uploads caller-built JSON to the fixed /me/device path; the reply stays untyped, and a
     * non-2xx status reaches the subscriber as an error.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //사용자 디바이스 리스트 업로드
    @PUT("/api/users/me/device")
    fun requestUserDeviceList(
        @Body body: JsonObject
    ): Observable<Any>

    //사용자 팔로우 리스트
    @GET("/api/users/{userId}/followings")
    fun requestFollowingList(
        @Path("userId") userId: String,
        @QueryMap options: MutableMap<String, Any?>
    ): Observable<UserListResponse>
    //사용자 팔로워 리스트
    @GET("/api/users/{userId}/followers")
    fun requestFollowerList(
        @Path("userId") userId: String,
        @QueryMap options: MutableMap<String, Any?>
    ): Observable<UserListResponse>


    //팔로우 요청
    @POST("/api/users/{userId}/follow")
    fun requestFollow(
        @Path("userId") userId:String
    ): Observable<BasicResponse>
    //언팔로우 요청
    @DELETE("/api/users/{userId}/follow")
    fun requestUnfollow(
        @Path("userId") userId:String
    ): Observable<Response<Void>>



    //보유 포인트 기록 가져오기
    @GET("/api/users/me/amounts")
    fun requestUserPointHistory(
        @Query("lang") lang:String?,
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<UserPointHistoryResponse>


    //########################## Home ##########################

    //홈화면 조회
    @GET("/api/home-v3")
    fun requestHomeList(
        @QueryMap params: MutableMap<String, Any?>,
    ): Observable<JsonObject>


    //########################## for User Page ##########################

    //유저가 좋아요한 워치 가져오기
    @GET("/api/users/{userId}/watches/favorites")
    fun requestUserFavoriteList(
        @Path("userId") userId       : String,
        @Query("hashtags[]") hashtags: List<String?>,
        @QueryMap options: MutableMap<String, Any?>,
    ):Observable<ParseWatchesResponse>

    //유저가 등록한 워치 리스트 가져오기
    @GET("/api/users/{userId}/watches")
    fun requestUserWatchList(
        @Path("userId") userId       : String,
        @Query("hashtags[]") hashtags: List<String?>,
        @QueryMap options: MutableMap<String, Any?>,
    ):Observable<ParseWatchesResponse>



    //########################## Feature ##########################

    //워치 좋아요 유저 리스트
    @GET("/api/watches/{watchId}/favorite-users")
    fun requestUsersWhoLikeToWatch(
        @Path("watchId") watchId: String,
        @QueryMap options: MutableMap<String, Any?>
    ):Observable<UserListResponse>

    //워치 좋아요 추가
    @POST("/api/watches/{appId}/favorite")
    fun requestAddToFavorite(
        @Path("appId") appId: String
    ):Observable<AddToFavoriteResponse>


    /**
     * Takes no parameters and returns the body as raw text inside a Response, so the caller must
     * parse the device data itself and can check the status first.
     */
    @GET("/api/watch-devices")
    fun requestSelectedMockUpDevice(
    ): Observable<Response<String>>

    //########################## Watch - Popular ##########################

    //인기있는 워치 리스트 가져오기
    @GET("/api/watches/popular/{type}")
    fun requestPopularWatchList(
        @Path("type") type: String,
        @Query("hashtags[]") hashtags: List<String?>,
        @QueryMap options: MutableMap<String, Any?>,
        @Query("availableOn") targetDevice: String?
    ): Observable<ArrayList<WatchModel>>

    //인기있는 유료 와치 리스트
    @GET("/api/watch-sells/popular/{type}")
    fun requestPopularPremiumWatchList(
        @Path("type") type: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("withoutFree") withoutFree: Boolean
    ): Observable<ParseWatchSellResponse>


    //########################## Watch ##########################

    //워치 등록
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The body is an already-built String, so the caller serializes the watch before calling.
     * Response<String> keeps failure statuses on the onNext path, where the caller can read the
     * error body.
     */
    @POST("/api/watches")
    fun requestCreateWatch(
        @Body body: String
    ): Observable<Response<String>>

    //모션 워치 등록
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Has the same contract as the plain watch creation, but posts to the photowatch path; the
     * caller supplies the serialized JSON string.
     */
    @POST("/api/watches/photowatch")
    fun requestCreateMotionWatch(
        @Body body: String
    ): Observable<Response<String>>


    ////워치 리스트 가져오기
    @GET("/api/watches")
    fun requestWatchList(
        @Query("hashtags[]") hashtags: List<String?>,
        @QueryMap options: MutableMap<String, Any?>,
    ):Observable<ParseWatchesResponse>


    //워치 수정
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * Combines a path id with a pre-serialized String body, so the caller must serialize the
     * edited watch before calling. As with creation, a failure status comes back as a Response
     * value rather than an error.
     */
    @PUT("/api/watches/{watchId}")
    fun requestEditWatch(
        @Path("watchId") watchId: String,
        @Body body: String
    ): Observable<Response<String>>

    //워치 삭제
    @DELETE("/api/watches/{appId}")
    fun requestDeleteWatch(
        @Path("appId") appId: String
    ):Observable<Response<Void>>

    //워치 상세조회
    @GET("/api/watches/{appId}?version=2")
    fun requestWatch(
        @Path("appId") appId: String,
        @Query("comments") comments: Int
    ): Observable<WatchModel>
    //워치 상세조회, 비트맵 포함
    @GET("/api/watches/{appId}?resourceType=base64")
    fun requestWatchToBase64(
        @Path("appId") appId: String,
    ): Observable<WatchModel>


    //관련된 워치 조회
    @GET("/api/watches/{appId}/relatedV2")
    fun requestRelatedWatchList(
        @Path("appId") appId: String,
        @Query("limit") limit: Int,
        @Query("type") type: String
    ): Observable<RelatedWatchListResponse>

    //와치 복사
    @Headers(
        "Content-Type: application/json"
    )
    @POST("/api/watches/duplicate/{watchId}")
    fun requestDuplicateWatch(
        @Path("watchId") watchId: String
    ): Observable<Response<String>>


    //워치 신고
    @POST("/api/watches/{watchId}/report")
    fun requestReportWatch(
        @Path("watchId") watchId: String
    ):Observable<BasicResponse>

    //워치 공개 요청
    @POST("/api/watches/{watchId}/open-request")
    fun requestRequestPublicWatch(
        @Path("watchId") watchId: String
    ):Observable<BasicResponse>


    //유저에게 받은 워치 신고(보낸 내역 기록 남기기)
    @POST("/api/watches/{appId}/sent")
    fun requestReportWatchToDevice(
        @Path("appId") appId: String
    ):Observable<JsonObject>


    //유저에게 받은 디스플레이 워치 신고(보낸 내역 기록 남기기)
    @POST("/api/watch-sells/{watchSellId}/sent")
    fun requestReportWatchSellToDevice(
        @Path("watchSellId") watchSellId: String
    ):Observable<JsonObject>


    //타임라인(알림) 가져오기
    @GET("/api/users/me/timeline/watches")
    fun requestTimelineList(
        @QueryMap options: MutableMap<String, Any?>,
    ):Observable<NotificationListResponse>


    // 워치 메타데이터 가져오기
    @GET("/api/watches/{appId}/meta")
    fun requestWatchMeta(
        @Path("appId") appId: String
    ): Observable<WatchMetaResponse>

    //워치 그룹 조회하기
    @GET("/api/watchgroups/{watchgroupId}")
    fun requestWatchGroup(
        @Path("watchgroupId") watchgroupId: String
    ): Observable<WatchGroupModel>

    //########################## 워치 리뷰 ##########################
    @Headers(
        "Content-Type: application/json"
    )
    //와치 리뷰 등록
    @POST("/api/watches/{watchId}/comments")
    fun requestCreateWatchComment(
        @Path("watchId") watchId: String?,
        @Body body: JsonObject
    ): Observable<WatchCommentModel>


    // 워치 리뷰 리스트 가져오기
    @GET("/api/watches/{watchId}/comments")
    fun requestWatchCommentList(
        @Path("watchId") watchId: String,
        @QueryMap options: MutableMap<String, Any?>,
    ): Observable<WatchCommentListResponse>


    // 워치 리뷰 삭제
    @DELETE("/api/watches/{watchId}/comments/{commentId}")
    fun requestDeleteWatchComment(
        @Path("watchId") watchId: String,
        @Path("commentId") commentId: String
    ): Observable<Response<Void>>


    /**
     * Posts caller-built JSON and maps the reply to a UserRequestModel, so the created entry comes
     * back typed. A failure status arrives through onError.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //유저 리퀘스트 추가 전송
    @POST("/api/user-requests")
    fun requestUploadUserReqeust(
        @Body body: JsonObject
    ):Observable<UserRequestModel>

    @DELETE("/api/user-requests/{id}")
    @Headers(
        "Content-Type: application/json"
    )
    //유저 리퀘스트 삭제
    fun requestDeleteUserReqeust(
        @Path("id") _id: String?
    ):Observable<Any>


    //타인이 등록한 유저 리퀘스트 조회
    @GET("/api/user-requests")
    fun requestAllUserReqeuest(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<UserRequestResponse>

    //유저가 등록한 유저 리퀘스트 조회
    @GET("/api/users/me/requests")
    fun requestMyUserReqeuest(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<UserRequestResponse>


    //########################## Watch Premium ##########################

    //유료 와치 조회하기
    @GET("/api/watch-sells")
    fun requestPremiumWatchList(
        @QueryMap options: MutableMap<String, Any?>,
    ):Observable<ParseWatchSellResponse>

    /**
     * limit sets the number of items per request and page selects which page to fetch. Both are
     * non-null Ints, so every request sends both parameters.
     */
    @GET("/api/wallpaper/category")
    fun requestWallpaperCategory(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<WallpaperCategoryResponse>

    /**
     * The category id goes into the path and is URL-encoded; paging follows the same limit/page
     * pair as the category list.
     */
    @GET("/api/wallpaper/category/{categoryId}")
    fun requestWallpaperImageListInCategory(
        @Path("categoryId") categoryId: String,
        @Query("limit") limit : Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<WallpaperImageListInCategoryResponse>

    //유료 와치 전용 홈 3.0
    @GET("/api/premium-section-v2")
    fun requestPremiumSection(
        @QueryMap params: MutableMap<String, Any?>,
    ):Observable<JsonObject>


    //상세조회는 앱Id 아니고 _id
    //워치 판매 상세조회하기
    @GET("/api/watch-sells/{watchSellId}")
    fun requestPremiumWatchDetail(
        @Path("watchSellId") watchSellId: String
    ): Observable<WatchSellModel>


    //유료 와치 디스플레이 상세조회 v2
    @GET("/api/display-sells/{displaySellId}?version=2")
    fun requestGetDisplayDetail(
        @Path("displaySellId") displaySellId: String
    ): Observable<DisplaySellModel>
    //유료 와치 디스플레이 상세조회 v2_bitmap
    @GET("/api/display-sells/{displaySellId}?resourceType=base64")
    fun requestGetDisplayDetailToBase64(
        @Path("displaySellId") displaySellId: String
    ): Observable<DisplaySellModel>


    //워치 판매 그룹 조회하기
    @GET("/api/watch-sell-groups/{watchSellGroupId}")
    fun requestPremiumWatchGroup(
        @Path("watchSellGroupId") watchSellGroupId: String,
        @Query("public") isPublic: Boolean
    ): Observable<WatchSellGroupModel>

    //핫태그로 워치 판매 그룹 조회하기
    @GET("/api/hashtags/{hashtag}/watch-sells")
    fun requestHashTagPremiumWatchList(
        @Path("hashtag") hashtag: String
    ):Observable<WatchSellListResponse>

    //백화점에 있는 디스플레이 조회하기
    @GET("/api/display-sells")
    fun requestGetDisplayList(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<DisplaySellListResponse>

    //유료 와치 구매리스트
    @GET("/api/users/me/watches/purchased")
    fun requestUserPremiumWatchList(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<PurchasedWatchListResponse>

    //유료 와치 구매
    @POST("/api/watch-sells/{watchSellId}/purchase")
    fun requestPurchasePremiumWatch(
        @Path("watchSellId") watchSellId: String,
        @Body body: JsonObject?
    ): Observable<PremiumWatchPurchaseResponse>


    //핫태그
    @GET("/api/home-device/device-hashtag")
    fun requestHashTag(): Observable<HomeDeviceHashtagModel>

    // the running events (their ids, periods and whether each is over), with the server's time
    @GET("/api/events")
    fun requestEventList(): Observable<EventListResponse>

    // the user's attendance in an event
    @GET("/api/events/{eventId}/users/{userId}")
    fun requestEventState(@Path("userId") userId: String, @Path("eventId") eventId: String): Observable<EventStateResponse>

    // checks the user in for today
    @POST("/api/events/{eventId}/users/{userId}/attendance")
    fun requestAttendance(@Path("userId") userId: String, @Path("eventId") eventId: String): Observable<EventAttendanceResponse>


    //########################## Register Slot ##########################

    @POST("/api/slot-sells/{slotCount}/purchase")
    fun requestPurchaseDisplaySlot(
        @Path("slotCount") slotCount: Int
    ): Observable<Any>

    /**
     * Takes no parameters; the count is looked up under the fixed /me path, so it depends only on
     * the caller's session.
     */
    @GET("/api/users/me/slots/purchased")
    fun requestGetMyDisplaySlotCount(): Observable<GetMotionWatchSlotCountResponse>


    //워치 검색
    @POST("/api/watches/device-suggestions")
    @Headers("Content-Type: application/json")
    fun requestDeviceSuggestions(
        @Body body: JsonObject?
    ): Observable<Any>

    /**
     * The map's value type is Any rather than Any?, so null entries, which Retrofit would reject
     * at call time, are already ruled out at compile time.
     */
    @GET("/api/watch-sells/wallpaper")
    fun requestWallpaperPremiumWatchList(
        @QueryMap options: MutableMap<String, Any>
    ) :Observable<ParseWatchSellResponse>


    //워치 리스트에서 쓰는거
    @GET("/api/watch-comments")
    fun requestRecentReviews(@QueryMap options: MutableMap<String, Any?>): Observable<RecentReviewsResponse>

    //########################## Buy Premium Watch On Device ##########################

    //디바이스에서 유료 와치 구매
    @POST("/api/users/me/{payType}/{store}/{productId}")
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * payType is marked encoded, so Retrofit inserts it verbatim and a "/" in it adds path
     * segments; for example payType "a/b", store "s" and product "p" give /api/users/me/a/b/s/p.
     * The nullable body must still be non-null at call time, or Retrofit throws.
     */
    fun requestPay(
        @Path(value = "payType", encoded = true) payType: String,
        @Path("store") store: String,
        @Path("productId") productId: String,
        @Query("test") test: Boolean,
        @Body body: JsonObject?
    ): Observable<UserPointResponse>

    //Samsung IAP 를 위한 구매 항목 조회
    @GET("/api/payments/store/{type}")
    fun requestAvailableInAppList(
        @Path("type") type: String,
        @Query("includeLegacy") includeLegacy: Boolean
    ): Observable<AvailableInAppResponse>


    //디바이스에서 광고 제외 유료결제 결과 서버전송
    @POST("/api/users/me/remove-ad/{store}")
    @Headers("Content-Type: application/json")
    fun requestPayRemoveAds(
        @Path("store") store: String,
        @Query("test") test: Boolean,
        @Body body: JsonObject?,
    ): Observable<UserPointResponse>

    //구독 상태 확인
    @Headers(
        "Content-Type: application/json"
    )
    /**
     * The array is serialized as a JSON array of objects, one element per entry. Passing an empty
     * array still sends a body, namely [].
     */
    @POST("/api/users/me/pay/subs/check")
    fun requestSubscriptionState(
        @Body body: Array<JsonObject>
    ): Observable<StoreSubsInfoResponse>


    //사용자 월페이퍼 전송
    @POST("/api/wallpaper/user")
    fun requestUserWallpaper(
        @Body body: JsonObject?
    ): Observable<Any>

    //디바이스 관련 user 정보
    @GET("/api/users/me/settings")
    fun requestWatchSetting(): Observable<WatchSettingResponse>

    /**
     * Returns the same response type as the settings GET, so callers can handle the reply from an
     * update in the same way as a fresh read.
     */
    @Headers(
        "Content-Type: application/json"
    )
    //사용자 디바이스 관측 정보 업데이트
    @PUT("/api/users/me/settings")
    fun requestUpdateWatchSetting(
        @Body body: JsonObject?
    ): Observable<WatchSettingResponse>


    //Shopify 컬렉션 리스트
    @GET("/api/store/collections")
    fun requestStrapCollections(
        @QueryMap options: MutableMap<String, Any?>
    ): Observable<StoreCollectionModel>

    //Shopify 상품별 워치 리스트
    @GET("/api/store/products/{productId}/watches")
    fun requestShopifyProductWatches(
        @Path("productId") productId: String
    ):Observable<ProductWatchesModel>

    //Shopify product metafields (the mockup images), as the main API relays them
    @GET("/api/store/products/{productId}/metafields")
    fun requestShopifyProductMetaFields(
        @Path("productId") productId: String
    ): Observable<ShopifyMetaFieldsResponse>

    //Shopify 구매 리스트
    @GET("/api/users/me/store-orders")
    fun requestShopifyStrapOrders(
        @QueryMap options: MutableMap<String, Any?>
    ):Observable<StrapOrdersModel>


    /**
     * The reply body is discarded; only the status code in the Response shows whether the keyword
     * was recorded. The body must be non-null at call time even though its type is nullable.
     */
    @POST("/api/search-keywords")
    @Headers("Content-Type: application/json")
    fun requestSearchKeyword(
        @Body body: JsonObject?
    ): Observable<Response<Void>>


    //삼성 앱스 패키지 이름 조회
    @GET("/api/samsung-apps-package-name")
    fun requestSamsungAppsPackageName(): Observable<SamsungAppsPackageNameResponse>

    //구매한 모든 스트랩 와치들
    @GET("/api/users/me/store-orders/watches")
    fun requestShopifyStrapPurchasedWatches(): Observable<ProductWatchesModel>

    /**
     * Uses the same path as the GET list below, but sends a POST. The _method value travels as a
     * query parameter, and Retrofit leaves it out entirely when it is null.
     */
    @POST("/api/users/me/watches/sent")
    fun requestSentHistoryDelete(
        @Body _ids: JsonObject?,
        @Query("_method") method: String?
    ): Observable<JsonObject>

    /**
     * Pages through the entries under the same path the delete call posts to, using limit for the
     * number of items and page for the page selected.
     */
    @GET("/api/users/me/watches/sent")
    fun requestSentHistoryList(
        @Query("limit") limit: Int, //요청 데이터 수
        @Query("page") page : Int
    ):Observable<SentHistoryModel>

}
