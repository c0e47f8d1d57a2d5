/*
 * Holds splash screen details as strings that default to empty rather than null, though each
 * property still accepts null.
 */
package com.nordador.watchlib.renewal.data.splash

data class SplashResponse(var device: String? = "",
                          var fileExtension: String? = "",
                          var splashScreenId: String? = "",
                          var urlPath: String? = "",
                          var version: String? = "")
