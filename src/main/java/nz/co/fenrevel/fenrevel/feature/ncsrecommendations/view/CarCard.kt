/*
 * Draws one recommended car as a clickable card: a photo area, then the name and price, then an
 * action label followed by a chevron. All values come from the NcsRecommendation.Car passed in. A
 * tap hands that same Car back to the caller, which decides what happens next.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CarCard(
    modifier: Modifier = Modifier,
    car: NcsRecommendation.Car,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    onCardClick: (NcsRecommendation.Car) -> Unit,
) {
    // The card's contentDescription is the car name, so accessibility services announce the card
    // by name. This is why the photo and chevron below pass null descriptions.
    Card(
        onClick = { onCardClick(car) },
        modifier = modifier.semantics { contentDescription = car.name },
        backgroundColor = backgroundColor
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 1.5 aspect ratio fixes the photo area's height from the card width, so a
            // 300dp-wide card gets a 200dp-high box. The background is set before the padding, so
            // white fills the whole box, including the 16dp inset around the image.
            Box(
                modifier = Modifier
                    .aspectRatio(1.5f)
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Coil shows the no-photo drawable both when photoUrl is null (fallback) and when
                // loading fails (error), so a card never has an empty photo area. FillWidth scales
                // the image to the padded box width.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(car.photoUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    fallback = painterResource(id = R.drawable.no_photo_motors),
                    error = painterResource(id = R.drawable.no_photo_motors),
                    contentScale = ContentScale.FillWidth
                )
            }
            // The name and price use the same 10dp start and end insets as the action label below,
            // so all three texts line up. Each is clipped to one line with an ellipsis, so a long
            // name or price cannot change the card's height.
            TGBodyCompactBold(
                text = car.name,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            TGBodyCompact(
                text = car.price,
                modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The row has only vertical padding. The horizontal 10dp sits on the label, so the
            // chevron comes right after the label text.
            Row(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBodyCompact(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = car.actionName,
                    color = TangramTheme.colors.TGPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Tinted with the same primary colour as the action label, so the label and
                // chevron read as one link.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = TangramTheme.colors.TGPrimary
                )
            }
        }
    }
}
