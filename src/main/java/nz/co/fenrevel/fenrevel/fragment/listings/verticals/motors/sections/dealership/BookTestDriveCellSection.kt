/*
 * Shows the book-a-test-drive entry in one of two styles, chosen by useFlatStyle: a flat text
 * button, or an LDPCell with the car icon, a title and button text. Both styles carry the
 * "BookTestDriveCell" test tag and call the same onClick, so tests and callers can find and use
 * the entry whichever style is shown.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.LDPCell
import nz.norbenex.compose.theme.TangramTheme

import unnamed.TGButtonFlatText

@Composable
fun BookTestDriveCellSection(
    modifier: Modifier = Modifier,
    useFlatStyle: Boolean = false,
    onClick: () -> Unit,
) {
    // Only the LDPCell branch receives the caller's modifier, so sizing or padding passed in
    // changes the cell style but not the flat button.
    if (useFlatStyle) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Modifier order matters here: padding comes before background, so the 16dp horizontal
            // inset stays outside the coloured area, and fillMaxWidth then spans the width left
            // inside that inset.
            TGButtonFlatText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(TangramTheme.colors.TGDefaultButtonBg)
                    .fillMaxWidth()
                    .testTag("BookTestDriveCell"),
                label = stringResource(R.string.book_test_drive_icon_section_title),
                onClick = onClick,
            )
        }
    } else {
        LDPCell(
            modifier = modifier.testTag("BookTestDriveCell"),
            icon = R.drawable.motors_car,
            title = stringResource(R.string.book_test_drive_icon_section_title),
            buttonText = stringResource(R.string.book_test_drive_icon_section_button),
            onClick = onClick,
        )
    }
}
