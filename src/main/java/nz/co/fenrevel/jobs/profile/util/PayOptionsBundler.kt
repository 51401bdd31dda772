/*
 * Converts a map from PayType to lists of PayValue to and from a Bundle for MapBundler, storing
 * each key by its enum name and each list as a parcelable ArrayList.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

class PayOptionsBundler : MapBundler<PayType, List<PayValue>>() {

    /**
     * valueOf throws IllegalArgumentException for any string that is not a PayType name.
     */
    override fun getKeyFromString(key: String): PayType = PayType.valueOf(key)

    override fun getStringFromKey(key: PayType): String = key.name

    override fun getValueFromBundle(key: String, bundle: Bundle): List<PayValue> =
        bundle.getParcelableArrayList<PayValue>(key)!!

    override fun insertValueIntoBundle(
        bundle: Bundle,
        key: String,
        value: List<PayValue>
    ) = bundle.putParcelableArrayList(key, ArrayList(value))
}
