/*
 * Saves a map from PayType to Int, using each enum constant's name as its key. valueOf throws on a
 * stored name that has no matching constant, and a missing int reads back as zero.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.PayType

class PayOptionBundler: MapBundler<PayType, Int>() {
    override fun getKeyFromString(key: String): PayType {
        return PayType.valueOf(key)
    }

    override fun getStringFromKey(key: PayType): String {
        return key.name
    }

    override fun getValueFromBundle(key: String, bundle: Bundle): Int {
        return bundle.getInt(key)
    }

    override fun insertValueIntoBundle(bundle: Bundle, key: String, value: Int) {
        bundle.putInt(key, value)
    }
}
