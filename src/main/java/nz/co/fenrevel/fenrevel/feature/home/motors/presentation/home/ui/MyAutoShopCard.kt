/*
 * Draws a fixed-width card for one auto shop service, with its icon and a caption of up to two
 * lines in a row. Tapping the card reports that service back to the caller.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MyAutoShopCard(
    modifier: Modifier = Modifier,
    service: Section.MyAutoShop.Service,
    onClick: (Section.MyAutoShop.Service) -> Unit,
) {
    // At a width of 144dp, aspectRatio sets the height to width divided by 2.43, about 59dp. The
    // card is white, or dark grey in dark theme. The click lambda is remembered with service and
    // onClick as keys, so a new lambda is built only when either of them changes.
    TGCard(
        modifier = modifier
            .width(144.dp)
            .aspectRatio(2.43f),
        color = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White,
        elevation = 2.dp,
        onClick = remember(service, onClick) { { onClick(service) } },
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified leaves the icon's own colours untouched, and the title doubles as
            // its content description.
            Icon(
                painter = painterResource(id = service.icon),
                contentDescription = service.title,
                tint = Color.Unspecified,
            )

            Spacer(Modifier.width(6.dp))

            // Longer titles are cut after two lines and end with an ellipsis.
            TGCaption(
                text = service.title,
                color = TangramTheme.colors.TGtextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
