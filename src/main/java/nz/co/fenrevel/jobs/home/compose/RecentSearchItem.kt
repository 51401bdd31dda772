/*
 * Renders one tappable row for a recent search: a bold single-line title, a gap, a secondary line
 * joining location, pay and job types, and then a divider. Any null or blank field falls back to a
 * string resource, so the secondary line always has three parts.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

import nz.co.fenrevel.jobs.home.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun RecentSearchItem(
    title: String,
    location: String?,
    pay: String?,
    jobTypes: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before padding, the whole full-width row, padding included, responds
    // to taps, and merging descendants makes accessibility services read the row as one element.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold(
            title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // takeIf turns a null or blank value into null, so the elvis supplies the default; for
        // example, a location of "  " shows the default location text.
        val secondaryInfoLocation = location.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.recent_search_default_location)
        val secondaryInfoPay = pay.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.recent_search_default_pay)
        val secondaryInfoJobTypes = jobTypes.takeIf { !it.isNullOrBlank() } ?: stringResource(R.string.recent_search_default_job_types)
        val seperator = " • "
        // For example, "Auckland", "$30" and "Full time" become "Auckland • $30 • Full time".
        val secondaryInfo = listOf(secondaryInfoLocation, secondaryInfoPay, secondaryInfoJobTypes).joinToString(seperator)
        TGBody(
            secondaryInfo,
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGDivider(modifier = Modifier.padding(8.dp))
    }
}
