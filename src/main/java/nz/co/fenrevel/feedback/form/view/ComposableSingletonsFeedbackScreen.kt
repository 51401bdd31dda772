/*
 * Keeps the feedback screen's composable lambdas as single shared instances: a warning icon, a
 * remove-image icon, and four preview contents. The icons are visible across the module, and the
 * previews are private. Each preview builds FeedbackImage or FeedbackScreen with Uri.EMPTY, empty
 * strings and no-op callbacks. The Surface variants wrap that same content in TGSurface.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feedback.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBoxProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman500

internal object ComposableSingletonsFeedbackScreen {
    /**
     * Fixed at 24dp and tinted from the danger info box colours; the null content description
     * marks it as decorative for accessibility services.
     */
    internal val warningIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = TangramTheme.icons.TGWarning),
            contentDescription = null,
            tint = TGInfoBoxProperties.getTGInputColor(InfoBoxTypes.TYPE_DANGER).handleColor
        )
    }

    /**
     * Carries a localised content description, so screen readers announce it, and uses the
     * tasman500 tint.
     */
    internal val removeImageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clear_24),
            contentDescription = stringResource(id = R.string.feedback_remove_image),
            tint = tasman500
        )
    }

    private val imagePreview: @Composable () -> Unit = {
        FeedbackImage(
            uri = Uri.EMPTY, {
            }
        )
    }

    private val imagePreviewSurface: @Composable () -> Unit = {
        TGSurface {
            FeedbackImage(
                uri = Uri.EMPTY,
                {

                }
            )
        }
    }

    /**
     * Most arguments are positional, so their meaning follows FeedbackScreen's parameter order;
     * only isLoading is passed by name.
     */
    private val screenPreview: @Composable () -> Unit = {
        FeedbackScreen(
            {
            },
            {

            },
            listOf(Uri.EMPTY),
            {
            },
            isLoading = false,
            "",
            "",
            {
            },
            {
            },
            Modifier
        )
    }

    private val screenPreviewSurface: @Composable () -> Unit = {
        TGSurface {
            FeedbackScreen(
                {

                },
                {
                },
                listOf(Uri.EMPTY),
                {
                },
                isLoading = false,
                "",
                "",
                {
                },
                {
                },
                Modifier
            )
        }
    }
}
