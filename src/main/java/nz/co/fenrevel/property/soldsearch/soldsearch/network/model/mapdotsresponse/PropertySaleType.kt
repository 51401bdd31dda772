/*
 * Enumerates four sale states, each with an int code, and renders them as display labels or
 * camel-case keys.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import java.util.Locale

enum class PropertySaleType(private val state: Int) {
    FOR_SALE(0),
    RECENT_SALE(1),
    OFF_MARKET(2),
    FOR_RENT(3);

    fun asString(): String {
        return when (this) {
            FOR_SALE -> "For sale"
            RECENT_SALE -> "Recently sold only"
            OFF_MARKET -> "All off market"
            FOR_RENT -> "For rent"
        }

    }

    /**
     * Lowercases each underscore-split word, capitalises its first letter, joins them, then
     * lowercases the first character, so RECENT_SALE gives recentSale.
     */
    fun asCamelCaseString(): String {
        val name = this.name
        return name.split("_")
            .joinToString("") { word -> word.lowercase(Locale.ROOT).replaceFirstChar { it.uppercaseChar() } }
            .replaceFirstChar { it.lowercaseChar() }
    }
}
