/*
 * Builds the homeowner view of a sold property as a single vertically scrolling Compose screen: a
 * photo pager, a title block, a tab row and a paged body. The PagerState and CoroutineScope given
 * to HomeownerTabLayout are the same ones the HorizontalPager reads. The body has a value card,
 * insights and timeline on page 0, and nearby-area carousels on page 1. Colours, shapes and corner
 * sizes are all read from LocalHomeownerPropertyLayoutScope, so the header strip, title and cards
 * share one look.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.homeowner.R
import nz.co.fenrevel.feature.property.homeowner.ui.layout.HomeownerTabLayout
import nz.co.fenrevel.feature.property.homeowner.ui.layout.LocalHomeownerPropertyLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.ExploreAreaCarousels
import nz.co.fenrevel.feature.property.homeowner.ui.sections.TitleSection
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.extensions.nonScaledSp

/**
 * The default PagerState reports Int.MAX_VALUE pages, but the pager's when block only emits
 * content for pages 0 and 1, so any other index composes nothing. openSluggedProfile defaults to a
 * no-op, so agent taps do nothing unless the caller supplies a handler.
 */
@Composable
fun HomeownerPropertyContent(
    property: SoldPropertyListing,
    asyncTrends: Async<PropertyTrends>,
    state: PagerState = rememberPagerState { Int.MAX_VALUE },
    scope: CoroutineScope = rememberCoroutineScope(),
    openInsightsWebView: (url: String) -> Unit,
    openSluggedProfile: (id: String, title: String) -> Unit = { _, _ -> },
) {
    val verticalScrollState = rememberScrollState()
    // The whole screen scrolls as one column, and the horizontal pager sits inside it, so the
    // pager's height follows whichever page is shown rather than filling the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(verticalScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children are stacked in the Box, so the Spacer below is drawn over the bottom of the
        // photo pager instead of under it.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // With aspectRatio(1.33f), height is width divided by 1.33; for example, a 360dp wide
            // screen gives about 271dp of photo. The progress indicator's 16dp bottom padding
            // matches the Spacer height, keeping the indicator above the overlaid strip.
            MediaPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.33f),
                imageList = property.photos,
                contentHeightDp = null,
                progressIndicatorAlignment = Alignment.BottomEnd,
                progressIndicatorPaddingDp = PaddingValues(bottom = 16.dp),
            )
            // This 16dp strip covers the bottom edge of the photos with the header colour and
            // rounds only its top corners. Because the TitleSection below uses the same colour and
            // has zero top padding, the header looks like a rounded sheet lying over the image.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(16.dp)
                    .background(
                        color = LocalHomeownerPropertyLayoutScope.current.headerBackground,
                        shape = RoundedCornerShape(
                            topStart = LocalHomeownerPropertyLayoutScope.current.cornerSize,
                            topEnd = LocalHomeownerPropertyLayoutScope.current.cornerSize,
                        ),
                    ),
            )
        }

        // A null short address is passed on as an empty string; bed, bath and parking counts go
        // through as they are.
        TitleSection(
            modifier = Modifier
                .background(
                    color = LocalHomeownerPropertyLayoutScope.current.headerBackground,
                )
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            address = property.displayAddressShort.orEmpty(),
            beds = property.propertyDetails.bedrooms,
            baths = property.propertyDetails.bathrooms,
            cars = property.propertyDetails.parkingSpaces,
        )

        // The tab row gets the pager's state and scope because the pager below has swiping turned
        // off. Page changes can only come through that shared state.
        HomeownerTabLayout(
            state = state,
            scope = scope,
        )

        // userScrollEnabled = false stops horizontal swipes from competing with the outer vertical
        // scroll, and page switches come only from the state.
        HorizontalPager(
            state = state,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { page ->
            when (page) {
                0 -> {
                    // animateContentSize smooths height changes on this page, for example when the
                    // asynchronously loaded trends in the insights section change its size.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 16.dp)
                            .animateContentSize(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // padding comes before background in this chain, so the card colour and
                        // shape are drawn inset 16dp from each side within the fixed 112dp height.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(112.dp)
                                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                                .background(
                                    color = LocalHomeownerPropertyLayoutScope.current.cardsBackground,
                                    shape = LocalHomeownerPropertyLayoutScope.current.cardsShape,
                                ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            TGCaption(stringResource(R.string.homeowner_estimated_value))
                            // The figure text uses the layout scope's price colour and a bold
                            // condensed font family from the Tangram resources.
                            Text(
                                text = "$1,000,000",
                                color = LocalHomeownerPropertyLayoutScope.current.headerPriceColor,
                                fontSize = 32.sp.nonScaledSp,
                                fontFamily = FontFamily(
                                    Font(TangramR.font.barlow_condensed, FontWeight.Bold),
                                ),
                            )
                            TGCaption("+x% since last fortnight")
                        }
                        // Insight web links are passed straight to openInsightsWebView. The trends
                        // Async is handed through unchanged, and passing null for
                        // onViewTrendsClick leaves that action unwired here.
                        PropertyInsightsSection(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 0.dp,
                                    end = 16.dp,
                                    bottom = 0.dp,
                                )
                                .background(
                                    color = LocalHomeownerPropertyLayoutScope.current.cardsBackground,
                                    shape = LocalHomeownerPropertyLayoutScope.current.cardsShape,
                                ),
                            webSuggestionsContainerModifier =
                            Modifier
                                .clip(RoundedCornerShape(16.dp)),
                            insight = property.insight,
                            openWebSuggestions = { url -> openInsightsWebView(url) },
                            async = asyncTrends,
                            onViewTrendsClick = null,
                        )
                        // An agent tap opens that agent's profile by id with a fixed title key. In
                        // containerModifier the background is drawn with the card shape and the
                        // clip after it keeps the timeline content within the same rounded
                        // outline.
                        PropertyEventsSection(
                            salesActivity = property.propertyDetails.timeline,
                            modifier = Modifier.padding(16.dp),
                            paddingHorizontal = 16.dp,
                            onAgentClick = { openSluggedProfile(it.id, "property_timeline_agent_profile") },
                            containerModifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = LocalHomeownerPropertyLayoutScope.current.cardsBackground,
                                    shape = LocalHomeownerPropertyLayoutScope.current.cardsShape,
                                ).clip(LocalHomeownerPropertyLayoutScope.current.cardsShape),
                        )
                    }
                }

                1 -> {
                    // Page 1 shows only the carousels of nearby sold and for-sale listings, with
                    // 16dp passed as the first positional argument.
                    ExploreAreaCarousels(
                        16.dp,
                        nearbySoldProperties = property.nearbySoldProperties,
                        nearbyForSale = property.nearbyForSale,
                    )
                }
            }
        }
    }
}
