/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once
 * when the object is first used and then reused. The screen can use backIcon, which draws the back
 * arrow. previewSurface wraps previewContent in a TGSurface, so previewContent renders the screen
 * on the themed surface. All callbacks in the preview are empty, so interaction there has no
 * effect.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundCheckState
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckResponseData
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.MoneyOwingStatus
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.StolenStatus
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object BackgroundRecheckScreenComposableSingletons {
    /**
     * Back navigation icon, tinted with the theme's primary colour.
     */
    internal val backIcon: @Composable () -> Unit = {
        TGIcon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_button),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    /**
     * Preview content: the screen with a successful stolen check and a failed money owing check.
     */
    private val previewContent: @Composable () -> Unit = {
        Column {
            // The unnamed false and true fill the leading parameters of BackgroundCheckState and
            // BackgroundRecheckScreen by position. Reordering those parameters would silently
            // change what this preview shows. The stolen check passes and the money owing check
            // fails, so both result styles appear in one preview.
            BackgroundRecheckScreen(
                BackgroundCheckState(
                    false,
                    responseData = BackgroundRecheckResponseData(
                        stolenStatus = StolenStatus.Success,
                        moneyOwingStatus = MoneyOwingStatus.Failed
                    )
                ),
                true,
                onBackClick = {},
                onRequestRecheck = {},
                onToastDismissed = {},
                onOpenExternalBrowser = { _, _ -> }
            )
        }
    }

    /**
     * Preview content placed on a surface.
     */
    private val previewSurface: @Composable () -> Unit = {
        TGSurface(
            content = previewContent
        )
    }
}
