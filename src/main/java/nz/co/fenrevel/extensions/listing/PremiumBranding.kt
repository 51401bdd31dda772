package nz.co.fenrevel.extensions.listing

/**
 * A premium advertiser's branding: its image, the background colour it asks for and the colour
 * used without one.
 */
typealias PremiumBranding = nz.co.fenrevel.fenrevel.util.PremiumBranding
