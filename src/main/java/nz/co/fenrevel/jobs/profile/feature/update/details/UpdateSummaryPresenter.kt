/*
 * Holds the summary being edited, loads it from the backend when the dialog was opened without it,
 * and saves edits back through ProfileManager. profileId and profileBasics are kept across
 * recreation by StateSaver in onSaveState and onRestoreState. All Rx work runs on the io
 * scheduler, results arrive on the main thread, and the subscriptions share one
 * CompositeDisposable that onDestroy clears.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class UpdateSummaryPresenter(
    private val profileManager: ProfileManager,
) : MVPPresenter<UpdateSummaryPresenter.UpdateSummaryView>() {
    private val disposables = CompositeDisposable()

    @JvmField
    @State var profileId: Int? = null

    @JvmField
    @State var profileBasics: JobProfileBasics? = null

    fun saveSummary() {
        // Clearing first cancels any pending profile load or earlier save, so only one request
        // updates state at a time.
        disposables.clear()
        profileBasics = profileBasics?.copy(summary = view?.getSummary())
        // The inner let yields null when profileBasics is null, so the generic error appears when
        // either profileId or profileBasics is missing, not only profileId.
        profileId?.let { id ->
            profileBasics?.let { basics ->
                profileManager.updateProfileBasicDetails(id, basics)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> handleSaveSuccess(response, basics) },
                        { throwable ->
                            Timber.e(throwable, "Could not update profile details")
                            view?.showError(throwable)
                            view?.hideSavingDialog()
                        },
                    )
                    .addTo(disposables)
            }
        } ?: view?.showGenericError()
    }

    private fun handleSaveSuccess(response: Response<GenericResponse>, basics: JobProfileBasics) {
        // Both checks must pass: an HTTP 200 response whose body has isSuccess false goes to the
        // else branch.
        if (response.isSuccessful && response.body()?.isSuccess == true) {
            view?.apply {
                // The result is posted before the saving dialog is hidden, and the summary sent is
                // the copy made in saveSummary.
                finishWithResult(basics.summary)
                hideSavingDialog()
            }
        } else {
            throw HttpException(response)
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun renderSummary() {
        view?.showContent(profileBasics?.summary)
    }

    fun getSummaryFromBackEnd() {
        // Only the first emitted id is used. A stream that ends with no items becomes an error and
        // reaches showError.
        profileManager.retrieveJobsProfileId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .flatMapMaybe { profileIdOptional ->
                if (profileIdOptional.isPresent) {
                    profileId = profileIdOptional.get()
                    profileManager
                        .retrieveMemberFullProfile(profileIdOptional.get())
                        .firstElement()
                } else {
                    // When no id is present the Maybe completes empty, so the success consumer is
                    // never called and the field is left unchanged.
                    Maybe.empty()
                }
            }
            .subscribe(
                { profileResponse ->
                    if (profileResponse.isSuccessful) {
                        // On an unsuccessful response profileBasics is left as it was, yet the
                        // line below still refreshes the field with the old summary.
                        profileResponse.body()?.let { profile ->
                            profileBasics = profile.basics
                        }

                    }

                    view?.updateContent(profileBasics?.summary)
                },
                { throwable -> view?.showError(throwable) },
            )
            .addTo(disposables)
    }

    interface UpdateSummaryView : MVPView {
        fun getSummary(): String?

        fun showContent(summary: String?)

        fun updateContent(summary: String?)

        fun showError(throwable: Throwable)

        fun showGenericError()

        fun hideSavingDialog()

        fun finishWithResult(summary: String?)
    }
}
