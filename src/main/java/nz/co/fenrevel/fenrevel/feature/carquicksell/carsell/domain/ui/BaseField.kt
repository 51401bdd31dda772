/*
 * Root of the form field types; displayName is open for subclasses to override.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

open class BaseField constructor(
    open val displayName: String
)
