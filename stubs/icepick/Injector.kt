// Stands in for frankiesardo:icepick (not served): the base of the generated `Name$$Icepick` classes,
// and the helper they use to write each field under a class-prefixed key.
package icepick

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

open class Injector {

    /** Base of a generated injector for targets of type [T]; the root of the chain does nothing. */
    open class Object<T> : Injector() {
        open fun restore(target: T, state: Bundle?) {}

        open fun save(target: T, state: Bundle) {}
    }

    /** Reads and writes values under `prefix + name`, so fields of different classes never collide. */
    class Helper(private val prefix: String, @Suppress("unused") private val bundlers: Map<String, Bundler<*>>) {
        fun getInt(state: Bundle, key: String): Int = state.getInt(prefix + key)
        fun putInt(state: Bundle, key: String, value: Int) = state.putInt(prefix + key, value)

        fun getBoolean(state: Bundle, key: String): Boolean = state.getBoolean(prefix + key)
        fun putBoolean(state: Bundle, key: String, value: Boolean) = state.putBoolean(prefix + key, value)

        fun getDouble(state: Bundle, key: String): Double = state.getDouble(prefix + key)
        fun putDouble(state: Bundle, key: String, value: Double) = state.putDouble(prefix + key, value)

        fun getString(state: Bundle, key: String): String? = state.getString(prefix + key)
        fun putString(state: Bundle, key: String, value: String?) = state.putString(prefix + key, value)

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun <P : Parcelable> getParcelable(state: Bundle, key: String): P? = state.getParcelable<Parcelable>(prefix + key) as P?
        fun putParcelable(state: Bundle, key: String, value: Parcelable?) = state.putParcelable(prefix + key, value)

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun <S : Serializable> getSerializable(state: Bundle, key: String): S? = state.getSerializable(prefix + key) as S?
        fun putSerializable(state: Bundle, key: String, value: Serializable?) = state.putSerializable(prefix + key, value)
    }
}
