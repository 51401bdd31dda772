/*
 * Shows a listing's dealership details (branding, banner, video, description, address with map,
 * website, phone numbers, individual dealers and enquiry buttons) inside a listing detail cell.
 * newInstance inflates the layout, requests the latest maps renderer and builds an optional dealer
 * rating section. updateView then stores the listing, works out whether dialling is possible and
 * the autobase customer id, cancels any pending geocode and binds a DealershipPresenter to this
 * view. The show and hide overrides are the DealershipView callbacks that fill or hide each row.
 * The map path geocodes the address in a coroutine, keeps the result in dealershipLocation and
 * dealershipName, and onMapReady reads them to place the camera and marker.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.ClipboardUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.activity.FullScreenPhotoViewerActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.constants.ListingEnquiryChannel
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDealerBinding
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsDealershipSectionBinding
import nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui.DealerShowroomFragment
import nz.co.fenrevel.fenrevel.feature.listing.ListingMediaCallbacks
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewSection
import nz.co.fenrevel.fenrevel.util.AdditionalInfo
import nz.co.fenrevel.fenrevel.util.DealershipUtil
import nz.co.fenrevel.fenrevel.util.Formatter
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.fenrevel.util.MotorsListingUtil
import nz.co.fenrevel.fenrevel.util.configureEnquireSection
import nz.co.fenrevel.fenrevel.util.getAppropriateSizeImage
import nz.co.fenrevel.fenrevel.util.glide.GlideApp
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

class DealershipSection private constructor(
    internal val binding: CellListingDetailsDealershipSectionBinding,
    val appConfig: AppConfig,
    val listener: Listener,
    private val dealerRatingOverviewSection: DealerRatingOverviewSection?
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root), DealershipPresenter.DealershipView, OnMapReadyCallback {

    /**
     * Taken from the listing in updateView; when null or empty, showOtherListings adds no row and
     * no tap handler.
     */
    private var autobaseCustomerId: String? = null
    /**
     * Set in updateView; when false, phone and dealer rows get no tap handler but can still be
     * long-pressed to copy.
     */
    private var canDial = false
    /**
     * Written on the main thread after geocoding and read by moveMapToLocation as the marker
     * title.
     */
    private var dealershipName: String? = null
    /**
     * Null until a geocode finds the address; onMapReady only moves the camera and adds a marker
     * when it is set.
     */
    private var dealershipLocation: LatLng? = null
    /**
     * Handle to the running geocode coroutine, kept so a later updateView can cancel it.
     */
    private var geocodeJob: Job? = null

    /**
     * Must be set by updateView before any show method or tap handler runs, otherwise reading it
     * throws.
     */
    internal lateinit var listing: Listing

    val analytics by lazy { FenreVelApp.instance.component.getAnalytics() }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo.EmptyAdditionalInfo) { }

    /**
     * A new DealershipModel and presenter are built on every call, so nothing from an earlier bind
     * is reused apart from the view's own fields.
     */
    fun updateView(context: Context, listing: Listing, motorsListing: MotorsListingResponse?) {
        val dealership = listing.dealership
        val dealershipModel = DealershipModel(dealership)
        val presenter = DealershipPresenter(dealershipModel, appConfig, motorsListing)
        val callIntent = Intent(Intent.ACTION_DIAL)
        // Checks whether any installed app can handle ACTION_DIAL for this device.
        canDial = callIntent.resolveActivity(context.packageManager) != null
        this.listing = listing
        autobaseCustomerId = MotorsListingUtil.getAutobaseCustomerID(listing)
        // Cancelling here stops a lookup started for an earlier bind from writing its location and
        // name into this holder after it has been rebound.
        geocodeJob?.cancel()
        presenter.bindView(this)
    }

    override fun showDealers(dealers: List<DealershipModel.Dealer>) {
        binding.dealersLinearLayout.visibility = View.VISIBLE
        // Clearing first keeps a rebind from stacking a second title and duplicate dealer rows.
        binding.dealersLinearLayout.removeAllViewsInLayout()
        addTitle()
        for (dealer in dealers) {
            // Dealers with no best available number get no row, although the title is still added
            // even if every dealer is skipped.
            if (dealer.bestAvailableNumber != null) {
                addDealerView(itemView.context, dealer, listing)
            }
        }
    }

    override fun showDealershipName(name: String, isPremium: Boolean) {
        // Premium dealerships get the name wrapped in a formatted title string; others show the
        // bare name.
        binding.titleTextView.text = if (isPremium)
            itemView.context.getString(R.string.dealer_details_title_premium, name)
        else
            name
    }

    override fun showBranding(branding: DealershipModel.Branding) {
        val backgroundColour: Int = try {
            // The stored colour has no leading hash, so one is added; for example FF0000 becomes
            // #FF0000 (red). Anything parseColor rejects falls back to white.
            Color.parseColor("#" + branding.colour)
        } catch (ex: IllegalArgumentException) {
            Color.WHITE
        }

        val dealerBrandColourDrawable = getDealerBrandingBackground(backgroundColour)
        val cellBranding = binding.brandingCell

        cellBranding.brandingBackgroundFrameLayout.visibility = View.VISIBLE
        cellBranding.brandingBackgroundFrameLayout.background = dealerBrandColourDrawable

        GlideApp.with(cellBranding.root.context)
            .load(branding.logoUrl)
            .fitCenter()
            .into(cellBranding.brandingImageView)
    }

    override fun showBrandingHeroImage(branding: DealershipModel.Branding) {
        // No size-appropriate image means the banner's visibility is left as it was.
        val imageUrl = branding.bannerImages?.getAppropriateSizeImage(binding.root.context)
        if (imageUrl != null) {
            binding.bannerImageView?.let {
                it.visibility = View.VISIBLE
                it.contentDescription = branding.dealershipName
                GlideApp
                    .with(binding.root.context)
                    .load(imageUrl)
                    .centerCrop()
                    .into(binding.bannerImageView)
            }
        }
    }

    override fun hideBranding() {
        binding.brandingCell.brandingBackgroundFrameLayout.visibility = View.GONE
    }

    override fun hideDealerVideo() {
        binding.dealershipVideoView.visibility = View.GONE
    }

    override fun hideBrandingHeroImage() {
        binding.bannerImageView.visibility = View.GONE
    }

    override fun showAddress(address: String, name: String, fullAddress: String) {
        binding.dealershipAddressCell.root.visibility = View.VISIBLE
        addAddressView(itemView.context, listing, name, address, fullAddress)
    }

    override fun showMap(name: String, fullAddress: String) {
        addMapView(itemView.context, fullAddress, name)
    }

    override fun hideAddress() {
        binding.dealershipAddressCell.root.visibility = View.GONE
    }

    override fun hideMap() {
        binding.dealershipMapView.root.visibility = View.GONE
    }

    override fun showDealerWebsite(websiteUrl: String) {
        binding.dealershipWebsiteCell.root.visibility = View.VISIBLE
        val uri = Uri.parse(websiteUrl)
        // Drops the scheme and shows host plus path without a trailing slash: authority host and
        // path /cars/ give host/cars.
        val websiteText = String.format("%s%s", uri.authority.orEmpty(), uri.path)
            .replace("/$".toRegex(), "")
        addDetail(
            binding.dealershipWebsiteCell.root,
            websiteText,
            null,
            binding.root.context.getString(R.string.label_website),
            R.drawable.devices_desktop
        )
        binding.dealershipWebsiteCell.root.setOnClickListener {
            analytics.track(Event.DealerSiteLinkTapped(listing))
            // Assumes the item view's context is an Activity; the cast throws otherwise.
            DealershipUtil.openDealershipWebsite(binding.root.context as Activity, listing)
        }
    }

    override fun showDealerVideo(videoMedia: VideoMedia) {
        val dealershipVideoView = binding.dealershipVideoView
        dealershipVideoView.visibility = View.VISIBLE
        dealershipVideoView.setVideoMedia(videoMedia, object : ListingMediaCallbacks {
            override fun onVideoTapped(videoMedia: VideoMedia) {
                // Opens the full-screen viewer with no photos and start index 0, so only the
                // tapped video is shown.
                FullScreenPhotoViewerActivity.start(
                    dealershipVideoView.context,
                    emptyList(),
                    0,
                    videoMedia,
                    appConfig.misc.gmsApiKey
                )
                analytics.track(Event.MotorsDealer.VideoTapped(listing))
            }
        })
    }

    override fun hideDealerWebsite() {
        binding.dealershipWebsiteCell.root.visibility = View.GONE
    }

    override fun showPhoneNumbers(phoneNumbers: List<String>) {
        with(binding.phoneNumbersLinearLayout) {
            this.visibility = View.VISIBLE
            val resources = itemView.context.resources
            // The plural form is chosen by how many numbers there are.
            val phoneTitle = resources.getQuantityString(R.plurals.phone_title, phoneNumbers.size)
            removeAllViewsInLayout()
            phoneNumbers.forEachIndexed { index, phoneNumber ->
                // Add a number enumeration to the title if there are multiple numbers being displayed
                val numberTitle =
                    if (phoneNumbers.size > 1) String.format(phoneTitle, index + 1) else phoneTitle
                addPhoneNumberView(itemView.context, phoneNumber, numberTitle, listing)
            }
        }
    }

    override fun hidePhoneNumbers() {
        // Removes the rows but leaves the layout's visibility unchanged.
        binding.phoneNumbersLinearLayout.removeAllViewsInLayout()
    }

    override fun hideDealers() {
        binding.dealersLinearLayout.removeAllViewsInLayout()
    }

    override fun setupEnquireSection(motorsListing: MotorsListingResponse?) {
        binding.motorsEnquirySection.stickyEnquirySection.visibility = View.VISIBLE
        // The item view's context must be an Activity for this cast to succeed.
        val activity = itemView.context as Activity
        configureEnquireSection(
            activity,
            analytics,
            listing,
            "Listing detail page dealer enquiry section",
            appConfig,
            binding.motorsEnquirySection.liveChatButton,
            binding.motorsEnquirySection.emailDealerButton,
            motorsListing,
            { driveChatUrl -> listener.onDriveChatSelected(driveChatUrl) }
        ) {
            listener.onEmailDealerClick()
        }
    }

    override fun showDescription(name: String, description: String) {
        binding.dealerDescriptionTextView.visibility = View.VISIBLE
        binding.dealerDescriptionTextView.text = Formatter.fromHtml(description)
    }

    override fun hideDescription() {
        binding.dealerDescriptionTextView.visibility = View.GONE
    }

    override fun showOtherListings() {
        // Without a customer id the cell gets no text and no tap handler.
        if (autobaseCustomerId.isNullOrEmpty()) return
        addDetail(
            binding.dealershipOtherListingsCell.root,
            itemView.context.getString(R.string.dealers_other_listings_section_title),
            null,
            null,
            R.drawable.edit_bullet_list
        )
        binding.dealershipOtherListingsCell.root.setOnClickListener {
            // The resource flag and the showroom check are read at tap time, not at bind time.
            val isDealerShowroomSupported =
                itemView.resources.getBoolean(R.bool.dealer_showroom_supported)
            // The showroom opens only when the dealership has one and the build supports it;
            // otherwise the dealer's other listings open in a search.
            if (listing.dealership.showroom != null && isDealerShowroomSupported) {
                openDealerShowroom()
            } else {
                openDealersOtherListings()
            }
        }
    }

    private fun addMapView(context: Context, fullAddress: String, name: String) {
        // Without a Geocoder the map is never requested, but the tap handler below is still
        // attached.
        if (Geocoder.isPresent()) {
            // INVISIBLE rather than GONE keeps the map's space in the layout while the progress
            // bar shows; onMapReady's loaded callback reveals it.
            binding.dealershipMapView.root.visibility = View.INVISIBLE
            binding.dealershipMapProgressBar.show()
            // If the lookup throws, the exception is logged and getMapAsync is not called, so the
            // map stays invisible.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                LogUtil.logException(Log.ERROR, TAG, exception)
            }
            // Launched in GlobalScope, so the coroutine is not tied to the view; geocodeJob is
            // what lets updateView cancel it.
            geocodeJob = GlobalScope.launch(exceptionHandler) {
                val location =
                    withContext(Dispatchers.IO) {
                        val geocoder = Geocoder(context)
                        // Asks for at most one match and takes the first, giving null when nothing
                        // is found.
                        geocoder.getFromLocationName(fullAddress, 1)?.firstOrNull()
                    }

                // View and field updates go back to the main thread, since the lookup ran on the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    // A failed match leaves the location null; the map is still requested so it
                    // loads and shows, only without a marker.
                    dealershipLocation = location?.let { LatLng(it.latitude, it.longitude) }
                    dealershipName = name
                    binding.dealershipMapView.mapview.getMapAsync(this@DealershipSection)
                }
            }
        }

        binding.dealershipMapView.root.setOnClickListener {
            analytics.track(Event.MotorsDealer.MapTapped(listing))
            DealershipUtil.openDealerLocationInMaps(context, listing)
        }
    }

    private fun addTitle() {
        // Inflated with attachToRoot false so it gets the parent's layout params, then added
        // explicitly.
        val titleView = LayoutInflater.from(itemView.context).inflate(
            R.layout.cell_listing_title_dealers,
            binding.dealersLinearLayout,
            false
        )
        binding.dealersLinearLayout.addView(titleView)
    }

    private fun getDealerBrandingBackground(backgroundColour: Int): GradientDrawable {
        // A flat, square-cornered rectangle filled with the dealer colour, used as the branding
        // cell background.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = 0f
        gradientDrawable.setColor(backgroundColour)
        return gradientDrawable
    }

    private fun openDealersOtherListings() {
        StandardSearchContainerFragment.start(
            itemView.context,
            listing,
            autobaseCustomerId ?: ""
        )
    }

    private fun openDealerShowroom() {
        analytics.track(Event.MotorsDealer.ShowroomTapped(listing))
        // The context must implement FragmentNavigationInterface; if it does not, the cast throws.
        val fragmentNavigationInterface = itemView.context as FragmentNavigationInterface
        DealerShowroomFragment.start(
            fragmentNavigationInterface,
            listing
        )
    }

    private fun addAddressView(
        context: Context,
        listing: Listing,
        name: String,
        address: String,
        fullAddress: String
    ) {
        addDetail(
            binding.dealershipAddressCell.root,
            fullAddress,
            null,
            context.getString(R.string.label_address),
            R.drawable.location_1
        )
        // Tapping tracks the event and opens the listing's dealer location in a maps app.
        binding.dealershipAddressCell.root.setOnClickListener {
            analytics.track(Event.ViewDealerLocation(listing))
            DealershipUtil.openDealerLocationInMaps(context, listing)
        }
        binding.dealershipAddressCell.root.setOnLongClickListener {
            // Both the short and the full address are passed to ClipboardUtil.
            ClipboardUtil.copyToClipBoard(context, address, fullAddress)
            Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press, so the tap handler does not also fire.
            true
        }
    }

    private fun addPhoneNumberView(
        context: Context,
        phoneNumber: String,
        title: String,
        listing: Listing
    ) {
        val phoneNumberView = LayoutInflater.from(context)
            .inflate(R.layout.cell_details_generic, binding.phoneNumbersLinearLayout, false)
        // The row shows a single number, with the given title as its label.
        addDetail(phoneNumberView, phoneNumber, null, title, R.drawable.phone)
        if (canDial) {
            phoneNumberView.setOnClickListener {
                onPhoneNumberClicked(
                    context,
                    listing,
                    listing.dealership.name,
                    listing.dealership.phoneNumbers!!
                )
            }
        }
        phoneNumberView.setOnLongClickListener {
            ClipboardUtil.copyToClipBoard(
                context,
                context.getString(R.string.phone_number),
                phoneNumber
            )
            Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT).show()
            true
        }
        binding.phoneNumbersLinearLayout.addView(phoneNumberView)
    }

    private fun addDealerView(context: Context, dealer: DealershipModel.Dealer, listing: Listing) {
        // Inflated against sectionsLinearLayout for layout params, but the row is added to
        // dealersLinearLayout below.
        val dealerCellBinding = CellListingDetailsDealerBinding.inflate(
            LayoutInflater.from(context),
            binding.sectionsLinearLayout,
            false
        )
        val dealerView = dealerCellBinding.root
        // An empty position is turned into null so the row shows no subtitle.
        val position = if (StringUtil.isEmpty(dealer.position)) null else dealer.position
        addDetail(
            dealerCellBinding.dealerNameCell.root,
            dealer.fullName,
            null,
            position,
            R.drawable.phone
        )

        if (canDial) {
            dealerCellBinding.dealerNameCell.root.setOnClickListener {
                // Without a position the chooser is titled with the bare name; with position Sales
                // it becomes the full name followed by " - Sales".
                if (StringUtil.isEmpty(position)) {
                    onPhoneNumberClicked(context, listing, dealer.fullName, dealer.phoneNumbers)
                } else {
                    val nameWithPosition =
                        String.format("%s - %s", dealer.fullName, dealer.position)
                    onPhoneNumberClicked(context, listing, nameWithPosition, dealer.phoneNumbers)
                }
            }
        }

        // showDealers only adds dealers whose best number is not null, so this long-press copy is
        // always attached for rows built there.
        dealer.bestAvailableNumber?.let {
            dealerCellBinding.dealerNameCell.root.setOnLongClickListener {
                ClipboardUtil.copyToClipBoard(
                    context,
                    context.getString(R.string.phone_number),
                    dealer.bestAvailableNumber
                )
                Toast.makeText(context, R.string.copied_clipboard, Toast.LENGTH_SHORT)
                    .show()
                true
            }
        }

        binding.dealersLinearLayout.addView(dealerView)
    }

    private fun onPhoneNumberClicked(
        context: Context,
        listing: Listing,
        name: String,
        phoneNumbers: List<String>
    ) {
        // The enquiry is tracked on the tap, before the user picks call, text or copy.
        analytics.track(
            Event.Enquiry(
                listing,
                ListingEnquiryChannel.Phone,
                "Listing detail page"
            )
        )
        val callText = context.getString(R.string.call)
        val smsText = context.getString(R.string.sms)
        // The SMS body template is filled with the listing's title and id.
        val smsContent = context.getString(
                R.string.sms_template_motors_dealer,
                listing.title,
                listing.listingId)
        // PhoneUtil receives the labels, the prefilled SMS text and every candidate number, and
        // offers the call, text or copy choices.
        PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context,
            listing,
            name,
            callText,
            smsText,
            smsContent,
            phoneNumbers,
            "Listing detail page"
        )
    }

    companion object {
        private const val TAG = "DealershipSection"

        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            appConfig: AppConfig,
            listener: Listener,
            listing: Listing,
            motorsListingDataSource: MotorsListingDataSource
        ): DealershipSection {

            // Initialises the MapRenderer
            MapsInitializer.initialize(
                context,
                MapsInitializer.Renderer.LATEST,
                OnMapsSdkInitializedCallback { renderer ->
                    when (renderer) {
                        MapsInitializer.Renderer.LATEST -> LogUtil.log(Log.INFO, TAG, "The latest version of the Google Maps renderer is used.")
                        MapsInitializer.Renderer.LEGACY -> LogUtil.log(Log.INFO, TAG, "The legacy version of the Google Maps renderer is used.")
                        else -> {}
                    }
                }
            )
            val binding = CellListingDetailsDealershipSectionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            // The rating section is handed the included layout's root view, whether or not it ends
            // up being created.
            val dealerRatingSectionViewBinding = binding.dealerRatingOverviewLayout.root
            val dealerRatingOverviewSection =
                instantiateDealerRatingOverview(
                    listing,
                    appConfig,
                    context,
                    dealerRatingSectionViewBinding,
                    motorsListingDataSource
                )
            return DealershipSection(binding, appConfig, listener, dealerRatingOverviewSection)
        }

        private fun instantiateDealerRatingOverview(
            listing: Listing,
            appConfig: AppConfig,
            context: Context,
            view: View,
            motorsListingDataSource: MotorsListingDataSource
        ): DealerRatingOverviewSection? {
            // Dealer ratings are built only for used motors listings with the ratings flag
            // enabled; in any other case the section is null.
            if (!MotorsListingUtil.isMotorsUsedCar(listing)) return null
            if (!appConfig.motors.isMotorDealerRatingsEnabled) return null

            return DealerRatingOverviewSection.newInstance(
                context,
                view,
                listing,
                motorsListingDataSource
            )
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map style is loaded from a raw resource on every callback.
        val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
            itemView.context, R.raw.dealership_map_style)
        googleMap.setMapStyle(mapStyleOptions)
        // Clearing removes any marker left from an earlier bind before a new one may be added.
        googleMap.clear()
        // The progress bar is swapped for the map only once its tiles have loaded, not when the
        // map object becomes ready.
        googleMap.setOnMapLoadedCallback {
            binding.dealershipMapProgressBar.hide()
            binding.dealershipMapView.root.visibility = View.VISIBLE
        }
        dealershipLocation?.let {
            moveMapToLocation(googleMap, it)
        }
    }

    private fun moveMapToLocation(
        googleMap: GoogleMap,
        location: LatLng
    ) {
        // Centres the camera on the dealership at zoom level 15 without animating.
        val position = CameraUpdateFactory.newLatLngZoom(location, 15f)
        googleMap.moveCamera(position)
        val markerOptions = MarkerOptions()
            .anchor(0.5f, 0.5f)
            .position(location)
            .title(dealershipName)
        googleMap.addMarker(markerOptions)
    }
    /**
     * Implemented by the host so that drive chat and email enquiries from the enquiry section are
     * handled outside this holder.
     */
    interface Listener {
        fun onDriveChatSelected(driveChatUrl: String)
        fun onEmailDealerClick()
    }
}
