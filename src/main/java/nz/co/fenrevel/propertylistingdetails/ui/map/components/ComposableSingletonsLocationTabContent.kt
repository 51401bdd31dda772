/*
 * Holds two fixed composable lambdas for the location tab: a cross icon and a rendering of
 * LocationTabContent with sample data. Both are built once on first access to the object, and the
 * first is internal so other code in the module can share the same instance.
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

internal object ComposableSingletonsLocationTabContent {
    @Suppress("ktlint:standard:class-naming")
    internal val lambda1582500589 = composableLambdaInstance(
        key = 1582500589,
        tracked = false,
    ) @Composable {
        // Uses the same string resource for its content description as the learn-more sheet's
        // cross. With padding applied before size, the icon measures 56dp (24 + 16 × 2) per side.
        TGIcon(
            id = nz.norbenex.compose.R.drawable.cross_16,
            contentDescription = stringResource(R.string.close_learn_more_sheet_desc),
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp),
        )
    }

    @Suppress("ktlint:standard:class-naming")
    private val lambda2021532377 = composableLambdaInstance(
        key = 2021532377,
        tracked = false,
    ) @Composable {
        // The address holds two newline characters, so it shows as three lines. Every callback is
        // a no-op, and showLocationTitle is set to true so the title is drawn.
        LocationTabContent(
            address = "10 Sample Road\nExampleville\nSampleton",
            onDirectionsClick = {},
            onDismissClick = {},
            showLocationTitle = true,
        )
    }
}
