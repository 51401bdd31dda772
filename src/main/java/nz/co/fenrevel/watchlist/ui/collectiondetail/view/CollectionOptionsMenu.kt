/*
 * Draws the action area of a collection detail screen: an optional invite button, an overflow
 * button, the dropdown it opens, and a confirmation dialog for leaving or deleting. The collection
 * type, the sharing flag and the user's role are reduced to a few booleans. Those booleans decide
 * which menu items appear and which dialog text and action are used. Two local flags drive the UI:
 * one opens the menu, the other shows the dialog. Each item closes the menu before it acts, and
 * each row is drawn by the shared private item composable.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Every action is passed in as a callback, so this composable holds no state of its own beyond the
 * open menu and the open dialog.
 */
@Composable
internal fun CollectionOptionsMenu(
    collectionType: CollectionType,
    collectionName: String,
    isShared: Boolean,
    userRole: UserRole,
    selectionState: CollectionSelectionState,
    queryParams: CollectionQueryParams,
    onResetEditCollectionResponse: () -> Unit,
    updateBottomSheetType: (SheetType) -> Unit,
    bottomSheetState: ModalBottomSheetState,
    onSendFeedbackClick: () -> Unit,
    onDeleteCollectionClick: () -> Unit,
    onLeaveCollectionClick: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    showInvite: Boolean,
    onAddListingsClick: () -> Unit,
    onCreateCollectionClick: (EventOrigin) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the overflow button sets this to true; every item click and any dismiss request set it
    // back to false.
    var expanded by remember { mutableStateOf(false) }
    // The leave item and the delete item both set this one flag; the dialog below works out which
    // of the two it stands for by reading showLeaveOption again.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Needed because bottomSheetState.show() is a suspend function and cannot be called directly
    // from a click lambda.
    val coroutineScope = rememberCoroutineScope()
    // Leave and delete never both appear: leave needs a shared collection whose user is not OWNER,
    // which makes the delete condition false. For example, a shared list viewed by a non-owner
    // shows leave only, while an unshared list shows delete only. The All Saved collection shows
    // neither.
    val showLeaveOption = isShared && userRole != UserRole.OWNER &&
        collectionType != CollectionType.ALL_SAVED_LISTINGS
    // the All Saved collection can't be edited or deleted
    val showDeleteOption = collectionType != CollectionType.ALL_SAVED_LISTINGS &&
        (!isShared || (userRole == UserRole.OWNER))
    // Same condition as showDeleteOption, so editing and deleting are always offered together.
    val showEditOption = collectionType != CollectionType.ALL_SAVED_LISTINGS &&
        (userRole == UserRole.OWNER || !isShared)
    // The Box is the dropdown's anchor, so the menu opens from the button row's position.
    Box(
        modifier = modifier.wrapContentSize(Alignment.TopEnd),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // When showInvite is true, invite is reachable both from this inline icon and from the
            // menu entry further down.
            if (showInvite) {
                TGIconButton(
                    onClick = onInviteFriendsClicked,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_share_link),
                            null,
                            tint = WatchlistTheme.colors.primaryIcon,
                        )
                    },
                )
            }
            TGIconButton(
                R.drawable.options_menu,
                contentDescription = "",
                modifier = Modifier.testTag("options menu"),
                onClick = { expanded = true },
            )
        }
        // The menu is 250dp wide and shifted 16dp on the x axis from its anchor.
        DropdownMenu(
            modifier = Modifier
                .width(250.dp)
                .background(WatchlistTheme.colors.dropDownBackground)
                .testTag("overflow menu"),
            expanded = expanded,
            onDismissRequest = { expanded = false },
            offset = DpOffset(16.dp, 0.dp),
        ) {
            WatchlistTheme {
                // Selection mode is hidden whenever the query parameters report open homes.
                if (!queryParams.isOpenHomes()) {
                    CollectionMenuItem(
                        icon = R.drawable.format_list_bulleted,
                        text = stringResource(id = R.string.select),
                        onClick = {
                            expanded = false
                            selectionState.enterSelectionMode()
                        },
                        testTag = "select mode option",
                    )
                }
                if (showInvite) {
                    CollectionMenuItem(
                        icon = R.drawable.ic_share_link,
                        text = stringResource(id = R.string.option_menu_invite_friends),
                        onClick = {
                            expanded = false
                            onInviteFriendsClicked.invoke()
                        },
                        testTag = "invite friends option",
                    )
                }
                // This condition and the one guarding "add listings" are exact opposites, so each
                // collection shows exactly one of the two items.
                if (collectionType == CollectionType.ALL_SAVED_LISTINGS) {
                    CollectionMenuItem(
                        icon = nz.norbenex.R.drawable.basic_plus_framed,
                        text = stringResource(id = R.string.create_new_collection),
                        onClick = {
                            expanded = false
                            onCreateCollectionClick.invoke(EventOrigin.CreateWatchlistMeatballMenu)
                        },
                        testTag = "create collection option",
                    )
                }
                // The order matters here: the edit response is reset and the sheet type is set
                // before the sheet is shown, so the sheet opens on the manage-collections content
                // rather than on stale state.
                if (showEditOption) {
                    CollectionMenuItem(
                        icon = R.drawable.ic_edit,
                        text = stringResource(id = R.string.option_menu_edit_name),
                        onClick = {
                            expanded = false
                            onResetEditCollectionResponse()
                            updateBottomSheetType.invoke(SheetType.MANAGE_COLLECTIONS)
                            coroutineScope.launch {
                                // show() suspends while the sheet animates, so it runs in the
                                // remembered scope instead of blocking the click handler.
                                bottomSheetState.show()
                            }
                        },
                        testTag = "edit collection option",
                    )
                }
                if (collectionType != CollectionType.ALL_SAVED_LISTINGS) {
                    CollectionMenuItem(
                        icon = nz.norbenex.R.drawable.basic_plus_framed,
                        text = stringResource(id = R.string.add_listings),
                        onClick = {
                            expanded = false
                            onAddListingsClick()
                        },
                        testTag = "add listings option",
                    )
                }
                // Feedback is the only item with no condition, so the menu is never empty.
                CollectionMenuItem(
                    icon = R.drawable.ic_feedback,
                    text = stringResource(id = R.string.option_menu_send_us_feedback),
                    onClick = {
                        expanded = false
                        onSendFeedbackClick.invoke()
                    },
                    testTag = "send feedback option",
                )
                // The leave item reuses the bin icon with the danger colour, just like delete, and
                // only the text differs.
                if (showLeaveOption) {
                    CollectionMenuItem(
                        icon = R.drawable.ic_bin,
                        text = stringResource(id = R.string.option_menu_leave_watchlist),
                        onClick = {
                            expanded = false
                            showDeleteDialog = true
                        },
                        testTag = "leave collection option",
                        iconTint = TangramTheme.colors.TGDanger,
                        textColor = TangramTheme.colors.TGDanger,
                    )
                }
                // The delete item opens the same confirmation dialog as leave rather than deleting
                // straight away.
                if (showDeleteOption) {
                    CollectionMenuItem(
                        icon = R.drawable.ic_bin,
                        text = stringResource(id = R.string.option_menu_delete_watchlist),
                        onClick = {
                            expanded = false
                            showDeleteDialog = true
                        },
                        testTag = "delete collection option",
                        iconTint = TangramTheme.colors.TGDanger,
                        textColor = TangramTheme.colors.TGDanger,
                    )
                }
            }
        }

        // The dialog can only be opened through the leave or delete items, so it never appears for
        // the All Saved collection.
        if (showDeleteDialog) {
            // The branches are checked in order. The isShared branch is therefore reached only for
            // a shared collection whose user is OWNER, and the else branch covers unshared
            // collections.
            val (heading, body, button) = when {
                showLeaveOption ->
                    Triple(
                        stringResource(R.string.leave_confirmation_heading, collectionName),
                        stringResource(R.string.leave_confirmation_body),
                        stringResource(R.string.leave_confirmation_leave),
                    )

                isShared ->
                    Triple(
                        stringResource(R.string.delete_confirmation_heading, collectionName),
                        stringResource(R.string.delete_shared_confirmation_body),
                        stringResource(R.string.delete_confirmation_delete),
                    )

                else ->
                    Triple(
                        stringResource(R.string.delete_confirmation_heading, collectionName),
                        stringResource(R.string.delete_confirmation_body),
                        stringResource(R.string.delete_confirmation_delete),
                    )
            }
            // Closing the dialog also resets expanded, so the menu does not reappear after the
            // dialog is dismissed.
            DeleteCollectionDialog(
                heading = heading,
                body = body,
                actionText = button,
                onDialogCloseClicked = {
                    showDeleteDialog = false
                    expanded = false
                },
                onActionClick = {
                    if (showLeaveOption) {
                        onLeaveCollectionClick()
                    } else {
                        onDeleteCollectionClick()
                    }
                },
            )
        }
    }
}

/**
 * One dropdown row: an icon, then single-line text that ends in an ellipsis when it overflows. The
 * test tag is applied to the row so tests can find each option by name.
 */
@Composable
private fun CollectionMenuItem(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
    iconTint: Color? = null,
    textColor: Color? = null,
) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
    ) {
        // When no tint is passed, the icon falls back to TGPrimary; the leave and delete rows pass
        // TGDanger instead.
        TGIcon(
            id = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconTint ?: TangramTheme.colors.TGPrimary,
        )
        // The 22dp start padding sets the gap between icon and text. textColor is passed through
        // as given, even when it is null.
        TGBody(
            text = text,
            modifier = Modifier.padding(start = 22.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
