/*
 * Shows the dealership block of a motors listing: name, branding, banner, address with a geocoded
 * map, website, video, phone numbers, individual dealers, other listings and the enquiry buttons.
 * A caller builds the holder through newInstance, then calls the four-argument updateView for each
 * listing. That method creates a DealershipPresenter and hands it this holder as its view, and the
 * presenter drives the show and hide methods. Those methods share the current listing, canDial and
 * autobaseCustomerId, which updateView sets first. The map path runs from showMap through a
 * background geocode to getMapAsync and then onMapReady, sharing dealershipLocation and
 * dealershipName.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.ClipboardUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDealerBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDealershipSectionBinding
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.DealerServiceClickListener
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.DealershipPresenter
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.model.DealershipModel
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealerServiceConfiguration
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.fenrevel.util.configureEnquireSection
import nz.co.fenrevel.fenrevel.util.getAppropriateSizeImage
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.DealerService
import nz.co.fenrevel.wrapper.model.response.DealerServiceResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

/**
 * View holder for the dealership block that also serves as the presenter's view and as the
 * map-ready callback. The constructor is private, so instances come only from newInstance, which
 * inflates the binding and builds the optional rating overview first.
 */
@Instrumented
class DealershipSection private constructor(
    private val binding: CellListingDetailsDealershipSectionBinding,
    private val appConfig: RemoteConfig,
    private val listener: Listener,
    private val dealerServiceClickListener: DealerServiceClickListener,
    private val dealerRatingOverviewSection: DealerRatingOverviewSection?,
    internal val analytics: Analytics,
    private val resources: Resources,
    private val wrapper: FenreVelWrapper,
    private val bottomNavigation: StandardSearchContainerNavigation
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root), DealershipPresenter.DealershipView, OnMapReadyCallback {

    /**
     * Whether any installed app can handle a dial intent. It is refreshed on each updateView, and
     * phone rows only get tap handlers when it is true.
     */
    private var canDial = false
    /**
     * Set by updateView before binding, and read by every click handler and analytics event. A
     * show method that runs before the first updateView would throw.
     */
    internal lateinit var listing: Listing
    /**
     * Identifier from MotorsListingUtil that gates the other-listings cell and is passed to the
     * other-listings navigation.
     */
    private var autobaseCustomerId: String? = null
    private var dealershipName: String? = null
    /**
     * Filled on the main thread once geocoding succeeds, then read by onMapReady to place the
     * camera and marker.
     */
    private var dealershipLocation: LatLng? = null
    /**
     * Handle to the running geocode lookup so that a rebind can cancel it.
     */
    private var geocodeJob: Job? = null

    init {
        // The embedded MapView must receive onCreate before getMapAsync can deliver a map. It is
        // called once, when the holder is built.
        binding.dealershipMapView.mapview.onCreate(null)
    }

    fun updateView(
        context: Context,
        listing: Listing,
        motorsListing: MotorsListingResponse?,
        dealerServiceResponse: List<DealerServiceResponse>?
    ) {
        // A new model and presenter are built on every bind, so no presenter state carries over
        // between listings.
        val model = DealershipModel(listing.dealership, dealerServiceResponse)
        val presenter = DealershipPresenter(model, appConfig, motorsListing)
        // resolveActivity returns null when no app handles ACTION_DIAL, for example on a device
        // with no phone app. In that case canDial stays false.
        canDial = Intent(Intent.ACTION_DIAL).resolveActivity(context.packageManager) != null
        this.listing = listing
        autobaseCustomerId = MotorsListingUtil.getAutobaseCustomerID(listing)
        // Cancels a geocode still running for the previous listing, so its result cannot move this
        // map to the old dealer.
        geocodeJob?.cancel()
        // This comes last because the show methods the presenter can call read listing, canDial
        // and autobaseCustomerId, which are set above.
        presenter.bindView(this)
    }

    // Binding is driven by the overload that takes the motors listing and dealer services
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo.EmptyAdditionalInfo?) {
    }

    /**
     * The row container is cleared first because a reused holder would otherwise append dealers
     * after the old ones. The title is added even when no dealer has a number.
     */
    override fun showDealers(dealers: List<DealershipModel.Dealer>) {
        binding.dealersLinearLayout.visibility = View.VISIBLE
        binding.dealersLinearLayout.removeAllViewsInLayout()
        addTitle()
        for (dealer in dealers) {
            // A dealer without a best available number gets no row. Given dealers A (with a
            // number) and B (without), only A is shown under the title.
            if (dealer.bestAvailableNumber != null) {
                addDealerView(itemView.context, dealer, listing)
            }
        }
    }

    /**
     * Hides the map and shows a spinner while the address is geocoded. The map only becomes
     * visible again from onMapReady's loaded callback. When no Geocoder is available, no lookup
     * starts, but the tap handler is still set.
     */
    private fun addMapView(context: Context, fullAddress: String, name: String) {
        if (Geocoder.isPresent()) {
            binding.dealershipMapView.root.visibility = View.INVISIBLE
            binding.dealershipMapProgressBar.show()
            // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the blocking
            // Geocoder call stays off the main thread. The handler ignores any exception the
            // lookup throws.
            geocodeJob = GlobalScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                @Suppress("DEPRECATION")
                val address = Geocoder(context).getFromLocationName(fullAddress, 1)?.firstOrNull() ?: return@launch
                // View and map calls must happen on the main thread, so the coordinates are stored
                // and getMapAsync is requested there.
                withContext(Dispatchers.Main) {
                    dealershipLocation = LatLng(address.latitude, address.longitude)
                    dealershipName = name
                    binding.dealershipMapView.mapview.getMapAsync(this@DealershipSection)
                }
            }
        }
        // A tap on the map opens the dealer's location in a maps app, using the listing rather
        // than the geocoded point.
        binding.dealershipMapView.root.setOnClickListener {
            analytics.track(Event.MotorsDealer.MapTapped(listing))
            DealershipUtil.openDealerLocationInMaps(context, listing)
        }
    }

    override fun showDealershipName(name: String, isPremium: Boolean) {
        // Premium dealers get their name inserted into the premium title string. Other dealers
        // show the bare name.
        binding.titleTextView.text = if (isPremium)
            itemView.context.getString(R.string.dealer_details_title_premium, name)
        else
            name
    }

    override fun showBranding(branding: DealershipModel.Branding) {
        val backgroundColour = try {
            // The colour arrives without a leading hash. parseColor accepts six or eight hex
            // digits, so a value such as "1A2B3C" becomes #1A2B3C, and anything malformed throws
            // IllegalArgumentException.
            Color.parseColor("#" + branding.colour)
        } catch (e: IllegalArgumentException) {
            -1 // white
        }

        val drawable = getDealerBrandingBackground(backgroundColour)

        binding.brandingCell.let { cell ->
            cell.brandingBackgroundFrameLayout.visibility = View.VISIBLE
            cell.brandingBackgroundFrameLayout.background = drawable
            // The logo is scaled with fitCenter so it keeps its aspect ratio inside the branded
            // frame.
            Glide
                .with(cell.root.context)
                .load(branding.logoUrl)
                .fitCenter()
                .into(cell.brandingImageView)
        }
    }

    override fun showBrandingHeroImage(branding: DealershipModel.Branding) {
        binding.run {
            // Picks a banner size suited to the current context. With no banner images, or when
            // the layout has no banner view, nothing is shown.
            val imageUrl = branding.bannerImages?.let {
                it.getAppropriateSizeImage(root.context)
            }
            imageUrl?.let { image ->
                bannerImageView?.let {
                    it.visibility = View.VISIBLE
                    it.contentDescription = branding.dealershipName
                    // centerCrop fills the banner and trims any overflow, unlike the logo's
                    // fitCenter.
                    Glide
                        .with(root.context)
                        .load(image)
                        .centerCrop()
                        .into(bannerImageView)
                }
            }
        }
    }

    override fun showAddress(address: String, name: String, fullAddress: String) {
        binding.dealershipAddressCell.root.visibility = View.VISIBLE
        // The visible text is fullAddress. The short address is passed on only for the long-press
        // copy.
        addAddressView(itemView.context, listing, name, address, fullAddress)
    }

    override fun showMap(name: String, fullAddress: String) {
        addMapView(itemView.context, fullAddress, name)
    }

    override fun showDealerWebsite(websiteUrl: String) {
        binding.dealershipWebsiteCell.root.visibility = View.VISIBLE
        // Keeps only authority plus path and then drops one trailing slash. A URL with host H and
        // path /cars/ becomes "H/cars", and the scheme never shows.
        val formattedWebsiteUrl = Uri.parse(websiteUrl).let { "${it.authority.orEmpty()}${it.path}" }.replace("/$".toRegex(), "")
        addDetail(
            binding.dealershipWebsiteCell.root,
            formattedWebsiteUrl,
            null,
            binding.root.context.getString(R.string.label_website),
            R.drawable.devices_desktop
        )

        binding.dealershipWebsiteCell.root.setOnClickListener {
            analytics.track(Event.DealerSiteLinkTapped(listing))
            // A tap opens the listing's dealer site through DealershipUtil, which takes an
            // Activity, so this cast assumes the row's context is one.
            DealershipUtil.openDealershipWebsite(binding.root.context as Activity, listing)
        }
    }

    override fun showDealerVideo(videoMedia: VideoMedia) {
        binding.dealershipVideoView.let {
            it.visibility = View.VISIBLE
            // The callbacks object is given both the video view and this section.
            it.setVideoMedia(videoMedia, DealershipVideoMediaCallbacks(it, this))
        }
    }

    override fun showPhoneNumbers(phoneNumbers: List<String>) {
        binding.phoneNumbersLinearLayout.visibility = View.VISIBLE
        val context = itemView.context
        // Picks the plural form for how many numbers there are, for example the "other" form when
        // there are three.
        val phoneTitle = context.resources.getQuantityString(R.plurals.phone_title, phoneNumbers.count())
        binding.phoneNumbersLinearLayout.removeAllViewsInLayout()
        for ((index, phoneNumber) in phoneNumbers.withIndex()) {
            // With several numbers, the title is formatted with a 1-based index, so the second of
            // three gets 2. A single number uses the title as it is, with no formatting.
            val label = if (phoneNumbers.count() > 1) {
                String.format(phoneTitle, index + 1)
            } else {
                phoneTitle
            }

            addPhoneNumberView(itemView.context, phoneNumber, label, listing)
        }
    }

    override fun setupEnquireSection(motorsListing: MotorsListingResponse?) {
        // Makes the sticky enquiry bar visible, then lets configureEnquireSection set up the chat
        // and email buttons. Both button actions are forwarded to the Listener.
        binding.motorsEnquirySection.stickyEnquirySection.visibility = View.VISIBLE
        configureEnquireSection(
            resources,
            wrapper,
            listing,
            appConfig,
            liveChatButton = binding.motorsEnquirySection.liveChatButton,
            emailDealerButton = binding.motorsEnquirySection.emailDealerButton,
            motorsListing,
            onLiveChatSelected = { listener.onDriveChatSelected(it) },
            onEmailDealerClick = { listener.onEmailDealerClick() }
        )
    }

    override fun showDescription(name: String, description: String) {
        binding.dealerDescriptionTextView.let {
            it.visibility = View.VISIBLE
            // The description is treated as HTML, so tags in it are rendered rather than shown as
            // text.
            it.text = Formatter.fromHtml(description)
        }
    }

    override fun hideDealerVideo() {
        binding.dealershipVideoView.visibility = View.GONE
    }

    override fun hideDescription() {
        binding.dealerDescriptionTextView.visibility = View.GONE
    }

    override fun showConfiguration(dealerService: List<DealerService>) {
        // Each call replaces the Compose content, so only the latest service list is shown. A
        // tapped service is reported along with the current listing.
        binding.composeView.setContent {
            FenreVelTheme {
                DealerServiceConfiguration(dealerServices = dealerService) {
                    dealerServiceClickListener.onDealerServiceClicked(listing, it)
                }
            }
        }
    }

    override fun showOtherListings() {
        // Without an autobase customer id, the cell is neither filled nor given a click handler.
        if (autobaseCustomerId.isNullOrEmpty()) return
        addDetail(
            binding.dealershipOtherListingsCell.root,
            itemView.context.getString(R.string.dealers_other_listings_section_title),
            null,
            null,
            R.drawable.edit_bullet_list
        )

        binding.dealershipOtherListingsCell.root.setOnClickListener {
            // The showroom opens only when the listing has a showroom and the boolean resource
            // allows it. Otherwise the tap falls back to the other-listings search.
            val dealerShowroomSupported = itemView.resources.getBoolean(R.bool.dealer_showroom_supported)
            if (listing.dealership.showroom != null && dealerShowroomSupported) {
                openDealerShowroom()
            } else {
                openDealersOtherListings()
            }
        }
    }

    override fun hideBranding() {
        binding.brandingCell.brandingBackgroundFrameLayout.visibility = View.GONE
    }

    override fun hideBrandingHeroImage() {
        binding.bannerImageView.visibility = View.GONE
    }

    override fun hideAddress() {
        binding.dealershipAddressCell.root.visibility = View.GONE
    }

    override fun hideMap() {
        binding.dealershipMapView.root.visibility = View.GONE
    }

    override fun hideDealerWebsite() {
        binding.dealershipWebsiteCell.root.visibility = View.GONE
    }

    override fun hidePhoneNumbers() {
        // Only removes the rows. The container's visibility, set in showPhoneNumbers, is left as
        // it is.
        binding.phoneNumbersLinearLayout.removeAllViewsInLayout()
    }

    override fun hideDealers() {
        // Clears the dealer rows, including the title added by showDealers, without changing
        // visibility.
        binding.dealersLinearLayout.removeAllViewsInLayout()
    }

    private fun addTitle() {
        val inflater = LayoutInflater.from(itemView.context)
        // Inflated with the container as parent but attachToRoot false, so the layout params
        // resolve and the explicit addView below does the attaching.
        val view = inflater.inflate(R.layout.cell_listing_title_dealers, binding.dealersLinearLayout, false)
        binding.dealersLinearLayout.addView(view)
    }

    private fun getDealerBrandingBackground(backgroundColour: Int) =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 0f
            setColor(backgroundColour)
        }

    private fun openDealersOtherListings() {
        // An empty customer id is passed when the id is null. In practice the cell is only
        // clickable when the id is present.
        bottomNavigation.start(itemView.context, listing, autobaseCustomerId.orEmpty())
    }

    private fun openDealerShowroom() {
        analytics.track(Event.MotorsDealer.ShowroomTapped(listing))
        // The hosting context must implement FragmentNavigationInterface for this cast to succeed.
        DealerShowroomFragment.start(itemView.context as FragmentNavigationInterface, listing)
    }

    private fun addAddressView(context: Context, listing: Listing, name: String, address: String, fullAddress: String) {
        addDetail(
            binding.dealershipAddressCell.root,
            fullAddress,
            null,
            context.getString(R.string.label_address),
            R.drawable.location_1
        )
        // A short tap tracks the event and opens maps. A long press copies the address instead.
        binding.dealershipAddressCell.root.setOnClickListener {
            analytics.track(Event.ViewDealerLocation(listing))
            DealershipUtil.openDealerLocationInMaps(context, listing)
        }
        binding.dealershipAddressCell.root.setOnLongClickListener {
            ClipboardUtil.copyToClipBoard(context, address, fullAddress)
            Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press so that no click follows it.
            true
        }
    }

    private fun addPhoneNumberView(context: Context, phoneNumber: String, typeLabel: String, listing: Listing) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cell_details_generic, binding.phoneNumbersLinearLayout, false)
        addDetail(view, phoneNumber, null, typeLabel, R.drawable.phone)
        // Without a dialer, the row shows the number but a tap does nothing, while a long press
        // still copies it.
        if (canDial) {
            view.setOnClickListener {
                // A tap offers the dealership's whole phone list under its name, not only this
                // row's number.
                onPhoneNumberClicked(
                    context,
                    listing,
                    name = listing.dealership.name,
                    phoneNumbers = listing.dealership.phoneNumbers!!
                )
            }
        }
        view.setOnLongClickListener {
            // A long press copies only this row's number, labelled with the phone-number string.
            ClipboardUtil.copyToClipBoard(
                context,
                context.getString(R.string.phone_number),
                phoneNumber
            )
            Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT).show()
            true
        }
        binding.phoneNumbersLinearLayout.addView(view)
    }

    private fun addDealerView(context: Context, dealerModel: DealershipModel.Dealer, listing: Listing) {
        val dealerBinding = CellListingDetailsDealerBinding.inflate(LayoutInflater.from(context), binding.sectionsLinearLayout, false)

        // Turns an empty position into null so that the detail row gets no secondary label.
        val position =
            if (StringUtil.isEmpty(dealerModel.position))
                null // don't want to use an empty position
            else
                dealerModel.position

        addDetail(dealerBinding.dealerNameCell.root, dealerModel.fullName, null, position, R.drawable.phone)

        if (canDial) {
            dealerBinding.dealerNameCell.root.setOnClickListener {
                // This checks the normalised position. Dealer "Ann Lee" with position "Sales" is
                // offered as "Ann Lee - Sales", and with no position just as "Ann Lee".
                if (StringUtil.isEmpty(position)) {
                    onPhoneNumberClicked(context, listing, dealerModel.fullName, dealerModel.phoneNumbers)
                } else {
                    val name = String.format("%s - %s", dealerModel.fullName, dealerModel.position)
                    onPhoneNumberClicked(context, listing, name, dealerModel.phoneNumbers)
                }
            }
        }

        // Only the best available number is copied on a long press, even when the dealer has
        // several numbers.
        if (dealerModel.bestAvailableNumber != null) {
            dealerBinding.dealerNameCell.root.setOnLongClickListener {
                ClipboardUtil.copyToClipBoard(
                    context,
                    context.getString(R.string.phone_number),
                    dealerModel.bestAvailableNumber
                )
                Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT).show()
                true
            }
        }

        binding.dealersLinearLayout.addView(dealerBinding.root)
    }

    private fun onPhoneNumberClicked(
        context: Context,
        listing: Listing,
        name: String,
        phoneNumbers: List<String>
    ) {
        // The phone enquiry is tracked before the options are shown, so it counts even if the user
        // then cancels.
        analytics.track(Event.Enquiry(listing, ListingEnquiryChannel.Phone, "Listing detail page"))
        val callTitle = context.getString(R.string.call)
        val smsTitle = context.getString(R.string.sms)
        // The SMS template is filled with the listing title and listing id.
        val textMessage = context.getString(R.string.sms_template_motors_dealer, listing.title, listing.listingId)
        // PhoneUtil is given the call and SMS titles, the prefilled text and the list of numbers.
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context,
            listing,
            name,
            callTitle,
            smsTitle,
            textMessage,
            phoneNumbers,
            "Listing detail page",
            analytics
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(itemView.context, R.raw.dealership_map_style)
        )
        // Clears markers from an earlier bind before the new one is added.
        googleMap.clear()
        // The map stays hidden, with the spinner showing, until its tiles have loaded, and only
        // then is it revealed.
        googleMap.setOnMapLoadedCallback {
            binding.dealershipMapProgressBar.hide()
            binding.dealershipMapView.root.visibility = View.VISIBLE
        }

        // If geocoding has not stored a location, the map keeps its default camera and gets no
        // marker.
        dealershipLocation?.also {
            googleMap.moveMapToLocation(it)
        }
    }

    private fun GoogleMap.moveMapToLocation(location: LatLng) {
        // Zoom level 15 centres the camera on the dealer.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 15f)
        moveCamera(cameraUpdate)
        addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(location)
                .title(dealershipName)
        )
    }

    /**
     * Host callbacks for the two enquiry buttons, wired up in setupEnquireSection.
     */
    @Instrumented
    interface Listener {
        fun onDriveChatSelected(driveChatUrl: String)
        fun onEmailDealerClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            appConfig: RemoteConfig,
            listener: Listener,
            dealerServiceClickListener: DealerServiceClickListener,
            listing: Listing,
            motorsListingDataSource: MotorsListingDataSource,
            analytics: Analytics,
            wrapper: FenreVelWrapper,
            bottomNavigation: StandardSearchContainerNavigation
        ): DealershipSection {
            // Requests the latest Maps renderer before the MapView is created. The callback only
            // logs which renderer was actually granted.
            MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) {
                when (it) {
                    MapsInitializer.Renderer.LATEST ->
                        LogUtil.log(
                            Log.INFO,
                            "DealershipSection",
                            "The latest version of the Google Maps renderer is used."
                        )
                    MapsInitializer.Renderer.LEGACY ->
                        LogUtil.log(
                            Log.INFO,
                            "DealershipSection",
                            "The legacy version of the Google Maps renderer is used."
                        )
                }
            }

            val inflater = LayoutInflater.from(context)
            val binding = CellListingDetailsDealershipSectionBinding.inflate(inflater, parent, false)
            // The rating overview is built against its own sub-layout within the same binding, and
            // may be null.
            val dealerRatingOverviewSection = instantiateDealerRatingOverview(
                listing,
                appConfig,
                binding.dealerRatingOverviewLayout.root,
                motorsListingDataSource
            )
            val resources = context.resources

            return DealershipSection(
                binding,
                appConfig,
                listener,
                dealerServiceClickListener,
                dealerRatingOverviewSection,
                analytics,
                resources,
                wrapper,
                bottomNavigation
            )
        }

        private fun instantiateDealerRatingOverview(
            listing: Listing,
            appConfig: RemoteConfig,
            view: View,
            motorsListingDataSource: MotorsListingDataSource
        ): DealerRatingOverviewSection? {
            // Returns a rating overview only when the listing is a used car and the motors remote
            // config enables dealer ratings. Otherwise it returns null.
            return if (MotorsListingUtil.isMotorsUsedCar(listing) && appConfig.motorsSubConfig().isMotorDealerRatingsEnabled)
            {
                DealerRatingOverviewSection.newInstance(view, listing, motorsListingDataSource)
            } else {
                null
            }
        }
    }
}
