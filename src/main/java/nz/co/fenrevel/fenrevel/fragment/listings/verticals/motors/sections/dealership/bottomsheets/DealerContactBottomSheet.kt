/*
 * Renders the contact bottom sheet for a dealership listing, picking an email-enquiry or call
 * sheet from the state object it is given and passing the same listener through so the chosen
 * sheet can report user actions. It also supplies a shared header: a small centred bar at the top
 * of a fixed-height band, then a title and a close icon that calls back when tapped.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.BottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.CallBottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.EnquiryBottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactBottomSheetListener
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.getCardColor
import nz.norbenex.compose.bottomsheet.TGBottomSheetProperties
import nz.norbenex.compose.theme.LocalTangramElevationOverlay
import nz.norbenex.compose.theme.TangramTheme

/**
 * Row height for the sheets' content, exposed module-wide as internal.
 */
internal val SheetRowDefaultHeight = 56.dp

@Composable
fun ContactBottomSheet(
    bottomSheetState: BottomSheetState,
    bottomSheetActionListener: ContactBottomSheetListener
) {
    // The state's runtime type alone picks the sheet; a state that is neither of these types
    // renders nothing.
    when(bottomSheetState) {
        is EnquiryBottomSheetState -> EmailEnquiryBottomSheet(
            bottomSheetState = bottomSheetState,
            actionListener = bottomSheetActionListener
        )
        is CallBottomSheetState -> CallBottomSheet(bottomSheetState, bottomSheetActionListener)
    }
}

@Composable
internal fun ContactBottomSheetHeader(
    title: String,
    onCloseClick: () -> Unit
) {
    // Background tint from the theme's elevation overlay for the surface colour at 16.dp, so the
    // header matches a raised card.
    val cardColor: Color = LocalTangramElevationOverlay.current.getCardColor(TangramTheme.colors.TGSurface, 16.dp)

    // Height is fixed to the bottom sheet's top bar height, and the horizontal padding insets both
    // the title and the close icon.
    Column(
        modifier = Modifier
            .height(TGBottomSheetProperties.topBarHeight)
            .fillMaxWidth()
            .background(cardColor)
            .padding(horizontal = TGBottomSheetProperties.iconPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 20 by 3 dp bar, 4 dp below the top edge, drawn before the row so it stays at the top.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(20.dp)
                .height(3.dp)
                .align(Alignment.CenterHorizontally)
                .background(color = TangramTheme.colors.TGtextSecondary)
        )
        // fillMaxSize takes the height left below the bar, so the title and icon are centred
        // vertically in that remainder.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize()
        ) {
            // The title is the only weighted child, so it takes all width the icon leaves.
            TGHeader3(title, modifier = Modifier.weight(0.75f))
            // The click handler comes after the padding, so the 16 dp start gap does not respond
            // to taps.
            TGIcon(
                id = R.drawable.ic_close,
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier.padding(start = 16.dp).clickable { onCloseClick() },
                tint = TangramTheme.colors.TGPrimary
            )
        }
    }
}
