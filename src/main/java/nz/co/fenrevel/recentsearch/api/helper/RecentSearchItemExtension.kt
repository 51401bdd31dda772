package nz.co.fenrevel.recentsearch.api.helper

import android.net.Uri
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

/**
 * The parameters of [RecentSearchItem.searchString] ("name=value&..."), values decoded; parameters
 * without a value, or whose value is blank or "null", are left out.
 * @return [HashMap] of parameter names to values, null when the item has no search string
 */
fun RecentSearchItem.getParameterState(): HashMap<String, String>? {
    return searchString?.split('&')?.associate {
        val param = it.split('=')
        val key = param[0]
        val value = if (param.size > 1) Uri.decode(param[1]) else "null"
        (key to value)
    }?.filterValues { it != "null" && it.isNotBlank() }?.let { HashMap<String, String>(it) }
}

/**
 * The "category" parameter of the item's search string, null when it has none.
 */
fun RecentSearchItem.getCategory(): String? = getParameterState()?.get("category")

/**
 * The "category" parameter of [recentSearchItem]'s search string, null when it has none.
 */
@JvmName("getCategoryOf")
fun getCategory(recentSearchItem: RecentSearchItem): String? = recentSearchItem.getCategory()
