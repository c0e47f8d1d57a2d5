/*
 * Fixed, fully opaque colors named by hue and step, plus the Material 3 scheme that MainAppTheme
 * applies. LightColorScheme overrides only background and surface with white, so every other
 * scheme role keeps the lightColorScheme defaults. None of the named palette constants feed the
 * scheme.
 */
package com.nordador.watchmaker.wff.presentation.theme

import androidx.compose.material3.lightColorScheme

// 라이트 모드 전용 (시스템 다크 모드 무시)

// ── Mint ──
val Mint50 = androidx.compose.ui.graphics.Color(0xFFEFFDFA)
/**
 * Each value is a 0xAARRGGBB Long, and the leading FF keeps alpha opaque. The ramp runs from the
 * lightest color at 50 to the darkest at 900.
 */
val Mint100 = androidx.compose.ui.graphics.Color(0xFFC7FAF3)
val Mint200 = androidx.compose.ui.graphics.Color(0xFF74E7D9)
val mint300 = androidx.compose.ui.graphics.Color(0xFF2ACFBB)
val Mint400 = androidx.compose.ui.graphics.Color(0xFF16BBA7)
val Mint500 = androidx.compose.ui.graphics.Color(0xFF02A79D)
val Mint600 = androidx.compose.ui.graphics.Color(0xFF1B938F)
val Mint700 = androidx.compose.ui.graphics.Color(0xFF1C7B7B)
val Mint800 = androidx.compose.ui.graphics.Color(0xFF255C64)
val Mint900 = androidx.compose.ui.graphics.Color(0xFF254350)

// ── Blue ──
val blue300 = androidx.compose.ui.graphics.Color(0xFF5DAAED)

// ── Purple · Gold ──
val Purple50 = androidx.compose.ui.graphics.Color(0xFFF5F3FF)
val purple100 = androidx.compose.ui.graphics.Color(0xFFB9B9FF)
val Purple300 = androidx.compose.ui.graphics.Color(0xFF7474C1)
val Gold100 = androidx.compose.ui.graphics.Color(0xFFFFD97E)
val gold200 = androidx.compose.ui.graphics.Color(0xFFFCD270)
val Gold400 = androidx.compose.ui.graphics.Color(0xFF9A552E)

// ── Orange ──
val Orange50 = androidx.compose.ui.graphics.Color(0xFFFFF5EB)

// ── Grey: neutral ramp ──
val grey50 = androidx.compose.ui.graphics.Color(0xFFF7F7F7)
/**
 * Same light-to-dark order as Mint: Grey50 is near white and Grey900 is the darkest step.
 */
val grey100 = androidx.compose.ui.graphics.Color(0xFFE9EAEC)
val grey200 = androidx.compose.ui.graphics.Color(0xFFD6DADE)
val grey300 = androidx.compose.ui.graphics.Color(0xFFB7C0C6)
val grey400 = androidx.compose.ui.graphics.Color(0xFF9CA4AC)
val grey500 = androidx.compose.ui.graphics.Color(0xFF818990)
val grey600 = androidx.compose.ui.graphics.Color(0xFF6C757B)
val grey700 = androidx.compose.ui.graphics.Color(0xFF515A63)
val grey800 = androidx.compose.ui.graphics.Color(0xFF333B42)
val grey900 = androidx.compose.ui.graphics.Color(0xFF1A1A24)

// ── 시스템 신호색 ──
val systemError = androidx.compose.ui.graphics.Color(0xFFDA1E28)
/**
 * Signal colors are separate constants, so a palette color can change without moving a status
 * color, even where the hex values match.
 */
val SystemCaution = androidx.compose.ui.graphics.Color(0xFFF18F1B)
// Blue300 과 hex 동일
val SystemClear = androidx.compose.ui.graphics.Color(0xFF5DAAED)
val systemLikes = androidx.compose.ui.graphics.Color(0xFFFF5959)

// ── MyPage ──
val myPageSubsDark = androidx.compose.ui.graphics.Color(0xFF2074C3)

/**
 * MyPage colors sit outside the hue ramps and carry no step number.
 */
val myPagePoint = androidx.compose.ui.graphics.Color(0xFFFF836D)

// ── Material 3 ColorScheme: 라이트 전용 ──
val LightColorScheme = lightColorScheme(
    background = androidx.compose.ui.graphics.Color.White,

    surface = androidx.compose.ui.graphics.Color.White,
)
