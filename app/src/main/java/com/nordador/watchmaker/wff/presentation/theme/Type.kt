/*
 * Builds the app's Compose text styles from Android resources and assembles a Material 3
 * Typography from some of them. Each public composable reads the current Context and Density, then
 * passes one font resource and two or three dimen resources to the private createTextStyle. That
 * function converts sizes to sp and derives letter spacing and line height. Results are cached
 * with remember keyed on the Context, so resources are read again only when a different Context is
 * supplied. appTypography calls fifteen of these composables first and then wraps their results in
 * a remembered Typography; the other styles are used by calling their functions directly.
 */
package com.nordador.watchmaker.wff.presentation.theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.nordador.watchmaker.R

/**
 * Turns one set of resource ids into a TextStyle. Sizes are read as pixels through Resources and
 * turned back into sp with the given Density, letter spacing is a multiplier of the font size, and
 * line height is font size plus an optional extra. Every id must exist in the supplied Context's
 * resources, or the Resources lookups throw. lineSpacingExtraResId is the only input with a
 * fallback, through its null default.
 */
private fun createTextStyle(
    density: Density,
    context: Context,
    fontFamilyResId: Int,
    textSizeResId: Int,
    letterSpacingResId: Int,
    lineSpacingExtraResId: Int? = null
): TextStyle {
    // getDimension returns pixels after applying the resource's own unit, and toSp divides back by
    // the Density's scale factors. For example, a 32px result at density 2 and font scale 1
    // becomes 16.sp.
    val fontSize = with(density) {
        context.resources.getDimension(textSizeResId).toSp()
    }
    // getValue with resolveRefs set to true follows resource references to the final value before
    // the raw number is read with float. The TypedValue is a fresh scratch object on every call,
    // so nothing is shared between styles.
    val letterSpacingValue = TypedValue().apply {
        context.resources.getValue(letterSpacingResId, this, true)
    }.float
    // Letter spacing resource is a fraction of the font size
    val letterSpacing = fontSize * letterSpacingValue
    // When no id is passed the extra is 0.sp. A given id goes through the same pixel-to-sp
    // conversion as the text size, so both values are in the same unit before they are added.
    val lineSpacingExtra = lineSpacingExtraResId?.let {
        with(density) { context.resources.getDimension(it).toSp() }
    } ?: 0.sp
    // Line height is the font size plus the extra line spacing
    val lineHeight = (fontSize.value + lineSpacingExtra.value).sp
    // The family wraps a single font resource with Font's default weight and style. No fontWeight
    // is set on the TextStyle, so a bold, medium or regular look comes only from the font resource
    // itself.
    val fontFamily = FontFamily(Font(fontFamilyResId))

    // includeFontPadding false drops the platform's extra top and bottom font padding, so the
    // computed lineHeight alone decides the vertical space of each line. Color, weight and
    // decoration are left unspecified here.
    return TextStyle(
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
}

/**
 * Shared pattern for every public style below. Context and Density are read from composition
 * locals outside remember, because the remember lambda is not composable. The result is cached
 * keyed on Context only and is rebuilt only when the Context changes. This style uses the title_h1
 * font and the title_h1 size, spacing and extra line spacing dimens, and appTypography maps it to
 * displayLarge.
 */
@Composable
fun typoTitleH1() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h1_font_family,
            R.dimen.title_h1_text_size,
            R.dimen.title_h1_letter_spacing,
            R.dimen.title_h1_line_spacing_extra
        )
    }
}

/**
 * Unlike typoTitleH1 it passes no line spacing extra, so its line height equals its converted text
 * size.
 */
@Composable
fun typoTitleH1Bold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h1_bold_font_family,
            R.dimen.title_h1_bold_text_size,
            R.dimen.title_h1_bold_letter_spacing
        )
    }
}

/**
 * Same pipeline with the title_h1_regular resources, including an extra line spacing dimen;
 * appTypography does not use it.
 */
@Composable
fun typoTitleH1Regular() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h1_regular_font_family,
            R.dimen.title_h1_regular_text_size,
            R.dimen.title_h1_regular_letter_spacing,
            R.dimen.title_h1_regular_line_spacing_extra
        )
    }
}

/**
 * Built from the title_h2 resource set; appTypography uses it as displayMedium.
 */
@Composable
fun typoTitleH2() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h2_font_family,
            R.dimen.title_h2_text_size,
            R.dimen.title_h2_letter_spacing,
            R.dimen.title_h2_line_spacing_extra
        )
    }
}

/**
 * Built from the title_h3 resources; appTypography maps it to displaySmall.
 */
@Composable
fun typoTitleH3() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h3_font_family,
            R.dimen.title_h3_text_size,
            R.dimen.title_h3_letter_spacing,
            R.dimen.title_h3_line_spacing_extra
        )
    }
}

/**
 * Built from the title_h4 resources with extra line spacing. It is not part of appTypography, so
 * callers reach it only by calling this function directly.
 */
@Composable
fun typoTitleH4() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_h4_font_family,
            R.dimen.title_h4_text_size,
            R.dimen.title_h4_letter_spacing,
            R.dimen.title_h4_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub1 resources; it feeds headlineLarge in appTypography.
 */
@Composable
fun typoTitleSubtitle1() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub1_font_family,
            R.dimen.title_sub1_text_size,
            R.dimen.title_sub1_letter_spacing,
            R.dimen.title_sub1_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub1_regular resources; appTypography does not include it.
 */
@Composable
fun typoTitleSubtitle1Regular() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub1_regular_font_family,
            R.dimen.title_sub1_regular_text_size,
            R.dimen.title_sub1_regular_letter_spacing,
            R.dimen.title_sub1_regular_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub1_medium resources; it becomes titleLarge in appTypography.
 */
@Composable
fun typoTitleSubtitle1Medium() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub1_medium_font_family,
            R.dimen.title_sub1_medium_text_size,
            R.dimen.title_sub1_medium_letter_spacing,
            R.dimen.title_sub1_medium_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub2 resources; it becomes headlineMedium.
 */
@Composable
fun typoTitleSubtitle2() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub2_font_family,
            R.dimen.title_sub2_text_size,
            R.dimen.title_sub2_letter_spacing,
            R.dimen.title_sub2_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub2_regular resources with extra line spacing; it is not mapped into
 * appTypography.
 */
@Composable
fun typoTitleSubtitle2Regular() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub2_regular_font_family,
            R.dimen.title_sub2_regular_text_size,
            R.dimen.title_sub2_regular_letter_spacing,
            R.dimen.title_sub2_regular_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub2_medium resources; it becomes titleMedium.
 */
@Composable
fun typoTitleSubtitle2Medium() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub2_medium_font_family,
            R.dimen.title_sub2_medium_text_size,
            R.dimen.title_sub2_medium_letter_spacing,
            R.dimen.title_sub2_medium_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub3 resources; it becomes headlineSmall.
 */
@Composable
fun typoTitleSubtitle3() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub3_font_family,
            R.dimen.title_sub3_text_size,
            R.dimen.title_sub3_letter_spacing,
            R.dimen.title_sub3_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub3_semi_bold resources. Its weight comes entirely from that font
 * resource, because the style sets none.
 */
@Composable
fun typoTitleSubtitle3SemiBold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub3_semi_bold_font_family,
            R.dimen.title_sub3_semi_bold_text_size,
            R.dimen.title_sub3_semi_bold_letter_spacing,
            R.dimen.title_sub3_semi_bold_line_spacing_extra
        )
    }
}

/**
 * Built from the title_sub3_regular resources. It has no line spacing extra id, so its line height
 * equals its text size.
 */
@Composable
fun typoTitleSubtitle3Regular() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub3_regular_font_family,
            R.dimen.title_sub3_regular_text_size,
            R.dimen.title_sub3_regular_letter_spacing
        )
    }
}

/**
 * Built from the title_sub3_medium resources; it becomes titleSmall.
 */
@Composable
fun typoTitleSubtitle3Medium() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.title_sub3_medium_font_family,
            R.dimen.title_sub3_medium_text_size,
            R.dimen.title_sub3_medium_letter_spacing,
            R.dimen.title_sub3_medium_line_spacing_extra
        )
    }
}

/**
 * Built from the style_btn resources. appTypography assigns it to labelLarge, the role Material 3
 * buttons use for their text.
 */
@Composable
fun typoStyleBtn() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_btn_font_family,
            R.dimen.style_btn_text_size,
            R.dimen.style_btn_letter_spacing,
            R.dimen.style_btn_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption resources; it becomes bodySmall.
 */
@Composable
fun typoStyleCaption() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption_font_family,
            R.dimen.style_caption_text_size,
            R.dimen.style_caption_letter_spacing,
            R.dimen.style_caption_line_spacing_extra
        )
    }
}

/**
 * Reads the style_caption_strikethorugh resource set. The ids are spelled exactly as the resource
 * names, so renaming either side breaks the build.
 */
@Composable
fun typoStyleCaptionStrikeThrough() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption_strikethorugh_font_family,
            R.dimen.style_caption_strikethorugh_text_size,
            R.dimen.style_caption_strikethorugh_letter_spacing,
            R.dimen.style_caption_strikethorugh_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption_underline resources with extra line spacing; it is used only by
 * direct callers.
 */
@Composable
fun typoStyleCaptionUnderline() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption_underline_font_family,
            R.dimen.style_caption_underline_text_size,
            R.dimen.style_caption_underline_letter_spacing,
            R.dimen.style_caption_underline_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption2 resources; it becomes labelMedium.
 */
@Composable
fun typoStyleCaption2() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption2_font_family,
            R.dimen.style_caption2_text_size,
            R.dimen.style_caption2_letter_spacing,
            R.dimen.style_caption2_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption2_underline resource set, with its own font and dimens.
 */
@Composable
fun typoStyleCaption2Underline() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption2_underline_font_family,
            R.dimen.style_caption2_underline_text_size,
            R.dimen.style_caption2_underline_letter_spacing,
            R.dimen.style_caption2_underline_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption2_strikethorugh resource set, with the same spelling rule as the
 * caption variant.
 */
@Composable
fun typoStyleCaption2StrikeThrough() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption2_strikethorugh_font_family,
            R.dimen.style_caption2_strikethorugh_text_size,
            R.dimen.style_caption2_strikethorugh_letter_spacing,
            R.dimen.style_caption2_strikethorugh_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption2_bold resources. Its boldness depends on the referenced font,
 * because no weight is set.
 */
@Composable
fun typoStyleCaption2Bold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption2_bold_font_family,
            R.dimen.style_caption2_bold_text_size,
            R.dimen.style_caption2_bold_letter_spacing,
            R.dimen.style_caption2_bold_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption2_bold_strikethorugh resource set, which pairs its own font with its
 * own size and spacing dimens.
 */
@Composable
fun typoStyleCaption2BoldStrikeThrough() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption2_bold_strikethorugh_font_family,
            R.dimen.style_caption2_bold_strikethorugh_text_size,
            R.dimen.style_caption2_bold_strikethorugh_letter_spacing,
            R.dimen.style_caption2_bold_strikethorugh_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption3 resources; it becomes labelSmall, the last role filled by
 * appTypography.
 */
@Composable
fun typoStyleCaption3() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption3_font_family,
            R.dimen.style_caption3_text_size,
            R.dimen.style_caption3_letter_spacing,
            R.dimen.style_caption3_line_spacing_extra
        )
    }
}

/**
 * Built from the style_caption3_strikethorugh resource set; it is used only by direct callers.
 */
@Composable
fun typoStyleCaption3StrikeThrough() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_caption3_strikethorugh_font_family,
            R.dimen.style_caption3_strikethorugh_text_size,
            R.dimen.style_caption3_strikethorugh_letter_spacing,
            R.dimen.style_caption3_strikethorugh_line_spacing_extra
        )
    }
}

/**
 * Built from the style_over_line resources without extra line spacing, so its line height equals
 * its converted text size.
 */
@Composable
fun typoStyleOverline() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_over_line_font_family,
            R.dimen.style_over_line_text_size,
            R.dimen.style_over_line_letter_spacing
        )
    }
}

/**
 * Bold counterpart built from the style_over_line_bold resources. It also has no line spacing
 * extra.
 */
@Composable
fun typoStyleOverlineBold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.style_over_line_bold_font_family,
            R.dimen.style_over_line_bold_text_size,
            R.dimen.style_over_line_bold_letter_spacing
        )
    }
}

/**
 * Built from the body_body1 resources; it becomes bodyLarge.
 */
@Composable
fun typoBodyBody1() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.body_body1_font_family,
            R.dimen.body_body1_text_size,
            R.dimen.body_body1_letter_spacing,
            R.dimen.body_body1_line_spacing_extra
        )
    }
}

/**
 * Built from the body_body1_bold resources with extra line spacing; it is used only by direct
 * callers.
 */
@Composable
fun typoBodyBody1Bold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.body_body1_bold_font_family,
            R.dimen.body_body1_bold_text_size,
            R.dimen.body_body1_bold_letter_spacing,
            R.dimen.body_body1_bold_line_spacing_extra
        )
    }
}

/**
 * Built from the body_body2 resources; it becomes bodyMedium.
 */
@Composable
fun typoBodyBody2() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.body_body2_font_family,
            R.dimen.body_body2_text_size,
            R.dimen.body_body2_letter_spacing,
            R.dimen.body_body2_line_spacing_extra
        )
    }
}

/**
 * The mypage styles below use font ids named without the _font_family suffix. None of them passes
 * a line spacing extra, so each line height equals its text size.
 */
@Composable
fun typoStyleMypageUsername() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_username,
            R.dimen.mypage_username_text_size,
            R.dimen.mypage_username_letter_spacing
        )
    }
}

/**
 * Built from the mypage_follow font and its size and spacing dimens.
 */
@Composable
fun typoStyleMypageFollow() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_follow,
            R.dimen.mypage_follow_text_size,
            R.dimen.mypage_follow_letter_spacing
        )
    }
}

/**
 * This is the only style here with a color. copy returns a new TextStyle with Grey900 applied, and
 * that copy is what gets remembered, so the color stays fixed for the Context. A caller can still
 * replace it with its own copy or color argument.
 */
@Composable
fun typoStyleMypageLabel() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_label,
            R.dimen.mypage_label_text_size,
            R.dimen.mypage_label_letter_spacing
        ).copy(color = grey900)
    }
}

/**
 * Built from the mypage_sub_label font and dimens.
 */
@Composable
fun typoStyleMypageSubLabel() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_sub_label,
            R.dimen.mypage_sub_label_text_size,
            R.dimen.mypage_sub_label_letter_spacing
        )
    }
}

/**
 * Built from the mypage_sub_label_txt font and dimens, which are separate from the plain sub label
 * set.
 */
@Composable
fun typoStyleMypageSubLabelTxt() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_sub_label_txt,
            R.dimen.mypage_sub_label_txt_text_size,
            R.dimen.mypage_sub_label_txt_letter_spacing
        )
    }
}

/**
 * Built from the mypage_comment font and dimens.
 */
@Composable
fun typoStyleMypageComment() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_comment,
            R.dimen.mypage_comment_text_size,
            R.dimen.mypage_comment_letter_spacing
        )
    }
}

/**
 * Built from the mypage_device font and dimens.
 */
@Composable
fun typoStyleMypageDevice() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_device,
            R.dimen.mypage_device_text_size,
            R.dimen.mypage_device_letter_spacing
        )
    }
}

/**
 * Built from the mypage_data font and dimens.
 */
@Composable
fun typoStyleMypageData() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_data,
            R.dimen.mypage_data_text_size,
            R.dimen.mypage_data_letter_spacing
        )
    }
}

/**
 * Built from the mypage_data_sub font and dimens.
 */
@Composable
fun typoStyleMypageDataSub() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_data_sub,
            R.dimen.mypage_data_sub_text_size,
            R.dimen.mypage_data_sub_letter_spacing
        )
    }
}

/**
 * Built from the mypage_date_small font and dimens.
 */
@Composable
fun typoStyleMypageDateSmall() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_date_small,
            R.dimen.mypage_date_small_text_size,
            R.dimen.mypage_date_small_letter_spacing
        )
    }
}

/**
 * Built from the mypage_date_bold font and dimens; its weight again comes from the font resource
 * alone.
 */
@Composable
fun typoStyleMypageDateBold() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_date_bold,
            R.dimen.mypage_date_bold_text_size,
            R.dimen.mypage_date_bold_letter_spacing
        )
    }
}

/**
 * Built from the mypage_ticket font and dimens.
 */
@Composable
fun typoStyleMypageTicket() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_ticket,
            R.dimen.mypage_ticket_text_size,
            R.dimen.mypage_ticket_letter_spacing
        )
    }
}

/**
 * Built from the mypage_wallet_address font and dimens.
 */
@Composable
fun typoStyleMypageWalletAddress() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_wallet_address,
            R.dimen.mypage_wallet_address_text_size,
            R.dimen.mypage_wallet_address_letter_spacing
        )
    }
}

/**
 * Built from the mypage_sub_btn_txt font and dimens.
 */
@Composable
fun typoStyleMypageSubBtnTxt() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.mypage_sub_btn_txt,
            R.dimen.mypage_sub_btn_txt_text_size,
            R.dimen.mypage_sub_btn_txt_letter_spacing
        )
    }
}

/**
 * The rank styles follow the same pattern: a font plus size and spacing dimens, with no line
 * spacing extra.
 */
@Composable
fun typoRankTitle() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.rank_title_font_family,
            R.dimen.rank_title_text_size,
            R.dimen.rank_title_letter_spacing
        )
    }
}

/**
 * Built from the rank_sub_txt font and dimens.
 */
@Composable
fun typoRankSubTxt() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.rank_sub_txt_font_family,
            R.dimen.rank_sub_txt_text_size,
            R.dimen.rank_sub_txt_letter_spacing
        )
    }
}

/**
 * Built from the rank_label_num1 font and dimens.
 */
@Composable
fun typoRankLabelNum1() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.rank_label_num1_font_family,
            R.dimen.rank_label_num1_text_size,
            R.dimen.rank_label_num1_letter_spacing
        )
    }
}

/**
 * Built from the rank_label_num2 font and dimens, kept apart from num1 so the two labels can
 * differ.
 */
@Composable
fun typoRankLabelNum2() : TextStyle {
    val context = LocalContext.current
    val density = LocalDensity.current
    return remember(context) {
        createTextStyle(
            density,
            context,
            R.font.rank_label_num2_font_family,
            R.dimen.rank_label_num2_text_size,
            R.dimen.rank_label_num2_letter_spacing
        )
    }
}

/**
 * Builds the Material 3 Typography for the theme. The fifteen style composables are called first,
 * unconditionally and in a fixed order, because the remember lambda below cannot invoke
 * composables. Their results are then captured into a Typography cached on the same Context key.
 * Styles not listed here, such as typoTitleH4 or the mypage and rank styles, are not part of the
 * returned object.
 */
@Composable
fun appTypography(): Typography {
    // The Context is read only to key the cache below; each style function reads its own Context
    // and Density.
    val context = LocalContext.current
    val titleH1 = typoTitleH1()
    val titleH2 = typoTitleH2()
    val titleH3 = typoTitleH3()
    val titleSub1 = typoTitleSubtitle1()
    val titleSub2 = typoTitleSubtitle2()
    val titleSub3 = typoTitleSubtitle3()
    val titleSub1Medium = typoTitleSubtitle1Medium()
    val titleSub2Medium = typoTitleSubtitle2Medium()
    val titleSub3Medium = typoTitleSubtitle3Medium()
    val bodyBody1 = typoBodyBody1()
    val bodyBody2 = typoBodyBody2()
    val styleCaption = typoStyleCaption()
    val styleBtn = typoStyleBtn()
    val styleCaption2 = typoStyleCaption2()
    val styleCaption3 = typoStyleCaption3()
    // This cache is keyed on Context, like the styles it holds. Each style is itself remembered on
    // Context, so the captured values change only when Context changes, and rebuilding on that key
    // keeps the Typography in step with them.
    return remember(context) {
        // The display roles take the H1 to H3 titles and the headline roles take the plain
        // subtitles. The title roles take the medium subtitles, and the body roles take body1,
        // body2 and the caption. The label roles take the button, caption2 and caption3 styles.
        Typography(
            displayLarge = titleH1,
            displayMedium = titleH2,
            displaySmall = titleH3,
            headlineLarge = titleSub1,
            headlineMedium = titleSub2,
            headlineSmall = titleSub3,
            titleLarge = titleSub1Medium,
            titleMedium = titleSub2Medium,
            titleSmall = titleSub3Medium,
            bodyLarge = bodyBody1,
            bodyMedium = bodyBody2,
            bodySmall = styleCaption,
            labelLarge = styleBtn,
            labelMedium = styleCaption2,
            labelSmall = styleCaption3
        )
    }
}
