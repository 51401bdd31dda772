/*
 * Renders a tappable cell that shows a listing's end time, and a modal bottom sheet where the user
 * picks a preset duration or a custom end time. Tapping the cell toggles the shared sheet state.
 * The sheet is composed only while that state is visible, and its content reports choices as
 * strings through onValueChanged. The model's value is read first as an ISO-8601 duration, which
 * is added to effectiveStartTime, and otherwise as an absolute instant. The caption formatter and
 * getEndTime both use this fallback order. Error text and an info box with undo appear below the
 * cell.
 */
package nz.co.fenrevel.koru.sdui.components.listingendtimeinput

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.components.views.toggle
import nz.co.fenrevel.koru.sdui.components.views.InfoBox
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheet
import nz.co.fenrevel.koru.sdui.components.views.TGModalBottomSheetTopBar
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingEndTimeSelectInputView(
    modifier: Modifier = Modifier,
    model: ListingEndTimeSelectInputModel,
    bottomSheetState: SheetState = rememberModalBottomSheetState(),
    enabled: Boolean,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onValueChanged: (String) -> Unit,
    onUndo: () -> Unit
) {
    // Launches hide on the shared scope, then yields Unit so the lambda is a () -> Unit rather
    // than returning the launched Job. Both the sheet's own dismiss and the top bar's close button
    // use it.
    val onDismissRequest = {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
        Unit
    }

    // The sheet is only in composition while the state reports visible, so hiding it also removes
    // its content and any state remembered inside it.
    if (bottomSheetState.isVisible) {
        TGModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = bottomSheetState,
            topContent = {
                TGModalBottomSheetTopBar(
                    modifier = Modifier.background(TangramTheme.colors.TGFill),
                    title = model.label,
                    subTitle = "",
                    onBackClick = null,
                    onDismissRequest = onDismissRequest
                )
            },
            content = { ListingEndTimeSheetContent(model = model, onValueChanged = onValueChanged) }
        )
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    TGCell(
        modifier = modifier
            .testTag("ListingEndingTimeCell")
            .clickable(
            ) {
                // A disabled cell still receives clicks but ignores them, so the sheet cannot be
                // opened from it.
                if (enabled) {
                    bottomSheetState.toggle(
                        coroutineScope = coroutineScope,
                        keyboardController = keyboardController
                    )
                }
            },
        mainComposable = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBody(
                    text = model.label,
                    color = if (!enabled) LocalTangramColors.current.TGDisabled else null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Shows the formatted value. For example, a value of PT48H gives toDays 2 in the
                // days string, while an instant value gets a date-time format instead.
                TGCaption(
                    text = model.getFormatedDuration(context = context),
                    color = if (!enabled) LocalTangramColors.current.TGDisabled else LocalTangramColors.current.TGtextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        leading = {
            model.iconType?.let {
                KoruIcon(iconType = it)
            }
        },
        trailing = {
            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
        },
        showDivider = false
    )

    // Shown only when an error exists and yields a non-null message. AnimatedVisibility then hides
    // a blank message.
    model.error?.onComponentMessage()?.let { message ->
        AnimatedVisibility(visible = message.isNotBlank()) {
            TGCaption(
                text = message,
                modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                color = TangramTheme.colors.TGvalidationFail
            )
        }
    }
    // The info box appears only when the model carries one, and its undo action is forwarded to
    // onUndo.
    model.infoBoxComponent?.let {
        InfoBox(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            data = it,
            onUndo = onUndo
        )
    }
}

@ExperimentalMaterial3Api
@Composable
fun ListingEndTimeSheetContent(
    modifier: Modifier = Modifier,
    model: ListingEndTimeSelectInputModel,
    onValueChanged: (String) -> Unit
) {
    // Remembered without keys, so the model's initial useCustomTime is read once per composition
    // of the sheet content. After that only the updateCustomTime callback changes it, and later
    // model updates do not reset it.
    val useCustomTime = remember {
        mutableStateOf(
            model.useCustomTime
        )
    }
    // Recomputed only when value or effectiveStartTime changes. For example, a value of P3D yields
    // effectiveStartTime plus three days.
    val endTime = remember(model.value, model.effectiveStartTime) {
        getEndTime(model)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty option list hides the presets.
        if (model.dateOptions?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.height(20.dp))
            DurationOptions(
                list = model.dateOptions,
                selectedValue = model.value,
                useCustomTime = useCustomTime.value,
                onValueChanged = onValueChanged,
            )
        }

        // Comparing with true treats a null flag as hidden.
        if (model.showTimeSelector == true) {
            Spacer(modifier = Modifier.height(20.dp))
            CustomTimeSelection(
                useCustomTime = useCustomTime.value,
                updateCustomTime = { enabled ->
                    useCustomTime.value = enabled
                    if (enabled) {
                        // Turning custom time on submits the current computed end as
                        // Instant.toString text, so the stored value switches from a duration to
                        // an absolute instant. Turning it off submits an empty string.
                        onValueChanged(endTime.toString())
                    } else {
                        onValueChanged("")
                    }
                },

                model = model,
                endTime = endTime,
                onValueChanged = onValueChanged
            )
        }

        model.tooltip?.let {
            Spacer(modifier = Modifier.height(20.dp))
            TGCaption(
                text = it,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

// The value is either an ISO-8601 duration or an absolute end instant.
fun ListingEndTimeSelectInputModel.getFormatedDuration(context: Context): String {
    // Tries the duration reading first. For example, P10D gives toDays 10, and PT36H gives 1
    // because toDays truncates partial days.
    return try {
        context.getString(R.string.koru_sdui_days, Duration.parse(value).toDays())
    } catch (e: DateTimeParseException) {
        // Reached when value is not a duration. If value is not an instant either, this parse
        // throws a DateTimeParseException that is not caught here.
        val instant = Instant.parse(value)
        // Converts to the device's default zone before formatting. The pattern gives an
        // abbreviated weekday, day of month, full month name, and a 12-hour time with an AM/PM
        // marker.
        instant.atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(DateTimeFormatter.ofPattern("EEE d MMMM, h:mma"))
    }
}

/**
 * Produces the absolute end instant that the custom-time picker starts from and that is submitted
 * when custom time is enabled.
 */
fun getEndTime(model: ListingEndTimeSelectInputModel): Instant {
    return try {
        // A duration value is added to effectiveStartTime, so PT36H on any start yields that start
        // plus 36 hours.
        model.effectiveStartTime.plus(Duration.parse(model.value))
    } catch (e: DateTimeParseException) {
        // Otherwise the value must already be an absolute instant. A value that parses as neither
        // throws from this call.
        Instant.parse(model.value)
    }
}
