/*
 * Saves a map into a Bundle as one nested bundle under the given key. The nested bundle holds an
 * array of string-converted keys and a bundle of values stored under those same strings.
 * Subclasses supply the conversion between keys and strings and the typed reading and writing of
 * values. get rebuilds the map by walking the key array.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle
import com.evernote.android.state.Bundler

abstract class MapBundler<A, B>: Bundler<Map<A, B>> {
    override fun put(inKey: String, map: Map<A, B>, outBundle: Bundle) {
        val payBundle = Bundle()
        // If two keys convert to the same string, the later value overwrites the earlier one in
        // the value bundle.
        payBundle.putStringArray("keys", map.keys.map { getStringFromKey(it) }.toTypedArray())
        payBundle.putBundle("values", getValueBundle(map))
        outBundle.putBundle(inKey, payBundle)
    }

    override fun get(inKey: String, bundle: Bundle): Map<A, B> {
        val payMap: MutableMap<A, B> = mutableMapOf()

        // If the outer bundle, the value bundle or the key array is missing, the result is an
        // empty map rather than an error.
        val payBundle = bundle.getBundle(inKey)
        payBundle?.let {
            val valueBundle = payBundle.getBundle("values")
            valueBundle?.let {
                val payKeys = payBundle.getStringArray("keys")
                payKeys?.forEach {
                    val key = getKeyFromString(it)
                    payMap[key] = getValueFromBundle(it, valueBundle)
                }
            }
        }
        return payMap
    }

    private fun getValueBundle(payMap: Map<A, B>): Bundle {
        val bundle = Bundle()
        payMap.entries.forEach {
            insertValueIntoBundle(bundle, getStringFromKey(it.key), it.value)
        }
        return bundle
    }

    abstract fun getKeyFromString(key: String): A

    abstract fun getStringFromKey(key: A): String

    abstract fun getValueFromBundle(key: String, bundle: Bundle): B

    abstract fun insertValueIntoBundle(bundle: Bundle, key: String, value: B)

    companion object
}
