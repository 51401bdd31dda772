/*
 * Renders a travel-time section from an async triple: an optional recent destination, a list of
 * saved places shown inline, and a full saved-place list used only for its size.
 * POITravelTimeContainer picks an error, placeholder or success body from the AsyncState and sends
 * every user action upward through onPOIEvent as a POIListingDetailsCallback. Menu taps from the
 * recent item and each saved item go through one shared handler. That handler splits recent-place
 * events from saved-place events and holds Delete back behind a confirmation dialog, whose pending
 * action is kept in remembered state. EmptyState, ErrorState and TravelTimeActionButton are
 * private building blocks, and the button chooses between retry, add and see-all from an error
 * flag and a saved-place count.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.containers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback.AddNewSavedTapped
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback.RecentPlaceMenuActionTapped
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback.RefreshActionTapped
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback.SavedPlaceMenuActionTapped
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback.SeeAllSavedTapped
import nz.co.fenrevel.feature.property.pointofinterest.util.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.view.components.LocationItem
import nz.co.fenrevel.feature.property.pointofinterest.view.dialogs.ConfirmDeleteDialog
import nz.co.fenrevel.feature.property.pointofinterest.view.dialogs.TravelTimeInfoDialog
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.tempcolors.iconTintOnContentCardBackground

/**
 * Draws a header with an info icon, then the body chosen by poiTravelTimes. The two dialogs are
 * emitted after the Column and appear whenever their remembered flags are true.
 */
@Composable
fun POITravelTimeContainer(
    modifier: Modifier = Modifier,
    poiTravelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>>,
    onPOIEvent: (POIListingDetailsCallback) -> Unit,
) {
    var showTravelTimeInfoDialog by remember { mutableStateOf(false) }
    // Menu choices for a recent destination that is not saved: only SaveAddress.
    val city = listOf(POIMenuAction.SaveAddress)
    val city1 = POIMenuAction.Edit
    val city2 = POIMenuAction.Delete
    // Edit and Delete choices, offered for a recent destination whose id is non-blank.
    val buildList = listOf(city1, city2)
    var showConfirmDeleteDialog by remember { mutableStateOf(false) }
    // Holds the delete closure staged by handleMenuAction. It starts as a no-op so
    // ConfirmDeleteDialog always has a callable onConfirm, and it is remembered so it survives the
    // recomposition that the flag change triggers.
    var pendingConfirm by remember { mutableStateOf<() -> Unit>({}) }
    // Here recent is the current recent destination, which may be null, and saved is the item to
    // treat as saved, or null. Edit and SaveAddress dispatch at once, while Delete only stages its
    // event.
    val handleMenuAction: (POISavedPlace?, POIMenuAction, POISavedPlace?) -> Unit = { recent, action, saved ->
        when (action) {
            is POIMenuAction.Edit, is POIMenuAction.SaveAddress -> {
                val sp = saved
                // A saved argument with a null or blank id is treated as no saved place. For
                // example, Edit on a place whose id is "" sends
                // RecentPlaceMenuActionTapped(recent, Edit).
                if (sp == null || sp.id.isNullOrBlank()) {
                    onPOIEvent(RecentPlaceMenuActionTapped(recent, action))
                } else {
                    onPOIEvent(SavedPlaceMenuActionTapped(recent, action, sp))
                }
            }
            is POIMenuAction.Delete -> {
                // Deletion only happens once the user confirms it in the dialog
                pendingConfirm = {
                    showConfirmDeleteDialog = false
                    onPOIEvent(SavedPlaceMenuActionTapped(recent, action, saved))
                }
                // Raising the flag shows the dialog on the next recomposition. Its onConfirm then
                // runs the closure stored just above, which hides the dialog before sending the
                // event.
                showConfirmDeleteDialog = true
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGHeader3(stringResource(R.string.poi_ldp_title))
            Spacer(modifier = Modifier.width(8.dp))
            // Remembered so the ripple's interaction state is kept across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // A 16 dp question icon with an unbounded ripple; tapping it opens the travel-time
            // info dialog.
            TGIcon(
                R.drawable.ic_outlined_question,
                stringResource(R.string.poi_info_max_time_content_description),
                Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = { showTravelTimeInfoDialog = true }
                    )
            )
        }
        // Error shows ErrorState, whose button sends RefreshActionTapped. Uninitialized and
        // Loading both show an empty rounded container as a placeholder.
        when (poiTravelTimes) {
            is AsyncState.Error -> {
                RoundedContentContainer {
                    ErrorState(onRetry = { onPOIEvent(RefreshActionTapped) })
                }
            }
            is AsyncState.Uninitialized, is AsyncState.Loading -> {
                RoundedContentContainer { }
            }
            is AsyncState.Success -> {
                // first is the optional recent destination, second is the saved places listed
                // inline, and third is the complete saved list, read only for its size.
                val recentDestination = poiTravelTimes.data.first
                val savedPlaceList = poiTravelTimes.data.second
                val allSavedPlaces = poiTravelTimes.data.third
                // Short form of the address: the text before the first comma, trimmed. For
                // example, "12 Main St, Town" becomes "12 Main St". It is null when the address is
                // null and is used only if displayLabel is null.
                val displayAddress = recentDestination?.address?.let { fullAddress ->
                    fullAddress.split(",").firstOrNull()?.trim()
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The recent card and its 12 dp gap are drawn only when a recent destination
                    // exists.
                    recentDestination?.let { recent ->
                        val travelMode = TravelModeOption.fromValue(recent.preferredTransport)
                        RoundedContentContainer {
                            // Label fallback order: displayLabel, then the short address, then an
                            // empty string.
                            val label = recent.displayLabel ?: displayAddress ?: ""
                            val travelTime = recent.timeEstimate ?: ""
                            val address = recent.address ?: ""
                            // A recent destination counts as saved only when its id is non-blank;
                            // only then does its menu offer Edit and Delete instead of Save address.
                            val isSaved = !recent.id.isNullOrBlank()

                            LocationItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                title = label,
                                time = travelTime,
                                address = address,
                                iconDrawable = travelMode.drawableResId,
                                choices = if (isSaved) buildList else city,
                                onMenuAction = { action ->
                                    handleMenuAction(recent, action, if (!recent.id.isNullOrBlank()) recent else null)
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    RoundedContentContainer {
                        // With no inline saved places, EmptyState is shown instead of rows, but
                        // the action button is still drawn below.
                        if (savedPlaceList.isEmpty()) {
                            EmptyState()
                        } else {
                            // Every saved row offers Edit and Delete. Its events carry the recent
                            // destination, possibly null, alongside the tapped saved place.
                            for (saved in savedPlaceList) {
                                val travelMode = TravelModeOption.fromValue(saved.preferredTransport)
                                val label = saved.displayLabel ?: ""
                                val travelTime = saved.timeEstimate ?: ""
                                val address = saved.address ?: ""
                                LocationItem(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    title = label,
                                    time = travelTime,
                                    address = address,
                                    iconDrawable = travelMode.drawableResId,
                                    choices = listOf(city1, city2),
                                    onMenuAction = { action ->
                                        handleMenuAction(recentDestination, action, saved)
                                    }
                                )
                            }
                        }
                        // The count comes from allSavedPlaces, not the inline list, so the
                        // button's mode follows the full total.
                        TravelTimeActionButton(
                            savedPlaceCount = allSavedPlaces.size,
                            onSeeAllClick = { onPOIEvent(SeeAllSavedTapped(recentDestination)) },
                            onAddClick = { onPOIEvent(AddNewSavedTapped(recentDestination)) },
                        )
                    }
                }
            }
        }
    }

    if (showTravelTimeInfoDialog) {
        TravelTimeInfoDialog(onDismiss = { showTravelTimeInfoDialog = false })
    }

    if (showConfirmDeleteDialog) {
        // Dismissing only clears the flag. pendingConfirm keeps its old closure until the next
        // Delete tap replaces it.
        ConfirmDeleteDialog(
            onDismiss = { showConfirmDeleteDialog = false },
            onConfirm = pendingConfirm
        )
    }
}

/**
 * A non-interactive illustration with a title and caption, shown when no saved places are listed.
 */
@Composable
private fun EmptyState() {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.travel_time_empty),
            contentDescription = "link icon",
            modifier = Modifier.height(56.dp).width(69.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBodyCompact(stringResource(R.string.poi_ldp_view_travel_time))
            Spacer(modifier = Modifier.height(4.dp))
            TGCaption(stringResource(R.string.poi_ldp_view_travel_time_description))
        }
    }
}

/**
 * Uses the same illustration layout as EmptyState with error strings, and puts a retry-mode action
 * button underneath.
 */
@Composable
private fun ErrorState(onRetry: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.travel_time_empty),
                contentDescription = "link icon",
                modifier = Modifier.height(56.dp).width(69.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGBodyCompact(stringResource(R.string.poi_error_ldp_title))
                Spacer(modifier = Modifier.height(4.dp))
                TGCaption(stringResource(R.string.poi_error_ldp_description))
            }
        }
        TravelTimeActionButton(
            isError = true,
            onRetry = onRetry
        )
    }
}

/**
 * One clickable row under a thin divider. isError takes precedence over savedPlaceCount for the
 * label, the icon and the click target.
 */
@Composable
private fun TravelTimeActionButton(
    isError: Boolean = false,
    savedPlaceCount: Int = 0,
    onSeeAllClick: () -> Unit = {},
    onAddClick: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // With up to two saved places the button adds a new one, beyond that it opens the full list
    val isAddAction = savedPlaceCount <= 2
    // Worked cases: with isError the label is refresh whatever the count; a count of 0 gives the
    // add-first-address label; 1 or 2 give save-a-new-place; 3 or more give see-all.
    val actionLabel = when {
        isError -> R.string.poi_action_refresh
        savedPlaceCount == 0 -> R.string.poi_ldp_add_first_address
        isAddAction -> R.string.poi_ldp_save_a_new_place
        else -> R.string.poi_ldp_see_all
    }
    // In error mode savedPlaceCount keeps its default of 0, so isAddAction is true and the text
    // also uses TGtextPrimary.
    val textColor = if (isAddAction) TangramTheme.colors.TGtextPrimary else TangramTheme.colors.TGPrimary
    Column(
        modifier = Modifier.clickable {
            when {
                isError -> onRetry()
                isAddAction -> onAddClick()
                else -> onSeeAllClick()
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGDivider(color = bluffoyster20, thickness = 0.5.dp)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading icon: a rotate icon for retry, a framed plus for add, and none for see-all.
            // Each icon's content description reuses the action label.
            if (isError) {
                TGIcon(
                    nz.norbenex.R.drawable.edit_rotate,
                    stringResource(actionLabel),
                    Modifier.padding(end = 16.dp),
                    TangramTheme.colors.TGtextPrimary
                )
            } else if (isAddAction) {
                TGIcon(
                    nz.norbenex.R.drawable.basic_plus_framed,
                    stringResource(actionLabel),
                    Modifier.padding(end = 16.dp),
                    TangramTheme.colors.TGtextPrimary
                )
            }
            // weight(1f) makes the label take the remaining width, pushing any trailing arrow to
            // the row's end.
            TGBodyCompactBold(
                text = stringResource(actionLabel),
                modifier = Modifier.weight(1f),
                color = textColor
            )
            // The trailing arrow appears only in see-all mode. Error mode never shows it, because
            // its default count of 0 makes isAddAction true.
            if (!isAddAction) {
                TGIcon(
                    R.drawable.basic_arrow_right_16,
                    stringResource(R.string.poi_ldp_see_all),
                    Modifier.padding(start = 16.dp),
                    iconTintOnContentCardBackground()
                )
            }
        }
    }
}
