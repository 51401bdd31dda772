/*
 * A JobApplicationViewEvent with no fields, a different object from ShowApplyConfirmationDialog,
 * so receivers can tell the two cases apart.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object ShowApplyConfirmationDialogForDifferentProfile : JobApplicationViewEvent()
