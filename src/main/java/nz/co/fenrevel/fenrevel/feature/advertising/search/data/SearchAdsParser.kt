package nz.co.fenrevel.fenrevel.feature.advertising.search.data

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.api.model.domain.SearchAdType
import nz.co.fenrevel.fenrevel.feature.advertising.search.domain.SearchAdTypeInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchAdsParser {

    /**
     * Converts the json representation of the positions and ad types to relevant data
     * @param adsJson the json representation of the configuration
     * @param category the category Id of the current search to get the correct configuration
     */
    fun parse(adsJson: String, category: String): List<SearchAdTypeInfo> {
        return try {
            val json = JSONObject(adsJson)
            // the longest key that is a prefix of the category wins
            var matchingCategory = ""
            json.keys().forEach {
                if (category.startsWith(it) && it.length > matchingCategory.length) {
                    matchingCategory = it
                }
            }
            json.getJSONArray(matchingCategory).toList()
        } catch (e: Exception) {
            LogUtil.logException(Log.ERROR, tag = "SearchAdsParser", message = "there was an issue parsing the ad type info", t = e)
            listOf()
        }
    }

    /**
     * Returns each non-empty group followed by a comma, so "a" and "b" give "a,b,", and no groups
     * give "".
     */
    fun parseExpGroups(vararg adConfigs: String): String {
        var groups = ""
        adConfigs.forEach {
            val group = parseGroup(it)
            if (group.isNotEmpty()) {
                groups = "$groups$group,"
            }
        }
        LogUtil.log(Log.INFO, tag = "SearchAdsParser", message = "ad exp groups: $groups")
        return groups
    }

    private fun parseGroup(adsJson: String): String {
        // Configs that are not valid json or have no "group" string count as having no group and
        // are skipped.
        return try {
            JSONObject(adsJson).getString("group")
        } catch (e: JSONException) {
            ""
        }
    }
}

/**
 * Each entry must hold a "positions" int array and an int "type"; positions are kept in array
 * order.
 */
internal fun JSONArray.toList(): List<SearchAdTypeInfo> {
    val list = mutableListOf<SearchAdTypeInfo>()
    for (i in 0 until length()) {
        val json = getJSONObject(i)
        val positions = json.getJSONArray("positions")
        val type = SearchAdType.fromInt(json.getInt("type"))
        val ptosList = mutableListOf<Int>()
        for (j in 0 until positions.length()) {
            ptosList.add(positions.getInt(j))
        }
        list.add(SearchAdTypeInfo(type, ptosList))
    }
    return list
}
