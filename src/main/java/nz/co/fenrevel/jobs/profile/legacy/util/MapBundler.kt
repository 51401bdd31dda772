/*
 * Saves a map into a bundle and restores it: put nests a bundle holding the keys as a string array
 * and a values bundle keyed by those strings, and get rebuilds a HashMap from them. Subclasses
 * supply key conversion and typed value access, which must round-trip.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import android.os.Bundle
import com.evernote.android.state.Bundler

/**
 * Stores a map in a bundle as an array of string keys plus a nested bundle of values.
 */
abstract class MapBundler<A : Any, B : Any> : Bundler<Map<A, B>> {

    abstract fun getKeyFromString(key: String): A
    abstract fun getStringFromKey(key: A): String
    abstract fun getValueFromBundle(key: String, bundle: Bundle): B
    abstract fun insertValueIntoBundle(bundle: Bundle, key: String, value: B)

    override fun put(inKey: String, map: Map<A, B>, outBundle: Bundle) {
        val bundle = Bundle()
        bundle.putStringArray(KEYS_KEY, map.keys.map {getStringFromKey(it)}.toTypedArray())
        bundle.putBundle(VALUES_KEY, getValueBundle(map))
        outBundle.putBundle(inKey, bundle)
    }

    override fun get(inKey: String, bundle: Bundle): Map<A, B> {
        val items = HashMap<A, B>()
        // If the outer bundle, the values bundle or the key array is missing, get returns an empty
        // map.
        bundle.getBundle(inKey)?.let { bundleContent ->
            bundleContent.getBundle(VALUES_KEY)?.let { values ->
                bundleContent.getStringArray(KEYS_KEY)?.forEach { key ->
                    items.put(getKeyFromString(key!!), getValueFromBundle(key, values))
                }
            }
        }
        return items
    }

    private fun getValueBundle(map: Map<A, B>): Bundle {
        val bundle = Bundle()
        // Each value goes under its key's string form so get can find it again.
        map.forEach { (key, value) ->
            insertValueIntoBundle(bundle, getStringFromKey(key), value)
        }
        return bundle
    }

    companion object {
        private const val KEYS_KEY = "keys"
        private const val VALUES_KEY = "values"
    }

}
