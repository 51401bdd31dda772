/*
 * Holds one shared composable lambda that draws a 32 dp right-pointing arrow, tinted with the
 * theme's secondary text colour and given no content description, so accessibility services treat
 * it as decorative.
 */
package nz.co.fenrevel.koru.sdui.components.locationInput

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Because the lambda is a property of an object, every caller reuses the same instance.
 */
@Instrumented
internal object ComposableSingletonsKoruSDUILocationInputView {
    // Trailing arrow icon shown at the end of the location input row.
    val trailingArrowIcon: @Composable () -> Unit = {
        TGIcon(
            modifier = Modifier.size(32.dp),
            icon = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = TangramTheme.colors.TGtextSecondary
        )
    }
}
