/*
 * Shows the new car showroom entry as an LDPCell row with a fixed icon and localized text,
 * forwarding the caller's modifier and click handler.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R

@Composable
fun NewCarShowroomCellSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    LDPCell(
        modifier = modifier.testTag("NewCarShowroomCell"),
        icon = R.drawable.ic_docs_clipboard,
        title = stringResource(R.string.new_car_showroom_title),
        subTitle = stringResource(R.string.new_car_showroom_subtitle),
        onClick = onClick
    )
}
