/*
 * A JobApplicationViewEvent that carries an IntArray of default sections.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

/**
 * As a data class, its equals compares the array by reference, not by contents.
 */
data class OnEditJobProfile(
  val defaultSections: IntArray,
) : JobApplicationViewEvent()
