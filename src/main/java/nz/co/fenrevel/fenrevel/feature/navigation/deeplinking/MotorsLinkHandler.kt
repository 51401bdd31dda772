/*
 * Default helper for implementers that turns a motors link into a step-up URL search on the given
 * view, adding fixed request flags.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import nz.co.fenrevel.view.intentfilter.IntentFilterElement

interface MotorsLinkHandler {

    fun launchMotorsSearch(fullPath: String, canonicalPath: String, view: IntentFilterElement) {
        val uriParams = HashMap<String, String>()

        // Only this copy gets a leading slash; the bare canonical path is passed on unchanged.
        uriParams["canonical_path"] = "/" + canonicalPath
        uriParams["return_metadata"] = "true"
        uriParams["return_ads"] = "true"
        uriParams["return_empty_categories"] = "true"
        uriParams["return_did_you_mean"] = "true"

        view.startStepUpUrlSearch(fullPath, canonicalPath, uriParams)
    }
}
