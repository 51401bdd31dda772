package nz.co.fenrevel.advertising.api.settings

/**
 * Settings an ad request is built with: which ad kinds may show, the page's content URL and the
 * correlator shared by the ads of one page.
 */
interface AdSettings {
    val allowBanners: Boolean
    val allowVideo: Boolean
    val contentUrl: String?
    val correlator: String
}
