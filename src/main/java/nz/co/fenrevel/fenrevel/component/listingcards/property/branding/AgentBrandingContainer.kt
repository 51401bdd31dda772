/*
 * Draws the agency branding strip on a property listing card, or nothing at all.
 * AgentBrandingContainer checks the tier and branding data, then uses a ConstraintLayout to place
 * optional agent photos at the start, an optional agency logo at the end, and agent names in the
 * space between them. AgentPhotos overlaps one or two circular photos, and each is loaded through
 * Coil by IndividualAgentPhoto. PropertyTierUIDefinition supplies the strip height, photo size and
 * vertical offset. CardBrandingUIData supplies the content and colours, and the theme colours
 * stand in when its colours are null.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.branding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.PropertyTierUIDefinition
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.util.modifyIf
import androidx.compose.foundation.shape.CircleShape

@Suppress("MagicNumber")
@Composable
fun AgentBrandingContainer(
    brandingData: CardBrandingUIData,
    listingTier: PropertyTierUIDefinition,
    modifier: Modifier = Modifier,
) {
    // No UI is emitted when the tier equals Basic or when there is neither a photo nor a logo. An
    // empty photo list with a non-null logo still shows the strip.
    val isNotBasicTier = listingTier != PropertyListingTierType.Basic
    val hasBrandingData = brandingData.agentPhoto.isNotEmpty() || brandingData.logo != null

    if (isNotBasicTier && hasBrandingData) {
        // The background is the branding colour when set, otherwise the theme's agency brand
        // colour. The 8dp start padding adds to the 8dp margin the photos get below.
        Box(
            modifier =
                modifier
                    .background(
                        (brandingData.backgroundColor?.let { Color(it) })
                            ?: FenreVelTheme.propertyColors.agencyBrandBackgroundColor,
                    )
                    .height(listingTier.brandingContainerHeight.dp)
                    .padding(start = 8.dp)
                    .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                val (agentPhotosRef, agentNamesRef, agentLogoRef) = createRefs()
                // Photos need both the tier flag and at least one URL, which also keeps the
                // agentPhotos[0] read in AgentPhotos in bounds.
                val showAgentPhotos = listingTier.showAgentImages && brandingData.agentPhoto.isNotEmpty()

                if (showAgentPhotos) {
                    // Only a list of exactly two uses agentImageSize. Any other count, one or
                    // three or more, uses agentImageSizeSingleOverride.
                    val hasPhotos = brandingData.agentPhoto.size == 2
                    val photoSize = if (hasPhotos) listingTier.agentImageSize.dp else
                                            listingTier.agentImageSizeSingleOverride.dp

                    AgentPhotos(
                        agentPhotos = brandingData.agentPhoto,
                        photoSize = photoSize,
                        modifier =
                            Modifier
                                .constrainAs(agentPhotosRef) {
                                    start.linkTo(parent.start, margin = 8.dp)
                                }
                                .modifyIf(listingTier.offsetAgentImages > 0) {
                                    // A positive offsetAgentImages raises the photos by that many
                                    // dp, so 10 lifts them 10dp. Offset moves drawing only and
                                    // does not change the space the photos take in layout.
                                    offset(y = (-listingTier.offsetAgentImages).dp)
                                }
                                .height(photoSize),
                    )
                }

                brandingData.logo?.let { logoUrl ->
                    val context = LocalContext.current
                    // The logo URL is requested with crossfade, so the image fades in over the
                    // placeholder once loaded.
                    val request =
                        ImageRequest.Builder(context)
                            .data(logoUrl)
                            .crossfade(true)
                            .build()

                    // The logo box is forced to 150 by 30 dp whatever the constraints, and Fit
                    // scales the image inside it while keeping its aspect ratio. The placeholder
                    // shows while loading and the error drawable shows on failure.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .constrainAs(agentLogoRef) {
                                    end.linkTo(parent.end, margin = 0.dp)
                                    centerVerticallyTo(parent)
                                }
                                .requiredWidth(150.dp)
                                .requiredHeight(30.dp)
                                .testTag("agency logo"),
                        placeholder = painterResource(R.drawable.ic_empty_company_logo),
                        error = painterResource(R.drawable.error_loading_image),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )
                }

                brandingData.agentNames?.let {
                    TGCaptionBold(
                        text = it,
                        modifier =
                            Modifier.constrainAs(agentNamesRef) {
                                // Names follow the photos only when photos are shown and not
                                // offset. With a positive offset they anchor to the parent start,
                                // so they share horizontal space with the raised photos.
                                val hasPhotos = listingTier.offsetAgentImages <= 0 &&
                                        listingTier.showAgentImages && brandingData.agentPhoto.isNotEmpty()
                                val startAnchor = if (hasPhotos) agentPhotosRef.end else parent.start
                                start.linkTo(startAnchor, margin = 8.dp)

                                // Names stop 8dp before the logo when there is one, otherwise they
                                // run to the parent end with no margin.
                                val endAnchor = if (brandingData.logo != null) agentLogoRef.start else parent.end
                                end.linkTo(endAnchor, margin = if (brandingData.logo == null) 0.dp else 8.dp)

                                centerVerticallyTo(parent)
                                // fillToConstraints sets the text width to the gap between the two
                                // anchors, so long names wrap to two lines and then end in an
                                // ellipsis.
                                width = Dimension.fillToConstraints
                            }
                                    .semantics(mergeDescendants = false) {
                                        testTag = "AgentNames"
                                    },
                        color = brandingData.textColor?.let { Color(it) }
                            ?: FenreVelTheme.propertyColors.agencyBrandTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun AgentPhotos(agentPhotos: List<String>, photoSize: Dp, modifier: Modifier = Modifier) {
    // The layout wraps its children. With photoSize 48 and two photos it is 88dp wide, because the
    // second photo starts at 40dp and so its first 8dp sits under the first photo.
    ConstraintLayout(modifier) {
        val (agentPhoto1, agentPhoto2) = createRefs()

        // zIndex 1 draws the first photo above the second where they overlap.
        Box(
            modifier =
                Modifier
                    .zIndex(1f)
                    .constrainAs(agentPhoto1) {
                        top.linkTo(parent.top, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    },
        ) {
            IndividualAgentPhoto(
                photoUrl = agentPhotos[0],
                modifier = Modifier.testTag("Agent 1 Image"),
                photoSize = photoSize,
            )
        }
        // The second photo appears only when the list has exactly two entries, and any later
        // entries are ignored.
        if (agentPhotos.size == 2) {
            Box(
                modifier =
                    Modifier
                        .zIndex(0f)
                        .padding(start = 40.dp)
                        .constrainAs(agentPhoto2) {
                            start.linkTo(parent.start, margin = 0.dp)
                            end.linkTo(parent.end, margin = 0.dp)
                            // Both photos are the same size, so aligning the second to the bottom
                            // puts it level with the first, which is aligned to the top.
                            bottom.linkTo(parent.bottom, margin = 0.dp)
                        },
            ) {
                IndividualAgentPhoto(
                    photoUrl = agentPhotos[1],
                    modifier = Modifier.testTag("Agent 2 Image"),
                    photoSize = photoSize,
                )
            }
        }
    }
}

@Composable
private fun IndividualAgentPhoto(photoUrl: String, photoSize: Dp, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val request =
        ImageRequest.Builder(context)
            .data(photoUrl)
            .crossfade(true)
            .build()

    // The photo is cropped to fill a square of photoSize, clipped to a circle, and ringed with a
    // 1dp white border. The avatar placeholder covers both loading and failure.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier =
            modifier
                .size(photoSize)
                .clip(CircleShape)
                .border(width = 1.dp, color = Color.White, shape = CircleShape),
        placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
        error = painterResource(R.drawable.ic_agent_avatar_placeholder),
        contentScale = ContentScale.Crop,
    )
}
