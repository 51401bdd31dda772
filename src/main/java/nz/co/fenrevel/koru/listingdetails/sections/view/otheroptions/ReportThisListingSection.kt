/*
 * Draws a fixed report-this-listing row: a single cell with a localized message and a warning
 * icon. The row has no click handling of its own.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties

@Instrumented
@Composable
fun ReportThisListingSection(modifier: Modifier = Modifier) {
    // The minimum cell height is added after any modifiers the caller passes in. The icon has no
    // content description, which marks it as decorative.
    TGCell(
        modifier = modifier
            .height(TGCellDefaultProperties.MinHeight),
        primaryText = stringResource(id = R.string.other_options_section_message),
        leading = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
    )
}
