/*
 * Holds composable lambdas for the demand metrics info bottom sheet. One draws a themed close icon
 * with a localized content description. The other shows the sheet in a preview with a dismiss
 * callback that does nothing.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections.demand

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.common.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Each lambda is stored as a val on this object, so it is a single instance that can be passed
 * wherever a composable slot is expected.
 */
internal object DemandMetricsInfoBottomSheetComposables {
    // Close icon shown in the bottom sheet header
    internal val closeIcon: @Composable () -> Unit = {
        TGIcon(
            painter = painterResource(TangramR.drawable.tg_close),
            contentDescription = stringResource(R.string.close),
            tint = TangramTheme.colors.TGIconTint,
        )
    }

    // Preview content with a no-op dismiss callback
    private val previewContent: @Composable () -> Unit = {
        DemandMetricsInfoBottomSheet(onDismissRequest = {})
    }
}
