package nz.co.fenrevel.advertising.api

/**
 * Turns the ad unit path of a targeting response into one an ad can be loaded against.
 */
interface ValidAdUnitPath {
    fun validPath(path: String?): String
}
