package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data

/**
 * The [AdvertiserStickyType] describes who is advertising on the listing.
 */
enum class AdvertiserStickyType {
    /**
     * Set when the listing has an agency.
     */
    AGENT,
    PRIVATE
}
