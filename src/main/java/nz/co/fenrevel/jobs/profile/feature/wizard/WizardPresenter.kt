/*
 * Runs a multi-page profile wizard by tracking the current page index, the total page count and a
 * payload taken from the intro page, and telling the view which page to show or which prompt to
 * raise. init sets the profile and page count before navigation starts. Neither close nor
 * onSaveState can run before init or a restore has set originalProfile, because both read it. When
 * the user moves past the last page, close sends an Active status update on an io thread and
 * handles the result on the main thread. It then closes the view with whether activation
 * succeeded. Position, page count and payload survive state saves through StateSaver, and the
 * profile is stored under its own key.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.os.Bundle
import android.os.Parcelable

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import nz.co.fenrevel.wrapper.model.JobProfileStatus

import retrofit2.HttpException

import timber.log.Timber

class WizardPresenter(
    private val profileManager: ProfileManager
) : MVPPresenter<WizardPresenter.WizardView>() {

    interface WizardView : MVPView {
        fun selectPage(position: Int, payload: Parcelable?)
        fun isWizardIntroPage(position: Int): Boolean?
        fun isWizardIntroPageSavableOnce(): Boolean?
        fun getIntroPagePayload(): Parcelable?
        fun hasNoPreviousExperience(): Boolean
        fun isExperiencePage(position: Int): Boolean
        fun resetExperienceValidation()
        fun promptToCancelWizardIntroPage()
        fun promptToCancelWizard()
        fun saveCurrentPage()
        fun promptToSaveWizardIntroPage()
        fun cancel()
        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun close(activated: Boolean)
    }

    /**
     * Zero-based index of the page being shown; next raises it toward pagesCount - 1 and back
     * lowers it toward 0.
     */
    @State
    @JvmField
    var position: Int = 0
    /**
     * Read from the view when next leaves an intro page, then passed with every selectPage call
     * after that.
     */
    @State
    @JvmField
    var introPagePayload: Parcelable? = null
    @State
    @JvmField
    var pagesCount: Int = 0
    /**
     * Set by init or by onRestoreState; reading it before either has run throws.
     */
    lateinit var originalProfile: JobProfile
    /**
     * Holds the subscription for close's request, so onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)

        // The profile is replaced only when the bundle has one, so a value set earlier by init is
        // kept otherwise.
        val profile: JobProfile? = savedState?.getParcelable(PROFILE_KEY)
        if (profile != null) {
            originalProfile = profile
        }

        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)

        // Saved next to the StateSaver keys so onRestoreState can read it back under PROFILE_KEY.
        outState.putParcelable(PROFILE_KEY, originalProfile)

        super.onSaveState(outState)
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun init(originalProfile: JobProfile, pagesCount: Int) {
        this.originalProfile = originalProfile
        this.pagesCount = pagesCount
    }

    fun refresh() {
        view?.selectPage(position, introPagePayload)
    }

    fun back() {
        // On a savable-once intro page, back asks to cancel the intro state instead of moving to
        // another page.
        if (view?.isWizardIntroPage(position) == true && view?.isWizardIntroPageSavableOnce() == true) {
            // Confirm Wizard intro page state cancel
            view?.promptToCancelWizardIntroPage()
        } else if (position == 0 || (view?.isWizardIntroPageSavableOnce() == true
                        && view?.isWizardIntroPage(position - 1) == true
                        && position == 1)) {
            // Confirm Wizard state cancel
            view?.promptToCancelWizard()
        } else {
            // The decrement comes first so the experience check and reset apply to the page being
            // returned to.
            position--
            if (view?.isExperiencePage(position) == true) {
                view?.resetExperienceValidation()
            }
            view?.selectPage(position, introPagePayload)
        }
    }

    fun next() {
        if (view?.isWizardIntroPage(position) == true) {
            // The payload is captured before the position changes, while the intro page is still
            // current.
            introPagePayload = view?.getIntroPagePayload()
        }
        // With pagesCount 4, next at position 3 gives 3 + 1 == 4 and closes; at position 2 it
        // moves to page 3.
        if (position + 1 == pagesCount) {
            // Complete flow
            close()
        } else {
            position += 1
            view?.selectPage(position, introPagePayload)
        }
    }

    fun saveChanges() {
        // The no-experience case skips saving and goes through next, so on the last page it also
        // closes.
        if (view?.hasNoPreviousExperience() == true) {
            // Allow no experience to proceed without save
            next()
        } else if (view?.isWizardIntroPage(position) == true && view?.isWizardIntroPageSavableOnce() == true) {
            // Prompt Save for Intro Page
            view?.promptToSaveWizardIntroPage()
        } else {
            // This asks the view to save; the position does not change here.
            view?.saveCurrentPage()
        }
    }

    fun promptToCancel() {
        // Uses the same intro-page check as back, but with no position rules, so every other page
        // asks to cancel the whole wizard.
        if (view?.isWizardIntroPage(position) == true && view?.isWizardIntroPageSavableOnce() == true) {
            // Confirm Wizard intro page state cancel
            view?.promptToCancelWizardIntroPage()
        } else {
            // Confirm Wizard state cancel
            view?.promptToCancelWizard()
        }
    }

    fun cancel() {
        view?.cancel()
    }

    fun close() {
        view?.showLoadingBlocking()
        // Completing the wizard marks the profile Active.
        val request = JobProfileProperties(JobProfileStatus.Active)
        disposables.add(profileManager.updateProfileProperties(originalProfile.profileId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            val profile = response.body()
                            // A failed or unsuccessful response is logged and the wizard closes
                            // as not activated.
                            if (!response.isSuccessful || profile == null || !profile.isSuccess) {
                                Timber.e(HttpException(response), "Error activating member's Jobs profile")
                            }

                            view?.hideLoadingBlocking()
                            // Activated only when the HTTP call succeeded and the body reports
                            // isSuccess. For example, a successful response whose body has
                            // isSuccess false is logged and closes with false.
                            view?.close(response.isSuccessful && profile?.isSuccess == true)
                        },
                        { error ->
                            Timber.e(error, "Error activating member's Jobs profile")

                            view?.hideLoadingBlocking()
                            // A stream error also closes with activated false.
                            view?.close(false)
                        }
                )
        )
    }

    companion object {
        private const val PROFILE_KEY = "profile"
    }
}
