/*
 * Bundles a map from PayType to lists of PayValue, storing each list as a parcelable array list
 * under the enum constant's name.
 */
package nz.co.fenrevel.jobs.profile.legacy.util

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

class PayOptionsBundler : MapBundler<PayType, List<PayValue>>() {

    override fun getKeyFromString(key: String): PayType = PayType.valueOf(key)

    override fun getStringFromKey(key: PayType): String = key.name

    override fun getValueFromBundle(key: String, bundle: Bundle): List<PayValue> =
        bundle.getParcelableArrayList(key)!!

    /**
     * The list is copied into an ArrayList, the type the bundle call takes.
     */
    override fun insertValueIntoBundle(bundle: Bundle, key: String, value: List<PayValue>) =
        bundle.putParcelableArrayList(key, ArrayList(value))
}
