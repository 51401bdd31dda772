/*
 * Renders the title block of a motors listing from a TitleUiState inside a text selection
 * container: an optional start date, the heading, subtitle, condition badge, price, a start-date
 * or closing-time caption, extra date info and a watcher count. A saveable local countdown of
 * seconds, seeded from state.timeLeft, is decremented by one lifecycle-bound effect and feeds the
 * closing-time text. When it runs out, refresh is called once and isRefreshed is set. A second
 * effect calls refresh every 30 seconds while auto refresh is on and the countdown refresh has not
 * yet happened.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.shared.date.DateTimeFormat
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.flag.TGFlag2BodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TitleSectionContent(
    modifier: Modifier = Modifier,
    state: TitleUiState,
    refresh: () -> Unit,
) {
    val context = LocalContext.current
    val resources = context.resources
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // The seed is read only when the value is first created or restored, so a later state with a
    // different timeLeft does not reset the running countdown.
    var timeLeftForClosing by rememberSaveable {
        mutableIntStateOf(state.timeLeft)
    }
    // Saveable, so it survives configuration changes. Once it is true, both the countdown refresh
    // and the periodic refresh are skipped.
    val isRefreshed = rememberSaveable { mutableStateOf(false) }
    // Keyed on a scope remembered for the lifetime of this composable, so the effect starts once
    // per entry into composition. Once the lifecycle leaves RESUMED the loop ends, and it is
    // restarted each time the lifecycle returns to RESUMED.
    LaunchedEffect(coroutineScope) {
        // The effect block keeps the state it was launched with, so state.timeLeft and
        // state.shouldAutoRefresh here come from that first composition.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Count down once a second while resumed, then refresh once the countdown has run out.
            while (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && timeLeftForClosing > 0) {
                delay(1.seconds)
                timeLeftForClosing -= 1
            }
            // With timeLeft 3, the loop runs three times, about 3 s, to reach 0, then refresh
            // fires one second later. With timeLeft 0 at launch, the loop is skipped and this
            // check fails, so a listing with no time left never refreshes here.
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED &&
                !isRefreshed.value &&
                state.timeLeft > 0 &&
                timeLeftForClosing <= 0
            ) {
                delay(1.seconds)
                refresh()
                // Set after the call so that a later return to RESUMED does not refresh again.
                isRefreshed.value = true
            }
        }
    }
    LaunchedEffect(coroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && state.shouldAutoRefresh) {
                delay(30.seconds)
                // The first call comes 30 s after entering RESUMED. Leaving RESUMED cancels the
                // delay, and the 30 s wait starts over on return.
                if (!isRefreshed.value) {
                    refresh()
                    isRefreshed.value = false
                }
            }
        }
    }
    // The selection handle uses the primary colour, and the selected text background uses the same
    // colour at 40% alpha.
    val selectionColors = TextSelectionColors(
        handleColor = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f),
    )
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        SelectionContainer {
            Column(
                modifier = modifier.fillMaxWidth(),
            ) {
                // Dealer listings show the start date above the heading. Non-dealer listings show
                // it below the price instead, so it appears in only one place.
                if (state.listingStartDate != null && state.isDealerListing) {
                    TGCaption(
                        text = state.listingStartDate,
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                    Spacer(Modifier.height(2.dp))
                }
                TGHeader1(
                    text = state.title,
                    modifier =
                        Modifier
                            .run {
                                // Top padding is added only when the listing has photos. Otherwise
                                // the modifier passes through unchanged.
                                if (state.hasPhotos) padding(top = 8.dp) else this
                            }
                            .fillMaxWidth(),
                )
                state.subTitle?.let {
                    TGBody(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
                state.carBadgeData?.let { badge ->
                    TGFlag2BodyCompact(
                        textRes = badge.text,
                        iconRes = badge.icon,
                        contentDescRes = badge.contentDescription,
                        iconTint = FenreVelTheme.motorsColors.conditionIconTint,
                        cardColor = FenreVelTheme.motorsColors.conditionBadgeBG,
                        modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
                    )
                }
                state.price?.let {
                    TGBody(
                        text = it,
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
                if (!state.isDealerListing) {
                    // A start date takes precedence over the closing time. The countdown caption
                    // appears only when there is no start date and listingAsAt is set.
                    if (state.listingStartDate != null) {
                        TGCaption(
                            text = state.listingStartDate,
                            modifier = Modifier.padding(top = 8.dp),
                            color = TangramTheme.colors.TGtextPrimary,
                        )
                    } else if (state.listingAsAt != null) {
                        val closedText = stringResource(R.string.listing_countdown_closed)
                        val closesPrefix = { message: String? ->
                            resources.getString(R.string.listing_countdown_closes_prefix, message)
                        }
                        // The count is passed both as the plural quantity and as the format
                        // argument, so count 1 selects the singular form and inserts 1.
                        val secondsText = {
                                count: Int ->
                            resources.getQuantityString(R.plurals.listing_countdown_seconds, count, count)
                        }
                        val minutesText = {
                                count: Int ->
                            resources.getQuantityString(R.plurals.listing_countdown_minutes, count, count)
                        }
                        val hoursText = {
                                count: Int ->
                            resources.getQuantityString(R.plurals.listing_countdown_hours, count, count)
                        }
                        // The closed text and these label builders are handed to the formatter,
                        // which picks among them for the remaining time.
                        val dateTimeFormat =
                            DateTimeFormat.LongClosingTime(
                                closedText,
                                closesPrefix,
                                secondsText,
                                minutesText,
                                hoursText,
                            )
                        // Because timeLeftForClosing is state that the countdown effect
                        // decrements, this text is rebuilt each second while the countdown runs.
                        val closingTime =
                            DateFormatter.formatListingClosingTimeAsLongString(
                                timeLeftForClosing,
                                state.listingEndDate,
                                dateTimeFormat = dateTimeFormat,
                                showSecondsUnderMinutes = 2,
                            )
                        // The danger colour is driven by state.isClosingSoon, not by the local
                        // countdown. It changes only when a new state arrives.
                        val timeTextColor = if (state.isClosingSoon) {
                            TangramTheme.colors.TGDanger
                        } else {
                            TangramTheme.colors.TGtextPrimary
                        }
                        TGCaption(
                            text = closingTime,
                            modifier = Modifier.padding(top = 8.dp),
                            color = timeTextColor,
                        )
                    }
                    // Extra date info is shown only for non-dealer listings, whichever date
                    // caption was chosen above.
                    state.extraDateInfo?.let {
                        TGCaption(
                            text = it,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                    }
                }
                // The watcher count is inserted into the string resource. A null count hides the
                // caption entirely.
                state.watcherCount?.let {
                    TGCaption(
                        text = stringResource(R.string.listing_x_people_watchlist, it),
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
            }
        }
    }
}
