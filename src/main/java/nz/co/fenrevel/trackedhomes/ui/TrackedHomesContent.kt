/*
 * Renders the tracked-homes screen from an Async load result: an error card with login or retry, a
 * full-size empty state, a spinner while loading, or the loaded lists. The loaded lists go to a
 * private overload, which builds one LazyColumn holding an optional carousel, optional
 * suggestions, and a collapsible header plus card run for each group. Collapse state is not held
 * here: the caller passes collapsedGroups and receives toggle requests through onGroupToggle.
 * Deleting is two-step: the carousel or a card stores the pending property and listing ids in
 * remembered state, and the dialog below the list reports them through onDeleteConfirmed only on
 * confirm.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.platform.property.sold.config.ReseneCampaignData
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeCard
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomesEmptyState
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomesEmptyStateFullSize
import nz.co.fenrevel.propertytrackhome.ui.suggestions.SuggestionsDisplayType
import nz.co.fenrevel.propertytrackhome.ui.suggestions.TrackSuggestions
import nz.co.fenrevel.tracked_homes.R
import nz.co.fenrevel.trackedhomes.exception.SessionNotInitializedException
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.pohutukawa400
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import nz.norbenex.compose.util.modifyIf

/**
 * Public entry point that switches on the Async state. All behaviour is reported through the
 * callbacks, which default to no-ops.
 */
@Composable
fun TrackedHomesContent(
    modifier: Modifier = Modifier,
    trackedHomes: Async<TrackedHomesLists>,
    suggestions: TrackedHomeSuggestions? = null,
    collapsedGroups: List<String>,
    onGroupToggle: (String, Boolean) -> Unit = { _, _ -> },
    onTrackedHomeClick: (TrackedHome) -> Unit = {},
    onPropertyCardClick: (PropertyCard) -> Unit = {},
    onEmptyStateClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    onDeleteConfirmed: (propertyId: String, listingId: String?) -> Unit = { _, _ -> },
    onSuggestionClick: (TrackedHomeSuggestion) -> Unit = {},
    onSuggestionDismiss: (TrackedHomeSuggestion) -> Unit = {},
    onRetry: () -> Unit = {},
    focusOnPropertyId: String? = null,
    campaignData: ReseneCampaignData? = null,
    onEmptyStateSecondaryClick: () -> Unit = {},
) {
    // The when has a branch for each Async state it handles, so every load state draws something.
    when (trackedHomes) {
        is Async.Error -> {
            // The card sits in the top-left corner, not centred, so the message reads like an
            // inline notice.
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                TGCard(
                    modifier = Modifier.padding(16.dp),
                    color = contentBackgroundColor(),
                ) {
                    // Smart cast: in this branch trackedHomes is an Async.Error, so its error can
                    // be checked. A missing session offers login; any other failure offers a retry
                    // that calls onRetry.
                    if (trackedHomes.error is SessionNotInitializedException) {
                        TrackedHomesEmptyState(
                            title = R.string.tracked_homes_logged_out_title,
                            subtitle = R.string.tracked_homes_logged_out_message,
                            actionLabel = R.string.tracked_homes_logged_out_action,
                            onActionClick = { onLoginClick() },
                        )
                    } else {
                        TrackedHomesEmptyState(
                            title = R.string.tracked_homes_error_title,
                            subtitle = R.string.tracked_homes_error_message,
                            actionLabel = R.string.tracked_homes_error_action,
                            onActionClick = { onRetry() },
                        )
                    }
                }
            }
        }
        is Async.Success -> {
            // Invoking the Success value reads the loaded TrackedHomesLists.
            val tracked = trackedHomes()
            if (tracked.isEmpty()) {
                // Modifier order matters here: fillMaxHeight takes the full height, then
                // wrapContentHeight centres the content inside it, and verticalScroll lets the
                // empty state scroll when it is taller than the screen.
                Box(
                    modifier = modifier
                        .fillMaxHeight()
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .wrapContentWidth(align = Alignment.CenterHorizontally)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // promoText is null when no campaignData is given, so the promo only appears
                    // when a campaign is passed in.
                    TrackedHomesEmptyStateFullSize(
                        promoText = campaignData?.title,
                        onActionClick = onEmptyStateClick,
                        onPromoClick = onEmptyStateSecondaryClick,
                    )
                }
            } else {
                // The named argument model and the List type of trackedHomes make this call
                // resolve to the private overload below, not back to this function.
                TrackedHomesContent(
                    modifier = modifier,
                    trackedHomes = tracked.trackedHomes,
                    model = tracked.trackedHomesCarousel,
                    suggestions = suggestions,
                    onSuggestionClick = onSuggestionClick,
                    onSuggestionDismiss = onSuggestionDismiss,
                    onPropertyCardClick = onPropertyCardClick,
                    collapsedGroups = collapsedGroups,
                    onGroupToggle = onGroupToggle,
                    onTrackedHomeClick = onTrackedHomeClick,
                    onDeleteConfirmed = onDeleteConfirmed,
                    focusOnPropertyId = focusOnPropertyId,
                )
            }
        }
        is Async.Uninitialized, is Async.Loading -> {
            // Not loaded yet or loading
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // Uninitialized and Loading look the same: a centred spinner.
                CircularProgressIndicator(color = blurple400)
            }
        }
    }
}

/**
 * Builds the loaded list and owns the delete-confirmation state, which lives only as long as this
 * composable stays in the composition.
 */
@Composable
private fun TrackedHomesContent(
    modifier: Modifier,
    trackedHomes: List<TrackedHomeGroup>,
    model: PropertyCarouselModel?,
    suggestions: TrackedHomeSuggestions? = null,
    onSuggestionClick: (TrackedHomeSuggestion) -> Unit = {},
    onSuggestionDismiss: (TrackedHomeSuggestion) -> Unit = {},
    collapsedGroups: List<String>,
    onGroupToggle: (String, Boolean) -> Unit = { _, _ -> },
    onTrackedHomeClick: (TrackedHome) -> Unit = {},
    onPropertyCardClick: (PropertyCard) -> Unit = {},
    onDeleteConfirmed: (propertyId: String, listingId: String?) -> Unit = { _, _ -> },
    focusOnPropertyId: String? = null,
) {
    // True while the delete dialog is showing. It is set together with trackedPropertyToDelete.
    val showConfirmationMessage = remember { mutableStateOf(false) }
    // Pending delete as (propertyId, listingId). It is null when nothing is pending, and the
    // listing id may be null.
    val trackedPropertyToDelete = remember { mutableStateOf<Pair<String, String?>?>(null) }
    // Hoisted here so the focus effect below can scroll the same state that PropertyCarousel uses.
    val carouselListState = rememberLazyListState()

    // Scroll the carousel to the focused property, if it is present
    LaunchedEffect(focusOnPropertyId) {
        // indexOfFirst returns -1 when no card matches, and a null model also gives -1, so nothing
        // scrolls in either case. For example, with carousel ids [a, b, c] and focus c, the index
        // is 2 and the carousel scrolls to the third card. The effect reruns only when
        // focusOnPropertyId changes, not when the model changes.
        val index = model?.properties?.indexOfFirst { it.propertyId == focusOnPropertyId } ?: -1
        if (index >= 0) carouselListState.animateScrollToItem(index)
    }

    LazyColumn(
        modifier = modifier.testTag("TrackedHomesContent.LazyColumn"),
    ) {
        // The carousel item is left out completely when there is no model or it has no properties.
        if (model != null && model.properties.isNotEmpty()) {
            item {
                // Despite its name, this lambda is the carousel's remove handler. Its Boolean
                // argument is ignored. remember(model) rebuilds it when the model changes, so find
                // always searches the current cards. An id with no matching card does nothing.
                val onItemClick: (String, Boolean) -> Unit = remember(model) {
                    { propertyId: String, _: Boolean ->
                        val card = model.properties.find { it.propertyId == propertyId }
                        if (card != null) {
                            trackedPropertyToDelete.value =
                                Pair(card.propertyId, card.listingId)
                            showConfirmationMessage.value = true
                        }
                    }
                }

                // A tap on a carousel card goes straight to onPropertyCardClick. Only removal goes
                // through the confirmation dialog.
                PropertyCarousel(
                    modifier = Modifier.padding(vertical = 16.dp),
                    model = model,
                    onItemClick = onPropertyCardClick,
                    onItemRemoveClick = onItemClick,
                    listState = carouselListState,
                )
            }
        }

        // Suggestions are shown whenever a value is passed, with no check on its contents.
        suggestions?.let {
            item {
                TrackSuggestions(
                    modifier = Modifier,
                    suggestions = it,
                    onSuggestionTrack = onSuggestionClick,
                    onSuggestionDismiss = onSuggestionDismiss,
                    suggestionsDisplayType = SuggestionsDisplayType.COMPACT,
                )
            }
        }

        // Each group adds a header item and, only when expanded, its cards. Collapse state is
        // matched by reasonKey, while item keys are built from displayTitle.
        for (group in trackedHomes) {
            // LazyColumn needs unique keys, so displayTitle must differ between groups.
            item(key = "Header ${group.displayTitle}") {
                // The chevron points one way when expanded (180 degrees) and the other when
                // collapsed (0 degrees), and animates between the two as the group toggles.
                val rotation by animateFloatAsState(
                    targetValue = if (collapsedGroups.contains(group.reasonKey)) 0f else 180f,
                    label = "chevron rotation"
                )
                // A null placementSpec keeps the header's appear and disappear animation but makes
                // it jump, not slide, when its position changes.
                Row(
                    modifier = Modifier
                        .animateItem(placementSpec = null)
                        .fillMaxWidth()
                        .clickable {
                            // The second argument is the requested collapsed state. An expanded
                            // group sends true and a collapsed one sends false. Nothing changes
                            // here until the caller updates collapsedGroups.
                            onGroupToggle(group.reasonKey, !collapsedGroups.contains(group.reasonKey))
                        }
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A collapsed header shows its count so the hidden size stays visible. For
                    // example, a group titled Sold with 3 homes reads Sold (3).
                    val text = if (collapsedGroups.contains(group.reasonKey)) {
                        "${group.displayTitle} (${group.trackedHomes.size})"
                    } else {
                        group.displayTitle
                    }
                    // The weighted spacer pushes the chevron to the row's far end.
                    TGBodyCompactBold(text)
                    Spacer(modifier = Modifier.weight(1f))
                    // The chevron has no content description, so screen readers skip it.
                    Icon(
                        painter = painterResource(TangramR.drawable.tg_chevron_24),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(rotation)
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                    )
                }
            }
            // Collapsed groups emit no card items at all, rather than hidden ones.
            if (!collapsedGroups.contains(group.reasonKey)) {
                // Keys combine the group title and property id, so the same property can appear in
                // two groups without a key clash.
                itemsIndexed(group.trackedHomes, key = { _, home -> "${group.displayTitle}-${home.propertyId}" }) { index, trackedHome ->
                    val isLastItem = index == group.trackedHomes.lastIndex
                    // Only the first card rounds its top corners and only the last rounds its
                    // bottom corners, so each group's cards read as one stacked panel.
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .animateItem(
                                placementSpec = spring(stiffness = 1500f),
                            ),
                        shape = RoundedCornerShape(
                            topStart = if (index == 0) 16.dp else 0.dp,
                            topEnd = if (index == 0) 16.dp else 0.dp,
                            bottomStart = if (isLastItem) 16.dp else 0.dp,
                            bottomEnd = if (isLastItem) 16.dp else 0.dp,
                        ),
                        backgroundColor = TangramTheme.colors.TGSurface,
                        border = TangramTheme.cardProperties.borderStroke,
                        elevation = 0.dp,
                    ) {
                        // Column holding the tappable card content and, between cards, a divider.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Remembered per item, so the ripple state stays attached to its own
                            // card across recompositions.
                            val interactionSource = remember { MutableInteractionSource() }
                            // clickable comes before padding, so the tap target and ripple cover
                            // the padded area as well as the content.
                            val cardModifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = ripple(bounded = true),
                                    onClick = { onTrackedHomeClick(trackedHome) },
                                )
                                .modifyIf(TangramTheme.colors.isDark) { this }
                                .padding(16.dp)
                            // The card's delete action fills the same pending state as the
                            // carousel's remove action, so both go through one dialog.
                            TrackedHomeCard(
                                modifier = cardModifier,
                                trackedHome = trackedHome,
                                onDelete = {
                                    trackedPropertyToDelete.value =
                                        Pair(trackedHome.propertyId, trackedHome.listingId)
                                    showConfirmationMessage.value = true
                                },
                            )
                            // Dividers go only between cards, never below the last one.
                            if (!isLastItem) {
                                TGDivider()
                            }
                        }
                    }
                }
                // An empty item is added after each expanded group's cards.
                item { }
            }
        }
    }

    // The dialog is drawn outside the LazyColumn, so it does not depend on which items are on
    // screen.
    if (showConfirmationMessage.value) {
        // Confirming hides the dialog, reports the pending ids only if they are non-null, then
        // clears them. Cancelling clears the ids and hides the dialog without calling anything.
        TrackedHomeDeleteConfirmation(
            onDelete = {
                showConfirmationMessage.value = false
                trackedPropertyToDelete.value?.let {
                    // first is the property id and second is the possibly null listing id, in the
                    // order they were stored.
                    onDeleteConfirmed(it.first, it.second)
                }
                trackedPropertyToDelete.value = null
            },
            onCancel = {
                trackedPropertyToDelete.value = null
                showConfirmationMessage.value = false
            },
        )
    }
}

/**
 * Stateless confirmation dialog. It does not close itself, so the caller must hide it inside
 * onDelete and onCancel.
 */
@Composable
fun TrackedHomeDeleteConfirmation(
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // There is only a heading with an empty body. Both buttons share one colour set (transparent
    // background, pohutukawa400 text), so positive and negative look the same and are told apart
    // by their text.
    TGDialogBox(
        heading = stringResource(R.string.confirmation_header),
        footer = {
            Spacer(Modifier.height(4.dp))
            val actions =
                TGButtonColor(
                    backgroundColor = Color.Transparent,
                    contentColor = pohutukawa400,
                    disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
                    disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
                )
            TGDialogAction(
                positiveText = stringResource(R.string.confirmation_positive),
                onPositiveClick = { onDelete() },
                negativeText = stringResource(R.string.confirmation_negative),
                onNegativeClick = { onCancel() },
                positiveColors = actions,
                negativeColors = actions,
            )
        },
    ) { }
}
