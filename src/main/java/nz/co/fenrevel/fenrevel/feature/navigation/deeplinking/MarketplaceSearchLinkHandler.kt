/*
 * Extension on IntentFilterElement that reduces a marketplace URL path to a canonical search path
 * and starts the step-up search with it and the path after "/koru_tva".
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import java.util.HashMap

import nz.co.fenrevel.view.intentfilter.IntentFilterElement

internal fun IntentFilterElement.launchMarketplaceSearch(urlPath: String) {
    // Each substringAfter or substringBefore returns its input unchanged when the delimiter is
    // missing; e.g. "/koru_tva/a/motors/cars/search?q=1" becomes "motors/cars", giving
    // canonical_path "/motors/cars".
    val tva = urlPath.substringAfter("/koru_tva")
    // Reduce the URL to its canonical search path.
    val path = tva.substringAfter("nz/")
        .substringAfter("a/")
        .substringBefore("/search")
        .substringBefore("?")
        .substringBefore("-home")
        .substringBefore("refine")
    val searchParams = HashMap<String, String>().apply {
        put("canonical_path", "/$path")
        put("return_metadata", true.toString())
        put("return_ads", true.toString())
        put("return_empty_categories", true.toString())
        put("return_did_you_mean", true.toString())
    }
    startStepUpUrlSearch(
        fullUrl = tva,
        canonicalPath = path,
        parameterMap = searchParams,
    )
}
