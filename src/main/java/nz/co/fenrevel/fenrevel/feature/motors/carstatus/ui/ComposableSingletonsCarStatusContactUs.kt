/*
 * Holds three composable lambdas as fixed values, so each is built once and can be passed by
 * reference. One adds 24dp of vertical space inside a lazy list. The other two draw the phone
 * drawable, use the phone string as its description and tint it with the theme's primary colour.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal object ComposableSingletonsCarStatusContactUsKt {
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(24.dp)
        )
    }

    val phoneIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.phone,
            stringResource(R.string.phone),
            tint = TangramTheme.colors.TGPrimary,
        )
    }

    /**
     * This uses the same drawable, label and tint as phoneIcon, so the two render identically.
     */
    val secondaryPhoneIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.phone,
            stringResource(R.string.phone),
            tint = TangramTheme.colors.TGPrimary,
        )
    }
}
