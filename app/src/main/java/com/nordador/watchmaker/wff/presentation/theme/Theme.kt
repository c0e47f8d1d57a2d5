/*
 * Wraps content in MaterialTheme with LightColorScheme and appTypography(), so nested composables
 * share one look.
 */
package com.nordador.watchmaker.wff.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

// 라이트 모드 전용 — 시스템 다크 모드 무시
@Composable
fun MainAppTheme(
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = appTypography(),
        content = content,
    )
}
