/*
 * A parcelable wizard page that has a title and a hosting fragment.
 */
package nz.co.fenrevel.jobs.profile.ui

import android.os.Parcelable

interface WizardApplicationPage : Parcelable {
    val title: String
    val applicationFragment: WizardPageHostFragment
}
