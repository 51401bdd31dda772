/*
 * Another plain Exception subclass; only its type sets it apart, and it carries just a message.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

class DiscoverLoadTimeExceededForcedLegacyCredException(message: String) : Exception(message)
