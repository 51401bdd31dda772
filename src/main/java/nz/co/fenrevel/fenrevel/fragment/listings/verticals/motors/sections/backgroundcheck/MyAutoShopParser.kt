/*
 * Reads dealer id strings from the JSON array under the key "ids.xml". On any failure it logs an
 * error and returns an empty list.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import android.util.Log
import nz.co.fenrevel.logging.api.LogUtil
import org.json.JSONArray
import org.json.JSONObject

internal class MyAutoShopParser {
    companion object {
        fun parse(jsonString: String): List<String> {
            // Malformed JSON, a missing key or an unreadable entry all land in the catch, so
            // callers never see an exception.
            return try {
                JSONObject(jsonString)
                    .getJSONArray("ids.xml")
                    .toList()
            } catch (e: Exception) {
                LogUtil.log(Log.ERROR, "MyAutoShopParser", "there was an issue parsing the dealer ids.xml", e)
                emptyList()
            }
        }

        private fun JSONArray.toList(): List<String> {
            // Walks indexes 0 through length minus one, so an empty array gives an empty list.
            return (0..this.length()-1).map { this.getString(it) }
        }
    }
}
