/*
 * Decides whether a search is in the cars category. It uses the explicit category argument if one
 * is given, otherwise the SearchInfo category, and otherwise an empty string.
 */
@file:JvmName("SearchInfoExtensionsKt")

package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.business

import android.text.TextUtils
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

private const val CARS_CATEGORY = "0268"

/**
 * SearchInfo extension to check it is in the Car category
 */
fun SearchInfo<SearchResponse>?.isCarsCategory(category: Int?): Boolean = listOfNotNull(
    category?.toString(),
    this?.category,
    ""
).first().let {
    // Numeric ids compare by value, so "268" matches. Other text must carry the cars path prefix.
    if (TextUtils.isDigitsOnly(it) && !it.isEmpty()) {
        it.toInt() == CARS_CATEGORY.toInt()
    } else {
        it.startsWith("0001-0268-")
    }
}
