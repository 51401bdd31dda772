/*
 * Fills placeholders written as ${name} in a path string from a map of string lists. The
 * placeholder keys are parsed once, lazily, and replace refuses any map that lacks one of them.
 */
package com.jalsalin.mobile.shared.ui.platform

class GamPathTemplate(private val path: String) {

    /**
     * The text after each "{" up to the next "}" becomes a key, so "/ads/${site}/${page}" gives
     * [site, page].
     */
    private val keys : List<String> by lazy {
        val tokens = path.split("{")
        val keys   = tokens.drop(1).map { it.substringBefore("}") }
        keys
    }

    fun matches (keys: List<String>) : Boolean {
        return keys.containsAll(this.keys)
    }

    /**
     * Returns null unless every key is present. List values are joined with commas, so site→[news]
     * and page→[home, top] turn the example path into "/ads/news/home,top".
     */
    fun replace(map: Map<String, List<String>>) : String? {
        if(!matches(map.keys.toList()))
            return null

        var path = this.path
        keys.forEach { key ->
            val value = map[key]?.joinToString(",") ?: ""
            path      = path.replace("\${$key}", value)
        }
        return path
    }

    override fun toString() : String {
        return "[$path]"
    }
}
