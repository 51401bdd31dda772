/*
 * Renders listing statistics and a list header as stateless Compose UI: every value comes in as a
 * parameter. StatsSection stacks a divider and the count row, then adds a second divider and the
 * unanswered-questions row only when that count is above zero. TotalCount is a separate header
 * with an optional refine chip, a listings count, a card-mode toggle icon and a closing divider.
 * Taps are reported through onClickViewMode and onClickRefine, so the icon changes only once the
 * caller passes the new cardViewMode back in.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.presentation.CardViewMode
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.chips.TGRefineChip
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun StatsSection(
    modifier: Modifier = Modifier,
    showViews: Boolean,
    viewCount: Int,
    bidCount: Int,
    watcherCount: Int,
    unansweredCount: Int,
) {
    Column {
        // The same caller modifier is applied to each divider and to both rows, so any padding or
        // size the caller sets repeats on every child. The rows add 12dp of vertical padding on
        // top of it.
        TGDivider(modifier = modifier)
        CountSection(
            modifier = modifier.padding(vertical = 12.dp),
            showViews = showViews,
            viewCount = viewCount,
            bidCount = bidCount,
            watcherCount = watcherCount,
        )
        // A count of zero or less hides both the second divider and the row.
        if (unansweredCount > 0) {
            TGDivider(modifier = modifier)
            UnAnsweredSection(
                modifier = modifier.padding(vertical = 12.dp),
                unansweredCount = unansweredCount,
            )
        }
    }
}

@Composable
fun CountSection(
    modifier: Modifier = Modifier,
    showViews: Boolean,
    viewCount: Int,
    bidCount: Int,
    watcherCount: Int,
) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // When showViews is false the watcher count is hidden as well as the views, leaving only
        // the bid text. SpaceBetween places three texts at the start, centre and end, while a
        // single text sits at the start.
        if (showViews) {
            // The count argument picks the plural form and the trailing vararg fills its
            // placeholder. For example, viewCount = 1 selects the "one" form and formats 1 into
            // it.
            TGBodyCompact(
                text = pluralStringResource(
                    id = R.plurals.view_count,
                    count = viewCount,
                    viewCount,
                ),
            )
            TGBodyCompact(
                text = pluralStringResource(
                    id = R.plurals.watchers_count,
                    count = watcherCount,
                    watcherCount,
                ),
            )
        }
        TGBodyCompact(
            text = pluralStringResource(
                id = R.plurals.bid_count,
                count = bidCount,
                bidCount,
            ),
        )
    }
}

@Composable
fun TotalCount(
    modifier: Modifier = Modifier,
    type: FilterType? = null,
    refineSelected: Boolean = false,
    showRefineChip: Boolean = true,
    listingsCount: Int,
    cardViewMode: CardViewMode,
    onClickViewMode: (CardViewMode) -> Unit,
    onClickRefine: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showRefineChip) {
            // The chip uses a fresh Modifier, so the caller's modifier affects only the outer
            // Column.
            val chipModifier = Modifier.padding(horizontal = 16.dp)
            // FilterType.All and a null type both show the refine string; any other type shows its
            // own displayName.
            val label = if (type == FilterType.All) stringResource(R.string.filter_refine) else type?.displayName ?: stringResource(R.string.filter_refine)

            TGRefineChip(
                modifier = chipModifier,
                text = label,
                selected = refineSelected,
                showDropDown = true,
                onClick = { onClickRefine() },
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .heightIn(min = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGCaption(
                text = pluralStringResource(
                    id = R.plurals.mytrademe_listings_count,
                    count = listingsCount,
                    listingsCount,
                ),
            )
            // With zero listings only the count caption is drawn, so there is no mode toggle.
            if (listingsCount > 0) {
                // The icon shows the mode a tap switches to. In GALLERY it draws the list icon and
                // requests LIST; in any other mode it draws the gallery icon and requests GALLERY.
                if (cardViewMode == CardViewMode.GALLERY) {
                    TGIcon(
                        id = R.drawable.ic_list,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .clickable { onClickViewMode(CardViewMode.LIST) },
                        tint = TangramTheme.colors.TGPrimary,
                        contentDescription = stringResource(R.string.filter_refine_list),
                    )
                } else {
                    TGIcon(
                        id = R.drawable.ic_gallery,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .clickable { onClickViewMode(CardViewMode.GALLERY) },
                        tint = TangramTheme.colors.TGPrimary,
                        contentDescription = stringResource(R.string.filter_refine_gallery),
                    )
                }
            }
        }

        // The full-width divider closes the header whether or not the chip is shown.
        TGDivider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun UnAnsweredSection(
    modifier: Modifier = Modifier,
    unansweredCount: Int,
) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) with the default fill lets the count text take the width that remains and
        // wrap there.
        TGBodyCompact(
            modifier = Modifier.weight(1f),
            text = pluralStringResource(
                id = R.plurals.unanswered_questions,
                count = unansweredCount,
                unansweredCount,
            ),
        )
        // fill = false lets the label shrink to its content instead of claiming its full weighted
        // share of the row.
        TGBodyBold(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(R.string.answer_question_button_text),
            color = TangramTheme.colors.TGPrimary,
        )
    }
}
