/*
 * Builds the recent-search block of the home screen: a heading, then content chosen by the state
 * of an Async list of recent searches. A successful, non-empty list goes to a private lazy list
 * that turns each item into a row, fills missing fields with default strings, and reports clicks
 * by item id. formatPayString chooses one pay label per item and prefers salary bounds over hourly
 * ones.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.home.R
import nz.co.fenrevel.jobs.home.model.JobFilterRecentSearchItem
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RecentSearchSection(
    recentSearches: Async<List<JobFilterRecentSearchItem>>,
    onRecentSearchClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyCompact(
            text = stringResource(R.string.recent_search_jump_back_in),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The heading and spacer always show. Uninitialized adds nothing below them, and so does a
        // successful but empty list.
        when (recentSearches) {
            is Async.Success -> {
                val searches = recentSearches()
                if (searches.isNotEmpty()) {
                    RecentSearchContent(
                        list = searches,
                        onRecentSearchClicked = onRecentSearchClicked,
                        modifier = Modifier,
                    )
                }
            }

            is Async.Uninitialized -> Unit

            is Async.Loading -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // While loading, a single spinner is centred across the full width.
                    CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
                }
            }

            is Async.Error -> {
                // On error, a fixed message takes the place of the list.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    TGBodyCompact(
                        text = stringResource(R.string.error_header_recent_searches),
                        color = TangramTheme.colors.TGtextPrimary,
                    )
                }
            }
        }
    }
}

@Composable
private fun RecentSearchContent(
    list: List<JobFilterRecentSearchItem>,
    onRecentSearchClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier) {
        // Keys must be unique within the list, because LazyColumn rejects duplicate keys. Keying
        // by id also keeps each row's state with its search when the list changes.
        items(
            items = list,
            key = { it.id },
        ) { item ->
            val title = item.title ?: stringResource(R.string.recent_search_default_title)
            // Like the title, this falls back only on null. An empty or blank value is shown as
            // is, unlike the blank checks in formatPayString.
            val location = item.location ?: stringResource(R.string.recent_search_default_location)
            val pay = formatPayString(item)
            val categories =
                item.categories ?: stringResource(R.string.recent_search_default_job_types)

            // The click passes the search's id, not any of its display text.
            RecentSearchItem(
                title = title,
                location = location,
                pay = pay,
                jobTypes = categories,
                onClick = { onRecentSearchClicked(item.id) },
            )
        }
    }
}

/**
 * This function is Composable only because stringResource needs a composition, so it can be called
 * only from composable code.
 */
@Composable
internal fun formatPayString(item: JobFilterRecentSearchItem): String {
    val salaryMin = item.salaryMin
    val salaryMax = item.salaryMax
    val hourlyMin = item.hourlyMin
    val hourlyMax = item.hourlyMax

    // The first matching branch wins, and a blank string counts as absent. For example, salaryMin
    // "50k" with a blank salaryMax and hourly values "25" and "30" gives the salary-or-more text
    // with "50k", and the hourly values are ignored. The default pay text is used only when all
    // four values are null or blank.
    return when {
        !salaryMin.isNullOrBlank() && !salaryMax.isNullOrBlank() ->
            stringResource(R.string.recent_search_salary_range, salaryMin, salaryMax)

        !salaryMin.isNullOrBlank() ->
            stringResource(R.string.recent_search_salary_or_more, salaryMin)

        !salaryMax.isNullOrBlank() ->
            stringResource(R.string.recent_search_salary_or_less, salaryMax)

        !hourlyMin.isNullOrBlank() && !hourlyMax.isNullOrBlank() ->
            stringResource(R.string.recent_search_hourly_range, hourlyMin, hourlyMax)

        !hourlyMin.isNullOrBlank() ->
            stringResource(R.string.recent_search_hourly_or_more, hourlyMin)

        !hourlyMax.isNullOrBlank() ->
            stringResource(R.string.recent_search_hourly_or_less, hourlyMax)

        else -> stringResource(R.string.recent_search_default_pay)
    }
}
