/*
 * Declares what each wizard page exposes: the Fragment shown, behaviour flags, display texts and
 * optional prompt texts.
 */
package nz.co.fenrevel.jobs.profile.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * When adding new wizard pages they must implement this interface
 */
interface WizardIntroPage : Parcelable {
    val fragment: Fragment
    val saveOnce: Boolean
    val enableReDesignedApplication: Boolean
    val showPagesIndicator: Boolean
    val title: String
    val subTitle: String
    val nextButtonText: String
    /**
     * The confirmation and prompt texts are nullable, so a page may leave them unset.
     */
    val confirmationText: String?
    val savePromptTitle: String?
    val savePromptMessage: String?
    val cancelPromptTitle: String?
    val cancelPromptMessage: String?
}
