/*
 * Bundles a map from PayType to Int, storing each entry as an int under the enum constant's name.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.PayType

class PayOptionBundler : MapBundler<PayType, Int>() {
    /**
     * valueOf throws if the stored name matches no constant.
     */
    override fun getKeyFromString(key: String): PayType = PayType.valueOf(key)
    override fun getStringFromKey(key: PayType): String = key.name
    override fun getValueFromBundle(key: String, bundle: Bundle): Int = bundle.getInt(key)
    override fun insertValueIntoBundle(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
}
