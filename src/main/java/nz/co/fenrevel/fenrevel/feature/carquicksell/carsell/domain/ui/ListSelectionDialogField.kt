/*
 * Field with a display name and a map of string options, shown as a selection dialog.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

open class ListSelectionDialogField(
    override val displayName: String,
    val options: Map<String, String>
) : BaseField(displayName)
