/*
 * Loading is a single shared JobApplicationViewState instance that carries no data.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

object Loading : JobApplicationViewState()
