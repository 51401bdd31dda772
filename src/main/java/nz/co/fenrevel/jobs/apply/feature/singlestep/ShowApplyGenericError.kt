/*
 * A JobApplicationViewEvent whose optional message is null when none is given.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

data class ShowApplyGenericError(val message: String? = null) : JobApplicationViewEvent()
