/*
 * Shows a horizontal row of chips, one per time span, and labels each with its length and the
 * weekday it reaches when added to initialDate. Below the row, two read-only fields show the
 * resulting date and time, followed by an optional caption. The selection lives in local
 * remembered state seeded from span. Tapping a chip updates that state and reports the resulting
 * instant through onUpdatedAttribute as a KoruDateTimeValueInput. When span is non-null, the row
 * scrolls to it on first composition.
 */
package nz.co.fenrevel.koru.sell.view.datetime

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.scalars.TimeSpan
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruDateTimeValueInput
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.chips.TGTextChip
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

/**
 * UI for selecting a time span to add to an initial date.
 *
 * @param timeSpans The collection of [TimeSpan]s user can select from
 * @param spanStep The increment step between spans; a step of 1 hour labels spans in hours, otherwise in days
 * @param span The span selected initially, or null when nothing is selected
 * @param bottomBlurb An explanation paragraph to give context to the options
 * @param zoneId The timezone ID to use for displaying general date and time labels
 * @param dateFormatter The format object used to render date labels in the UI
 * @param timeFormatter The format object used to render time labels in the UI
 * @param onUpdatedAttribute Callback fired when user updates or changes selection
 */
@Composable
public fun KoruSellTimeSpanSelectionView(
    attributeId: String,
    initialDate: Instant,
    timeSpans: List<TimeSpan>,
    spanStep: TimeSpan,
    span: TimeSpan?,
    bottomBlurb: String,
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    zoneId: ZoneId = ZoneId.systemDefault(),
    dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy"),
    timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mma")
) {
    // Remembered without keys, so the state is seeded from span only once; a later change to the
    // span argument does not reset the selection.
    val selectedSpanValue = remember { mutableStateOf(span) }
    val horizontalScrollState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()
    if (span != null) {
        // Keyed on Unit, so this runs once when the view enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                // The match uses TimeSpan equality. If the selection is not in timeSpans,
                // indexOfFirst returns -1 and no scroll happens.
                val selectedIndex = timeSpans.indexOfFirst { it == selectedSpanValue.value }
                if (selectedIndex >= 0) {
                    horizontalScrollState.scrollToItem(selectedIndex)
                }
            }
        }
    }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = horizontalScrollState,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are added one per span in list order, so an item's position equals its index
            // in timeSpans, which is what the scroll above relies on.
            timeSpans.forEach { timeSpan ->
                item {
                    // This instant is both the source of the weekday label and the value sent when
                    // this chip is tapped.
                    val durationTime = initialDate.plus(timeSpan.duration)
                    // The weekday is taken in zoneId and shown in the default locale's short form,
                    // so a span that crosses midnight in that zone shows the next day.
                    val durationDayName = durationTime
                        .atZone(zoneId)
                        .dayOfWeek
                        .getDisplayName(TextStyle.SHORT, Locale.getDefault())

                    // Hour labels are used only when the step is exactly one hour; any other step,
                    // including shorter ones, falls through to day labels.
                    val label = if (spanStep.duration == Duration.ofHours(1)) {
                        val numberOfHours = timeSpan.duration.toHours().toInt()
                        pluralStringResource(
                            id = R.plurals.time_span_duration_hours,
                            count = numberOfHours,
                            numberOfHours
                        ) + " ($durationDayName)"
                    } else {
                        // toDays truncates, so with a non-hour step a 36-hour span is counted as 1
                        // day for the plural.
                        val numberOfDays = timeSpan.duration.toDays().toInt()
                        pluralStringResource(
                            id = R.plurals.time_span_duration_days,
                            count = numberOfDays,
                            numberOfDays
                        ) + " ($durationDayName)"
                    }
                    // The click sets the local selection before the callback fires, so the chip
                    // highlight and the date fields update whatever the caller does with the
                    // value.
                    TGTextChip(
                        text = label,
                        selected = selectedSpanValue.value == timeSpan,
                        onClick = {
                            selectedSpanValue.value = timeSpan
                            onUpdatedAttribute(
                                KoruDateTimeValueInput(
                                    attributeId,
                                    durationTime
                                )
                            )
                        }
                    )
                }
            }
        }
        // With no selection, the fields show initialDate itself. With a selection, they show
        // initialDate plus that span, matching the value sent on the last click.
        val updatedTime = selectedSpanValue.value?.let { initialDate.plus(it.duration) } ?: initialDate
        val zonedDateTime = updatedTime.atZone(zoneId)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Disabled, not focusable and with a no-op change handler, these fields only display
            // the derived date and time.
            TGInputCompact(
                modifier = Modifier.weight(1f).focusable(false),
                state = TGInputState.DISABLED,
                value = TextFieldValue(zonedDateTime.toLocalDate().format(dateFormatter)),
                onValueChange = {}
            )
            TGInputCompact(
                modifier = Modifier.weight(1f).focusable(false),
                state = TGInputState.DISABLED,
                value = TextFieldValue(zonedDateTime.toLocalTime().format(timeFormatter)),
                onValueChange = {}
            )
        }

        // A blank blurb, whether empty or only whitespace, leaves the caption out entirely.
        if (bottomBlurb.isNotBlank()) {
            TGCaption(text = bottomBlurb)
        }
    }
}
