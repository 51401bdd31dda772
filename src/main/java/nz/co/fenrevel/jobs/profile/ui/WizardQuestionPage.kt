/*
 * A parcelable wizard page that supplies only its question fragment.
 */
package nz.co.fenrevel.jobs.profile.ui

import android.os.Parcelable

interface WizardQuestionPage : Parcelable {
    val questionFragment: WizardPageHostFragment
}
