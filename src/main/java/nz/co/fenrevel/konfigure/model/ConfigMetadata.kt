package nz.co.fenrevel.konfigure.model

/**
 * Describes a config item; the kinds of description (display, restart, expiry...) are interfaces
 * that extend this one.
 */
interface ConfigMetadata
