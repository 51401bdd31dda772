package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSDUIGetNzLocationsQuery
import nz.co.fenrevel.koru.KoruSDUIGetShippingLocationsQuery
import nz.co.fenrevel.koru.KoruSDUILocationQuery
import nz.co.fenrevel.koru.sdui.repository.delivery.LocationModel
import nz.co.fenrevel.koru.sdui.repository.delivery.toLocationModel
import nz.co.fenrevel.koru.sdui.repository.delivery.DeliveryOptionsRepository as LocationRepository

/**
 * The locations of the delivery options: one location with its children, New Zealand with its
 * regions, and every shipping region with its districts.
 */
@Instrumented
class DeliveryOptionsRepository(
    private val koru: KoruAPIs
) : LocationRepository {

    /**
     * Throws when Korú knows no location with this id.
     */
    override suspend fun getLocation(id: String): LocationModel =
        koru.query(KoruSDUILocationQuery(id)).location?.koruSDUILocationFragment?.toLocationModel()
            ?: error("No location found for id $id")

    override suspend fun getNzLocations(): LocationModel =
        koru.query(KoruSDUIGetNzLocationsQuery()).nzLocation.koruSDUILocationFragment.toLocationModel()

    /**
     * Each region of New Zealand, carrying its districts as children.
     */
    suspend fun getAllShippingNzLocations(): List<LocationModel> =
        koru.query(KoruSDUIGetShippingLocationsQuery()).nzLocation.koruSDUIRegionLocationFragment.children.map { region ->
            LocationModel(
                id = region.id,
                parentId = region.parentId,
                name = region.name,
                type = region.type,
                shippingCode = region.shippingCode,
                rural = region.rural,
                children = region.grandChild.map { district ->
                    LocationModel(
                        id = district.id,
                        parentId = district.parentId,
                        name = district.name,
                        type = district.type,
                        shippingCode = district.shippingCode,
                        rural = district.rural,
                    )
                },
            )
        }
}
