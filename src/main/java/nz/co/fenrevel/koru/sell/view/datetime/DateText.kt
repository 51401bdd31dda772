/*
 * Shows a date field as two stacked lines: a caption with the field's name and a body with the
 * selected instant's date in the given zone. Each line is capped at one line and ends with an
 * ellipsis if it overflows. When the date is disabled, both lines take the theme's disabled color.
 * Otherwise the caption uses the secondary text color and the body is given no color.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.color.LocalTangramColors

@Instrumented
class DateText(
    private val isDateEnabled: Boolean,
    private val dateName: String,
    private val selectedInstant: Instant,
    private val zoneId: ZoneId
    ) {
    @Composable
    operator fun invoke() {
        // The instant is converted to a local date-time in zoneId before formatting, so one
        // instant can show a different day in another zone. The "d MMMM, yyyy" pattern prints an
        // unpadded day, the full month name in the default locale, and a four-digit year.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
            TGCaption(text = dateName,
                color = if (isDateEnabled) LocalTangramColors.current.TGtextSecondary else LocalTangramColors.current.TGDisabled, overflow = TextOverflow.Ellipsis, maxLines = 1)
            TGBody(text = selectedInstant.atZone(zoneId).toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("d MMMM, yyyy")), color = if (isDateEnabled) null else LocalTangramColors.current.TGDisabled, overflow = TextOverflow.Ellipsis, maxLines = 1)
        })
    }

}
