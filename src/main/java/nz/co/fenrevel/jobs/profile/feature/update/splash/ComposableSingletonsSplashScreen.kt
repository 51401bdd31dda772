/*
 * Holds three composable lambdas built once as top-level values for reuse: one lists the splash
 * bullet points, one calls SplashScreen, and one hosts that call inside a TGSurface. Each uses
 * composableLambdaInstance with a fixed key and tracking off, then is cast to a plain composable
 * type.
 */
package nz.co.fenrevel.jobs.profile.feature.update.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface

// The three splash bullet points, separated by dividers.
@Suppress("UNCHECKED_CAST")
internal val `lambda-1242875383`: @Composable () -> Unit = composableLambdaInstance(
    1242875383,
    false,
) @Composable {
    // Default arrangement and alignment are passed explicitly, so the rows stack from the top and
    // line up at the start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BulletPointRow(
            titleText = stringResource(R.string.wizard_splash_title_great_jobs),
            subtitleText = stringResource(R.string.wizard_splash_subtext_great_jobs),
            icon = R.drawable.beach_chair,
        )
        // Dividers sit only between rows, so three rows get two dividers and none at either end.
        TGDivider()
        BulletPointRow(
            titleText = stringResource(R.string.wizard_splash_title_apply_jobs_faster),
            subtitleText = stringResource(R.string.wizard_splash_subtext_apply_jobs_faster),
            icon = R.drawable.parachute,
        )
        TGDivider()
        BulletPointRow(
            titleText = stringResource(R.string.wizard_splash_title_employers),
            subtitleText = stringResource(R.string.wizard_splash_subtext_employers),
            icon = R.drawable.beach_shades,
        )
    }
} as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
internal val `lambda-779840034`: @Composable () -> Unit = composableLambdaInstance(
    -779840034,
    false,
) @Composable {
    SplashScreen()
} as @Composable () -> Unit

// The splash screen wrapped in a surface.
@Suppress("UNCHECKED_CAST")
internal val `lambda-94912331`: @Composable () -> Unit = composableLambdaInstance(
    -94912331,
    false,
) @Composable {
    // This reads the lambda declared above, which top-level initialisation in file order sets
    // first.
    TGSurface(content = `lambda-779840034`)
} as @Composable () -> Unit
