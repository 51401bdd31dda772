/*
 * Event carrying whether saving is allowed; reduce copies canSave into saveButtonEnabled.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

class TextChangedEvent(val canSave: Boolean) : DescriptionEvent()
