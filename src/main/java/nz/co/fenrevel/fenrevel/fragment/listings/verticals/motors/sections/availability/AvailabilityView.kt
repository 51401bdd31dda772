/*
 * Shows the motors listing availability section: a divider, then at most one button chosen by the
 * integer availability code, then trailing spacing. The caller's onClick goes to whichever button
 * appears, and any other code shows only the divider and spacer.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.availability

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.AvailableToOrderButton
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.InTransitButton
import nz.co.fenrevel.wrapper.model.Availability
import nz.norbenex.compose.TGDivider

@Composable
fun AvailabilityView(
    modifier: Modifier = Modifier,
    availability: Int,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the divider, not on the Column, so any padding or sizing
        // passed in lands on the divider together with its 24dp bottom gap.
        TGDivider(
            modifier = modifier.padding(bottom = 24.dp)
        )

        // The availability integer is compared with each enum's value field, so a code that
        // matches neither entry falls to else and no button is drawn.
        when (availability) {
            Availability.IN_TRANSIT.value -> {
                InTransitButton(
                    onClick = { onClick() }
                )
            }

            Availability.AVAILABLE_TO_ORDER.value -> {
                AvailableToOrderButton(
                    onClick = { onClick() }
                )
            }

            else -> {
                // No button for other availability values
            }
        }

        //spacer
        Spacer(modifier = Modifier.padding(bottom = 24.dp).padding(horizontal = 16.dp))
    }
}
