/*
 * Stores composable lambdas that render IconTitleSubtitle in three variants: title only, title
 * with a minor-disturbances subtitle, and title with a major-disturbances subtitle. Each variant
 * takes its icon slot from the lambda declared just before it, which draws an info-square icon
 * tinted with the theme's onPrimary colour. Titles and subtitles come from string resources, so
 * they follow the device locale. Every click handler is empty.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.more.R

internal object ComposableSingletonsIconTitleSubtitleKt {
    /**
     * Icon slot content; contentDescription is null, so accessibility services treat the icon as
     * decorative.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_i_info_square),
            contentDescription = null,
            tint = MaterialTheme.colors.onPrimary,
        )
    }

    /**
     * No subtitle is passed, so IconTitleSubtitle uses its own default for that parameter.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-2`: @Composable () -> Unit = {
        IconTitleSubtitle(
            title = stringResource(R.string.traffic_situation_and_network_disruptions),
            onClick = { },
            iconContent = `lambda-1`,
        )
    }

    /**
     * Same icon as `lambda-1`, kept as a separate value for the minor-disturbances variant.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-3`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_i_info_square),
            contentDescription = null,
            tint = MaterialTheme.colors.onPrimary,
        )
    }

    /**
     * Differs from `lambda-2` only in the minor-disturbances subtitle.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-4`: @Composable () -> Unit = {
        IconTitleSubtitle(
            title = stringResource(R.string.traffic_situation_and_network_disruptions),
            onClick = { },
            subtitle = stringResource(R.string.traffic_information_header_subtitle_minor_disturbances),
            iconContent = `lambda-3`,
        )
    }

    /**
     * Same icon again, used by the major-disturbances variant.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-5`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_i_info_square),
            contentDescription = null,
            tint = MaterialTheme.colors.onPrimary,
        )
    }

    /**
     * Major-disturbances variant, otherwise identical to `lambda-4`.
     */
    @Suppress("KotlinNameConvention")
    internal val `lambda-6`: @Composable () -> Unit = {
        IconTitleSubtitle(
            title = stringResource(R.string.traffic_situation_and_network_disruptions),
            onClick = { },
            subtitle = stringResource(R.string.traffic_information_header_subtitle_major_disturbances),
            iconContent = `lambda-5`,
        )
    }
}
