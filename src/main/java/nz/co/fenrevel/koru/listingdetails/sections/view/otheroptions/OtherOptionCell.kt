/*
 * Renders one entry of the other-options list as a TGCell with a tinted 24dp leading icon. The
 * section variant picks a title, an optional subtitle, an icon resource and an icon test tag.
 * These are packed into the private CellData holder and destructured before being passed to the
 * cell.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.view.otheroptions.OtherOptionsViewState.Section
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.common.R as commonR
import nz.co.fenrevel.fenrevel.ui.R as uiR
import nz.norbenex.R as tangramR

@Composable
internal fun OtherOptionCell(
    section: Section,
    modifier: Modifier = Modifier,
) {
    // Object-like variants are compared with ==, and variants that carry data are checked with is.
    // Any other variant throws NoWhenBranchMatchedException, so a new Section subtype needs its
    // own branch here.
    val (title, subTitle, icon, testTag) =
        if (section == Section.ReportThisListing) {
            CellData(stringResource(R.string.other_options_section_message), null, tangramR.drawable.tg_warning, "Report_Listing")
        } else if (section == Section.ShareThisListing) {
            CellData(stringResource(uiR.string.share_listing), null, R.drawable.social_share_24, "Share_Listing")
        } else if (section is Section.CategoryBreadCrumb) {
            // The category's name is the main text and its path is the secondary text.
            CellData(section.category.name, section.category.path, commonR.drawable.categories, "Category_BreadCrumb")
        } else if (section is Section.AddToWatchlist) {
            // When the listing is already on the watchlist, both the text and the icon switch to
            // the remove form with the tick binoculars.
            val title =
                if (section.isOnWatchlist) {
                    stringResource(tangramR.string.listing_remove_from_watchlist)
                } else {
                    stringResource(tangramR.string.listing_add_to_watchlist)
                }
            val icon =
                if (section.isOnWatchlist) tangramR.drawable.ic_binoculars_tick else tangramR.drawable.ic_binoculars_plus
            CellData(title, null, icon, "Add_To_Watchlist")
        } else {
            throw NoWhenBranchMatchedException()
        }
    // The test tag is set on the icon rather than on the cell, so tests find the row through its
    // icon.
    TGCell(
        modifier = modifier.height(TGCellDefaultProperties.MinHeight),
        primaryText = title,
        secondaryText = subTitle,
        leading = {
            Icon(
                modifier = Modifier.requiredSize(24.dp).testTag(testTag),
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = TangramTheme.colors.TGPrimary,
            )
        },
    )
}

/**
 * Field order matters, because the destructuring in OtherOptionCell maps components by position,
 * not by name.
 */
private data class CellData(
    val title: String,
    val subtitle: String?,
    @DrawableRes val iconRes: Int,
    val testTag: String,
)
