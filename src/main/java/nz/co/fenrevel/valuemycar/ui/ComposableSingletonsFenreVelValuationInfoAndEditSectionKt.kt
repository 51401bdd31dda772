/*
 * Keeps composable lambdas as values in an object, so each is built once and then reused. Only
 * howWeValueCarText is visible elsewhere in the package; the three private preview lambdas show
 * the combined info-and-edit section, the info section and the edit section on their own. Every
 * lambda just calls one private top-level composable defined below it.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

internal object `ComposableSingletons$FenreVelValuationInfoAndEditSectionKt` {
    internal val howWeValueCarText: @Composable (() -> Unit) = {
        howWeValueCarDescription()
    }

    private val fenreVelValuationInfoAndEditSectionPreview: @Composable (() -> Unit) = {
        fenreVelValuationInfoAndEditSectionPreviewContent()
    }

    private val fenreVelValuationInfoSectionPreview: @Composable (() -> Unit) = {
        fenreVelValuationInfoSectionPreviewContent()
    }

    private val editSectionPreview: @Composable (() -> Unit) = {
        editSectionPreviewContent()
    }
}

@Composable
private fun howWeValueCarDescription() {
    // The text is looked up during composition, so it follows the current locale and resources.
    val previewDesc = stringResource(R.string.how_we_value_car_desc)
    // Padding is set on start, end and bottom but not on top, so the space above comes from the
    // content placed before it.
    TGBodyCompact(
        modifier = Modifier.Companion.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        text = previewDesc,
        color = TangramTheme.colors.TGtextSecondary
    )
}

@Composable
private fun fenreVelValuationInfoAndEditSectionPreviewContent() {
    // The empty trailing lambda means any action this section reports has no effect in the
    // preview.
    FenreVelValuationInfoAndEditSection { }
}

@Composable
private fun fenreVelValuationInfoSectionPreviewContent() {
    FenreVelValuationInfoSection()
}

@Composable
private fun editSectionPreviewContent() {
    EditSection { }
}
