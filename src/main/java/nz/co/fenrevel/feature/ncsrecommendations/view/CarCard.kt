/*
 * Renders one recommended car as a clickable card: a white image area with the car's photo loaded
 * asynchronously, then its name, its price, and an action label followed by a chevron. Tapping
 * anywhere on the card hands the same car back to the caller, and the card exposes the car name as
 * its accessibility description.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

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
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncsrecommendations.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Card showing a recommended car.
 */
@Composable
public fun CarCard(
    modifier: Modifier = Modifier,
    car: NcsRecommendation.Car,
    backgroundColor: Color = TangramTheme.colors.TGSurface,
    onCardClick: (NcsRecommendation.Car) -> Unit,
) {
    // The click lambda captures the car, so the callback gets the card's own car and the caller
    // decides what happens.
    Card(
        onClick = { onCardClick(car) },
        modifier = modifier.semantics {
            // Screen readers announce the card by the car name alone; the photo and chevron pass a
            // null description, so they are not read out separately.
            contentDescription = car.name
        },
        backgroundColor = backgroundColor,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The aspect ratio is applied before the padding, so the white box height is its width
            // divided by 1.5. For example, a 300dp-wide card gives a 200dp-tall box, leaving 268
            // by 168dp for the image inside the 16dp padding.
            Box(
                modifier = Modifier
                    .aspectRatio(1.5f)
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The same placeholder drawable is shown when the photo URL is null (fallback) and
                // when loading fails (error). FillWidth scales the image to the box width and
                // keeps its proportions.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(car.photoUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    fallback = painterResource(R.drawable.no_photo_motors),
                    error = painterResource(R.drawable.no_photo_motors),
                    contentScale = ContentScale.FillWidth,
                )
            }

            // Name and price are each limited to one ellipsised line, so long text does not change
            // the card's height.
            TGBodyCompactBold(
                text = car.name,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            TGBodyCompact(
                text = car.price,
                modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The row has only vertical padding; the label's own 10dp horizontal padding gives the
            // start inset, and the chevron follows the label directly.
            Row(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 16.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label uses the theme's primary colour, matching the chevron tint.
                TGBodyCompact(
                    text = car.actionName,
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier.padding(
                        horizontal = 10.dp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron),
                    contentDescription = null,
                    tint = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}
