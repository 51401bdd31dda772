/*
 * Draws the Material date-range icon, tinted with the theme's primary color when the date is
 * enabled and with the disabled color otherwise.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class DateIcon(
    private val isDateEnabled: Boolean
    ) {
    /**
     * Both tints come from a composition local, so this must run inside composable code.
     */
    @Composable
    operator fun invoke() {
        TGIcon(imageVector = Icons.Default.DateRange, contentDescription = null, tint = if (isDateEnabled) LocalTangramColors.current.TGPrimary else LocalTangramColors.current.TGDisabled)
    }

}
