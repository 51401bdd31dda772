package nz.co.fenrevel.fenrevel.fragment.listings.sections.advertiserlinks

/**
 * Taps on the advertiser's links of a listing: its company page and its other listings.
 */
interface AdvertiserLinkActionListener {
    fun onCompanyPageClicked()
    fun onOtherListingsClicked()
}
