/*
 * Shows a time field as two stacked lines: a caption with the field's name and a body with the
 * selected instant's time of day in the given zone. Each line is capped at one line and ends with
 * an ellipsis if it overflows. When the time is disabled, both lines use the theme's disabled
 * color. Otherwise the caption uses secondary text color and the body is given no color.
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
class TimeText(
    private val isTimeEnabled: Boolean,
    private val timeName: String,
    private val selectedInstant: Instant,
    private val zoneId: ZoneId
    ) {
    @Composable
    operator fun invoke() {
        // The instant is first shifted into zoneId, so the shown hour depends on the zone. The
        // "h:mm a" pattern gives a 12-hour clock: an unpadded hour, two-digit minutes, and an
        // AM/PM marker in the default locale.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
            TGCaption(text = timeName,
                color = if (isTimeEnabled) LocalTangramColors.current.TGtextSecondary else LocalTangramColors.current.TGDisabled, overflow = TextOverflow.Ellipsis, maxLines = 1)
            TGBody(text = selectedInstant.atZone(
                zoneId
            ).toLocalDateTime().format(DateTimeFormatter.ofPattern("h:mm a")), color = if (isTimeEnabled) null else LocalTangramColors.current.TGDisabled, overflow = TextOverflow.Ellipsis, maxLines = 1)
        })
    }

}
