/*
 * Renders a home preview as a rounded card: a 90dp photo on the left and, beside it, the city,
 * short address, price and bedroom/bathroom counts. An optional "view" button slides in on the
 * right. TrackedHomePreviewCard reads every value from one TrackedHomePreview and shows the button
 * only when an onClick is given. TrackedHomePreviewLoadingCard draws the same layout with shimmer
 * blocks in place of data, so the real card can replace it without the content shifting.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.ui.components.BedroomBathroomRow
import nz.co.fenrevel.propertytrackhome.ui.components.LoadingButton
import nz.co.fenrevel.propertytrackhome.ui.components.secondaryTrackSuggestionButtonColor
import nz.co.fenrevel.propertytrackhome.ui.components.shimmer
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.util.modifyIf

/**
 * Shows a tracked home; the trailing button and its animation appear only when onClick is
 * non-null, and the card itself is not clickable.
 */
@Composable
fun TrackedHomePreviewCard(
    modifier: Modifier = Modifier,
    trackedHomePreview: TrackedHomePreview,
    onClick: (() -> Unit)? = null,
    color: Color =
        if (isSystemInDarkTheme()) {
            // With the default color, dark theme uses this fixed color, and light theme uses the
            // library's bluffoyster10 below; a caller can pass any color instead.
            Color(0xFF2C2C2C)
        } else {
            bluffoyster10
        }
) {
    TGCard(
        modifier = modifier.fillMaxWidth(),
        radius = 16.dp,
        color = color,
        elevation = 0.dp
    ) {
        // The outer row has no end inset; the right-hand gap comes from the button's own 16dp
        // horizontal padding when it is shown, or from the trailing spacer when it is not.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 16.dp,
                    )
                    .modifyIf(onClick == null) {
                        // Whether or not this block runs, it adds zero end padding, so the row's
                        // end inset is 0dp in both cases.
                        this.padding(end = 0.dp)
                    },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null photo URL and an empty or whitespace-only one (for example "  ") both show
            // the bundled placeholder instead of starting a network load.
            if (trackedHomePreview.photoUrl.isNullOrBlank()) {
                Image(
                    painter = painterResource(id = R.drawable.empty_state_blurple),
                    contentDescription = null,
                    modifier =
                        Modifier.size(90.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            ),
                )
            } else {
                // Builds the Coil request with the composition's context and crossfade on, so the
                // photo fades in over the loading slot once it arrives.
                val request =
                    ImageRequest.Builder(LocalContext.current)
                        .data(trackedHomePreview.photoUrl)
                        .crossfade(true)
                        .build()
                // The loading slot fills the same clipped 90dp square with shimmer, and Crop
                // scales the photo to cover the square, cutting off whatever overflows it.
                SubcomposeAsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier =
                        Modifier.size(90.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            ),
                    loading = {
                        Box(modifier = Modifier.fillMaxSize().background(shimmer()))
                    },
                    contentScale = ContentScale.Crop,
                )
            }

            // IntrinsicSize.Min sizes this row to its content's intrinsic height, giving the text
            // column's fillMaxHeight a definite height to fill.
            Row(
                modifier =
                    Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the text take all width the button leaves, so long text
                // ellipsizes instead of pushing the button off. The 90dp minimum matches the
                // photo, and SpaceBetween sends any spare height between the two groups. Example:
                // with about 70dp of text the column grows to 90dp, and the extra 20dp opens up
                // between address and price, so the price group sits level with the photo's
                // bottom.
                Column(
                    modifier =
                        Modifier.padding(start = 16.dp)
                            .weight(1f)
                            .fillMaxHeight()
                            .then(Modifier.defaultMinSize(minHeight = 90.dp)),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Address
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Suburb City
                        TGCaption(
                            text = trackedHomePreview.displayCity,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Each text is capped at one ellipsized line, which keeps the card's
                        // height the same however long the city or address is.
                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )
                        // Prominent Address
                        TGBodyBold(
                            text = trackedHomePreview.displayAddressShort,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Sets the smallest gap between the address and price groups; SpaceBetween can
                    // only widen it.
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )

                    // Price and infra icons
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Price
                        TGCaptionBold(
                            text = trackedHomePreview.displayPrice ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(
                            modifier = Modifier.height(4.dp)
                        )
                        // Infrastructure Icons
                        BedroomBathroomRow(
                            bedrooms = trackedHomePreview.displayBedrooms,
                            bathrooms = trackedHomePreview.displayBathrooms,
                        )
                    }
                }

                // visible is false when onClick is null, so no button is shown. When it is true,
                // the button fades in and slides in from one full width to the right, both after a
                // 120ms delay. The slide runs 450ms with EaseOutBack, which overshoots a little
                // before settling.
                AnimatedVisibility(
                    visible = onClick != null,
                    modifier = Modifier.wrapContentWidth(Alignment.End),
                    enter = fadeIn(animationSpec = tween(delayMillis = 120)) +
                            slideInHorizontally(
                                animationSpec = tween(
                                    durationMillis = 450,
                                    delayMillis = 120,
                                    easing = EaseOutBack
                                )
                            ) { fullWidth -> fullWidth }
                ) {
                    // Always passes loading = false. The click lambda wraps the nullable onClick
                    // with a safe call, because that parameter may be null.
                    LoadingButton(
                        modifier =
                            Modifier.width(IntrinsicSize.Max)
                                .padding(horizontal = 16.dp),
                        label = stringResource(id = R.string.track_suggestion_view),
                        loading = false,
                        shape = RoundedCornerShape(50),
                        colors = secondaryTrackSuggestionButtonColor(),
                        contentPadding = PaddingValues(
                            vertical = 8.dp,
                        ),
                        loadingSize = 20.dp,
                        minHeight = 32.dp,
                        onClick = {
                            onClick?.invoke()
                        },
                    )
                }
                // If onClick is null, we need to add a spacer to the right of the card because we have set the end padding to 0.dp
                if (onClick == null) {
                    // The row's end padding stays 0dp when onClick is null, so this alone gives
                    // the right edge its 16dp.
                    Spacer(modifier = Modifier.width(16.dp))
                }
            }
        }
    }
}

/**
 * Placeholder for TrackedHomePreviewCard: shimmer blocks in the same positions and sizes as the
 * real content, with no button.
 */
@Composable
fun TrackedHomePreviewLoadingCard(
    modifier: Modifier = Modifier
) {
    // One shimmer background clipped to 8dp corners, shared by the photo block, the three text
    // blocks and the counts row so they all look alike.
    val shimmerModifier = Modifier.background(shimmer(), RoundedCornerShape(8.dp))
    // Uses its own fixed dark-theme and light-theme colors rather than the preview card's default
    // color parameter.
    TGCard(
        modifier = modifier.fillMaxWidth(),
        radius = 16.dp,
        color = if (isSystemInDarkTheme()) Color(0XFF2A2A2A) else Color(0XFFF4F2FE),
        elevation = 0.dp
    ) {
        // Unlike the preview card, this row has a 16dp end inset because no button supplies the
        // right gap. progressSemantics marks the row as indeterminate progress for accessibility
        // services.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .progressSemantics(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Takes the same 90dp square as the photo, so the text column starts at the same
            // offset as on the real card.
            Box(
                modifier =
                    shimmerModifier.size(90.dp)
            )

            // This column has no weight, so its width follows the widest space-filled text below.
            // The 90dp minimum and SpaceBetween match the real card's vertical layout.
            Column(
                modifier =
                    Modifier.padding(start = 16.dp)
                        .then(Modifier.defaultMinSize(minHeight = 90.dp)),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Address
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Suburb City
                    TGCaption(
                        modifier = shimmerModifier,
                        text =
                            buildString {
                                // Sixteen spaces give the caption a line of real text height and
                                // some width for the shimmer to cover, standing in for the short
                                // city line.
                                repeat(16) {
                                    append(" ")
                                }
                            },
                        maxLines = 1
                    )
                    // The spacers keep the real card's 4dp and 8dp gaps, so the placeholder blocks
                    // line up with the text that replaces them.
                    Spacer(
                        modifier = Modifier.height(4.dp)
                    )
                    // Prominent Address
                    TGBodyBold(
                        modifier = shimmerModifier,
                        text =
                            buildString {
                                // Forty-eight spaces make the address placeholder about three
                                // times as wide as the city line, if spaces have equal width in
                                // both styles.
                                repeat(48) {
                                    append(" ")
                                }
                            },
                        maxLines = 1
                    )
                }

                // Same 8dp minimum gap as on the real card; the extra height from the 90dp minimum
                // goes here.
                Spacer(modifier = Modifier.height(8.dp))

                // Price and infra icons
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Price
                    TGCaptionBold(
                        modifier = shimmerModifier,
                        text =
                            buildString {
                                // The price line uses the same 48-space length as the address, so
                                // both lower and upper blocks span the column's width.
                                repeat(48) {
                                    append(" ")
                                }
                            },
                        maxLines = 1
                    )
                    // The counts row keeps its slot from the real card, given empty values and a
                    // transparent color while the shared shimmer modifier supplies the visible
                    // block.
                    Spacer(
                        modifier = Modifier.height(4.dp)
                    )
                    // Infrastructure Icons
                    BedroomBathroomRow(
                        modifier = shimmerModifier,
                        bedrooms = "",
                        bathrooms = "",
                        color = Color.Transparent
                    )
                }
            }
        }
    }
}
