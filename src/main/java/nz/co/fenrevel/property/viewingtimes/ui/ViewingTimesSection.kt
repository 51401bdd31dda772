/*
 * Renders the viewing-times section of a property screen: a header, then either a no-times message
 * or the list of times, and a request-viewing row at the bottom. More than five times show as a
 * horizontally scrolling LazyRow, and one to five show as a stacked Column; both use the same row
 * content and click rules. One remembered alertType state is shared by every row and decides which
 * ConfirmationDialog, if any, is drawn. Row taps and menu items set that state, and the dialog's
 * confirm and dismiss callbacks reset it to NONE.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.flag.TGFlag2Bold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.feijoa500
import nz.norbenex.compose.theme.TangramTheme

/**
 * The section changes no booking itself and sends every action out through a callback. The booked
 * flags on screen only change when the caller recomposes with a new list.
 */
@Composable
fun ViewingTimesSection(
    viewingTimes: List<ViewingTimeUIData>,
    onViewingTimeClick: (ViewingTimeUIData) -> Unit,
    onRequestClick: () -> Unit,
    onCancelViewingClick: () -> Unit,
    onAddViewingToCalendarClick: (ViewingTimeUIData) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds which confirmation is open. remember keeps it across recompositions but not after the
    // section leaves the composition, so an open dialog goes away with it. BOOK carries the tapped
    // time so confirm can pass it on. CANCEL carries nothing because onCancelViewingClick takes no
    // argument.
    val alertType = remember { mutableStateOf<AlertType>(AlertType.NONE) }
    // Applies the app theme around both the dialog and the section content.
    FenreVelTheme {
        // The value is bound to a local val because a state property read cannot be smart-cast.
        // The local lets the BOOK branch read type.viewingTime.
        when (val type = alertType.value) {
            is AlertType.BOOK -> ConfirmationDialog(
                title = stringResource(id = R.string.vt_cancel_book_confirm_title),
                body = stringResource(id = R.string.vt_cancel_book_confirm),
                onConfirm = {
                    onViewingTimeClick(type.viewingTime)
                    alertType.value = AlertType.NONE
                },
                onDismiss = {
                    alertType.value = AlertType.NONE
                }
            )
            is AlertType.CANCEL -> ConfirmationDialog(
                title = stringResource(id = R.string.cancel_booking),
                body = stringResource(id = R.string.vt_cancel_booking_confirm),
                onConfirm = {
                    onCancelViewingClick()
                    alertType.value = AlertType.NONE
                },
                onDismiss = {
                    alertType.value = AlertType.NONE
                }
            )
            else -> {}
        }
        // The caller's modifier goes only on this outer Column; inner pieces set their own
        // padding.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TGHeader3(
                    text = stringResource(R.string.viewing_times),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                if (0 > 0) {
                    Spacer(modifier = Modifier.weight(1f))
                    TGHeader3(
                        text = stringResource(R.string.see_x_more, 0),
                        color = TangramTheme.colors.TGPrimary
                    )
                }
            }

            // An empty list shows the no-times message with an 8dp gap above it and skips both
            // list branches below. A non-empty list gets an 18dp gap before the rows instead.
            if (viewingTimes.isEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                TGBodyCompact(
                    text = stringResource(R.string.no_times_have_been_scheduled),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            } else {
                Spacer(modifier = Modifier.height(18.dp))
            }
            // Example: six times take the LazyRow branch, and three take the stacked Column. Zero
            // times match neither branch, so only the message and the request row show.
            if (viewingTimes.size > 5) {
                // This scroll position exists only while the list has more than five items.
                // Dropping to five removes this branch and its state with it.
                val listState = rememberLazyListState()
                LazyRow(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Items are addressed by position only. If the list is reordered, per-item
                    // remembered state such as showMenu stays with the index, not with the time.
                    items(viewingTimes.size) { index ->
                        ViewingRow(
                            day = viewingTimes[index].day,
                            month = viewingTimes[index].month,
                            weekday = viewingTimes[index].weekDay,
                            label = viewingTimes[index].timeReference,
                            additionalLabel = viewingTimes[index].time,
                            modifier = Modifier.clickable {
                                // The check covers the whole list, not just this item. If any time
                                // is already booked, tapping any row, the booked one included,
                                // opens the BOOK confirmation first. With no booking, the tap goes
                                // straight to onViewingTimeClick.
                                if (viewingTimes.any { it.isBooked }) {
                                    alertType.value = AlertType.BOOK(viewingTimes[index])
                                } else {
                                    onViewingTimeClick.invoke(viewingTimes[index])
                                }
                            }
                        ) {
                            // A booked row shows the booked flag and an options menu; an unbooked
                            // row shows a Book label instead.
                            if (viewingTimes[index].isBooked) {
                                // Each booked row keeps its own menu state, so opening one row's
                                // menu leaves the others closed.
                                val showMenu = remember { mutableStateOf(false) }
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    TGFlag2Bold(R.string.booked, Color.White, cardColor = feijoa500, contentDescRes = R.string.booked)
                                    Spacer(Modifier.width(16.dp))
                                    Box(contentAlignment = Alignment.TopStart) {
                                        // Icon that is displayed in the second column of the row
                                        TGIcon(
                                            modifier = Modifier.clickable {
                                                // The icon has its own clickable inside the row's
                                                // clickable. A tap on the icon opens this menu
                                                // rather than going through the row's booking check.
                                                showMenu.value = true
                                            },
                                            painter = painterResource(id = R.drawable.option_menu),
                                            tint = TangramTheme.colors.TGPrimary,
                                            contentDescription = "options",
                                        )

                                        // Menu that is displayed when the user clicks on the dots of the second column of the row
                                        DropdownMenu(
                                            expanded = showMenu.value,
                                            onDismissRequest = {
                                                showMenu.value = false
                                            },
                                            modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor)
                                        ) {
                                            // Closes the menu, then hands this row's time to the
                                            // calendar callback.
                                            DropdownMenuItem(onClick = {
                                                showMenu.value = false
                                                onAddViewingToCalendarClick(viewingTimes[index])
                                            }) {
                                                Text(
                                                    text = stringResource(id = R.string.add_to_calendar)
                                                )
                                            }
                                            // Does not call onCancelViewingClick directly. It sets
                                            // CANCEL so the dialog above asks first, and only that
                                            // dialog's confirm makes the call.
                                            DropdownMenuItem(onClick = {
                                                showMenu.value = false
                                                alertType.value = AlertType.CANCEL
                                            }) {
                                                Text(text = stringResource(id = R.string.cancel_booking))
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The 100dp spacer sits before the Book label in the scrolling
                                // layout; the stacked layout below has no such spacer.
                                Spacer(Modifier.width(100.dp))
                                TGBodyCompactBold(
                                    text = stringResource(R.string.book),
                                    color = TangramTheme.colors.TGPrimary
                                )
                            }
                        }
                    }
                }
            } else if (viewingTimes.isNotEmpty()) {
                // Same row content and click rules as the LazyRow branch, stacked vertically with
                // 16dp between rows. Every item is composed at once rather than lazily.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // In this plain loop, the remembered state inside each row is tied to its
                    // position in the loop.
                    for (index in viewingTimes.indices) {
                        ViewingRow(
                            day = viewingTimes[index].day,
                            month = viewingTimes[index].month,
                            weekday = viewingTimes[index].weekDay,
                            label = viewingTimes[index].timeReference,
                            additionalLabel = viewingTimes[index].time,
                            modifier = Modifier.clickable {
                                // Same whole-list rule as the scrolling layout: any existing
                                // booking turns a tap into a BOOK confirmation.
                                if (viewingTimes.any { it.isBooked }) {
                                    alertType.value = AlertType.BOOK(viewingTimes[index])
                                } else {
                                    onViewingTimeClick.invoke(viewingTimes[index])
                                }
                            }
                        ) {
                            // Booked rows get the flag and options menu, unbooked rows the Book
                            // label, as in the scrolling layout.
                            if (viewingTimes[index].isBooked) {
                                // Per-row menu state, so only the tapped booked row expands its
                                // menu.
                                val showMenu = remember { mutableStateOf(false) }
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    TGFlag2Bold(R.string.booked, Color.White, cardColor = feijoa500, contentDescRes = R.string.booked)
                                    Spacer(Modifier.width(16.dp))
                                    Box(contentAlignment = Alignment.TopStart) {
                                        // Icon that is displayed in the second column of the row
                                        TGIcon(
                                            modifier = Modifier.clickable {
                                                showMenu.value = true
                                            },
                                            painter = painterResource(id = R.drawable.option_menu),
                                            tint = TangramTheme.colors.TGPrimary,
                                            contentDescription = "options",
                                        )

                                        // Menu that is displayed when the user clicks on the dots of the second column of the row
                                        DropdownMenu(
                                            expanded = showMenu.value,
                                            onDismissRequest = {
                                                showMenu.value = false
                                            },
                                            modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor)
                                        ) {
                                            // Closes the menu, then passes this row's time to the
                                            // calendar callback.
                                            DropdownMenuItem(onClick = {
                                                showMenu.value = false
                                                onAddViewingToCalendarClick(viewingTimes[index])
                                            }) {
                                                Text(text = stringResource(id = R.string.add_to_calendar))
                                            }
                                            // Sets CANCEL rather than cancelling straight away;
                                            // the confirmation dialog makes the real call.
                                            DropdownMenuItem(onClick = {
                                                showMenu.value = false
                                                alertType.value = AlertType.CANCEL
                                            }) {
                                                Text(text = stringResource(id = R.string.cancel_booking))
                                            }
                                        }
                                    }
                                }
                            } else {
                                TGBodyCompactBold(
                                    text = stringResource(R.string.book),
                                    color = TangramTheme.colors.TGPrimary
                                )
                            }
                        }
                    }
                }
            }

            // Adds a 16dp gap under the stacked column when it holds one to five times.
            if (viewingTimes.size <= 5 && viewingTimes.isNotEmpty()) {
                // The LazyRow branch has its own 8dp bottom padding instead of this gap.
                Spacer(Modifier.height(16.dp))
            }
            // Shown at the end whether the list is empty or not; the lambda forwards the tap to
            // onRequestClick.
            RequestViewingRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                onRequestClick = { onRequestClick() }
            )
        }
    }
}

/**
 * Yes/no dialog for booking changes. The negative button and a dismiss request both call
 * onDismiss, and only the positive button calls onConfirm. The positive button always shows the
 * cancel-booking text in the danger colour, whatever title and body the caller passes.
 */
@Composable
private fun ConfirmationDialog(
    title: String,
    body: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog has no visibility flag and stays up for as long as it is composed. Callers must
    // clear their own state in both onConfirm and onDismiss, as the section does by setting NONE.
    TGDialogBox(
        heading = title,
        footer = {
            TGDialogAction(
                negativeText = stringResource(id = R.string.dont_cancel),
                onNegativeClick = { onDismiss() },
                positiveText = stringResource(id = R.string.cancel_booking),
                onPositiveClick = { onConfirm() },
                positiveColors = TGButtonColor(
                    backgroundColor = TangramTheme.colors.TGDanger,
                    contentColor = Color.White,
                    disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
                    disabledContentColor = Color.White
                )
            )
        },
        onDismissRequest = { onDismiss() },
        content = {
            Text(text = body, modifier = Modifier.padding(horizontal = 16.dp))
        }
    )
}
