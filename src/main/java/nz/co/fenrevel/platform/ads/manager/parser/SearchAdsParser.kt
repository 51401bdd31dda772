package nz.co.fenrevel.platform.ads.manager.parser

import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdTypeInfo
import org.json.JSONException
import org.json.JSONObject

class SearchAdsParser {

    fun parse(adsJson: String, category: String): List<SearchAdTypeInfo> {
        try {
            val obj = JSONObject(adsJson)
            var bestMatch = ""
            val iter = obj.keys()

            //this loop will find the best category that is either equal or a parent of the category passed in
            while (iter.hasNext()) {
                val key = iter.next()
                // Keys are checked in JSONObject iteration order; when several keys are
                // prefixes of the category the longest one wins.
                if (category.startsWith(key) && key.length > bestMatch.length) {
                    bestMatch = key
                }
            }

            // If no key matched, bestMatch stays "" and this looks up the empty key; a missing key
            // throws and falls through to the empty list.
            val jsonArray = obj.getJSONArray(bestMatch)
            return jsonArray.toList()

        } catch (exception: Exception) {
            LogUtil.e(TAG, "there was an issue parsing the ad type info", exception)
        }

        return emptyList()
    }

    /**
     * Each group is followed by a comma, so "a" and "b" give "a,b,"; configs without a "group"
     * string are skipped.
     */
    fun parseExpGroups(vararg adConfigs: String): String {
        var result = ""
        adConfigs.forEach {
            val group = parseGroup(it)
            if(group.isNotEmpty()) {
                result += (group+",")
            }
        }
        LogUtil.d(TAG, "ad exp groups: $result")
        return result
    }

    private fun parseGroup(adsJson: String): String {
        return try{
            // Unparseable JSON or a missing "group" both yield an empty string rather than an
            // error.
            JSONObject(adsJson).getString("group")
        } catch (exception: JSONException) {
            ""
        }
    }

    private companion object {
        const val TAG = "SearchAdsParser"
    }

}
