/*
 * Shows one home-screen section: a header with the section title, then the section's services as
 * cards in a horizontally scrolling row, two cards stacked per column, then a fixed-width icon.
 * Each card's click is passed to the caller's callback along with that card's service.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.TGHeader2

@Composable
fun MyAutoShop(viewState: Section.MyAutoShop, onCardClick: (Section.MyAutoShop.Service) -> Unit) {
    Column(
        modifier = Modifier
            .padding(vertical = 26.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding lines the title up with the 16dp start padding of each card
        // column.
        TGHeader2(viewState.title, modifier = Modifier.padding(horizontal = 16.dp))

        // fillMaxWidth sets the visible width, so the row scrolls when its columns are wider than
        // that, and rememberScrollState keeps the scroll position across recompositions.
        Row(
            Modifier
                .padding(top = 13.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Services are laid out in columns of two cards each
            viewState.services.chunked(2).forEach { services ->
                Column(
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // With five services, chunked gives groups of 2, 2 and 1, so the last column
                    // holds one card; an empty list gives no columns, only the spacer.
                    for (service in services) {
                        MyAutoShopCard(service = service, onClick = onCardClick)
                    }
                }
            }
            // The columns pad only their start, so this spacer adds the matching 16dp after the
            // last column.
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Color.Unspecified keeps the drawable's own colours, and the null description leaves the
        // icon out of accessibility.
        Icon(
            painterResource(viewState.bottomIcon),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .width(150.dp)
        )
    }
}
