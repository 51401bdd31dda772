/*
 * Holds listing description text and passes the fixed name "Description" to BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

class DescriptionField(val description: String) : BaseField("Description")
