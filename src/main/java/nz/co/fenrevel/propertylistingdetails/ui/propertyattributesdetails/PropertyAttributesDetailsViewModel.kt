/*
 * Loads a property listing through the repository's cached retrieval and turns it into screen
 * state: a title, a list of icon attributes, grouped attributes, and flags that control the
 * grouped section and the learn-more link. reloadListingWithCache has to run first, because the
 * enquiry, conflict-lookup and sheet logic read the listing response or the grouped attributes
 * that it stores. Navigation is held as a state value: handleMakeAnEnquiry sets it, and
 * uiEventConsumed resets it once the UI has acted. Remote-config settings come from a sub-config
 * that is read lazily on first use.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import android.annotation.SuppressLint
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.fenrevel.util.PropertyCategory
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isResi4SaleCategoryGroup
import nz.co.fenrevel.extensions.listing.property.propertyShortLocation
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailAttributesMapper
import nz.co.fenrevel.fenrevel.fragment.listings.data.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.GroupedPropertyAttributesMapper
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyOrigin
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyAttributeMapper
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PropertyAttributesDetailsViewModel(
    private val listingRepository: ListingRepositoryApi,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val remoteConfig: RemoteConfig
) : ChassisViewModel<PropertyDetailsAttributesState>(PropertyDetailsAttributesState()) {
    private val detailAttributesMapper = DetailAttributesMapper()
    /**
     * Read on first access, which is the success callback, an enquiry or a learn-more lookup.
     * requireNotNull throws if remote config has no such sub-config.
     */
    private val subConfig by lazy {
        requireNotNull(remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)) as PropertyListingDetailsSubConfig
    }

    /**
     * The subscription returned by subscribe is not kept, so the lint check for an ignored result
     * is turned off.
     */
    @SuppressLint("CheckResult")
    fun reloadListingWithCache(listingId: String) {
        // Marks the response as loading before the request starts. Fields from an earlier load
        // stay as they were until the result arrives.
        setState { copy(listingResponse = Async.Loading(null)) }
        listingRepository
            .retrieveListingWithCache(listingId, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val listing = pair.first!!
                    val propertyTitle = computeTitle(listing)
                    val iconisedAttributes =
                        mapListingToIconisedAttributes(listing)
                    val groupAttributes = GroupedPropertyAttributesMapper().getGroupedPropertyAttributes(
                        listing.propertyAttributes,
                        listing.getPropertyCategory()
                    )
                    // The link flag only checks that the configured URL is not blank.
                    // getLearnMoreUrl may still return a different address for some attributes.
                    val showLinkToLearnMore = subConfig.groupedAttributesLearnMoreUrl.isNotBlank()
                    // All three conditions must hold. For example, a listing that is not
                    // residential-for-sale gets no grouped section even when it has groups and the
                    // remote flag is on.
                    val showGroupedAttributes =
                        subConfig.showPropertyAttributes && groupAttributes.isNotEmpty() && listing.isPropertyResidentialForSale
                    // The success value and every derived field are written in one update, so the
                    // screen never pairs a new listing with old attributes.
                    setState {
                        copy(
                            listingResponse = Async.Success(listing),
                            title = propertyTitle,
                            iconisedAttributes = iconisedAttributes,
                            groupedAttributes = groupAttributes,
                            showLearnMoreLink = showLinkToLearnMore,
                            showGroupedAttributes = showGroupedAttributes,
                        )
                    }
                },
                { error ->
                    setState {
                        // On failure only the response changes, so a title or attributes from a
                        // previous successful load remain in state.
                        copy(listingResponse = Async.Error(error))
                    }
                }
            )
    }

    fun handleMakeAnEnquiry() {
        // The reducer handles three cases. Without a session it sends the user to login and tracks
        // nothing. If the response is not a success it returns the state unchanged. Otherwise it
        // tracks an email enquiry and then picks a form.
        setState {
            if (sessionManager.isSessionInitialised.not()) {
                copy(navigationEvent = PropertyAttributesNavigationEvents.ToLogin)
            } else {
                (listingResponse as? Async.Success<Listing>)?.invoke()?.let { listing ->
                    analytics.track(
                        Event.Enquiry(
                            listing = listing,
                            enquiryChannel = ListingEnquiryChannel.Email,
                            screenName = PropertyOrigin.PROPERTY_DETAILS_ALL_ATTRIBUTES.value
                        )
                    )
                    // The viewing form is chosen only when the listing supports it and the remote
                    // flag is enabled. Any other combination goes to the standard enquiry form.
                    if (listing.isRentiViewingSupported && subConfig.rentiEnabled) {
                        copy(
                            navigationEvent = PropertyAttributesNavigationEvents.ToRentiEnquiryForm(
                                listing
                            )
                        )
                    } else {
                        copy(
                            navigationEvent = PropertyAttributesNavigationEvents.ToEnquiryForm(
                                listing
                            )
                        )
                    }
                } ?: this
            }
        }
    }

    fun <T : Any> showAttributeInfoSheet(sheetType: AttributeBottomSheetType, data: T) {
        // The sheet type and its payload are stored together. T is bounded by Any, so the payload
        // cannot be null.
        setState { copy(sheetType = sheetType, sheetData = data) }
    }

    fun uiEventConsumed() {
        // Resets the event so the same navigation is not handled again. The UI calls this after it
        // has acted on an event.
        setState { copy(navigationEvent = PropertyAttributesNavigationEvents.Uninitialized) }
    }

    /**
     * For the residential-for-sale category group the short location is used. A null or blank
     * location falls back to the listing title; for example, an empty location yields the title.
     */
    private fun computeTitle(listing: Listing) =
        if (listing.isResi4SaleCategoryGroup) listing.propertyShortLocation().orEmpty()
            .ifBlank { listing.title } else listing.title

    // An attribute in the same group with the same name but from a different source.
    fun findConflictingAttribute(attribute: PropertyDetailsAttribute): PropertyDetailsAttribute? {
        // This stays null when no group matches the name, or when that group has no attribute with
        // the same name and a different source.
        var conflictingAttribute: PropertyDetailsAttribute? = null
        withState(this) { state ->
            conflictingAttribute = state.groupedAttributes.find { it.groupName == attribute.groupName }
                ?.groupAttributes?.find { it.name == attribute.name && it.source != attribute.source }
        }
        return conflictingAttribute
    }


    fun getLearnMoreUrl(attributeDisplayName: String): String {
        return when {
            // The lowercase match uses the root locale, so a name such as "Ownership Type" matches
            // whatever the device language is. All other names get the configured URL, which may
            // be blank.
            attributeDisplayName.lowercase(Locale.ROOT).contains("ownership type") -> {
                "https://www.marketplace.example/c/property/article/buying-a-home-understanding-the-types-of-ownership"
            }

            else -> {
                subConfig.groupedAttributesLearnMoreUrl
            }
        }
    }

    /**
     * The attributes pass through three steps: build the base display list, append entries for the
     * listing's broadband technologies (none when that field is null), then convert them to the
     * icon form, but only for residential-for-sale listings.
     */
    private fun mapListingToIconisedAttributes(listing: Listing): List<DetailsAttribute> {
        val category = listing.getPropertyCategory().category
        val broadbandTechs = listing.broadbandTechnologies?.toList() ?: listOf()
        val intermediateDisplayList: List<DetailsAttribute> =
            detailAttributesMapper.getAttributeDisplayList(listing)

        val intermediateBroadBandAddedList = PropertyAttributeMapper.addBroadBandAttribute(
            intermediateDisplayList,
            broadbandTechs
        )
        // Other listings get the display list with broadband entries as it is, without icon
        // mapping.
        return if (listing.isPropertyResidentialForSale) {
            PropertyAttributeMapper.mapAttributesToIconisedAttribute(
                intermediateBroadBandAddedList,
                PropertyCategory.from(category)
            )
        } else {
            intermediateBroadBandAddedList
        }
    }
}
