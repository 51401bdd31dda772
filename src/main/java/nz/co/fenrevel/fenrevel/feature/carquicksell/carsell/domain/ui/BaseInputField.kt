/*
 * An input field on top of BaseField that adds a mutable error, which is null when no ErrorType
 * applies; its flags default to false.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType

open class BaseInputField constructor(
    override val displayName: String,
    readOnly: Boolean = false,
    unavailable: Boolean = false,
    required: Boolean = false,
    var error: ErrorType? = null
) : BaseField(displayName)
