package nz.co.fenrevel.common.analytics.api

/**
 * A [TypeMapper] is a mapper from an analytics event to a concrete key value pair with the event
 * data
 */
interface TypeMapper {
    /**
     * The event type this mapper handles.
     */
    val type: Class<*>

    /**
     * This method provides a key value pair mapping of the event and its data
     */
    suspend fun toParameterMap(value: Any): Map<String, Any?>?

    companion object {
        // The mapper's type is Any, so it matches every event and puts the whole event under the
        // one given property name.
        fun default(propertyName: String): TypeMapper {
            return object : TypeMapper {
                override val type: Class<*> = Any::class.java

                override suspend fun toParameterMap(value: Any): Map<String, Any?>? {
                    // For example, with propertyName "event", any value v maps to {"event": v}.
                    return mapOf(propertyName to value)
                }
            }
        }
    }
}
