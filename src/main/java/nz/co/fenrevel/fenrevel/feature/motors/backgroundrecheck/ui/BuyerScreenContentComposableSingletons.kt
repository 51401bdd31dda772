/*
 * Holds composable lambdas for the buyer screen in a singleton object, so each one is created once
 * and reused. headerContent is an extension on AnimatedVisibilityScope, so it can only be called
 * from within an animated visibility content block. It stacks the header and description strings,
 * centred. previewContent renders BuyerScreenContent with both check statuses null, and
 * previewSurface places that content on a TGSurface.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation.BackgroundRecheckResponseData
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGSurface

@Instrumented
object BuyerScreenContentComposableSingletons {
    /**
     * Centred header and description texts, each limited to three lines.
     */
    internal val headerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The small 4.dp bottom padding keeps the header close to the description beneath it.
            // maxLines = 3 stops long or translated header text from growing past three lines.
            TGHeader2(
                text = stringResource(R.string.bg_recheck_header_text),
                modifier = Modifier.padding(bottom = 4.dp),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            // The larger 16.dp bottom padding separates the description from whatever the caller
            // places below this column. Like the header, the description is capped at three lines.
            TGBodyCompact(
                text = stringResource(R.string.bg_recheck_desc_text),
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
        }
    }

    /**
     * Preview content: the buyer screen with empty background check data.
     */
    private val previewContent: @Composable () -> Unit = {
        Box {
            // Null stolen and money owing statuses give the case where no check results exist yet.
            // The flags are fixed to not temporarily restricted and isWpVersion true. The close
            // callback does nothing.
            BuyerScreenContent(
                isTemporarilyRestricted = false,
                onCloseClick = {},
                isWpVersion = true,
                backgroundCheckData = BackgroundRecheckResponseData(
                    stolenStatus = null,
                    moneyOwingStatus = null
                )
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
