/*
 * Shows a primary button labelled with the chosen date, and tapping it opens a Material 3 date
 * picker dialog. The function owns three pieces of state: whether the dialog is open, the selected
 * instant, and the picker state, which it passes down to the dialog. The picker only offers days
 * between the model's minimum and maximum. Confirming keeps the earlier time of day in the given
 * zone and reports the new instant.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import unnamed.TGButtonFlat
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * The id parameter (the device zone by default) is used for the label, the selectable bounds and
 * the time carried over on confirm.
 */
@Composable
public fun KoruDatePicker(
    modifier: Modifier = Modifier,
    model: DatePickerModel,
    id: ZoneId = ZoneId.systemDefault(),
    onDateSelected: (Instant) -> Unit,
) {
    var showDialog by remember { mutableStateOf(false) }
    // Without a key, remember reads model.selectedDateTime only on first composition, so later
    // model changes do not reset the selection.
    var selectedDate by remember { mutableStateOf(model.selectedDateTime) }
    // The label shows the day in zone id with a two-digit day, short month and four-digit year.
    val label = selectedDate.atZone(id).toLocalDateTime().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate.toEpochMilli(),
        // Only dates between the model's min (start of day) and max, in the given zone, can be picked
        selectableDates = object : SelectableDates {
            // The min day in the given zone is taken at its UTC midnight. The picker reports each
            // day as its UTC midnight, so the min day's own cell stays selectable whatever the
            // time of day in minDate.
            private val min = model.minDate.atZone(id).toLocalDate().atStartOfDay(ZoneOffset.UTC)
            // The max bound keeps its full time of day rather than the start of the day, and both
            // bounds are inclusive.
            private val max = model.maxDate.atZone(id)

            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // This local shadows the outer selectedDate; isBefore and isAfter compare
                // instants, so the zone only affects how the bounds were built.
                val selectedDate = Instant.ofEpochMilli(utcTimeMillis).atZone(id)
                return !selectedDate.isBefore(min) && !selectedDate.isAfter(max)
            }
        }
    )
    // The dialog exists only while showDialog is true, and both dismiss and confirm set it back to
    // false.
    if (showDialog) {
        KoruDatePickerDialog(
            onDismiss = { showDialog = false },
            onConfirm = {
                it?.let {
                    // The picker's millis are a UTC midnight, so the day is read in UTC. The
                    // previous time of day in id is then applied, so picking a day while the old
                    // value was 14:30 gives 14:30 on that day in id. A null selection skips the
                    // callback.
                    selectedDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate().atTime(selectedDate.atZone(id).toLocalTime()).atZone(id).toInstant()
                    onDateSelected(selectedDate)
                }
                showDialog = false
            },
            state = datePickerState
        )
    }

    TGButtonPrimary(
        modifier = modifier,
        text = label,
        enabled = model.isEnabled,
        onClick = {
            showDialog = true
        }
    )
}

/**
 * Wraps the shared DatePickerState in a dialog that is not limited to the platform default width.
 * Confirm passes the state's selected millis, which may be null, to onConfirm, while Cancel and
 * any outside dismissal call onDismiss.
 */
@Composable
internal fun KoruDatePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (Long?) -> Unit,
    state: DatePickerState
) {
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TGButtonFlat(
                onClick = {
                    onConfirm(state.selectedDateMillis)
                }
            ) {
                Text("Confirm")
            }
        },
        dismissButton = {
            TGButtonFlat(
                onClick = onDismiss
            ) {
                Text("Cancel")
            }
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        // With the mode toggle hidden, the picker stays in calendar mode, and a transparent border
        // marks today only by its content colour.
        DatePicker(
            state = state,
            colors = DatePickerDefaults.colors(
                selectedDayContentColor = TangramTheme.colors.TGPrimaryBottonText,
                selectedDayContainerColor = TangramTheme.colors.TGPrimary,
                todayContentColor = bluffoyster900,
                todayDateBorderColor = Color.Transparent
            ),
            showModeToggle = false
        )
    }
}
