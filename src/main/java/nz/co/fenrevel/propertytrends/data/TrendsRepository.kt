/*
 * Loads property and suburb trends over Retrofit and turns the wire models into the trends model
 * types. Any exception thrown by a call reaches the caller unchanged, because nothing here catches
 * it.
 */
package nz.co.fenrevel.propertytrends.data

import java.time.LocalDate
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.data.model.PropertyTrendsHistory
import nz.co.fenrevel.propertytrends.data.model.SuburbTrends
import nz.co.fenrevel.propertytrends.data.network.TrendsApi
import nz.co.fenrevel.propertytrends.data.network.TrendsHistoryDto
import retrofit2.Retrofit

class TrendsRepository(private val retrofit: Retrofit) {

    /**
     * Created from the given Retrofit on first use and then reused for every later call.
     */
    private val api: TrendsApi by lazy { retrofit.create(TrendsApi::class.java) }

    /**
     * The estimate history of the property and of its suburb, oldest first. Entries without a date or
     * an estimate are left out.
     */
    suspend fun getPropertyTrends(propertyId: String): PropertyTrends {
        // An absent history stays null rather than becoming empty; PropertyTrends treats both
        // cases as having no data.
        val response = api.getPropertyTrends(propertyId)
        return PropertyTrends(
            propertyTrends = response.propertyTrends?.toHistory(),
            suburbTrends = response.suburbTrends?.toHistory(),
        )
    }

    /**
     * Each figure is copied unchanged, so an unknown figure remains null.
     */
    suspend fun getSuburbTrends(city: String, suburb: String): SuburbTrends {
        val response = api.getSuburbTrends(city, suburb)
        return SuburbTrends(
            capitalGrowth = response.capitalGrowth,
            numOfHouseForSale = response.numOfHouseForSale,
            numOfHouseSoldLastYear = response.numOfHouseSoldLastYear,
        )
    }

    private fun List<TrendsHistoryDto>.toHistory(): List<PropertyTrendsHistory> =
        mapNotNull { entry ->
            val date = entry.date?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            // The date came from its first ten characters, so a timestamp with a time part still
            // parses by its date alone; a date that fails to parse becomes null.
            val estimate = entry.estimate
            // The entry is dropped when either its date or its estimate is missing.
            if (date == null || estimate == null) null else PropertyTrendsHistory(date, estimate, entry.label)
        }.sortedBy { it.date }
}
