/*
 * Routes My-listings page requests and hide requests either to a Koru data source chosen by
 * listing type, to the legacy tmAPIDataSource, or to both, with each call running on the injected
 * dispatcher. retrieveListings picks a path from DatasourceType, builds a ResponsePage and
 * converts it with toPagedMtmListings for the same listing type. On the merged path the legacy
 * result is required, while a failed Koru call becomes an empty page. hideListing only tells KORU
 * apart from the rest, so every other type goes to the legacy source.
 */
package nz.co.fenrevel.koru.mytrademe.data

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.errors.KoruErrors
import nz.co.fenrevel.koru.mytrademe.domain.PagedMtmListings
import nz.co.fenrevel.koru.mytrademe.presentation.FilterType
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
class MyFenrevelListingsRepository(
    internal val tmAPIDataSource: MyFenrevelListingsDataSource,
    private val liveListingsDataSource: MyFenrevelListingsDataSource,
    private val unsoldListingsDataSource: MyFenrevelListingsDataSource,
    private val wonListingsKoruDataSource: MyFenrevelListingsDataSource,
    private val lostListingsDataSource: MyFenrevelListingsDataSource,
    private val soldListingsDataSource: MyFenrevelListingsDataSource,
    private val fpoListingsDataSource: MyFenrevelListingsDataSource,
    private val draftListingsDataSource: MyFenrevelListingsDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The last catch in the merged branch takes plain Exception, which this suppression allows.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun retrieveListings(
        listingsType: ListingsType,
        datasourceType: DatasourceType,
        filter: FilterType,
        pageNumber: Int,
        pageSize: Int
    ): PagedMtmListings =
        withContext(dispatcher) {
            // The when is an expression, so whichever branch runs yields the ResponsePage that the
            // trailing toPagedMtmListings call converts.
            when (datasourceType) {
                DatasourceType.KORU -> {
                    getKoruDataSource(listingsType)
                        .retrieveListings(
                            listingsType = listingsType,
                            filterType = filter,
                            page = pageNumber,
                            pageSize = pageSize
                        )
                }

                DatasourceType.LEGACY -> {
                    tmAPIDataSource.retrieveListings(
                        listingsType = listingsType,
                        filterType = filter,
                        page = pageNumber,
                        pageSize = pageSize
                    )
                }

                else -> {
                    // The legacy call is made first and sits outside the try, so its exceptions
                    // reach the caller and the Koru source is then never queried.
                    val tmApiList = tmAPIDataSource.retrieveListings(
                        listingsType = listingsType,
                        filterType = filter,
                        page = pageNumber,
                        pageSize = pageSize
                    )
                    // A failing Koru source falls back to an empty page so the legacy results still show
                    val koruList = try {
                        getKoruDataSource(listingsType).retrieveListings(
                            listingsType = listingsType,
                            filterType = filter,
                            page = pageNumber,
                            pageSize = pageSize
                        )
                    } catch (ex: ApolloHttpException) {
                        // Each fallback page keeps the requested page number, reports zero items
                        // and emits a single empty list, so the sums below add nothing from Koru.
                        ResponsePage(
                            page = pageNumber,
                            totalCount = 0,
                            items = flow { emit(emptyList()) }
                        )
                    } catch (ex: ApolloNetworkException) {
                        ResponsePage(
                            page = pageNumber,
                            totalCount = 0,
                            items = flow { emit(emptyList()) }
                        )
                    } catch (ex: KoruErrors) {
                        ResponsePage(
                            page = pageNumber,
                            totalCount = 0,
                            items = flow { emit(emptyList()) }
                        )
                    } catch (ex: Exception) {
                        // Catches anything the three more specific handlers above did not, giving
                        // the same empty page.
                        ResponsePage(
                            page = pageNumber,
                            totalCount = 0,
                            items = flow { emit(emptyList()) }
                        )
                    }

                    // Counts are summed, so a Koru total of 12 and a legacy total of 30 report 42,
                    // and the Koru items are the left operand of concatenate.
                    ResponsePage(
                        page = pageNumber,
                        totalCount = koruList.totalCount + tmApiList.totalCount,
                        items = koruList.items concatenate tmApiList.items
                    )
                }
            }.toPagedMtmListings(listingsType)
        }

    /**
     * A when expression over an enum with no else branch must cover every case, so adding a
     * ListingsType will not compile until it is mapped here.
     */
    internal fun getKoruDataSource(listingsType: ListingsType) = when (listingsType) {
        ListingsType.LIVE -> this.liveListingsDataSource
        ListingsType.UNSOLD -> this.unsoldListingsDataSource
        ListingsType.WON -> this.wonListingsKoruDataSource
        ListingsType.LOST -> this.lostListingsDataSource
        ListingsType.SOLD -> this.soldListingsDataSource
        ListingsType.FIXED_PRICE_OFFER -> this.fpoListingsDataSource
        ListingsType.DRAFT -> this.draftListingsDataSource
    }

    /**
     * Unlike retrieveListings, this method has no merged path and no fallback, so any error from
     * the chosen source reaches the caller.
     */
    suspend fun hideListing(listingsType: ListingsType, datasourceType: DatasourceType, listingId: String): Boolean =
        withContext(dispatcher) {
            when (datasourceType) {
                DatasourceType.KORU -> {
                    getKoruDataSource(listingsType)
                        .hideListing(listingsType = listingsType, listingId = listingId)
                }

                else -> {
                    // Both LEGACY and any non-KORU type, including the type that merges sources
                    // when listing, hide through the legacy source only.
                    tmAPIDataSource.hideListing(listingsType = listingsType, listingId = listingId)
                }
            }
        }
}
