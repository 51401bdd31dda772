/*
 * A JobApplicationViewEvent with no fields; every use refers to the same single instance.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object OnApplicationSent : JobApplicationViewEvent()
