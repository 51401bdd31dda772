package nz.co.fenrevel.common.analytics.internal

import java.util.concurrent.ConcurrentHashMap
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

private const val PROVIDER_SUFFIX = "_GeneratedAnalyticsEvent"

private val providers = ConcurrentHashMap<Class<*>, Any>()
private val NO_PROVIDER = Any()

/**
 * Converts an event with the generated provider of its hierarchy: the event's class and each of its
 * superclasses and interfaces in turn are looked up as "<class name>_GeneratedAnalyticsEvent" in the
 * same package, and the first provider found converts the event. Returns null when no class of the
 * event has a provider.
 */
fun asLoggable(event: AnalyticsEvent): LoggableEvent? =
    providerFor(event.javaClass)?.toLoggableEvent(event)

private fun providerFor(type: Class<*>): LoggableEventProvider? {
    val provider = providers.getOrPut(type) {
        hierarchyOf(type).firstNotNullOfOrNull { loadProvider(it) } ?: NO_PROVIDER
    }
    return provider as? LoggableEventProvider
}

private fun hierarchyOf(type: Class<*>): List<Class<*>> {
    val classes = mutableListOf<Class<*>>()
    var current: Class<*>? = type
    while (current != null && current != Any::class.java) {
        classes += current
        current = current.superclass
    }
    // Interfaces come after the classes, nearest first.
    var index = 0
    while (index < classes.size) {
        classes += classes[index].interfaces.filter { it !in classes }
        index++
    }
    return classes.distinct()
}

private fun loadProvider(type: Class<*>): LoggableEventProvider? {
    // A nested class pkg.Root$Child looks for pkg.Root$Child_GeneratedAnalyticsEvent, which does
    // not exist, so only the hierarchy's top-level root finds pkg.Root_GeneratedAnalyticsEvent.
    val providerClass = try {
        Class.forName(type.name + PROVIDER_SUFFIX, true, type.classLoader)
    } catch (e: ClassNotFoundException) {
        return null
    }
    if (!LoggableEventProvider::class.java.isAssignableFrom(providerClass)) return null
    val constructor = providerClass.getDeclaredConstructor()
    constructor.isAccessible = true
    return constructor.newInstance() as LoggableEventProvider
}
