/*
 * Shows a button labelled with a chosen time that opens a Material 3 dialog for picking a new hour
 * and minute. KoruTimePicker owns the selected instant and whether the dialog shows.
 * TimePickerDialog reads the shared TimePickerState and reports hour and minute through onConfirm.
 * Confirming rewrites the instant in zone id, closes the dialog and calls onTimeSelected. The
 * file-wide opt-in is needed because these Material 3 time picker APIs are experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

import unnamed.TGButtonFlat

@Composable
fun KoruTimePicker(
    modifier: Modifier = Modifier,
    model: TimePickerModel,
    id: ZoneId = ZoneId.systemDefault(),
    onTimeSelected: (Instant) -> Unit,
) {
    var showDialog by remember { mutableStateOf(false) }
    // Seeded from the model only on first composition, so a later model with a different
    // selectedDateTime does not replace it and the button keeps showing the last confirmed time.
    var selectedTime by remember { mutableStateOf(model.selectedDateTime) }

    // Initial hour and minute apply only when the state is first created, and the same state is
    // reused each time the dialog opens, so values dialled before Cancel are still shown on
    // reopening.
    val timePickerState =
        rememberTimePickerState(
            initialHour = selectedTime.atZone(id).hour,
            initialMinute = selectedTime.atZone(id).minute,
            is24Hour = false,
        )

    if (showDialog) {
        // Confirm keeps the date in zone id, replaces hour and minute and zeroes seconds: 14:45:30
        // with 9 and 5 picked becomes 09:05:00 on the same day. The dialog closes before the
        // callback runs.
        TimePickerDialog(
            onDismiss = { showDialog = false },
            onConfirm = { hour, minute ->
                selectedTime =
                    selectedTime.atZone(id)
                        .withHour(hour)
                        .withMinute(minute)
                        .withSecond(0)
                        .toInstant()
                showDialog = false
                onTimeSelected(selectedTime)
            },
            timePickerState = timePickerState,
        )
    }

    // The 12-hour pattern matches is24Hour = false, so 14:05 renders as 2:05 PM in an English
    // locale.
    TGButtonPrimary(
        modifier = modifier,
        text =
            selectedTime.atZone(id).toLocalTime()
                .format(DateTimeFormatter.ofPattern("h:mm a")),
        enabled = model.isEnabled,
        onClick = { showDialog = true },
    )
}

@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
    timePickerState: TimePickerState,
) {
    // Outside taps and Cancel only close the dialog, and only OK reads the state's hour (0 to 23)
    // and minute.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TGButtonFlat(
                onClick = {
                    onConfirm(
                        timePickerState.hour,
                        timePickerState.minute,
                    )
                },
                content = { Text("OK") },
            )
        },
        dismissButton = {
            TGButtonFlat(
                onClick = onDismiss,
                content = { Text("Cancel") },
            )
        },
        text = {
            TimePicker(
                state = timePickerState,
                colors =
                    TimePickerDefaults.colors(
                        clockDialSelectedContentColor = TangramTheme.colors.TGPrimaryBottonText,
                        periodSelectorSelectedContainerColor = TangramTheme.colors.TGPrimary,
                        periodSelectorSelectedContentColor = TangramTheme.colors.TGPrimaryBottonText,
                        timeSelectorSelectedContentColor = TangramTheme.colors.TGPrimaryBottonText,
                        timeSelectorSelectedContainerColor = TangramTheme.colors.TGPrimary,
                        selectorColor = TangramTheme.colors.TGPrimary,
                    ),
            )
        },
    )
}
