package com.nordador.watchlib.retrofit.api

/**
 * Base URLs of the servers the apps call. They all hang off one setting, the system property
 * `watchmaker.server` (read on every use), so that every run talks to a server on this machine.
 * The test gateway, chosen with [changeBaseUrl], is `watchmaker.server.test` when set.
 */
object APIConsts {
    private const val DEFAULT_SERVER = "http://127.0.0.1:8787/"

    enum class BaseUrl(private val property: String) {
        Live("watchmaker.server"),
        Test("watchmaker.server.test");

        val url: String
            get() {
                val live = System.getProperty(Live.property, DEFAULT_SERVER)
                val value = if (this == Live) live else System.getProperty(property, live)
                return if (value.endsWith("/")) value else "$value/"
            }
    }

    @Volatile
    var currentGateway: BaseUrl = BaseUrl.Live
        private set

    /** Switches between the live and the test gateway; true when the live one is now in use. */
    fun changeBaseUrl(): Boolean {
        currentGateway = if (currentGateway == BaseUrl.Live) BaseUrl.Test else BaseUrl.Live
        return currentGateway == BaseUrl.Live
    }

    val BASE_URL: String get() = currentGateway.url
    val TIMEFLIK_URL: String get() = BASE_URL
    val BASE_URL_OLD: String get() = BASE_URL + "old/"
    val TIMEFLIK_NFT_URL: String get() = BASE_URL + "nft/"
    val BASE_URL_LABS: String get() = BASE_URL + "labs/"
    val BASE_URL_WEBVIEW: String get() = BASE_URL + "web/"
    val LANDING: String get() = BASE_URL + "landing/"
}
