/*
 * A JobApplicationViewEvent with no fields, separate from the OnEditJobProfile event that carries
 * an array.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object OnEditJobProfileCompose : JobApplicationViewEvent()
