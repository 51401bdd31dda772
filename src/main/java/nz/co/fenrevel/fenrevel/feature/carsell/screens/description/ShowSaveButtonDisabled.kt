/*
 * View state telling the screen to disable save, chosen when saveButtonEnabled is false.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

object ShowSaveButtonDisabled : DescriptionViewState()
