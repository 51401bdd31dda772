/*
 * Maps the backend right-to-work flag to a state holding the string resource shown for it.
 */
package nz.co.fenrevel.jobs.profile.data

import nz.co.fenrevel.jobs.profile.R

enum class RightToWork(val resourceId: Int) {
    RightToWorkFalse(R.string.unable_to_work_in_nz),
    RightToWorkTrue(R.string.right_to_work_true),
    RightToWorkUnknown(R.string.right_to_work_empty);

    companion object {
        fun fromBackEnd(rightToWork: Boolean?): RightToWork {
            // A null flag falls to the else branch and yields RightToWorkUnknown.
            return when(rightToWork) {
                true -> RightToWorkTrue
                false -> RightToWorkFalse
                else -> RightToWorkUnknown
            }
        }
    }
}
