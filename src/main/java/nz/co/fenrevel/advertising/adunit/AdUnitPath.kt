package nz.co.fenrevel.advertising.adunit

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.fenrevel.feature.advertising.request.AdUnitPath as RequestAdUnitPath

/**
 * The [ValidAdUnitPath] the listing screens are given; the path rules are those of the request's
 * [RequestAdUnitPath].
 */
class AdUnitPath : ValidAdUnitPath {
    override fun validPath(path: String?): String = RequestAdUnitPath(path).validPath
}
