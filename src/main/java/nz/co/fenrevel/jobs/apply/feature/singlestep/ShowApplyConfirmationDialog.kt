/*
 * A JobApplicationViewEvent with no fields; the different-profile case uses its own separate
 * object.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object ShowApplyConfirmationDialog : JobApplicationViewEvent()
