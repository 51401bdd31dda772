/*
 * Holds five composable lambdas as single shared instances, each built once when the object
 * initializes, so every read of a field returns the same lambda. Two draw the OK and Cancel labels
 * in bold body text inside a RowScope. Two render KoruDatePicker over a window from 30 days before
 * to 30 days after now, differing only in showAsHoliday. The last shows KoruDatePickerDialog with
 * tomorrow preselected. The opt-in covers the experimental Material 3 date picker state API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant
import java.time.temporal.ChronoUnit

import nz.co.fenrevel.common.R
import nz.norbenex.compose.TGBodyBold

@Instrumented
internal object ComposableSingletonsKoruDatePicker {

    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        TGBodyBold(text = stringResource(R.string.button_ok))
    }

    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        TGBodyBold(text = stringResource(R.string.button_cancel))
    }

    /**
     * Instant.now() runs three times per composition, so the current date and each bound come from
     * slightly different instants. The selection callback does nothing.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        KoruDatePicker(
            datePickerModel = DatePickerModel(
                currentDate = Instant.now(),
                minDate = Instant.now().minus(30, ChronoUnit.DAYS),
                maxDate = Instant.now().plus(30, ChronoUnit.DAYS),
                showAsHoliday = true,
            ),
            selectDate = {},
        )
    }

    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        KoruDatePicker(
            datePickerModel = DatePickerModel(
                currentDate = Instant.now(),
                minDate = Instant.now().minus(30, ChronoUnit.DAYS),
                maxDate = Instant.now().plus(30, ChronoUnit.DAYS),
                showAsHoliday = false,
            ),
            selectDate = {},
        )
    }

    /**
     * Tomorrow is the current instant plus exactly 24 hours, in epoch milliseconds. The remembered
     * state keeps that initial selection across recompositions.
     */
    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        val tomorrow = Instant.now().plus(1, ChronoUnit.DAYS).toEpochMilli()
        KoruDatePickerDialog(
            onDismissRequest = {},
            onDateSelect = {},
            state = rememberDatePickerState(initialSelectedDateMillis = tomorrow),
        )
    }
}
