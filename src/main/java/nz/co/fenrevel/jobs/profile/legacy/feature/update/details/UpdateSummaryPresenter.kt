/*
 * Keeps the profile basics and id for the summary dialog, fetches them when the caller did not
 * supply them, and saves the edited summary. Both network chains subscribe on the io scheduler and
 * report on the main thread through the attached UpdateSummaryView. Their subscriptions share one
 * CompositeDisposable, which is cleared before each save and on destroy. The two @State fields go
 * in and out of the Bundle through StateSaver in onSaveState and onRestoreState.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import retrofit2.HttpException
import timber.log.Timber

@Instrumented
class UpdateSummaryPresenter(private val profileManager: ProfileManager) : MVPPresenter<UpdateSummaryPresenter.UpdateSummaryView>() {

    private val disposables = CompositeDisposable()

    @State @JvmField var profileBasics: JobProfileBasics? = null
    @State @JvmField var profileId: Int? = null

    fun saveSummary() {
        // Clearing also cancels a backend load that is still pending, so it cannot overwrite the
        // basics after the user's edit.
        disposables.clear()
        // The edited text is copied into the held basics before sending, so a failed save still
        // keeps the edit for the next attempt.
        profileBasics = profileBasics?.copy(summary = view?.getSummary())
        val disposable = profileBasics?.let { basicDetails ->
            profileId?.let { profileId ->
                profileManager.updateProfileBasicDetails(profileId, basicDetails).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val responseBody = response.body()
                            when {
                                // Only an HTTP 2xx with a body whose isSuccess is true counts as
                                // saved; the saved summary is then handed to the view as the
                                // dialog's result.
                                response.isSuccessful && responseBody != null && responseBody.isSuccess -> {
                                    view?.finishWithResult(basicDetails.summary)
                                    view?.hideSavingDialog()
                                }
                                else -> throw HttpException(response)
                            }
                        }, {
                            // On error the dialog stays open so the user can try again.
                            Timber.e(it, "Could not update profile details")
                            view?.showError(it)
                            view?.hideSavingDialog()
                        })
                        .addTo(disposables)
            }
        }
        // Nothing was sent when the profile id or details are missing
        if (disposable == null) {
            view?.showGenericError()
        }
    }

    override fun onDestroy() {
        // clear disposes the subscriptions but keeps the container usable for later calls.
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
        // A null summary is passed when the basics are not yet loaded.
        view?.showContent(profileBasics?.summary)
    }

    fun getSummaryFromBackEnd() {
        // Only the first emitted id is used. When it is absent the Maybe completes empty, so
        // neither callback runs and the text field is never updated.
        profileManager.retrieveJobsProfileId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .flatMapMaybe { profileIdOptional ->
                    if (profileIdOptional.isPresent) {
                        // The id is stored before the profile request so a later save can send it
                        // even though the dialog's argument id was set separately.
                        profileId = profileIdOptional.get()
                        profileManager.retrieveMemberFullProfile(profileIdOptional.get()).firstElement()
                    } else {
                        Maybe.empty()
                    }
                }
                .subscribe({ response ->
                    if (response.isSuccessful && response.body() != null) {
                        profileBasics = response.body()?.basics
                    }
                    // This runs even for a failed response, showing whatever basics are already
                    // held, which may be null.
                    view?.updateContent(profileBasics?.summary)
                }, {
                    view?.showError(it)
                })
                .addTo(disposables)
    }

    /**
     * The presenter calls these; every call goes through the nullable view, so nothing happens
     * while no view is attached.
     */
    interface UpdateSummaryView : MVPView {
        fun showContent(summary: String?)
        fun updateContent(summary: String?)
        fun getSummary(): String?
        fun showError(throwable: Throwable)
        fun showGenericError()
        fun hideSavingDialog()
        fun finishWithResult(summary: String?)
    }
}
