/*
 * Renders the motors listing detail screen from a MotorsListingViewModel. MotorsListingContent
 * turns slices of the view model's state into Compose State objects, wraps the refresh and back
 * callbacks, and hands them to MotorListingScaffold. The scaffold's content lambda receives the
 * listing and adds lazy list items for each section in a fixed top-to-bottom order. Listing fields
 * and the collected states decide whether each section appears. The LDP UI experiment flag moves
 * insurance, watchlist and dealership into other layouts and adds dividers around test drive and
 * trade-in. User actions go back to view model methods or listeners, and both "see all features"
 * actions also push the "VehicleFeatures" route on the nav controller.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.torvinex.ads.AdDetails
import nz.co.fenrevel.torvinex.ads.AdvertisementSection
import nz.co.fenrevel.torvinex.paymentoptions.PaymentOptionsSection
import nz.co.fenrevel.member.data.MemberSectionUiData
import nz.co.fenrevel.member.ui.MemberSection
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.subconfig.InsuranceBannerModel
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimate
import nz.co.fenrevel.fenrevel.feature.motors.data.DealerFinanceEstimateError
import nz.co.fenrevel.fenrevel.feature.motors.data.IDealerFinanceEstimate
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section.ConsumerFinanceSectionModel
import nz.co.fenrevel.fenrevel.feature.motors.tradein.TradeInSection
import nz.co.fenrevel.fenrevel.feature.offers.listing.ListingOfferViewState
import nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer.SpecialOfferLdp
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.NewCarShowroomCellSection
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.RatingsView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.ListingFooter
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.QuestionsSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.availability.AvailabilityView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.BackgroundCheckView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.branding.BrandingView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.BuyActionsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions.ui.BuyActionsContent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerotherlistings.DealersOtherListingsView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ClassifiedsDealerPricingState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealerpricing.ui.ClassifiedsDealerPricingView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ArrangeViewing
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.BookTestDriveCellSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealerEnquiryBar
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipDetails
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealershipState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.dealerreviews.data.DealerReviewsData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.ConsumerFinanceView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance.DealerFinanceView
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.InsuranceSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.moreoptions.OtherOptionsView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.SingleAttributeRow
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleDetailsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleFeatureState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails.VehicleFeaturesSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping.ShippingView
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleSectionContent
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.title.TitleUiState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.watchlist.WatchlistSection
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorDetailsState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.MotorsListingViewModel
import nz.co.fenrevel.fenrevel.ui.ldp.VideoSection
import nz.co.fenrevel.fenrevel.util.nullIfBlank
import nz.co.fenrevel.wrapper.model.Availability
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * The controller defaults to a freshly remembered NavHostController. The same instance goes to the
 * scaffold and is used for the feature-list navigation below. Share is forwarded to the scaffold
 * unchanged, while refresh and back are wrapped first.
 */
@Composable
fun MotorsListingContent(
    viewModel: MotorsListingViewModel,
    controller: NavHostController = rememberNavController(),
    onRefresh: () -> Unit,
    onBackPress: () -> Unit,
    onShareListing: (SocialActionOrigin) -> Unit,
) {
    // Each line selects one field of the view model's state through collectAsStateWithLifecycle.
    // Values read directly in the list builder, such as titleState or canTestDrive, decide which
    // items exist. financeEstimate, consumerFinanceState and dealerListings are read only inside
    // item content, so their items stay in the list and only change what they draw.
    val motorDetails: State<MotorDetailsState?> = viewModel.collectAsStateWithLifecycle { it.motorDetailsState }
    val insuranceBannerModel: State<InsuranceBannerModel?> =
        viewModel.collectAsStateWithLifecycle { it.insuranceBanner }
    val dealerListings: State<List<Listing>?> = viewModel.collectAsStateWithLifecycle { it.dealerListings }
    val dealerServices: State<List<DealerService>?> =
        viewModel.collectAsStateWithLifecycle { it.dealerServices }
    val buyerOfferViewState: State<ListingOfferViewState.BuyerOfferViewState?> =
        viewModel.collectAsStateWithLifecycle { it.buyerOfferViewState }
    val buyActionsState: State<BuyActionsState?> = viewModel.collectAsStateWithLifecycle { it.buyActionsState }
    val adRequest: State<Async<AdDetails>> = viewModel.collectAsStateWithLifecycle { it.adRequest }
    val parentCategoryPath: State<String?> = viewModel.collectAsStateWithLifecycle { it.parentCategoryPath }
    val watchlistState: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.isOnWatchlist }
    val financeEstimate: State<IDealerFinanceEstimate?> = viewModel.collectAsStateWithLifecycle { it.dealerFinance }
    val consumerFinanceState: State<ConsumerFinanceSectionModel?> = viewModel.collectAsStateWithLifecycle { it.consumerFinanceState }
    val canTestDrive: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.canTestDrive }
    val sellerDetails: State<MemberSectionUiData?> = viewModel.collectAsStateWithLifecycle { it.seller }
    val isNewCarShowroomAvailable: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.isNewCarShowroomAvailable }
    val dealerReviewsData: State<DealerReviewsData?> = viewModel.collectAsStateWithLifecycle { it.dealerReviewsData }
    val dealership: State<DealershipState?> = viewModel.collectAsStateWithLifecycle { it.dealership }
    val classifiedsDealerPricingState: State<ClassifiedsDealerPricingState?> = viewModel.collectAsStateWithLifecycle { it.classifiedsDealerPricingState }
    val titleState: State<TitleUiState?> = viewModel.collectAsStateWithLifecycle { it.titleUiState }
    val isUserLoggedIn: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.isUserLoggedIn }
    val isMyListing: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.isMyListing }
    val vehicleDetails: State<VehicleDetailsState?> = viewModel.collectAsStateWithLifecycle { it.vehicleDetailsState }
    val vehicleFeature: State<VehicleFeatureState?> = viewModel.collectAsStateWithLifecycle { it.vehicleFeatureState }
    val canHaveVehicleFeature: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.canHaveFeatureList }
    val inlineVideo: State<VideoMedia?> = viewModel.collectAsStateWithLifecycle { it.inlineVideo }

    // Read on many branches below. It picks the experimental placement for insurance and
    // watchlist, the card form of the dealership, the flat test-drive style, and the extra
    // dividers around test drive and trade-in.
    val isLdpUIExperimentEnabled: State<Boolean> = viewModel.collectAsStateWithLifecycle { it.isLdpUIExperimentEnabled }

    // This is written from inside item content (questions, showroom, test drive, trade-in). It is
    // not read while the item list is being built, so setting it does not rebuild the list.
    val sectionsRevealed = remember { mutableStateOf(false) } // set once one of the lazily rendered lead sections has been composed

    // Shared by the two divider checks around test drive and trade-in. The builder overwrites it
    // on every pass before either check reads it, so both checks see the same value, derived from
    // the current experiment, test-drive and trade-in flags.
    val tradeInDividerVisible = remember { mutableStateOf(false) }

    // The view model's onRefresh runs first and the caller's onRefresh second, so the caller is
    // notified after the view model's handler has returned.
    val refreshClick = {
        viewModel.onRefresh()

        onRefresh()
    }

    val backClick = { onBackPress() }

    // The trailing lambda receives the listing and builds the list. Items appear in the order of
    // the item calls below, so moving a block moves its section on screen.
    MotorListingScaffold(
        navController = controller,
        viewModel = viewModel,
        onRefresh = refreshClick,
        onNavigateUp = backClick,
        onShareListing = onShareListing
    ) { listing ->
        // branding
        listing.premiumBranding?.let {
            // Branding and its divider form one item, so both appear together and both are skipped
            // when premiumBranding is null.
            item {
                BrandingView(premiumBranding = it)
                TGDivider()
            }
        }

        titleState.value?.let { ds ->
            item {
                // This callback calls only the caller's onRefresh, not refreshClick, so
                // viewModel.onRefresh is not triggered from the title section.
                TitleSectionContent(modifier = Modifier.padding(16.dp), state = ds) {
                    onRefresh.invoke()
                }
            }
        }

        // classifieds dealer pricing
        classifiedsDealerPricingState.value?.let { state ->
            item {
                ClassifiedsDealerPricingView(state)
            }
        }

        // commerce box
        buyActionsState.value?.let { state ->
            item(key = "commerce_box") {
                // The closed state comes from the listing the scaffold passed, while the buyer
                // offer state is read here inside the item and may be null. The used-price click
                // is routed to the email-seller handler.
                BuyActionsContent(
                    buyState = state,
                    isClosed = listing.isClosed,
                    buyActionsListener = viewModel.buyActionsListener,
                    motorsUsedPriceClick = { viewModel.onEmailSellerButtonClicked() },
                    buyerOfferState = buyerOfferViewState.value
                )
            }
        }

        // on-road cost
        vehicleDetails.value?.onRoadCost?.let { onRoadCost ->
            item {
                // onRoadCost is a pair: first is the row label and second is the displayed value.
                // The divider sits inside the same item, so it shows only when an on-road cost
                // exists.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGDivider()
                    SingleAttributeRow(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        displayColor = TangramTheme.colors.TGtextPrimary,
                        displayName = onRoadCost.first,
                        displayValue = onRoadCost.second,
                    )
                }
            }
        }

        // availability
        if (listing.newCarAvailability != Availability.NO_AVAILABILITY_STATUS.value) {
            item {
                // Added only when newCarAvailability differs from NO_AVAILABILITY_STATUS.value.
                // The click passes that same availability value to the view model.
                AvailabilityView(
                    availability = listing.newCarAvailability,
                    onClick = { viewModel.userIntentOpenAvailabilityScreen(listing.newCarAvailability) },
                )
            }
        }

        // Unconditional divider between the top block (branding through availability) and the
        // finance block.
        item {
            TGDivider()
        }

        // dealer finance and consumer finance
        item {
            // This item is always added, and it draws nothing when neither finance model exists. A
            // DealerFinanceEstimate passes weeklyPayment converted with toInt as the price. An
            // error passes price -1 together with the error description, which may be null, as the
            // weeklyPayment text. Any other IDealerFinanceEstimate falls through the when and
            // draws nothing. Both forms call the same dealer-finance handler.
            financeEstimate.value?.let { financeEstimate ->
                when (financeEstimate) {
                    is DealerFinanceEstimate -> DealerFinanceView(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .animateItem(),
                        price = financeEstimate.financeEstimate.weeklyPayment.toInt(),
                        onClick = { viewModel.onDealerFinanceClicked() }
                    )
                    is DealerFinanceEstimateError -> DealerFinanceView(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .animateItem(),
                        price = -1,
                        weeklyPayment = financeEstimate.error?.errorDescription,
                        onClick = { viewModel.onDealerFinanceClicked() },
                    )
                }
            }

            // closed listings only show consumer finance to their seller
            if (isMyListing.value || !listing.isClosed) {
                // Example: a viewer who is not the seller sees it on an open listing, but not once
                // isClosed is true. The seller sees it in both cases.
                consumerFinanceState.value?.let { state ->
                    ConsumerFinanceView(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .animateItem(),
                        model = state,
                        onConsumerFinanceClicked = { viewModel.onConsumerFinanceClicked() }
                    )
                }
            }
        }

        // vehicle details
        vehicleDetails.value?.let { vehicleDetails ->
            if (canHaveVehicleFeature.value && listing.isDealerListing) {
                // The tabbed features section needs both canHaveFeatureList and a dealer listing.
                // A private listing with features allowed falls through to VehicleDetailsSection.
                // Only this branch passes vehicleFeature, which may be null, and uses animateItem.
                item {
                    VehicleFeaturesSection(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth()
                            .animateItem(),
                        vehicleFeature.value,
                        vehicleDetails,
                        isLdpUIExperimentEnabled.value,
                        { viewModel.onCertifiedPreOwnedButtonClicked() },
                        { featureTabs ->
                            viewModel.openFeatureList(featureTabs, Screen.ScreenView.SeeAllVehicleFeatures)
                            // openFeatureList runs before navigate, so the view model already
                            // holds the chosen tabs and screen view when the route is pushed. The
                            // route string must match a destination in the controller's graph,
                            // because navigate throws on an unknown route.
                            controller.navigate("VehicleFeatures")
                        },
                    )
                }
            } else {
                item {
                    VehicleDetailsSection(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth(),
                        vehicleDetails,
                        isLdpUIExperimentEnabled.value,
                        { viewModel.onCertifiedPreOwnedButtonClicked() },
                        { featureTabs ->
                            viewModel.openFeatureList(featureTabs, Screen.ScreenView.SeeAllVehicleFeatures)
                            // Same two-step click as the features branch. A change to the route or
                            // to the call order has to be made in both branches.
                            controller.navigate("VehicleFeatures")
                        },
                    )
                }
            }
        }

        // inline video
        inlineVideo.value?.let { media ->
            item {
                // Full-width column that centres the video. The video's height is 100dp less than
                // the value getExpandedHeight returns, and its horizontal padding comes from the
                // compact spacing resource.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    VideoSection(
                        media,
                        R.drawable.no_photo_motors,
                        { viewModel.playInlineVideo() },
                        Modifier
                            .padding(horizontal = dimensionResource(R.dimen.tg_spacing_compact))
                            .height(getExpandedHeight() - 100.dp),
                    )
                }
            }
        }

        // delivery
        item {
            // Always added, with the listing's shippingState passed as is.
            ShippingView(shippingState = listing.shippingState)
        }

        // payment options
        if (listing.paymentOptions != null) {
            item {
                // Only for listings with payment options. AfterPay clicks go to
                // viewModel.onClickAfterPay.
                PaymentOptionsSection(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 4.dp),
                    paymentOptions = listing.paymentOptions,
                    onAfterPayClick = { viewModel.onClickAfterPay() },
                )
            }
        }

        // This divider sits above the lead sections when there are no questions, since the
        // questions item draws its own dividers. It is decided from the flags on every pass.
        if (!listing.canQuestion && (isNewCarShowroomAvailable.value || canTestDrive.value || listing.isTradeInVisible)) {
            // Example: with canQuestion false and canTestDrive true this divider is added. With
            // canQuestion true nothing is added here, whatever the other flags.
            item {
                TGDivider()
            }
        }

        // questions
        if (listing.canQuestion) {
            // The questions item wraps its section in a divider above and below. It hides the ask
            // button on closed listings and takes both counts straight from the listing.
            item {
                TGDivider()
                QuestionsSection(
                    questionCount = listing.questionCount,
                    unansweredCount = listing.unansweredCount,
                    hideAskButton = listing.isClosed,
                    onClick = { viewModel.openQuestions() }
                )
                TGDivider()
                // Nothing reads this while the list is built, so the write does not make the
                // list builder run again.
                sectionsRevealed.value = true
            }
        }

        // new car showroom
        if (isNewCarShowroomAvailable.value) {
            item {
                // Showroom clicks go to userIntentOpenNewCarShowroom.
                NewCarShowroomCellSection(Modifier) { viewModel.userIntentOpenNewCarShowroom() }
                sectionsRevealed.value = true
            }
        }

        // Worked cases with the experiment on: test drive only gives divider, test drive, divider.
        // Trade-in only gives divider, trade-in, divider. Both give divider, test drive, the inner
        // divider below, trade-in, divider. With the experiment off, no divider comes from this
        // flag whatever the other flags are.
        tradeInDividerVisible.value =
            isLdpUIExperimentEnabled.value && (canTestDrive.value || listing.isTradeInVisible)

        if (tradeInDividerVisible.value) {
            item {
                TGDivider()
            }
        }

        // book test drive
        if (canTestDrive.value) {
            item {
                // useFlatStyle follows the experiment flag. The same bookTestDrive handler is used
                // by ArrangeViewing in the non-experiment dealership layout.
                BookTestDriveCellSection(
                    useFlatStyle = isLdpUIExperimentEnabled.value,
                    onClick = { viewModel.bookTestDrive() },
                )

                sectionsRevealed.value = true
            }
        }

        // Separates test drive from trade-in only when both show under the experiment. The outer
        // pair of dividers comes from tradeInDividerVisible.
        if (isLdpUIExperimentEnabled.value && canTestDrive.value && listing.isTradeInVisible) {
            item {
                TGDivider()
            }
        }

        // trade-in
        if (listing.isTradeInVisible) {
            item {
                // isInLDPList follows the experiment flag, matching the flat test-drive style
                // above it.
                TradeInSection(
                    isInLDPList = isLdpUIExperimentEnabled.value,
                    onClick = { viewModel.onTradeInSectionClick() },
                )

                sectionsRevealed.value = true
            }
        }

        // Closing divider after the test-drive and trade-in group. It is added under the same
        // condition as the opening one, so the two always appear as a pair.
        if (tradeInDividerVisible.value) {
            item {
                TGDivider()
            }
        }

        // ratings and background check
        motorDetails.value?.let { state ->
            item {
                // Ratings and background check both need motorDetails, and both are skipped when
                // it is null. The ratings item always opens with a 16dp spacer.
                Spacer(modifier = Modifier.height(16.dp))
                RatingsView(state.carStatistics, viewModel.ratingsViewClickListener)
            }

            if (!listing.isCarBrandNew) {
                item {
                    // Skipped for brand-new cars. The arguments are positional, so their order
                    // must match BackgroundCheckView's parameters. The pending-offer flag falls
                    // back to false when there is no buyer offer state. The make-offer action goes
                    // through the same buyActionsListener as the commerce box.
                    BackgroundCheckView(
                        Modifier,
                        state.backgroundCheck,
                        viewModel.backgroundCheckClickListener,
                        listing.isMyAutoShopCardVisible,
                        listing.isDealerListing,
                        listing.hasDealer8PointReport,
                        isLdpUIExperimentEnabled.value,
                        listing.motorWebFullReportUrl,
                        listing.showBackgroundReCheckCard,
                        { viewModel.buyActionsListener.makeOfferClicked() },
                        buyerOfferViewState.value?.hasPendingOffer ?: false,
                    )
                }
            }
        }

        // Under the experiment, insurance and this WatchlistSection item sit here. Without the
        // experiment, insurance moves below the seller section and this watchlist item is not
        // added, so a non-null banner appears in exactly one of the two places.
        if (isLdpUIExperimentEnabled.value) {
            // insurance
            insuranceBannerModel.value?.let { insuranceBannerModel ->
                item {
                    TGDivider()
                    Spacer(modifier = Modifier.height(16.dp))
                    InsuranceSection(
                        insuranceBanner = insuranceBannerModel,
                        onClick = { viewModel.userIntentOpenInsurance() }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    TGDivider()
                }
            }

            // watchlist
            if (!isMyListing.value && !listing.isClosed) {
                // Only for viewers who are not the seller, and only on open listings.
                item {
                    WatchlistSection(
                        watchlisted = watchlistState.value,
                        watchlistClickListener = viewModel.watchlistClickListener,
                    )

                    TGDivider()

                    // needed to separate watchlist section
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        // special offer
        listing.specialOffer?.let { offer ->
            item {
                SpecialOfferLdp(
                    specialOffer = offer,
                    onLearnMoreClicked = {
                        viewModel.onSpecialOfferClicked()
                    }
                )
            }
        }

        // advertisement
        item {
            // Always added. AdvertisementSection receives the Async ad request in whatever state
            // it is in.
            Spacer(Modifier.height(8.dp))

            AdvertisementSection(adRequest = adRequest.value)
        }

        // Unconditional divider between the advert and the dealership block.
        item {
            TGDivider()
        }

        // dealership
        dealership.value?.let { dealership ->
            if (isLdpUIExperimentEnabled.value) {
                item {
                    Spacer(Modifier.height(24.dp))
                    // Experimental layout: after a 24dp spacer, details, enquiry bar and a 16dp
                    // spacer share one card item.
                    TGCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        Column {
                            DealershipDetails(
                                dealership = dealership,
                                onClickListener = viewModel.onDealershipClickListener,
                                dealerReviews = dealerReviewsData.value,
                                dealerServices = dealerServices.value,
                                onDealerServiceClicked = { viewModel.dealerServiceClicked(it) },
                                logger = viewModel.logger,
                            )
                            // driveChatUrl is read from motorDetails, so the value is null when
                            // motorDetails is null. nullIfBlank is applied to that possibly null
                            // value.
                            DealerEnquiryBar(
                                PaddingValues(16.dp, 0.dp, 16.dp, 0.dp),
                                motorDetails.value?.driveChatUrl.nullIfBlank(),
                                viewModel.contactFabActionListener,
                            )
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            } else {
                // The non-experiment layout spreads the same content over separate items.
                // ArrangeViewing is added only when test drives are possible and the dealership
                // has premium LDP.
                if (canTestDrive.value && dealership.hasPremiumLdp) {
                    item {
                        ArrangeViewing(Modifier) { viewModel.bookTestDrive() }
                    }
                }

                item {
                    DealershipDetails(
                        dealership = dealership,
                        onClickListener = viewModel.onDealershipClickListener,
                        dealerReviews = dealerReviewsData.value,
                        dealerServices = dealerServices.value,
                        onDealerServiceClicked = { viewModel.dealerServiceClicked(it) },
                        logger = viewModel.logger,
                    )
                }

                item {
                    DealerEnquiryBar(
                        PaddingValues(16.dp, 0.dp, 16.dp, 0.dp),
                        motorDetails.value?.driveChatUrl.nullIfBlank(),
                        viewModel.contactFabActionListener,
                    )
                }

                item(key = "dealer_fab_key") {
                    Spacer(Modifier.height(16.dp))
                }
            }
        }

        // member
        sellerDetails.value?.let { sellerDetails ->
            item {
                // Added only when seller details exist. The email button below sits inside the
                // same let, so it never shows without a seller section.
                MemberSection(
                    stringResource(R.string.seller_section_title),
                    sellerDetails,
                    stringResource(R.string.seller_section_other_listings),
                    false,
                    viewModel.sellerClickListener,
                    Modifier.fillMaxWidth()
                )
            }

            // email button
            if (listing.showSellerEmailButton && !isMyListing.value) {
                // Hidden on the viewer's own listing even when showSellerEmailButton is true. The
                // click uses contactFabActionListener, the same listener the dealer enquiry bar
                // receives.
                item {
                    TGButtonPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        text = stringResource(id = R.string.email_seller),
                        onClick = { viewModel.contactFabActionListener.onEmailClick(false) },
                    )
                }
            }
        }

        // Always added, with or without a seller section above it.
        item(key = "seller_email") {
            Spacer(Modifier.height(16.dp))
        }

        // insurance
        if (!isLdpUIExperimentEnabled.value) {
            insuranceBannerModel.value?.let { insuranceBannerModel ->
                item(key = "insurance_key") {
                    // Non-experiment insurance: the banner and a separate divider item both depend
                    // only on the banner model being present.
                    InsuranceSection(
                        insuranceBanner = insuranceBannerModel,
                        onClick = { viewModel.userIntentOpenInsurance() }
                    )
                }

                item {
                    TGDivider()
                }
            }
        }

        // other options
        item(key = "other_options_key") {
            // Always added. It receives the live watchlist state and the parent category path,
            // which may be null, plus the experiment flag.
            OtherOptionsView(
                Modifier,
                listing.isClosed,
                isMyListing.value,
                isLdpUIExperimentEnabled.value,
                listing.category,
                listing.categoryName,
                watchlistState.value,
                parentCategoryPath.value,
                viewModel.otherOptionsListener,
            )
        }

        // footer
        item(key = "footer_key"){
            // Always added, showing the listing id and its view count.
            ListingFooter(
                listingId = listing.listingId,
                views = listing.noOfViews
            )
        }

        // dealer's other listings
        item(key = "dealer_other_listings_key") {
            // The item is always the last one in the list, and it draws nothing while
            // dealerListings is null. Login state and the see-all action are passed through to the
            // view.
            dealerListings.value?.let { listings ->
                DealersOtherListingsView(
                    dealerListings = listings,
                    isLoggedIn = isUserLoggedIn.value,
                    onSeeAllDealerListingsClicked = { viewModel.onSeeAllDealerOtherListings() },
                    dealerOtherListingsHandler = viewModel.dealerOtherListingsHandler,
                )
            }
        }
    }
}
