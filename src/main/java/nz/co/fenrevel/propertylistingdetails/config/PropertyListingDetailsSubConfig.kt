/*
 * Declares the remote settings of the property listing details page. Each setting is a property
 * delegated to config, with a key, a default, a title and a description. The Boolean flags default
 * to false and the String settings default to empty. All of the keys are distinct.
 */
package nz.co.fenrevel.propertylistingdetails.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.config

/**
 * Remote settings of the property listing details page.
 */
class PropertyListingDetailsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * The one group name this class gives for all of its settings.
     */
    override val group = "Property Listing Details"

    /**
     * The flag and the disclaimer below are separate keys, so the disclaimer keeps its own empty
     * default whatever the flag is.
     */
    val rentiEnabled by config(
        key = "property_renti_enabled",
        default = false,
        title = "Renti viewings",
        description = "Whether or not Renti viewings and enquiries are offered on rental listings",
    )

    val rentiDisclaimer by config(
        key = "property_renti_disclaimer",
        default = "",
        title = "Renti disclaimer",
        description = "The disclaimer shown on the enquiry and viewing tracker screens when Renti is used",
    )

    val viewingTrackerEnabled by config(
        key = "property_viewing_tracker_enabled",
        default = false,
        title = "Viewing tracker",
        description = "Whether or not viewing times are shown and booked on rental listings",
    )

    val appraisalCTAInPartnerCardSectionEnabled by config(
        key = "property_appraisal_cta_in_partner_cards_enabled",
        default = false,
        title = "Appraisal partner card",
        description = "Whether or not an appraisal request card is shown with the partner cards",
    )

    /**
     * This value is also read through the member function below, which returns it unchanged.
     */
    val beforeYouBuyCTASubtitlesEnabled by config(
        key = "property_before_you_buy_cta_subtitles_enabled",
        default = false,
        title = "Before you buy subtitles",
        description = "Whether or not partner cards show their call to action subtitles",
    )

    /**
     * The same setting for every member.
     */
    fun isBeforeYouBuyCTASubtitlesEnabledForUser(memberId: String?): Boolean = beforeYouBuyCTASubtitlesEnabled

    val enquiryAppraisalEnabled by config(
        key = "property_enquiry_appraisal_enabled",
        default = false,
        title = "Enquiry appraisal",
        description = "Whether or not the appraisal option is offered with a property enquiry",
    )

    /**
     * The property name differs from its key, which says grouped attributes; Kotlin code reads the
     * property name, while the key is the remote name.
     */
    val showPropertyAttributes by config(
        key = "property_show_grouped_attributes",
        default = false,
        title = "Grouped property attributes",
        description = "Whether or not the grouped property attributes show on the listing details page",
    )

    val groupedAttributesLearnMoreUrl by config(
        key = "property_grouped_attributes_learn_more_url",
        default = "",
        title = "Grouped attributes learn more URL",
        description = "The URL of the learn more link under the grouped attributes. If this is empty, then no link will be displayed.",
    )

    /**
     * The title and the subtitle are separate keys with empty defaults; only the title's
     * description ties the section's visibility to an empty value.
     */
    val sponsorAdInListingTitle by config(
        key = "property_sponsor_ad_in_listing_title",
        default = "",
        title = "Sponsor Ad title",
        description = "The title of the ad in listing section. If this is empty, then the section is hidden.",
    )

    val sponsorAdInListingSubtitle by config(
        key = "property_sponsor_ad_in_listing_subtitle",
        default = "",
        title = "Sponsor Ad subtitle",
        description = "The subtitle of the ad in listing section",
    )
}
