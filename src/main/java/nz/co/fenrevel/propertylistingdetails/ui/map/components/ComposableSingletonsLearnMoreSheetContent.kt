/*
 * Holds two fixed composable lambdas for the learn-more sheet: a cross icon and a rendering of
 * LearnMoreSheetContent with an empty callback. Each lambda is built once, when the object is
 * first used, and is then shared.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.icons.TGIcon

internal object ComposableSingletonsLearnMoreSheetContent {
    @Suppress("ktlint:standard:class-naming")
    internal val lambda403285693 = composableLambdaInstance(
        key = 403285693,
        tracked = false,
    ) @Composable {
        // Padding comes before size, so the 24dp cross sits inside a 16dp margin and the whole
        // icon takes 56dp (24 + 16 × 2) on each side.
        TGIcon(
            id = nz.norbenex.compose.R.drawable.cross_16,
            contentDescription = stringResource(R.string.close_learn_more_sheet_desc),
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp),
        )
    }

    @Suppress("ktlint:standard:class-naming")
    private val lambda1253385063 = composableLambdaInstance(
        key = 1253385063,
        tracked = false,
    ) @Composable {
        // The trailing lambda passed here does nothing, so tapping inside this rendering has no
        // effect.
        LearnMoreSheetContent {}
    }
}
