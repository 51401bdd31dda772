/*
 * Converts a Store into analytics parameters holding its member id as text and its store path.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.wrapper.model.Store

class StoreParameterMapper : TypeMapper {
    override val type: Class<*> = Store::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any>? {
        val store = value as Store
        return mapOf(
            "store_id" to store.memberId.toString(),
            "store_path" to store.storePath
        )
    }
}
