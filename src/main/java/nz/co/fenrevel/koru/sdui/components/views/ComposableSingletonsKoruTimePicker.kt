/*
 * Holds five composable lambdas as single shared instances, created once with the object. Two draw
 * the OK and Cancel labels in bold body text for a RowScope. Two render KoruTimePicker bounded one
 * day either side of now, differing only in showAsHoliday. The fifth opens TimePickerDialog with a
 * remembered 12-hour state. The opt-in covers the experimental Material 3 time picker state API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant
import java.time.temporal.ChronoUnit

import nz.co.fenrevel.common.R
import nz.norbenex.compose.TGBodyBold

@Instrumented
internal object ComposableSingletonsKoruTimePicker {

    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        TGBodyBold(text = stringResource(R.string.button_ok))
    }

    @JvmField
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        TGBodyBold(text = stringResource(R.string.button_cancel))
    }

    /**
     * Each bound is 24 hours from its own Instant.now() call, so the allowed range spans about two
     * days around the current time. Selections are ignored.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        KoruTimePicker(
            timePickerModel = TimePickerModel(
                currentTime = Instant.now(),
                minTime = Instant.now().minus(1, ChronoUnit.DAYS),
                maxTime = Instant.now().plus(1, ChronoUnit.DAYS),
                showAsHoliday = true,
            ),
            selectTime = {},
        )
    }

    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        KoruTimePicker(
            timePickerModel = TimePickerModel(
                currentTime = Instant.now(),
                minTime = Instant.now().minus(1, ChronoUnit.DAYS),
                maxTime = Instant.now().plus(1, ChronoUnit.DAYS),
                showAsHoliday = false,
            ),
            selectTime = {},
        )
    }

    /**
     * is24Hour = false gives a 12-hour clock face with AM/PM. onConfirm receives two values, and
     * both are discarded.
     */
    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        TimePickerDialog(
            onDismiss = {},
            onConfirm = { _, _ -> },
            timePickerState = rememberTimePickerState(is24Hour = false),
        )
    }
}
