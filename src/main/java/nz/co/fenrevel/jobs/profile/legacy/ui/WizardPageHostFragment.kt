package nz.co.fenrevel.jobs.profile.legacy.ui

import androidx.fragment.app.Fragment

/**
 * A fragment shown as one page of the profile wizard (the job questions or the application page).
 * The wizard hands each page its QuestionApplicationHandler to report answers and page progress.
 */
abstract class WizardPageHostFragment : Fragment() {

    abstract fun setListener(handler: QuestionApplicationHandler)
}
