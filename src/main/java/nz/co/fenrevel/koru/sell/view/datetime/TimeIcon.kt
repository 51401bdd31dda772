/*
 * Draws the clock drawable as an icon, tinted with the theme's primary color when the time is
 * enabled and with the disabled color otherwise.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.runtime.Composable

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.R.drawable
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class TimeIcon(
    private val isTimeEnabled: Boolean
    ) {
    /**
     * Both tints are read from a composition local, so this must run inside composable code.
     */
    @Composable
    operator fun invoke() {
        TGIcon(id = drawable.tg_clock, contentDescription = null, tint = if (isTimeEnabled) LocalTangramColors.current.TGPrimary else LocalTangramColors.current.TGDisabled)
    }

}
