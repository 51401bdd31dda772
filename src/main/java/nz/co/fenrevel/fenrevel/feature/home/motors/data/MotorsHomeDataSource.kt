/*
 * Supplies the motors home screen with its data: suggested categories from a category search, the
 * screen layout parsed from remote-config JSON, related listings seeded from the user's watchlist,
 * and the user's car-sell draft. The network-backed methods return RxJava Singles built on
 * Retrofit responses, turning unsuccessful responses into errors or empty results. getHomeData is
 * synchronous and falls back to bundled JSON rather than failing when the remote config is
 * unusable. The methods share no mutable state, only the injected collaborators, so they can be
 * called in any order.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.data

import android.content.res.Resources
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.hadisatrio.optional.Optional

import io.reactivex.Observable
import io.reactivex.Single

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.motorsSubConfig
import nz.co.fenrevel.fenrevel.manager.SearchManager
import nz.co.fenrevel.search.info.SearchInfoWatchlist
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.SuggestedCategory
import nz.co.fenrevel.wrapper.model.home.HomeScreenData
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.draft.CarSellDraft
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.HttpException
import retrofit2.Response

/**
 * Category prefix handed to the category search; it uses the same dash-terminated format as the
 * Mcat values in the bundled home data.
 */
private const val MOTORS_MCAT = "0001-"
private const val TAG = "MotorsHomeDataSource"

class MotorsHomeDataSource(
    private val wrapper: FenreVelWrapper,
    private val searchManager: SearchManager,
    private val appConfig: RemoteConfig,
    private val sessionManager: SessionManager,
    private val objectMapper: ObjectMapper,
    private val logger: Logger,
    private val categoryManager: CategoryManager,
    private val resources: Resources
) {

    /**
     * singleOrError fails the Single unless the search emits exactly one response, and a
     * non-successful response or a null body becomes an HttpException carrying that response.
     */
    fun getMotorsCategoryData(): Single<List<SuggestedCategory>> {
        val searchParams = searchManager.prepareCategorySearch(
            MOTORS_MCAT
        )

        return wrapper.searchApi.searchGeneralRx(searchParams)
            .singleOrError()
            .map { response ->
                response.body().takeIf { response.isSuccessful && it != null } ?: throw HttpException(response)
            }.map {
                it.suggestedCategories
            }
    }

    /**
     * Any exception while reading or parsing the remote config string, such as a missing or
     * malformed value, is logged and the bundled JSON below is parsed instead, so callers get a
     * HomeScreenData unless that fallback itself fails.
     */
    fun getHomeData(): HomeScreenData {
        return try {
            val configString = appConfig.motorsSubConfig().motorsHomeData
            objectMapper.readValue(configString, HomeScreenData::class.java)
        } catch (e: Exception) {
            logger.logException(Log.ERROR, TAG, e)
            // Bundled default used when the remote config can't be parsed
            objectMapper.readValue(
                """
    {"experimentVariant": "","sections":[{"Type":"TopCategories","Title":"Top categories","Categories":[{"Mcat":"0001-0268-","Title":"Cars","Icon":"car"},{"Mcat":"0001-0877-","Title":"Car parts & accessories","Icon":"parts"},{"Mcat":"0001-0026-","Title":"Motorbikes","Icon":"motorbike"},{"Mcat":"0001-0028-","Title":"Caravans & motorhomes","Icon":"caravan"},{"Mcat":"0001-0348-","Title":"Boats","Icon":"boat"},{"Mcat":"0001-1260-","Title":"Trucks","Icon":"truck"}]},{"Type":"FeaturedUrls","Title":"Need help with something?","Articles":[{"Title":"Car buying advice","Description":"From finding your ideal car to paying a seller, our car buying advice has you covered","Url":"https://www.marketplace.example/c/motors/buying-advice","ImageUrl":"https://www.marketplace.example/images/motors/homescreen/car_buying.jpg"},{"Title":"Car selling advice","Description":"From selling your ideal car to accepting payment from a buyer, our car buying advice has you covered","Url":"https://www.marketplace.example/c/motors/selling-advice","ImageUrl":"https://www.marketplace.example/images/motors/homescreen/car_selling.jpg"},{"Title":"Car reviews","Description":"Read our latest reviews and advice. By Kiwis, for Kiwis","Url":"https://www.marketplace.example/c/motors/car-reviews","ImageUrl":"https://www.marketplace.example/images/motors/homescreen/car_reviews.jpg"},{"Title":"Eyes on EVs","Description":"Considering an EV? More and more Kiwis are, and we’ll explain why","Url":"https://newsroom.marketplace.example/articles/what-do-kiwis-think-about-the-future-of-motoring-in-new-zealand/","ImageUrl":"https://www.marketplace.example/images/motors/homescreen/eyes_on_evs.jpg"}]},{"Type":"SellCallToAction","Title":"Thinking of selling?","Text":"Sell my vehicle"}]}
""",
                HomeScreenData::class.java
            )
        }
    }

    /**
     * Picks up to 5 random motors listings from the watchlist and requests related listings for
     * each, collecting every response into one list. For example, 8 motors and 3 other watchlist
     * items give 5 requests.
     */
    fun getRecommendedListingsFromWatchlist(): Single<List<Response<SearchResponse>>> {
        return SearchInfoWatchlist(
            sessionManager,
            categoryManager,
            wrapper.myFenreVelApi,
            resources
        ).getSearchObservable(true)
            .singleOrError()
            .flatMapObservable {
                val listings = it.body()?.listings
                // A failed response, a null body or an empty watchlist maps to Observable.empty(),
                // which toList turns into an empty list rather than an error.
                if (it.isSuccessful && !listings.isNullOrEmpty()) {
                    // flatMap merges the requests, so responses arrive in completion order, not
                    // shuffled order. Raw Responses are kept, so callers must check each one for
                    // success.
                    Observable.fromIterable(
                        listings
                            .filter { listing -> listing.isMotorsListing }
                            .shuffled()
                            .take(5)
                    )
                        .flatMap { listing -> wrapper.listingApi.retrieveRelatedListingsRx(listing.listingId) }
                } else {
                    Observable.empty()
                }
            }
            .toList()
    }

    /**
     * The server is only asked when the session is initialised. Otherwise, or when the response
     * has no draft, Optional.absent() is emitted, while failures surfaced by bodyOrError propagate
     * as Single errors.
     */
    fun getDraft(): Single<Optional<CarSellDraft>> {
        return if (sessionManager.isSessionInitialised) {
            wrapper.carSellApi.retrieveCarSellDraft().bodyOrError().map { Optional.ofNullable(it.draft) }
        } else Single.just(Optional.absent())
    }
}
