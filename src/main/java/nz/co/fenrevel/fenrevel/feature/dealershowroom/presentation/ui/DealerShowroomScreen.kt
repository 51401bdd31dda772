/*
 * Renders a dealer's showroom page in Jetpack Compose from a LiveData of DealerShowroomViewState,
 * drawing one lazy-list row per component in the state's items list (header, latest listings grid,
 * about text, video, rating summary, services). No state lives in a view model here: each user
 * gesture is turned into a DealerShowroomUIActions value or a DealerContactType and handed up
 * through callbacks. The top bar's title is owned by DealerShowroomScreen and written by the
 * header row as the list scrolls. Legacy Android views (a video view and an inflated text view
 * binding) are hosted through AndroidView and AndroidViewBinding. Watchlist toggles on listing
 * cards keep a local fold flag that drives a Lottie animation.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import android.content.Context
import android.graphics.Color.parseColor
import android.text.Spanned
import android.widget.LinearLayout
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.LiveData
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.DealerAboutUsExpandableTextviewBinding
import nz.co.fenrevel.fenrevel.feature.dealershowroom.data.RatingStar
import nz.co.fenrevel.fenrevel.feature.dealershowroom.data.starRating
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.DealerShowroomViewState
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.AboutUs
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerContactType
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerHeader
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerRating
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerServices
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.DealerVideo
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.model.LatestListings
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent
import nz.co.fenrevel.fenrevel.feature.listing.ListingVideoView
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.co.fenrevel.fenrevel.util.getAppropriateSizeImage
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.network.util.isDataSaverEnabled
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonFlat
import unnamed.TGButtonFlatText
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks

/**
 * Hosts the scaffold and top bar and bridges the LiveData into Compose; onAction defaults to a
 * no-op, so a caller that omits it gets a screen whose listing, video, rating and service taps do
 * nothing, while contact buttons always go to onContactButtonClicked.
 */
@Composable
fun DealerShowroomScreen(
    viewState: LiveData<DealerShowroomViewState>,
    backPress: () -> Unit,
    onAction: (DealerShowroomUIActions) -> Unit = {},
    onContactButtonClicked: (DealerContactType) -> Unit,
) {
    // Holds the top bar title; it is written from inside the list content via onTitleChange, so
    // the bar and the list share this one state and the bar recomposes whenever the header reports
    // a new title.
    val title = remember { mutableStateOf("") }
    // Captured here once and passed down so the listing grid can build closing messages and price
    // text from its resources.
    val context = LocalContext.current

    // Pads the whole scaffold by the system bar insets but forces the bottom inset to zero, so
    // content can run under the navigation bar while staying clear of the status bar.
    Scaffold(
        modifier = Modifier
            .padding(
                WindowInsets.systemBars.asPaddingValues().applyInsetsPadding(
                    layoutDirection = LocalLayoutDirection.current,
                    bottom = 0.dp,
                )
            ),
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TopAccountActonBar(
                onBack = backPress,
                title = title.value,
            )
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { paddingValues ->
        Modifier.padding(paddingValues)
        // Starts from DealerShowroomViewState.Empty so the first frame has a value before the
        // LiveData emits; each later emission recomposes the list.
        val observeAsState = viewState.observeAsState(initial = DealerShowroomViewState.Empty)
        // A null dealer name from the header is turned into an empty title rather than passed to
        // the top bar.
        DealerShowRoomContent(
            context = context,
            onTitleChange = { dealerName ->
                title.value = dealerName ?: ""
            },
            state = observeAsState,
            onAction = onAction,
            onContactClick = onContactButtonClicked
        )
    }
}

/**
 * Builds the scrolling body by mapping each component in the view state to exactly one lazy item
 * in the order the state lists them, with a divider above every component except the header.
 */
@Composable
private fun DealerShowRoomContent(
    context: Context,
    onTitleChange: (String?) -> Unit,
    state: State<DealerShowroomViewState>,
    onAction: (DealerShowroomUIActions) -> Unit,
    onContactClick: (DealerContactType) -> Unit
) {
    // The list state is remembered so the first visible index survives recomposition; the header
    // reads it to decide what title the top bar shows.
    val lazyListState: LazyListState = rememberLazyListState()
    // The test tag lets UI tests find this list; changing it breaks those lookups.
    LazyColumn(
        modifier = Modifier
            .background(TangramTheme.colors.TGSurface)
            .testTag("ShowroomLazyColumn"),
        state = lazyListState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Read inside the LazyColumn builder, so each scroll that changes the first visible index
        // rebuilds the items and hands the new index to the header.
        val index = lazyListState.firstVisibleItemIndex
        // If the state or its items are null nothing is emitted and the page stays empty;
        // component types not matched below are silently skipped.
        state.value?.items?.forEach { componentViewState ->
            when (componentViewState) {
                is DealerHeader -> {
                    // The header is the only component drawn without a divider, since it is
                    // expected to sit at the top of the list.
                    item {
                        DealerHeaderView(
                            dealerHeader = componentViewState,
                            onTitleChange = onTitleChange,
                            firstIndex = index,
                            onContactClick = onContactClick
                        )
                    }
                }

                is LatestListings -> {
                    item {
                        TGDivider()
                        DealerLatestListingView(
                            context = context,
                            listings = componentViewState,
                            onAction = onAction
                        )
                    }
                }

                is AboutUs -> {
                    item {
                        TGDivider()
                        DealerAboutUsView(aboutUs = componentViewState)
                    }
                }

                is DealerVideo -> {
                    item {
                        TGDivider()
                        DealerVideoView(
                            video = componentViewState,
                            onAction = onAction
                        )
                    }
                }

                is DealerRating -> {
                    item {
                        TGDivider()
                        DealerRatingView(dealerRating = componentViewState, onAction = onAction)
                    }
                }

                is DealerServices -> {
                    // Only the raw service list is passed on; an empty list still yields a divider
                    // and an empty column, because the section title is hidden inside
                    // DealerServiceView rather than here.
                    item {
                        TGDivider()
                        DealerServiceView(
                            services = componentViewState.dealerServices,
                            onAction = onAction
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a title row with a grid button, then a grid of at most 12 listing cards laid out by hand
 * in rows, then a "see more" text button; both buttons emit the same SeeOtherListings action.
 */
@Composable
private fun DealerLatestListingView(
    context: Context,
    listings: LatestListings,
    onAction: (DealerShowroomUIActions) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 4.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBodyCompactBold(
            text = stringResource(id = R.string.latest_listings),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_elements_large),
                top = dimensionResource(id = R.dimen.margin_elements),
                end = dimensionResource(id = R.dimen.margin_elements_large),
                bottom = 0.dp
            )
        )

        // The grid icon is just another entry point to SeeOtherListings, matching the text button
        // at the bottom of the section.
        TGButtonFlat(onClick = {
            onAction.invoke(DealerShowroomUIActions.SeeOtherListings)
        }) {
            Icon(
                modifier = Modifier,
                painter = painterResource(id = R.drawable.ic_grid_list_selector),
                contentDescription = ""
            )
        }
    }

    // Converts every listing into the search-stripe card model (with closing message and price
    // text built from resources, including the buy-now price) and then keeps only the first 12, so
    // the conversion work is done for all listings even though at most 12 are shown.
    val bridgedListings =
        listings.listings.map { listing ->
            SearchStripeContent.SearchStripeListing(
                listing = listing,
                closingMessage = SearchStripeContent.SearchStripeListing.createClosingMessage(
                    listing = listing,
                    resources = context.resources
                ),
                priceDisplay = SearchStripeContent.SearchStripeListing.createPriceDisplay(
                    listing = listing,
                    showBuyNowPrice = true,
                    resources = context.resources
                )
            )
        }.take(12)

    // Cards per row come from an integer resource, so the column count can differ by screen
    // configuration without code changes.
    val maxItemsInEachRow = integerResource(id = R.integer.latest_listings_span_count)
    // The card width is the smaller of the preferred stripe width and an even share of the screen;
    // for example a 360dp screen, a 16dp margin and two per row give (360 − 16) / 2 = 172dp, so a
    // 160dp preferred width is kept, while on a 300dp screen the share of 142dp wins.
    val listingCardWidth: Dp = with(LocalConfiguration.current) {
        val tempListingWidth = dimensionResource(id = R.dimen.home_search_stripe_listing_width)
        val tempBoundWidth =
            screenWidthDp.dp - dimensionResource(id = R.dimen.showroom_listing_margin)
        val maxWidthAvailable = tempBoundWidth.div(maxItemsInEachRow)
        if (maxWidthAvailable < tempListingWidth) {
            maxWidthAvailable
        } else {
            tempListingWidth
        }
    }
    // Rounds half the listing count up, giving 6 rows for 11 or 12 listings and 0 rows when there
    // are none, in which case only the title row and the text button remain.
    val noOfRows = (bridgedListings.size + 1) / 2

    // Rows are built with repeat instead of a lazy grid because this whole section already lives
    // inside one item of the outer LazyColumn.
    repeat(noOfRows) { rowNumber ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The flat index rowNumber × maxItemsInEachRow + itemNumberInRow walks the listings
            // left to right, top to bottom; slots past the end of the list draw nothing, so a
            // short last row is left-aligned.
            repeat(maxItemsInEachRow) { itemNumberInRow ->
                if (rowNumber * maxItemsInEachRow + itemNumberInRow < bridgedListings.size) {
                    // Half the showroom margin on every side of each card adds up to a full margin
                    // between neighbouring cards.
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.showroom_listing_margin).div(2))
                            .width(listingCardWidth),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        bridgedListings
                            .getOrNull(rowNumber * maxItemsInEachRow + itemNumberInRow)
                            ?.let { listing ->
                                ListingItem(
                                    context = context,
                                    listing = listing,
                                    onAction = onAction
                                )
                            }
                    }
                }
            }
        }
    }

    // Second entry point to SeeOtherListings, placed after the grid so it is reached after
    // scrolling through the cards.
    TGButtonFlatText(
        label = stringResource(R.string.see_more_dealer_listings),
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_element)),
        onClick = {
            onAction.invoke(DealerShowroomUIActions.SeeOtherListings)
        }
    )
}

/**
 * Draws the dealer banner, logo, name, city and contact buttons, and also reports the top bar
 * title as a side effect of being composed.
 */
@Composable
private fun DealerHeaderView(
    dealerHeader: DealerHeader,
    onTitleChange: (String) -> Unit,
    firstIndex: Int,
    onContactClick: (DealerContactType) -> Unit
) {
    val dealership = dealerHeader.dealership
    // The showroom colour is stored without a leading hash, so "1A2B3C" becomes "#1A2B3C" before
    // parsing; a missing value gives a transparent background, and a string parseColor rejects
    // throws IllegalArgumentException, which is caught and also gives transparent.
    val showRoomBackgroundColor = try {
        dealership.showroom?.backgroundColour?.let {
            Color(parseColor("#$it"))
        } ?: Color.Transparent
    } catch (e: IllegalArgumentException) {
        Color.Transparent
    }
    // firstIndex is greater than zero once the header has scrolled off the top, so the bar then
    // shows the dealer name; while the header is still the first visible item the bar shows the
    // generic section title instead.
    if (firstIndex > 0) {
        onTitleChange.invoke(dealership.name)
    } else {
        onTitleChange.invoke(stringResource(R.string.dealers_other_listings_section_title))
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // With no banner images the URL stays null and the banner image is omitted entirely rather
        // than drawing an empty box.
        val bannerUrl = dealership.bannerImages?.let {
            it.getAppropriateSizeImage(LocalContext.current)
        }

        bannerUrl?.let {
            Image(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.dealership_banner_image_height))
                    .fillMaxWidth(),
                painter = rememberAsyncImagePainter(bannerUrl),
                contentDescription = "Banner Image",
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
        }

        // The logo is always drawn, on the showroom colour computed above; a null logo URL is
        // passed straight to the async painter.
        Image(
            modifier = Modifier
                .background(showRoomBackgroundColor)
                .padding(vertical = 4.dp)
                .height(dimensionResource(id = R.dimen.branding_image_height))
                .fillMaxWidth(),
            painter = rememberAsyncImagePainter(dealership.showroom?.logo),
            contentDescription = "Logo",
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center
        )

        TGHeader2(
            text = dealership.name,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                .padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_small)
                )
        )
        TGBody(
            text = dealership.city,
            color = TangramTheme.colors.TGtextSecondary,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                .padding(
                    bottom = 12.dp
                )
        )
        // Email is the only contact action shown unconditionally and as the primary button.
        TGButtonPrimary(
            text = stringResource(R.string.email_the_dealer),
            onClick = { onContactClick.invoke(DealerContactType.EMAIL) },
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                .padding(
                    top = dimensionResource(id = R.dimen.margin_element),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .fillMaxWidth(),
        )
        // The secondary contact buttons are spread evenly, so their spacing adjusts to however
        // many of the three pass their checks.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            val website = dealership.website
            // The website button needs a non-null, non-blank value, while the call and location
            // buttons below only check for null.
            if (website != null && website.isNotBlank()) {
                TGButtonFlatText(
                    label = stringResource(id = R.string.label_website),
                    onClick = { onContactClick.invoke(DealerContactType.WEBSITE) }
                )
            }
            if (dealership.phoneNumbers != null) {
                TGButtonFlatText(
                    label = stringResource(id = R.string.call),
                    onClick = { onContactClick.invoke(DealerContactType.CALL) }
                )
            }

            if (dealership.address != null)
                TGButtonFlatText(
                    label = stringResource(id = R.string.location),
                    onClick = { onContactClick.invoke(DealerContactType.LOCATION) }
                )
        }
    }
}

/**
 * Shows the "About us" heading and the dealer text through ExpandableText, starting collapsed at 4
 * lines.
 */
@Composable
internal fun DealerAboutUsView(aboutUs: AboutUs) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Saved with rememberSaveable so the expanded or collapsed choice survives configuration
        // changes such as rotation; it is shared with ExpandableText, which both reads and flips
        // it.
        val maxLines = rememberSaveable { mutableStateOf(false) }
        TGBodyCompactBold(
            text = stringResource(id = R.string.about_us),
            modifier = Modifier
                .padding(bottom = 16.dp)
        )
        // The about text is passed through Formatter.fromHtml, and the resulting Spanned is what
        // the classic TextView displays, so markup in the text is rendered rather than shown raw.
        val spanned = Formatter.fromHtml(aboutUs.text)
        ExpandableText(maxLines, 4, spanned)
    }
}

/**
 * Shows a titled 200dp video player built from the classic ListingVideoView and forwards taps on
 * the video as a full-screen start action.
 */
@Composable
private fun DealerVideoView(
    video: DealerVideo,
    onAction: (DealerShowroomUIActions) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.margin_standard),
            bottom = dimensionResource(id = R.dimen.margin_standard)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompactBold(
            text = stringResource(id = R.string.dealer_video),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    end = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
        )
        // ListingVideoView is a classic Android view, hosted through AndroidView
        AndroidView(
            factory = { context ->
                ListingVideoView(context).apply {
                    // The factory runs once per view instance, so layout params are set here,
                    // while the video itself is bound in update.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                }
            },
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(id = R.dimen.margin_standard)
                )
                .height(200.dp)
                .testTag("DealerVideo"),
            update = { view ->
                view.setVideoMedia(video.video, object : ListingMediaCallbacks {
                    // Each update call binds a fresh callback object, so the tap always reports
                    // through the onAction from the latest composition.
                    override fun onVideoTapped(videoMedia: VideoMedia) {
                        onAction.invoke(DealerShowroomUIActions.FullScreenVideoStart(videoMedia))
                    }
                })
            }
        )
    }
}

/**
 * Shows the overall score, a row of star icons and the review count; the whole block is one click
 * target that opens the reviews.
 */
@Composable
internal fun DealerRatingView(
    dealerRating: DealerRating,
    onAction: (DealerShowroomUIActions) -> Unit
) {
    val ratingOverview = dealerRating.ratingOverview
    // clickable comes before padding, so the touch area and ripple cover the padded space as well
    // as the content.
    Column(
        modifier = Modifier
            .clickable { onAction(DealerShowroomUIActions.OpenDealerReviews(ratingOverview)) }
            .padding(dimensionResource(id = R.dimen.margin_standard))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompactBold(
            text = stringResource(id = R.string.dealer_review_screen_title)
        )

        Row(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_element)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same colour tints both the numeric score and the stars, keeping them visually
            // paired.
            val fontColor = colorResource(id = R.color.dealer_rating)
            TGHeader1(
                text = ratingOverview.overallScore.toString(),
                color = fontColor,
            )
            // The star list comes from the starRating extension on the overview, so how many stars
            // appear and which are full or partial is decided there, not here.
            RatingView(ratingOverview.starRating(), fontColor)
        }
        TGBodyCompact(
            text = stringResource(
                R.string.motors_dealer_rating_overview_review_count,
                ratingOverview.numberOfRatings.toString()
            ),
            color = TangramTheme.colors.TGtextSecondary,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Lists the dealer's services as cells whose subtitle and trailing link icon depend on each
 * service's URL; every cell emits OpenDealerService with its service.
 */
@Composable
private fun DealerServiceView(
    modifier: Modifier = Modifier,
    services: List<DealerService>,
    onAction: (DealerShowroomUIActions) -> Unit
) {
    Column(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section heading is drawn only when there is at least one service; with an empty list
        // the column contains nothing but its top padding.
        if (services.isNotEmpty())
            TGBodyCompactBold(
                text = stringResource(R.string.dealer_services),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.margin_standard))
                    .padding(start = dimensionResource(id = R.dimen.margin_standard))
            )
        // A null or blank URL selects the external subtitle, which includes the service name, and
        // any other URL selects the internal one; the trailing icon is tested separately against
        // null only.
        services.forEach { dealerService ->
            TGCell(
                primaryText = dealerService.name,
                secondaryText = if (dealerService.url.isNullOrBlank()) stringResource(
                    id = R.string.dealer_service_sub_title_external,
                    dealerService.name
                ) else stringResource(id = R.string.dealer_service_sub_title_internal),
                leading = {
                    TGIcon(
                        painter = painterResource(id = dealerService.icon),
                        contentDescription = stringResource(id = R.string.dealer_services_icon)
                    )
                },
                trailing = {
                    if (dealerService.url != null) {
                        TGIcon(
                            painter = painterResource(id = R.drawable.dealer_serve_link),
                            contentDescription = stringResource(id = R.string.dealer_services_icon)
                        )
                    }
                },
                modifier = Modifier.clickable {
                    onAction.invoke(DealerShowroomUIActions.OpenDealerService(dealerService))
                }
            )
        }
    }
}

/**
 * Wraps the shared top app bar with a back arrow; onBack defaults to a no-op so the bar can be
 * previewed or used without navigation.
 */
@Composable
private fun TopAccountActonBar(
    onBack: () -> Unit = {},
    title: String
) = TGTopAppBar(
    title = title,
    navigationIcon = {
        AppBarIcon(
            R.drawable.tg_arrow_back,
            onClick = { onBack() }
        )
    },
)

/**
 * Shows a Spanned in an inflated TextView with an animated line limit and a See more/See less
 * toggle; textLength holds true for expanded, and lengthOfTheLongestText is the collapsed line
 * count.
 */
@Composable
private fun ExpandableText(
    textLength: MutableState<Boolean>,
    lengthOfTheLongestText: Int,
    spanned: Spanned
) {

    // 20 marks the expanded state; once reached, the line limit is lifted entirely
    val projectedMaxLines by animateIntAsState(
        targetValue = if (textLength.value) 20
        else lengthOfTheLongestText,
        animationSpec = tween(300),
    )

    // The binding is inflated once; update reapplies the text and the current animated line limit
    // on every recomposition, which happens on each animation frame.
    AndroidViewBinding(
        factory = DealerAboutUsExpandableTextviewBinding::inflate,
        modifier = Modifier
            .testTag("AboutUsExpandableText")
            .semantics {
                // Exposes the expanded flag to accessibility services as a state description,
                // since the visual cue is only the rotated chevron and the label change.
                stateDescription = if (textLength.value) {
                    "Expanded"
                } else {
                    "Collapsed"
                }
            }
            .padding(bottom = dimensionResource(id = R.dimen.margin_element)),
        update = {
            expandableTextView.text = spanned
            expandableTextView.maxLines =
                if (projectedMaxLines == 20) Int.MAX_VALUE else projectedMaxLines
        }
    )

    // The negative offset pulls the toggle 4dp left so its text lines up with the body text
    // despite its own 4dp start padding.
    Row(
        modifier = Modifier
            .offset(x = (-4).dp)
            .clip(RoundedCornerShape(5.dp))
            .clickable {
                // Flipping the shared flag retargets the line animation, the semantics state, the
                // label and the icon rotation in the same recomposition.
                textLength.value = !textLength.value
            }
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBodyCompactBold(
            text = if (textLength.value) {
                stringResource(id = R.string.expandable_see_less)
            } else {
                stringResource(id = R.string.expandable_see_more)
            },
            modifier = Modifier.padding(start = 4.dp),
            color = TangramTheme.colors.TGPrimary
        )
        // The chevron is turned 180 degrees when expanded so it points up, while its content
        // description stays the "see more" string in both states.
        Icon(
            painter = painterResource(id = R.drawable.ic_action_expand_more),
            contentDescription = stringResource(id = R.string.expandable_see_more),
            tint = TangramTheme.colors.TGPrimary,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .rotate(if (textLength.value) 180f else 0f),
        )
    }
}

/**
 * Draws one 24dp-high tinted icon per star in the given order; each icon's test tag is its star
 * type value, letting tests count stars by type.
 */
@Composable
private fun RatingView(stars: List<RatingStar>, tint: Color) {
    stars.forEach { star ->
        val size = 24.dp
        Icon(
            painter = painterResource(star.starResourceId),
            contentDescription = "Rating Star",
            tint = tint,
            modifier = Modifier.height(size).testTag(star.type.value)
        )
    }
}

/**
 * Draws a single listing card with image, watchlist fold animation, optional 360 badge, location,
 * title and prices; tapping the card opens the listing and tapping the fold emits a watchlist
 * action.
 */
@Composable
private fun ListingItem(
    context: Context,
    listing: SearchStripeContent.SearchStripeListing,
    onAction: (DealerShowroomUIActions) -> Unit
) {
    // The size token depends on whether data saver is on, so the same listing can load a smaller
    // image when it is.
    val appConfiguration =
        AppConfiguration.getAppropriateSearchCardSize(context, isDataSaverEnabled(context))
    // Every "thumb" in the picture URL is swapped for the chosen size token; a null picture URL
    // leaves url null and the painter gets nothing to load.
    val url = listing.pictureHref?.replace("thumb", appConfiguration)

    // Fold animation logic
    var isFolded by rememberSaveable { mutableStateOf(listing.isOnWatchList) }
    // The fold progress animates over 500ms toward 1 when folded and 0 when not, so a card that
    // starts on the watchlist animates from 0 to 1 when first shown.
    val animatedProgress by
        animateFloatAsState(
            targetValue = if (isFolded) 1f else 0f,
            animationSpec = tween(durationMillis = 500),
            label = "FoldAnimation"
        )
    // The composition is loaded asynchronously from the app assets; until it finishes,
    // composition.value is null and the fold area draws nothing.
    val composition =
        rememberLottieComposition(LottieCompositionSpec.Asset("watchlist-fold-anim.json"))

    // Update the dynamic property for the mask color
    val dynamicProperties =
        rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR,
                value = colorResource(R.color.tg_watchlist_fold_mask).toArgb(),
                "White mask",
                "**"
            )
        )

    // The fixed 256dp height keeps all cards in a row the same height regardless of title length
    // or price lines.
    TGSurface(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.stripe_card_margin))
            .height(256.dp)
            .clickable { onAction(DealerShowroomUIActions.OpenListing(listing.listingId)) }
            .testTag("ListingItem"),
        elevation = 4.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.home_search_stripe_image_height)),
                    painter = rememberAsyncImagePainter(url),
                    contentDescription = "Image ${listing.title}",
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center
                )

                // The animation sits on top of the image's top-end corner, so its own clickable
                // takes taps in that 64dp square instead of the card's open-listing click.
                LottieAnimation(
                    composition = composition.value,
                    progress = { animatedProgress },
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .height(64.dp)
                            .width(64.dp)
                            .clickable {
                                // The action carries the current local fold state, which starts
                                // from the listing's watchlist flag and flips on each tap.
                                onAction(
                                    DealerShowroomUIActions.WatchListEntry(
                                        listing.listingId,
                                        isFolded,
                                    )
                                )
                                isFolded = !isFolded
                            },
                    dynamicProperties = dynamicProperties
                )

                // The badge is drawn in the image's bottom-end corner only for listings that carry
                // the spinner flag.
                if (listing.hasInstavid360Spinner) {
                    val instavid360BadgeIcon = painterResource(id = R.drawable.instavid360badge)
                    Image(
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomEnd),
                        painter = instavid360BadgeIcon,
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        alignment = Alignment.Center
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(vertical = 4.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TGCaption(text = listing.location.orEmpty())
                // The height is fixed at 38dp with a two-line limit, so one-line and two-line
                // titles take the same space and the price rows line up across cards.
                TGBodyCompact(
                    text = listing.title,
                    maxLines = 2,
                    modifier = Modifier
                        .height(38.dp)
                        .padding(top = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                )

                // A non-empty was-price switches the card to a sale layout: the old price is
                // struck through beside the current price, and an asking-price caption is added
                // beneath.
                val wasPriceTextContent = listing.wasPrice
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (!wasPriceTextContent.isNullOrEmpty()) {
                        TGBodyCompactBold(
                            wasPriceTextContent.toString(),
                            color = TangramTheme.colors.TGtextSecondary,
                            modifier = Modifier.padding(top = 8.dp, end = 12.dp),
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }

                    // The current price is held to one ellipsized line so a long price cannot push
                    // the card past its fixed height.
                    TGBodyCompactBold(
                        text = listing.priceTextViewText.orEmpty(),
                        maxLines = 1,
                        modifier = Modifier.padding(top = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                if (!wasPriceTextContent.isNullOrEmpty()) {
                    TGCaption(
                        text = stringResource(R.string.asking_price),
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
            }
        }
    }
}
