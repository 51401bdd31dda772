/*
 * Splits a category state's path on " › " and builds an analytics map with four fixed level keys
 * plus a slash-joined category string.
 */
package nz.co.fenrevel.fenrevel.analytics.util

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
object CategoryMapUtil {
    fun getCategoryMap(state: CategoryState?): Map<String, Any> {
        val paths = state?.path?.split(" › ") ?: emptyList()
        // For example, "Home & Garden › Tools" gives levels Home-Garden and Tools, blank levels 3
        // and 4, and category /Home-Garden/Tools. Levels past four appear only in category.
        val cleanedPaths = paths.toMutableList().map { it.replace("( & )|(, )|( )".toRegex(), "-") }
        return mutableMapOf<String, Any>().also {
            for (i in 0 until 4) {
                if (i < paths.size) {
                    it["category_level_${i + 1}"] = cleanedPaths[i]
                } else {
                    it["category_level_${i + 1}"] = ""
                }
            }
            it["category"] = if (cleanedPaths.isNotEmpty()) "/${cleanedPaths.joinToString(separator = "/")}" else ""
        }
    }
}
