/*
 * Shows a labelled switch and, only while it is on, a date picker and a time picker side by side.
 * The caller owns the switch state: it is drawn from useCustomTime and reported through
 * updateCustomTime, so nothing here remembers it. Both pickers report through the one
 * onValueChanged callback as the picked value's toString(), so the caller gets the same kind of
 * string from either picker.
 */
package nz.co.fenrevel.koru.sdui.components.listingendtimeinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.components.views.DatePickerModel
import nz.co.fenrevel.koru.sdui.components.views.KoruDatePicker
import nz.co.fenrevel.koru.sdui.components.views.KoruTimePicker
import nz.co.fenrevel.koru.sdui.components.views.TimePickerModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.switches.TGSwitch

/**
 * The custom closing time switch of the listing end time sheet. While it is on, a date and a time
 * picker show the end instant, bounded by the model's min and max timestamps; each pick is sent as
 * the new absolute end instant.
 */
@Composable
internal fun CustomTimeSelection(
    useCustomTime: Boolean,
    updateCustomTime: (Boolean) -> Unit,
    model: ListingEndTimeSelectInputModel,
    endTime: Instant,
    onValueChanged: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label takes weight 1f, so it fills the width left over and the switch sits at the
        // row's end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBody(
                text = stringResource(R.string.koru_sdui_add_a_custom_closing_time_label),
                modifier = Modifier.weight(1f),
            )
            // model.isEnabled gates the switch and both pickers alike, so a disabled input can be
            // neither toggled nor edited.
            TGSwitch(
                checked = useCustomTime,
                enabled = model.isEnabled,
                onCheckedChange = updateCustomTime,
            )
        }
        // When the switch is off, the pickers leave composition entirely rather than being shown
        // disabled.
        if (useCustomTime) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both pickers get the full min and max timestamps and the same endTime. A pick
                // therefore shows in either picker only after the caller passes the new value back
                // as endTime.
                KoruDatePicker(
                    model = DatePickerModel(
                        selectedDateTime = endTime,
                        minDate = model.minTimeStamp,
                        maxDate = model.maxTimeStamp,
                        isEnabled = model.isEnabled,
                    ),
                    onDateSelected = { onValueChanged(it.toString()) },
                )
                KoruTimePicker(
                    model = TimePickerModel(
                        selectedDateTime = endTime,
                        minTime = model.minTimeStamp,
                        maxTime = model.maxTimeStamp,
                        isEnabled = model.isEnabled,
                    ),
                    onTimeSelected = { onValueChanged(it.toString()) },
                )
            }
        }
    }
}
