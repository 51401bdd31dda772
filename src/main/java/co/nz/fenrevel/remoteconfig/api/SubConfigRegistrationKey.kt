package co.nz.fenrevel.remoteconfig.api

/**
 * Marks a provided SubConfigFactory as one whose sub-config registers with the app's remote
 * config.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class SubConfigRegistrationKey
