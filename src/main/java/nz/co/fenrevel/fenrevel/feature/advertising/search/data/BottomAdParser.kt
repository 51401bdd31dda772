/*
 * Looks up a search ad type for a category in a JSON object from the ads config that maps category
 * ids to integer type codes.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.data

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig

class BottomAdParser(adsSubConfig: AdsSubConfig, private val mapper: ObjectMapper) {

    private val json = adsSubConfig.searchBottomAdType

    fun parseType(cat: String): SearchAdType {
        // Only the text before the first hyphen is the key, so "12-34" looks up "12".
        val catId = cat.substringBefore("-")
        // The JSON is parsed on every call; bad JSON gives an empty map and so UNKNOWN.
        val map = try {
            mapper.readValue<Map<String, Int>>(json)
        } catch (e: Exception) {
            emptyMap()
        }
        // falls back to the "" entry when the category has no value of its own
        val type = map[catId] ?: map[""] ?: return SearchAdType.UNKNOWN
        return SearchAdType.fromInt(type)
    }

}
