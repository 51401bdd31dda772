/*
 * Holds ready-made composable label lambdas for the viewing-times section's add-to-calendar and
 * cancel-booking actions, in a scrolling-row set and a stacked set, plus private preview content.
 * Each label runs with a RowScope receiver and draws one localized string through TGBody. The
 * cancel labels also take their colour from the theme's danger colour.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object `ComposableSingletons$ViewingTimesSectionKt` {
    /**
     * Being a val in an object, this lambda is created once and the same instance is returned on
     * every access.
     */
    internal val scrollingRowAddToCalendarLabel: @Composable RowScope.() -> Unit = {
        TGBody(stringResource(R.string.property_add_to_calendar))
    }

    /**
     * The colour is read from TangramTheme while composing, so it follows whatever theme is
     * current at the call site.
     */
    internal val scrollingRowCancelBookingLabel: @Composable RowScope.() -> Unit = {
        TGBody(stringResource(R.string.cancel_booking), color = TangramTheme.colors.TGDanger)
    }

    /**
     * Same text and styling as the scrolling-row add label, kept as its own instance for the
     * stacked layout.
     */
    internal val stackedAddToCalendarLabel: @Composable RowScope.() -> Unit = {
        TGBody(stringResource(R.string.property_add_to_calendar))
    }

    /**
     * Matches the scrolling-row cancel label, including the danger colour.
     */
    internal val stackedCancelBookingLabel: @Composable RowScope.() -> Unit = {
        TGBody(stringResource(R.string.cancel_booking), color = TangramTheme.colors.TGDanger)
    }

    // Preview content with two sample viewing times
    private val viewingTimesPreview: @Composable () -> Unit = {
        ViewingTimesSection(
            listOf(
                ViewingTimeUIData(0, "3", "Aug", "Saturday", "3:30 pm", true, R.string.today, Date(), Date()),
                ViewingTimeUIData(0, "5", "Aug", "Monday", "3:30 pm", false, R.string.today, Date(), Date())
            ),
            {},
            {},
            {},
            {}
        )
    }

    // Preview content without any viewing times
    private val emptyViewingTimesPreview: @Composable () -> Unit = {
        ViewingTimesSection(
            emptyList(),
            {},
            {},
            {},
            {}
        )
    }
}
