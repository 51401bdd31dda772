/*
 * Turns a SearchActionData into audience parameters. Category-path levels and the search text form
 * one map. Separately, the area from the category prefix selects a JSON object in the ads config
 * that renames query keys to audience terms, with changes for boat, bike, rental and job searches.
 * Only query entries that have both a term and a non-null value are kept.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.net.URLDecoder

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.audience.mapper.dto.SearchActionData
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.search.info.SearchInfoMotorBike
import nz.co.fenrevel.search.info.SearchInfoMotorBoat
import nz.co.fenrevel.fenrevel.util.search.SearchInfoRental
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class SearchActionMapper(private val adsSubConfig: AdsSubConfig, private val mapper: ObjectMapper) : TypeMapper {

    override fun getType(): Class<*> {
        return SearchActionData::class.java
    }

    override suspend fun toParameterMap(dataObject: Any): Map<String, Any?> {
        val data = (dataObject as SearchActionData)
        val catSpecificMap: Map<String, Any> =
            data.categoryPath?.let {
                associateWithCatLevels(SearchAttributes.CAT_LEVEL_PREFIX_LIST,
                        it, "")
            } ?: emptyMap()

        // The query map is copied into a HashMap so that the jobs branch can add salary keys
        // without changing the search info's own map.
        val queryMap = HashMap(data.searchInfo.parameters.queryMap)
        val searchMap = catSpecificMap + (SearchAttributes.SEARCH_TEXT to queryMap["search_string"].toString())

        //Split the category - 0001-0469-1520-1521 to 0001
        val categoryPrefix = data.searchInfo.category.substringBefore("-")
        val catTerms = AudienceConstants.CAT_BUSINESS_MAP[categoryPrefix]?.let {
            // kruxSearchParams must be a JSON object with a key for each area name; getString
            // throws JSONException when that key is missing.
            val jsonParam = JSONObject(adsSubConfig.kruxSearchParams).getString(it.toString())
            val catParamObj: Map<String, String> =
                mapper.readValue(jsonParam, object : TypeReference<Map<String, String>>() {})

            when (it) {
                AreaOfBusiness.MOTORS -> {
                    val boat = (data.searchInfo is SearchInfoMotorBoat)
                    val bike = (data.searchInfo is SearchInfoMotorBike)

                    // Boat and bike searches point the query's type key at a different term. The
                    // later mapOf entry replaces the one from the config.
                    if(boat){
                        catParamObj + mapOf("type" to "motor_search_hull_type")
                    } else if (bike){
                        catParamObj + mapOf("type" to "motor_search_bike_style")
                    } else catParamObj
                }
                AreaOfBusiness.PROPERTY -> {
                    // Rental searches send their minimum and maximum price under rent-specific
                    // terms.
                    if(data.searchInfo is SearchInfoRental){
                        catParamObj + mapOf("price_min" to "prop_search_rent_price_low",
                    "price_max" to "prop_search_rent_price_high")
                    } else catParamObj
                }
                AreaOfBusiness.JOBS -> {
                    //Value of Pay range will be set into search params as "Pay" key.
                    queryMap["Pay"]?.let { it as String }?.split('&')?.let{
                        val payRangeMap =  it.associate { v ->
                            v.split('=').first() to URLDecoder.decode(v.split('=').last(), "UTF-8")
                        }

                        queryMap.putAll(mapOf("salary_min" to payRangeMap["salary_min"],
                            "salary_max" to payRangeMap["salary_max"]))
                    }

                    catParamObj
                }

                else -> emptyMap()
            }.let {
                val termsMap = mutableMapOf<String, Any?>()

                // The loop runs over the queryMap keys, so config terms for keys that are not in
                // the query are ignored.
                queryMap.keys.forEach { key ->
                    val term = it[key]
                    val value = queryMap[key]
                    if(term != null && value != null) {
                        termsMap[term] = value
                    }
                }
                termsMap
            }
        } ?: emptyMap()

        // searchMap is added last, so its keys override any term with the same name.
        return catTerms + searchMap
    }
}
