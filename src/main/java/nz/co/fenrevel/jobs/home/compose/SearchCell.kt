/*
 * Renders the jobs-home search panel: a tappable search bar, category and location rows, and a row
 * holding a reset button and a primary search button. SearchCell reads six separate slices of
 * JobsSearchFilterState from the view model, each collected with lifecycle awareness, so the panel
 * recomposes when any slice changes. Taps go to SearchCellActions callbacks, except reset, which
 * calls the view model directly. The category and location dialogs open only when calling
 * searchInfoAsync returns a non-null value. FakeSearchBarWithText is a clickable row styled like a
 * text field that shows the keyword, or the hint in a disabled colour when there is no keyword.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.jobs.home.JobsSearchFilterCellViewModel
import nz.co.fenrevel.jobs.home.JobsSearchFilterState
import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor
import java.text.NumberFormat
import java.util.Locale

@Composable
fun SearchCell(
    modifier: Modifier = Modifier,
    viewModel: JobsSearchFilterCellViewModel,
    searchCellActions: SearchCellActions,
) {
    // Each slice is collected through its own property selector, so each delegated value always
    // reads the latest emitted state of that one field.
    val searchInfoAsync by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::searchInfoAsync)
    val searchCount by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::searchCount)
    val isCountTruncated by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::isCountTruncated)
    val searchLocationDisplay by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::searchLocationDisplay)
    val searchCategoryDisplay by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::searchCategoryDisplay)
    val searchKeyword by viewModel
        .collectAsStateWithLifecycle(JobsSearchFilterState::searchKeyword)

    // Display values are checked only for null, while the keyword must also be non-empty. For
    // example, null category, null location and keyword "" give false. A blank but non-null
    // display string still counts as selected here, even though the rows below treat blank as not
    // chosen.
    val hasLocationOrCategorySelected =
        (searchLocationDisplay != null || searchCategoryDisplay != null) || !searchKeyword.isNullOrEmpty()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(TangramTheme.colors.TGSurface)
                    .padding(top = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The keyword is only displayed here, not edited; a tap hands control to
            // onSearchBarClick.
            FakeSearchBarWithText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = searchKeyword,
                hint = stringResource(R.string.search_within_jobs),
                onClick = searchCellActions.onSearchBarClick,
            )
        }
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .padding(top = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With no display text the row falls back to the choose-category prompt, and enabled
            // is true only for non-null, non-blank text. Taps do nothing until searchInfoAsync()
            // returns non-null.
            SearchBarStyleRow(
                icon = painterResource(CommonR.drawable.categories),
                text =
                    searchCategoryDisplay ?: stringResource(R.string.choose_category),
                enabled = !searchCategoryDisplay.isNullOrBlank(),
                onClick = {
                    searchInfoAsync()?.let { info ->
                        searchCellActions.openCategoryDialog(info)
                    }
                },
            )
            // An unknown count is passed as 0 and an unknown truncation flag as false, so the
            // location dialog always receives non-null values.
            SearchBarStyleRow(
                icon = painterResource(nz.norbenex.R.drawable.location_1),
                text =
                    searchLocationDisplay ?: stringResource(R.string.choose_location),
                enabled = !searchLocationDisplay.isNullOrBlank(),
                onClick = {
                    searchInfoAsync()?.let { info ->
                        searchCellActions.openLocationDialog(info, searchCount ?: 0, isCountTruncated ?: false)
                    }
                },
            )
            // The fixed 48dp height keeps the row the same size while the reset button's width
            // animates.
            Row(
                modifier = Modifier.height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TangramTheme {
                    // The reset button stays in composition at all times. Only its width changes,
                    // between 100dp and 0dp, and animateContentSize turns that switch into an
                    // animated collapse or expand.
                    TGButtonDefault(
                        modifier = Modifier
                            .animateContentSize()
                            .width(if (hasLocationOrCategorySelected) 100.dp else 0.dp)
                            .testTag("JobsHomeClearSearchButton"),
                        text = stringResource(R.string.reset),
                        onClick = { viewModel.onResetClicked() },
                    )
                    // The 8dp gap exists only while reset is visible, so a hidden reset leaves no
                    // leftover space before the primary button.
                    Spacer(
                        modifier = Modifier.animateContentSize()
                            .width(if (hasLocationOrCategorySelected) 8.dp else 0.dp),
                    )
                    // fillMaxWidth takes whatever width reset and the spacer leave, so this button
                    // grows as reset collapses. A non-null count is formatted with the default
                    // locale's grouping, for example 12345 becomes "12,345" in an English locale,
                    // and is inserted into see_jobs. A count of 0 still uses see_jobs, and only a
                    // null count falls back to see_all_jobs.
                    TGButtonPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("JobsHomeSearchButton"),
                        text = searchCount?.let { count ->
                            stringResource(
                                R.string.see_jobs,
                                NumberFormat
                                    .getInstance(
                                        Locale.getDefault(),
                                    ).format(count),
                            )
                        } ?: stringResource(R.string.see_all_jobs),
                        onClick = searchCellActions.onSeeAllJobs,
                    )
                }
            }
        }
    }
}

@Composable
private fun FakeSearchBarWithText(
    modifier: Modifier = Modifier,
    text: String?,
    hint: String,
    onClick: () -> Unit,
) {
    // Descendants that read LocalTextStyle pick up the theme's body style inside this row.
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
    ) {
        Row(
            modifier =
                modifier
                    .height(38.dp)
                    .fillMaxWidth()
                    .background(contentBackgroundColor(), RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint doubles as the icon's content description, so its spoken label stays the
            // same whether or not a keyword is shown.
            TGIcon(
                modifier = Modifier.padding(horizontal = 8.dp),
                imageVector = Icons.Default.Search,
                contentDescription = hint,
                tint = TangramTheme.colors.TGtextPrimarySolid,
            )
            // Null and empty text are treated alike. Either one shows the hint with the disabled
            // colour, while a real keyword is passed with a null colour.
            TGBody(
                text =
                    if (text.isNullOrEmpty()) {
                        hint
                    } else {
                        text
                    },
                color = if (text.isNullOrEmpty()) TangramTheme.colors.TGtextDisabled else null,
            )
        }
    }
}
