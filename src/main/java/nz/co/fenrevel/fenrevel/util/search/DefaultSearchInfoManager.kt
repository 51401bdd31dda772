/*
 * Chooses which search-info object handles a search, either from a category string or from an
 * integer search id. getInfoByMCat first normalises the category through CategoryUtil, then tests
 * the result against a series of prefixes and exact values. getInfoBySearchApi maps each id
 * straight to one type. Every call builds a new instance, wired with the category manager,
 * resources and the matching API taken from the wrapper. Anything unrecognised, including null,
 * falls back to SearchInfoGeneral.
 */
package nz.co.fenrevel.fenrevel.util.search

import android.content.res.Resources
import android.util.Log

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.search.util.SearchInfoLifestyle
import nz.co.fenrevel.feature.search.util.SearchInfoLifestyleYAPPHack
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.SearchInfoCaravan
import nz.co.fenrevel.search.info.SearchInfoClosingListings
import nz.co.fenrevel.search.info.SearchInfoCoolAuctions
import nz.co.fenrevel.search.info.SearchInfoDealersListings
import nz.co.fenrevel.search.info.SearchInfoDeals
import nz.co.fenrevel.search.info.SearchInfoFixedPriceOffers
import nz.co.fenrevel.feature.search.util.SearchInfoFlatmate
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.search.info.SearchInfoHotListings
import nz.co.fenrevel.search.info.SearchInfoJobs
import nz.co.fenrevel.search.info.SearchInfoLostItems
import nz.co.fenrevel.search.info.SearchInfoMotorBike
import nz.co.fenrevel.search.info.SearchInfoMotorBoat
import nz.co.fenrevel.search.info.SearchInfoMotorhomes
import nz.co.fenrevel.search.info.SearchInfoMotorsUsed
import nz.co.fenrevel.search.info.SearchInfoOneDollarListings
import nz.co.fenrevel.search.info.SearchInfoRecentlyViewed
import nz.co.fenrevel.search.info.SearchInfoRecommended
import nz.co.fenrevel.feature.search.util.SearchInfoRental
import nz.co.fenrevel.feature.search.util.SearchInfoResidential
import nz.co.fenrevel.feature.search.util.SearchInfoRetirement
import nz.co.fenrevel.feature.search.util.SearchInfoRural
import nz.co.fenrevel.search.info.SearchInfoSellingItems
import nz.co.fenrevel.search.info.SearchInfoSoldItems
import nz.co.fenrevel.search.info.SearchInfoUnsoldItems
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.search.info.SearchInfoWonItems
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.home.jobs.domain.RecommendedJobsDataSource
import nz.co.fenrevel.fenrevel.feature.mytrademe.listing.BasicSellingItemsSearchInfo
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Holds the dependencies that the produced search infos may need. The session manager, the
 * recommended-jobs data source and the localities manager are passed only by a few branches, while
 * categoryManager and resources go to every branch except the -123 one.
 */
class DefaultSearchInfoManager(
  private val wrapper: FenreVelWrapper,
  private val sessionManager: SessionManager,
  private val recommendedJobsDataSource: RecommendedJobsDataSource,
  private val jobsProfileLocalitiesManager: JobsProfileLocalitiesManagerApi,
  private val categoryManager: CategoryManager,
  private val resources: Resources,
  private val logger: Logger
) : SearchInfoManager() {

  /**
   * Branch order matters because when takes the first match, so narrower prefixes must be tested
   * before broader ones that also cover them. For example, 0350-5748-4233-... hits Rental before
   * the broader 0350-5748- Residential test, and an exact 0350-5748-9120- reaches Lifestyle only
   * because its equals test comes first.
   */
  override fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse> {
    logger.log(Log.VERBOSE, TAG, "getInfoByMCat(%s)", mcat)
    // The raw mcat is not used after this line; all matching works on the normalised value, and a
    // null result picks the general search.
    val category = CategoryUtil.normaliseMCat(mcat, categoryManager, logger)
    // Category number prefixes select the specialised search info
    return when {
      category == null ->
        SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
      // The motor prefixes 0001-0348-0030-, 0001-0026-1255-, 0001-0268-, 0001-0028-2902- and
      // 0001-0028-2983- do not overlap, so their order among themselves does not change the
      // outcome.
      category.startsWith("0001-0348-0030-") ->
        SearchInfoMotorBoat(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0001-0026-1255-") ->
        SearchInfoMotorBike(categoryManager, wrapper.searchApi, resources, logger)
      category.startsWith("0001-0268-") ->
        SearchInfoMotorsUsed(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0001-0028-2902-") ->
        SearchInfoCaravan(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0001-0028-2983-") ->
        SearchInfoMotorhomes(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0350-5748-4233-") ->
        SearchInfoRental(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0350-5748-8945-") ->
        SearchInfoCarPark(categoryManager, wrapper.searchApi, resources)
      // Unlike the case-sensitive startsWith tests, this and the other equals branches match only
      // the exact string, ignoring case. A subcategory such as 0350-0100-5746-1234- therefore is
      // not commercial sale and, matching no later prefix, ends in SearchInfoGeneral.
      category.equals("0350-0100-5746-", ignoreCase = true) ->
        SearchInfoCommercialSale(categoryManager, wrapper.searchApi, resources)
      category.equals("0350-0100-5747-", ignoreCase = true) ->
        SearchInfoCommercialLease(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0350-5745-") ->
        SearchInfoRural(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0350-9017-") ->
        SearchInfoRetirement(categoryManager, wrapper.searchApi, resources)
      category.startsWith("2975-") ->
        SearchInfoFlatmate(categoryManager, wrapper.searchApi, resources)
      category.startsWith("5000-") ->
        SearchInfoJobs(categoryManager, wrapper.searchApi, resources)
      // Exact 0350-9120- goes to SearchInfoLifestyleYAPPHack; because this is an equals test,
      // deeper categories under 0350-9120- match nothing further and fall back to the general
      // search.
      category.equals("0350-9120-", ignoreCase = true) ->
        SearchInfoLifestyleYAPPHack(categoryManager, wrapper.searchApi, resources)
      // Must stay ahead of the 0350-5748- test, which would otherwise claim it; a child such as
      // 0350-5748-9120-1234- still fails this equals and lands in Residential.
      category.equals("0350-5748-9120-", ignoreCase = true) ->
        SearchInfoLifestyle(categoryManager, wrapper.searchApi, resources)
      // Two separate prefix families, 0350-5748- and 0350-7279-, both map to the residential
      // search.
      category.startsWith("0350-5748-") ->
        SearchInfoResidential(categoryManager, wrapper.searchApi, resources)
      category.startsWith("0350-7279-") ->
        SearchInfoResidential(categoryManager, wrapper.searchApi, resources)
      else ->
        SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
    }
  }

  /**
   * Each id is compared for equality, so branch order here has no effect. The ids are not
   * contiguous, and both 4 and 14 give a residential search.
   */
  override fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse> {
    logger.log(Log.VERBOSE, TAG, "getInfoBySearchApi(%s)", searchApi)
    return when {
      searchApi == null ->
        SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
      searchApi == 2 ->
        SearchInfoMotorBoat(categoryManager, wrapper.searchApi, resources)
      searchApi == 3 ->
        SearchInfoMotorBike(categoryManager, wrapper.searchApi, resources, logger)
      searchApi == 15 ->
        SearchInfoCaravan(categoryManager, wrapper.searchApi, resources)
      searchApi == 16 ->
        SearchInfoMotorhomes(categoryManager, wrapper.searchApi, resources)
      searchApi == 1 ->
        SearchInfoMotorsUsed(categoryManager, wrapper.searchApi, resources)
      searchApi == 5 ->
        SearchInfoRental(categoryManager, wrapper.searchApi, resources)
      searchApi == 6 ->
        SearchInfoCommercialSale(categoryManager, wrapper.searchApi, resources)
      searchApi == 7 ->
        SearchInfoCommercialLease(categoryManager, wrapper.searchApi, resources)
      searchApi == 8 ->
        SearchInfoRural(categoryManager, wrapper.searchApi, resources)
      searchApi == 12 ->
        SearchInfoRetirement(categoryManager, wrapper.searchApi, resources)
      searchApi == 10 ->
        SearchInfoFlatmate(categoryManager, wrapper.searchApi, resources)
      searchApi == 14 ->
        SearchInfoResidential(categoryManager, wrapper.searchApi, resources)
      searchApi == 13 ->
        SearchInfoJobs(categoryManager, wrapper.searchApi, resources)
      searchApi == 4 ->
        SearchInfoResidential(categoryManager, wrapper.searchApi, resources)
      // Ids -100 to -106 and -121 are built on myFenreVelApi, -113, -115, -116 and -117 on
      // listingApi, and -119 on motorsDealerApi, while -118, -120 and -124 still use searchApi.
      searchApi == -100 ->
        SearchInfoLostItems(categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -101 ->
        SearchInfoWonItems(categoryManager, wrapper.myFenreVelApi, resources)
      // Watchlist (-102), sold (-105) and unsold (-106) are the only branches that also receive
      // the session manager.
      searchApi == -102 ->
        SearchInfoWatchlist(sessionManager, categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -103 ->
        SearchInfoFixedPriceOffers(categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -104 ->
        SearchInfoSellingItems(categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -105 ->
        SearchInfoSoldItems(sessionManager, categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -106 ->
        SearchInfoUnsoldItems(sessionManager, categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -117 ->
        SearchInfoCoolAuctions(categoryManager, wrapper.listingApi, resources)
      searchApi == -113 ->
        SearchInfoHotListings(categoryManager, wrapper.listingApi, resources)
      searchApi == -115 ->
        SearchInfoClosingListings(categoryManager, wrapper.listingApi, resources)
      searchApi == -116 ->
        SearchInfoOneDollarListings(categoryManager, wrapper.listingApi, resources)
      searchApi == -118 ->
        SearchInfoDeals(categoryManager, wrapper.searchApi, resources)
      searchApi == -119 ->
        SearchInfoDealersListings(categoryManager, wrapper.motorsDealerApi, resources)
      searchApi == -121 ->
        SearchInfoRecentlyViewed(categoryManager, wrapper.myFenreVelApi, resources)
      searchApi == -120 ->
        SearchInfoRecommended(categoryManager, wrapper.searchApi, resources)
      // This is the same value SearchInfoRecommendedJobs returns from getId, and it is the only
      // branch that passes the recommended-jobs data source and the localities manager.
      searchApi == -124 ->
        SearchInfoRecommendedJobs(
          recommendedJobsDataSource,
          jobsProfileLocalitiesManager, categoryManager, wrapper.searchApi, resources
        )
      // Takes the whole wrapper rather than one API, and gets no category manager or resources.
      searchApi == -123 ->
        BasicSellingItemsSearchInfo(wrapper)
      // Ids 18 and 17 give the same types as the exact 0350-9120- and 0350-5748-9120- category
      // branches of getInfoByMCat.
      searchApi == 18 ->
        SearchInfoLifestyleYAPPHack(categoryManager, wrapper.searchApi, resources)
      searchApi == 17 ->
        SearchInfoLifestyle(categoryManager, wrapper.searchApi, resources)
      else ->
        SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
    }
  }

  companion object {
    /**
     * Tag used by the verbose log call at the start of both lookup methods.
     */
    private const val TAG = "DefaultSearchInfoManager"
  }
}
