/*
 * View state telling the screen to enable save, chosen when saveButtonEnabled is true.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

object ShowSaveButtonEnabled : DescriptionViewState()
