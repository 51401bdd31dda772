/*
 * Holds two composable icon lambdas as object properties. Each lambda is therefore created once,
 * and the same instance is reused every time it is passed on.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Shared icon content used by the property details screen.
 */
@Instrumented
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsPropertyDetailsScreen {
    /**
     * The auto-mirrored arrow flips in right-to-left layouts. Its spoken label comes from the
     * property_details string resource.
     */
    internal val backNavigationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(R.string.property_details),
        )
    }

    /**
     * A null content description marks the arrow as decorative, so accessibility services do not
     * announce it.
     */
    internal val arrowRightIcon: @Composable () -> Unit = {
        TGIcon(
            painter = painterResource(TangramR.drawable.basic_arrow_right_16),
            contentDescription = null,
            tint = TangramTheme.colors.TGIcon,
        )
    }
}
