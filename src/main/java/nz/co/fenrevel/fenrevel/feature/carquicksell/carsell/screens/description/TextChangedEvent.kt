/*
 * Says whether the edited text differs from the starting description; reduce copies canSave into
 * the state.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

class TextChangedEvent(val canSave: Boolean) : DescriptionEvent()
