/*
 * Draws one home suggestion as a card of fixed width, with a photo or placeholder beside the city,
 * price, address and room counts, a dismiss control at the top right, and a full-width track
 * button underneath. Data goes one way, from the TrackedHomeSuggestion into the layout, and taps
 * come back only through the two callbacks, each given the suggestion that was drawn. No state is
 * kept here, so the track button's spinner changes only when the caller recomposes with a
 * suggestion whose trackingStatus has changed.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.ui.components.BedroomBathroomRow
import nz.co.fenrevel.propertytrackhome.ui.components.LoadingButton
import nz.co.fenrevel.propertytrackhome.ui.components.trackSuggestionButtonColor
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller must always pass width because it has no default. Both callbacks default to doing
 * nothing, so the buttons have no effect unless handlers are supplied.
 */
@Composable
fun TrackSuggestionCompact(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    onTrackClick: (suggestion: TrackedHomeSuggestion) -> Unit = {},
    onDismissClick: (suggestion: TrackedHomeSuggestion) -> Unit = {},
    width: Dp,

) {
    // In dark theme a fixed dark grey replaces the theme surface colour. Setting border to null
    // leaves the card without an outline.
    Card(
        modifier = modifier.width(width),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = if (isSystemInDarkTheme()) Color(0xFF1D1D1D) else TangramTheme.colors.TGSurface,
        border = null
    ) {
        // Padding is set only on the start, end and top, so nothing adds space between the track
        // button and the bottom of the card.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, top = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min fixes the row height to the tallest child's minimum height, which
            // is normally the 90dp image. This gives the text column's fillMaxHeight a bounded
            // height, so the weighted Spacer below can push the address and room counts down level
            // with the image's bottom edge.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null, empty or whitespace-only URL all go to the placeholder. For example, "
                // " is blank, so the comparison with true fails.
                if (suggestion.photoUrl?.isNotBlank() == true) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(suggestion.photoUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .size(90.dp)
                            .clip(shape = RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // The placeholder keeps the same 90dp footprint as the photo, so the text
                    // column starts at the same offset in either branch.
                    Box(
                        modifier = Modifier
                            .size(90.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The two padding calls add together: 8dp on every side plus another 16dp
                        // at the bottom. This shrinks the drawable and moves it above the centre
                        // of its box.
                        Image(
                            painter = painterResource(id = R.drawable.sold_property_placeholder),
                            contentDescription = null,
                            modifier = Modifier
                                .width(90.dp)
                                .padding(8.dp)
                                .padding(bottom = 16.dp)
                        )
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Uses a fresh Modifier, so anything passed in by the caller applies only to
                    // the Card.
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // weight(1f) gives this column only the width the dismiss button
                            // leaves free, so long text cannot push the button out of the row.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // When city is null, no caption is drawn and no space is kept for
                                // it, so the price moves up to the top.
                                suggestion.city?.let {
                                    TGCaption(
                                        text = it,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                                TGBodyBold(text = suggestion.price, maxLines = 1)
                            }
                            // The lambda captures the suggestion from this composition and hands
                            // it to onDismissClick when tapped.
                            DismissButton(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.Top),
                                onClick = { onDismissClick(suggestion) }
                            )
                        }
                        // The Spacer takes all the height left over in the column, so the address
                        // and room row sit at the bottom while the city and price stay at the top.
                        Spacer(modifier = Modifier.weight(1f))
                        TGCaptionBold(
                            text = suggestion.address,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        BedroomBathroomRow(
                            modifier = Modifier.padding(top = 4.dp),
                            bedrooms = suggestion.bedrooms,
                            bathrooms = suggestion.bathrooms
                        )
                    }
                }
            }

            // loading is true only when trackingStatus equals LOADING; every other status shows
            // the Track label. RoundedCornerShape(50) rounds the corners by 50 percent of the
            // button's size, which gives a pill shape.
            LoadingButton(
                modifier = Modifier.fillMaxWidth(),
                label = "Track",
                loading = suggestion.trackingStatus == PropertyTrackingStatus.LOADING,
                shape = RoundedCornerShape(50),
                colors = trackSuggestionButtonColor(),
                contentPadding = PaddingValues(vertical = 8.dp),
                loadingSize = 20.dp,
                onClick = { onTrackClick(suggestion) }
            )
        }
    }
}
