/*
 * Routes web URLs on a fixed set of hosts to in-app screens through an IntentFilterElement view.
 * hostMatches decides whether a host belongs to this handler, and the matchers list, built by the
 * patterns delegate, pairs each path template with a lambda. Each lambda reads the match's url and
 * params and calls a view method or a private helper. The helpers at the bottom turn a
 * UrlMatchResult into plain arguments: a listing id, membership tokens, a rewritten deals search
 * URL, or a category path cut out of the URL string. Many routes appear both with and without an
 * "/a/" prefix and call the same target with the same arguments.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.plunge

import nz.co.fenrevel.fenrevel.feature.navigation.plunge.PrefixMatcher
import nz.co.fenrevel.plunge.UrlMatchResult
import nz.co.fenrevel.plunge.UrlMatcher
import nz.co.fenrevel.plunge.UrlSchemeHandler
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.JobsLinkhandler
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.MotorsLinkHandler
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.PropertyLinkHandler
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.launchMarketplaceSearch
import nz.co.fenrevel.view.intentfilter.IntentFilterElement

/**
 * Holds the single view that every route reports to. The route lambdas call it directly or pass it
 * as the last argument to launch functions such as launchPropertyHome, launchJobsSearch,
 * launchMotorsSearch and launchInsights.
 */
class CoNzUrlSchemeHandler(
    private val view: IntentFilterElement,
) : UrlSchemeHandler(),
    MotorsLinkHandler,
    PropertyLinkHandler,
    JobsLinkhandler {
    /**
     * Only these hosts are handled by this scheme handler. The dots inside the first regex are
     * escaped, so they match only a literal dot there. String.matches must match the whole host, so
     * the "^" and "$" anchors in the last regex add nothing.
     */
    override fun hostMatches(host: String): Boolean =
        host == "www.fenrevel.co.nz" ||
                host.matches(Regex("""www\.\b(stage|integrate|test\w{2})\.fenrevel\.co\.nz""")) ||
                host == "test2h.fenrevel.co.nz" ||
                host.matches(Regex("""^(www\.)?[^.]+\.test\.cutely\.(work|xyz|app)$"""))

    /**
     * The list is produced by the patterns delegate from the pattern and prefixPattern calls in
     * this block. Inside each lambda, it is the UrlMatchResult. Its url is often passed on whole
     * as a string, and its params are read by names that also appear inside the braces of the
     * templates, such as listingId, categoryName or dealId.
     */
    override val matchers: List<UrlMatcher> by patterns {
        // Both discover paths open the same screen and ignore the rest of the URL.
        pattern("/a/discover") {
            view.openDiscover()
        }
        pattern("/discover") {
            view.openDiscover()
        }
        pattern("/a/property/residential/sale") {
            launchPropertyHome(view)
        }
        pattern("/a/property/residential/rent") {
            launchPropertyHome(view)
        }
        pattern("/sell") {
            view.startSell()
        }
        pattern("/sell/motors/itemdetails.aspx") {
            view.startSell()
        }
        pattern("/Sell/Motors/Car/listing-details") {
            view.startCarSell()
        }
        // These deals paths hand the full URL string to startSearch with false, the same flag used
        // by the other marketplace search routes. The "/a/search" routes pass true.
        pattern("/general/deals") {
            view.startSearch(it.url.toString(), false)
        }
        pattern("/marketplace/deals/{d|_}") {
            view.startSearch(it.url.toString(), false)
        }
        pattern("/general/deals/dealshome.aspx") {
            view.startSearch(it.url.toString(), false)
        }
        pattern("/browse/deals/dealshome.aspx") {
            view.startSearch(it.url.toString(), false)
        }
        pattern("/browse/recommendations.aspx") {
            view.showRecommendedForYouSearch(false)
        }
        pattern("/browse/searchresults.aspx") {
            view.startSearch(it.url.toString(), false)
        }
        // getValue throws NoSuchElementException if "id" is absent from params. The fragment is
        // read with a plain index, so it may be null.
        pattern("/browse/listing.aspx", listOf("id")) {
            view.openListing(it.params.getValue("id"), it.params["fragment"])
        }
        pattern("/stores") {
            view.openStoreDirectory()
        }
        pattern("/stores/{_}") {
            view.openStore(it.url.toString())
        }
        // Every one of these templates ends in openListing, so the captured listingId is what
        // matters. The leading segments differ only in how many path parts come before the id.
        pattern("/property/listing/view/{d|listingId}") { openListing(it) }
        pattern("/property/view/listing/{d|listingId}") { openListing(it) }
        pattern("/flatmates-wanted/{d|listingId}") { openListing(it) }
        pattern("/business-farming-industry/businesses-for-sale/{d|listingId}") { openListing(it) }
        pattern("/property/{_}/{d|listingId}") { openListing(it) }
        pattern("/{d|listingId}") { openListing(it) }
        // The listing-N.htm and auction-N.htm families repeat the same template with one to five
        // wildcard segments in front. A URL with six or more leading segments is not covered by
        // any of them.
        pattern("/{_}/listing-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/listing-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/listing-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/{_}/listing-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/{_}/{_}/listing-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/auction-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/auction-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/auction-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/{_}/auction-{d|listingId}.htm") { openListing(it) }
        pattern("/{_}/{_}/{_}/{_}/{_}/auction-{d|listingId}.htm") { openListing(it) }
        pattern("/jobs/profile") {
            view.openJobsProfile()
        }
        pattern("/jobs/profile/{_}") {
            view.openJobsProfile()
        }
        pattern("/jobs/profiles") {
            view.openJobsProfile()
        }
        pattern("/jobs/profiles/{_}") {
            view.openJobsProfile()
        }
        pattern("/jobs/salary-guide") {
            // Salary guide routes fill category and subcategory by depth. The bare path passes
            // (null, null), one segment passes (categoryName, null), and two segments pass both,
            // always with the full URL as the third argument.
            view.openJobsSalaryGuide(null, null, it.url.toString())
        }
        pattern("/jobs/salary-guide/{s|categoryName}") {
            view.openJobsSalaryGuide(it.params["categoryName"], null, it.url.toString())
        }
        pattern("/jobs/salary-guide/{s|categoryName}/{s|subCategoryName}") {
            view.openJobsSalaryGuide(it.params["categoryName"], it.params["subCategoryName"], it.url.toString())
        }
        pattern("/jobs/smart/profiles") {
            view.openJobsProfile()
        }
        pattern("/jobs/smart/profiles/{_}") {
            view.openJobsProfile()
        }
        pattern("/jobs") {
            view.openJobsHome()
        }
        pattern("/jobs/{_}") {
            // For ".../jobs/it/search", getCategoryPathFromUrl gives "jobs/it", which is passed
            // alongside the full URL string.
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/jobs/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/jobs/{_}/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/jobs/{_}/{_}/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/motors") {
            view.openMotorsHome()
        }
        pattern("/a/value-my-car") {
            view.openMotorsValueMyCar()
        }
        pattern("/a/sell-my-car") {
            view.openMotorsHomeCarSell()
        }
        pattern("/a/list") {
            view.startSell()
        }
        pattern("/a/list-a-vehicle") {
            view.openMotorsHomeSellCategoryPicker()
        }
        pattern("/motors/{_}") {
            // Motors routes from one to four segments deep all send the full URL plus the category
            // path computed by getCategoryPathFromUrl.
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/motors/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/motors/{_}/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/motors/{_}/{_}/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        // Property search routes cover one to five segments. All of them go through
        // openPropertySearch, which also reads the fragment param.
        pattern("/property/{_}") { openPropertySearch(it) }
        pattern("/property/{_}/{_}") { openPropertySearch(it) }
        pattern("/property/{_}/{_}/{_}") { openPropertySearch(it) }
        pattern("/property/{_}/{_}/{_}/{_}") { openPropertySearch(it) }
        pattern("/property/{_}/{_}/{_}/{_}/{_}") { openPropertySearch(it) }
        // Uses prefixPattern rather than pattern, and passes the url object itself rather than its
        // string to launchInsights.
        prefixPattern("/a/property/insights/profile/") {
            launchInsights(it.url, view)
        }
        prefixPattern("/a/property/insights/search") {
            launchInsightsSearch(it.url.toString(), view)
        }
        pattern("/a/property/insights") {
            launchInsightsSearch(it.url.toString(), view)
        }
        pattern("/a/property/my-homes") {
            launchMyHomes(view)
        }
        pattern("/a/property") {
            view.openPropertyHome()
        }
        // Delegates to activateMembership, which splits the id value into an account part and a
        // token.
        pattern("/members/enable.aspx", listOf("id")) { activateMembership(it) }
        pattern("/MyFenreVel/Buy/ShoppingCart.aspx") {
            view.openShoppingCart()
        }
        pattern("/a/search") {
            view.startSearch(it.url.toString(), true)
        }
        pattern("/a/search/{_}") {
            view.startSearch(it.url.toString(), true)
        }
        pattern("/a/marketplace/list") {
            view.startSell()
        }
        pattern("/a/marketplace/list/progress") {
            view.startSell()
        }
        pattern("/a/marketplace/stores") {
            view.openStoreDirectory()
        }
        pattern("/a/marketplace/stores/{_}") {
            view.openStore(it.url.toString())
        }
        pattern("/a/marketplace/deals/{d|dealId}") { loadPromotionFromDeepLink(it) }
        // This template and the plain one after it share the same path. This one names
        // "dollar_reserve_only" and reads it with getValue, which throws if the param is missing
        // from the result.
        pattern("/a/marketplace/search", listOf("dollar_reserve_only")) {
            view.startOneDollarSearch(it.params.getValue("dollar_reserve_only"), false)
        }
        pattern("/a/marketplace/search") {
            view.startSearch(it.url.toString(), false)
        }
        // Each marketplace category path passes the full URL plus a fixed integer to startSearch.
        // The "/a/marketplace/..." routes further down repeat the same path names with the same
        // integers, so a change to one number must be made in both places.
        pattern("/marketplace/computers") {
            view.startSearch(it.url.toString(), 2)
        }
        pattern("/marketplace/antiques-collectables") {
            view.startSearch(it.url.toString(), 187)
        }
        pattern("/marketplace/art") {
            view.startSearch(it.url.toString(), 339)
        }
        pattern("/marketplace/baby-gear") {
            view.startSearch(it.url.toString(), 351)
        }
        pattern("/marketplace/books") {
            view.startSearch(it.url.toString(), 193)
        }
        pattern("/marketplace/building-renovation") {
            view.startSearch(it.url.toString(), 5964)
        }
        pattern("/marketplace/business-farming-industry") {
            view.startSearch(it.url.toString(), 10)
        }
        pattern("/marketplace/crafts") {
            view.startSearch(it.url.toString(), 341)
        }
        pattern("/marketplace/clothing-fashion") {
            view.startSearch(it.url.toString(), 153)
        }
        pattern("/marketplace/electronics-photography") {
            view.startSearch(it.url.toString(), 124)
        }
        pattern("/marketplace/gaming") {
            view.startSearch(it.url.toString(), 202)
        }
        pattern("/marketplace/health-beauty") {
            view.startSearch(it.url.toString(), 4798)
        }
        pattern("/marketplace/home-living") {
            view.startSearch(it.url.toString(), 4)
        }
        pattern("/marketplace/jewellery-watches") {
            view.startSearch(it.url.toString(), 246)
        }
        pattern("/marketplace/mobile-phones") {
            view.startSearch(it.url.toString(), 344)
        }
        pattern("/marketplace/movies-tv") {
            view.startSearch(it.url.toString(), 3)
        }
        pattern("/marketplace/music-instruments") {
            view.startSearch(it.url.toString(), 343)
        }
        pattern("/marketplace/pets-animals") {
            view.startSearch(it.url.toString(), 9425)
        }
        pattern("/marketplace/pottery-glass") {
            view.startSearch(it.url.toString(), 340)
        }
        pattern("/marketplace/sports") {
            view.startSearch(it.url.toString(), 5)
        }
        pattern("/marketplace/toys-models") {
            view.startSearch(it.url.toString(), 347)
        }
        pattern("/marketplace/travel-events-activities") {
            view.startSearch(it.url.toString(), 9374)
        }
        pattern("/a/marketplace/computers") {
            view.startSearch(it.url.toString(), 2)
        }
        pattern("/a/marketplace/antiques-collectables") {
            view.startSearch(it.url.toString(), 187)
        }
        pattern("/a/marketplace/art") {
            view.startSearch(it.url.toString(), 339)
        }
        pattern("/a/marketplace/baby-gear") {
            view.startSearch(it.url.toString(), 351)
        }
        pattern("/a/marketplace/books") {
            view.startSearch(it.url.toString(), 193)
        }
        pattern("/a/marketplace/building-renovation") {
            view.startSearch(it.url.toString(), 5964)
        }
        pattern("/a/marketplace/business-farming-industry") {
            view.startSearch(it.url.toString(), 10)
        }
        pattern("/a/marketplace/crafts") {
            view.startSearch(it.url.toString(), 341)
        }
        pattern("/a/marketplace/clothing-fashion") {
            view.startSearch(it.url.toString(), 153)
        }
        pattern("/a/marketplace/electronics-photography") {
            view.startSearch(it.url.toString(), 124)
        }
        pattern("/a/marketplace/gaming") {
            view.startSearch(it.url.toString(), 202)
        }
        pattern("/a/marketplace/health-beauty") {
            view.startSearch(it.url.toString(), 4798)
        }
        pattern("/a/marketplace/home-living") {
            view.startSearch(it.url.toString(), 4)
        }
        pattern("/a/marketplace/jewellery-watches") {
            view.startSearch(it.url.toString(), 246)
        }
        pattern("/a/marketplace/mobile-phones") {
            view.startSearch(it.url.toString(), 344)
        }
        pattern("/a/marketplace/movies-tv") {
            view.startSearch(it.url.toString(), 3)
        }
        pattern("/a/marketplace/music-instruments") {
            view.startSearch(it.url.toString(), 343)
        }
        pattern("/a/marketplace/pets-animals") {
            view.startSearch(it.url.toString(), 9425)
        }
        pattern("/a/marketplace/pottery-glass") {
            view.startSearch(it.url.toString(), 340)
        }
        pattern("/a/marketplace/sports") {
            view.startSearch(it.url.toString(), 5)
        }
        pattern("/a/marketplace/toys-models") {
            view.startSearch(it.url.toString(), 347)
        }
        pattern("/a/marketplace/travel-events-activities") {
            view.startSearch(it.url.toString(), 9374)
        }
        // Here listingId is written with the d| marker. The "/a/listing/{listingId}" templates
        // that follow write it bare, and openListing then trims anything from the first "("
        // onward.
        pattern("/a/{d|listingId}") { openListing(it) }
        pattern("/a/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/{_}/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/{_}/{_}/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/{_}/{_}/{_}/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/{_}/{_}/{_}/{_}/{_}/{_}/listing/{listingId}") { openListing(it) }
        pattern("/a/property/listing/view/{d|listingId}") { openListing(it) }
        pattern("/a/property/{_}/{d|listingId}") { openListing(it) }
        pattern("/a/jobs/recommendations") {
            view.openJobsSeeAllRecommendations()
        }
        pattern("/a/jobs/profile") {
            view.openJobsProfile()
        }
        pattern("/a/jobs/profile/{_}") {
            view.openJobsProfile()
        }
        pattern("/a/jobs/profiles") {
            view.openJobsProfile()
        }
        pattern("/a/jobs/profiles/{_}") {
            view.openJobsProfile()
        }
        // Advertiser pages are matched on purpose and then handed back to the view as unhandled,
        // with the full URL.
        pattern("/a/jobs/advertiser/{_}") {
            view.onUnhandledUrl(it.url.toString())
        }
        pattern("/a/jobs/salary-guide") {
            view.openJobsSalaryGuide(null, null, it.url.toString())
        }
        pattern("/a/jobs/salary-guide/{s|categoryName}") {
            view.openJobsSalaryGuide(it.params["categoryName"], null, it.url.toString())
        }
        pattern("/a/jobs/salary-guide/{s|categoryName}/{s|subCategoryName}") {
            view.openJobsSalaryGuide(it.params["categoryName"], it.params["subCategoryName"], it.url.toString())
        }
        pattern("/a/cart") {
            view.openShoppingCart()
        }
        // The favourites routes differ only in the integer they pass. Both the base path and
        // "/searches" pass 0, "/categories" passes 1, and "/sellers" passes 2.
        pattern("/a/my-trade-me/favourites") { view.openFavourites(0) }
        pattern("/a/my-trade-me/favourites/searches") { view.openFavourites(0) }
        pattern("/a/my-trade-me/favourites/categories") { view.openFavourites(1) }
        pattern("/a/my-trade-me/favourites/sellers") { view.openFavourites(2) }
        // openCollectionInvite substitutes the literal "MISSING_TOKEN" when the token param is
        // absent or blank.
        pattern("/a/my-trade-me/watchlist/share") { openCollectionInvite(it) }
        pattern("/a/jobs") {
            view.openJobsHome()
        }
        pattern("/a/jobs/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/jobs/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/jobs/{_}/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/jobs/{_}/{_}/{_}/{_}") {
            launchJobsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/motors") {
            view.openMotorsHome()
        }
        pattern("/a/motors/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/motors/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/motors/{_}/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/motors/{_}/{_}/{_}/{_}") {
            launchMotorsSearch(it.url.toString(), getCategoryPathFromUrl(it.url.toString()), view)
        }
        pattern("/a/property/{_}") { openPropertySearch(it) }
        pattern("/a/property/{_}/{_}") { openPropertySearch(it) }
        pattern("/a/property/{_}/{_}/{_}") { openPropertySearch(it) }
        pattern("/a/property/{_}/{_}/{_}/{_}") { openPropertySearch(it) }
        pattern("/a/property/{_}/{_}/{_}/{_}/{_}") { openPropertySearch(it) }
        // A missing listingId throws IllegalArgumentException out of the lambda instead of calling
        // the view.
        pattern("/koru/{listingId}") {
            val listingId = it.params["listingId"] ?: throw IllegalArgumentException("No Koru ID found in result")

            view.openKoruListing(listingId)
        }
        // Matches a last segment shaped like "k<digits>c<digits>-<digits>" under one to four
        // wildcard segments. The whole URL string goes to openKoruSearch.
        pattern("/a/marketplace/s/{_}/k{d|_}c{d|_}-{d|_}") {
            view.openKoruSearch(it.url.toString())
        }
        pattern("/a/marketplace/s/{_}/{_}/k{d|_}c{d|_}-{d|_}") {
            view.openKoruSearch(it.url.toString())
        }
        pattern("/a/marketplace/s/{_}/{_}/{_}/k{d|_}c{d|_}-{d|_}") {
            view.openKoruSearch(it.url.toString())
        }
        pattern("/a/marketplace/s/{_}/{_}/{_}/{_}/k{d|_}c{d|_}-{d|_}") {
            view.openKoruSearch(it.url.toString())
        }
        // These routes call launchMarketplaceSearch, the imported extension on the view, with the
        // full URL string for one to four trailing segments.
        pattern("/koru_tva/a/marketplace/{_}") {
            view.launchMarketplaceSearch(it.url.toString())
        }
        pattern("/koru_tva/a/marketplace/{_}/{_}") {
            view.launchMarketplaceSearch(it.url.toString())
        }
        pattern("/koru_tva/a/marketplace/{_}/{_}/{_}") {
            view.launchMarketplaceSearch(it.url.toString())
        }
        pattern("/koru_tva/a/marketplace/{_}/{_}/{_}/{_}") {
            view.launchMarketplaceSearch(it.url.toString())
        }
    }

    /**
     * Creates a PrefixMatcher for the given prefix and callback, adds it to the registry's own
     * matchers list, and returns it. This is how the insights routes are registered alongside the
     * ordinary pattern entries.
     */
    private fun UrlSchemeHandler.MatcherRegistry.prefixPattern(prefix: String, onMatch: (UrlMatchResult) -> Unit) =
        PrefixMatcher(prefix, onMatch).also { matchers.add(it) }

    /**
     * Converts the fragment param to a ScreenAnchor with ScreenAnchor.fromValue, and passes it to
     * launchPropertySearch together with the url object, a list of two host pattern strings and
     * the view.
     */
    private fun openPropertySearch(result: UrlMatchResult) {
        val screenAnchor = ScreenAnchor.fromValue(result.params["fragment"])
        launchPropertySearch(
            result.url,
            listOf(
                "www.fenrevel.co.nz",
                """www.\b(stage|integrate|test\w{2}).fenrevel.co.nz""",
            ),
            view,
            screenAnchor,
        )
    }

    /**
     * The listingId is required and throws IllegalArgumentException when absent. The rsqid and
     * fragment params are optional and passed through as-is, possibly null. The id is cut before
     * the first "(", so "123456(2)" opens "123456", and an id with no "(" is passed unchanged.
     */
    private fun openListing(result: UrlMatchResult) {
        val listingId = result.params["listingId"] ?: throw IllegalArgumentException("No Listing ID found in result")
        val rsqid = result.params["rsqid"]
        val fragment = result.params["fragment"]
        view.openListing(listingId.substringBefore("("), fragment, rsqid)
    }

    /**
     * If the id param is missing, the method returns without calling the view. For
     * "12345-abc=XYZ", takeWhile gives the account id "12345" and takeLastWhile gives the token
     * "XYZ". With no "-" the whole value becomes the account id, and with no "=" the whole value
     * becomes the token.
     */
    private fun activateMembership(result: UrlMatchResult) {
        val membershipId = result.params["id"] ?: return
        val accountId = membershipId.takeWhile { it != '-' }
        val token = membershipId.takeLastWhile { it != '=' }
        view.activateAccount(accountId, token)
    }

    /**
     * A blank token such as "   " is treated the same as a missing one, so the view always
     * receives a non-null string.
     */
    private fun openCollectionInvite(result: UrlMatchResult) {
        val token =
            result.params["token"]
                ?.takeIf(String::isNotBlank)
                ?: "MISSING_TOKEN"
        view.openCollectionInvite(token)
    }

    /**
     * Rewrites a deal link into a marketplace search. For ".../a/marketplace/deals/42", "deals/42"
     * is replaced by "search" and "?deal_promotion_id=42" is appended. If the url already has
     * query parameters, for example "?x=1", the result is
     * ".../a/marketplace/search?x=1&deal_promotion_id=42". The choice between "?" and "&" rests on
     * queryParameterNames being empty.
     */
    private fun loadPromotionFromDeepLink(result: UrlMatchResult) {
        val urlToLoad =
            result.url.toString().replace("deals/${result.params["dealId"]}", "search").let { baseUrl ->
                val separator = if (result.url.queryParameterNames.isEmpty()) "?" else "&"
                // Uses the dealId param again, so the appended id always equals the segment that
                // was replaced.
                val deepLinkPromotionId =
                    "${separator}deal_promotion_id=${result.params["dealId"]}"

                baseUrl + deepLinkPromotionId
            }
        view.startSearch(urlToLoad, false)
    }

    private fun getCategoryPathFromUrl(categoryUrl: String): String {
        // Assumption: returned value will always contain the Category Path in the following format "something/after/nz/Category-Path/search"
        return categoryUrl
            .substringAfter("nz/")
            .let { "/$it".substringAfter("/a/", it) }
            .substringBefore("/search")
            .substringBefore("?")
            .substringBefore("-home")
            .substringBefore("refine")
    }
}
