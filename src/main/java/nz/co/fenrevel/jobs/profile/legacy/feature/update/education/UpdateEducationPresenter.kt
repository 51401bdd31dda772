/*
 * Drives an edit-education form: it holds one Education value and the owning profileId, replaces
 * the Education with a changed copy on each user choice, and pushes values and errors to an
 * UpdateEducationView. validate() pulls the qualification text from the view and runs every field
 * check. submitUpdateEducation() then sends the record as an update when it has an educationId, or
 * as an add otherwise, on the io scheduler with results on the main thread. deleteEducation()
 * removes the record by profile and education id. Both network calls sit in one
 * CompositeDisposable that onDestroy() disposes, and profileId and education survive process death
 * through the State save and restore hooks.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.education

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.util.format
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class UpdateEducationPresenter(private val profileManager: ProfileManager) : MVPPresenter<UpdateEducationPresenter.UpdateEducationView>() {
    @State
    var profileId: Int? = null
    /**
     * Starts as an empty Education with no educationId, so a first submit takes the add path. If
     * it is ever null, every copy-based setter leaves it null.
     */
    @State
    var education: Education? = Education(educationId = null)

    /**
     * Last provider name seen, trimmed. It is not saved in state, so after a restore the next
     * onEducationProviderChanged call compares against null and clears educationProviderId.
     */
    private var educationProviderName: String? = null
    private val disposables = CompositeDisposable()

    /**
     * With no education, the views are only initialised and nothing is filled in.
     */
    fun renderEducation() {
        education?.let { updateAndInitViews(it) } ?: getView()?.initViews()
    }

    /**
     * Pushes the stored education into the views, then initialises them
     */
    private fun updateAndInitViews(education: Education) {
        view?.apply {
            updateEducationProvider(education.educationProviderName)
            updateQualification(education.qualification)

            // The start date is shown only when both year and month are set; the month is passed
            // to format before the year.
            val start = Pair(education.startDateYear, education.startDateMonth)
            start.let {
                if (it.first != null && it.second != null) updateStartDate(Calendar.getInstance().format(it.second!!, it.first!!))
            }

            val current = education.isCurrent ?: false
            updateCurrent(current)

            // A current education hides the end date. Otherwise the end date view is shown only
            // once a full end month and year exist, and is left untouched when either is missing.
            if (education.isCurrent == true) {
                hideEndDateView()
            } else {
                val end = Pair(education.endDateYear, education.endDateMonth)
                end.let {
                    if (it.first != null && it.second != null) {
                        updateEndDate(Calendar.getInstance().format(it.second!!, it.first!!))
                        showEndDateView()
                    }
                }
            }

            initViews()
        }
    }

    /**
     * Typed provider text drops any chosen educationProviderId, because the free text may no
     * longer match the picked provider. Comparing the trimmed text with the last name keeps the id
     * when the text is unchanged: after selecting "Uni" with id 5, a reported "Uni " keeps id 5.
     */
    fun onEducationProviderChanged(educationProvider: String) {
        if (educationProvider.trim() != educationProviderName) {
            educationProviderName = educationProvider.trim()
            education = education?.copy(educationProviderName = educationProviderName, educationProviderId = null)
        }
    }

    fun selectEducationProvider(educationProviderId: Int, educationProviderName: String) {
        this.educationProviderName = educationProviderName
        education = education?.copy(educationProviderName = educationProviderName, educationProviderId = educationProviderId)
    }

    fun selectStartDate(month: Int, year: Int) {
        education = education?.copy(startDateYear = year, startDateMonth = month)
    }

    fun selectEndDate(month: Int, year: Int) {
        education = education?.copy(endDateYear = year, endDateMonth = month)
    }

    /**
     * Marking the education as current clears both end date fields, so validateEndDate passes on
     * isCurrent alone and no stale end date is sent. Unmarking only shows the end date view again,
     * which leaves it empty.
     */
    fun selectCurrent(current: Boolean) {
        if (current) {
            education = education?.copy(endDateMonth = null, endDateYear = null, isCurrent = current)
            getView()?.hideEndDateView()
            getView()?.resetEndDateView()
        } else {
            education = education?.copy(isCurrent = current)
            getView()?.showEndDateView()
        }
    }

    fun showStartDateDialog() {
        getView()?.showStartDateDialog(education?.startDateMonth, education?.startDateYear)
    }

    fun showEndDateDialog() {
        getView()?.showEndDateDialog(education?.endDateMonth, education?.endDateYear)
    }

    /**
     * Fills the model's qualification from the view, then runs all four checks; each failing check
     * shows its error on the view as a side effect.
     */
    fun validate(): Boolean {
        // Store the trimmed qualification from the view before validating it
        val qualification = getView()?.qualification

        // Empty text becomes null rather than an empty string. Whitespace-only text is trimmed to
        // empty, which the optional qualification check also treats as absent.
        education = education?.copy(qualification = if (qualification.isNullOrEmpty()) null else getView()?.qualification?.trim())

        // The infix and does not short-circuit, so every validator runs and every failing field
        // shows its error at once; for example, a one-letter provider and a missing start date
        // both report.
        return (validateQualification() and validateEducationProvider() and validateStartDate() and validateEndDate())
    }

    /**
     * Qualification is optional: blank text passes, but non-blank text shorter than 2 characters
     * after trimming, such as "A", fails.
     */
    private fun validateQualification(): Boolean {
        if (!education?.qualification.isNullOrBlank()) {
            if (education?.qualification?.trim()?.length ?: 0 < 2) {
                view?.showQualificationLengthError()
                return false
            }
        }

        return true
    }

    /**
     * Provider is required. A blank name shows the required error, and a trimmed name under 2
     * characters shows the length error instead.
     */
    private fun validateEducationProvider(): Boolean {
        if (education?.educationProviderName.isNullOrBlank()) {
            view?.showEducationProviderRequiredError()
            return false
        }

        if (education?.educationProviderName?.trim()?.length ?: 0 < 2) {
            view?.showEducationProviderLengthError()
            return false
        }

        return true
    }

    private fun validateStartDate(): Boolean {
        val isValid = education?.startDateMonth != null && education?.startDateYear != null

        if (!isValid) view?.showStartDateRequiredError()

        return isValid
    }

    /**
     * The end date passes when isCurrent is true, or when both end fields are set and the end is
     * not before the start.
     */
    private fun validateEndDate(): Boolean {
        val isValid = (education?.endDateMonth != null && education?.endDateYear != null) || education?.isCurrent == true

        if (!isValid) {
            view?.showEndDateRequiredError()
        } else if (education?.endDateMonth != null && education?.endDateYear != null) {
            // If the start and end year match the end month must be ahead of or equal to the start month
            val isPastDateBehindError = (education?.endDateYear ?: 0) < (education?.startDateYear ?: 0)
                    || ((education?.endDateYear ?: 0) == (education?.startDateYear ?: 0) && (education?.endDateMonth ?: 0) < (education?.startDateMonth ?: 0))

            if (isPastDateBehindError) {
                view?.showEndDateBehindStartDateError()
                return false
            } else {
                return true
            }
        }

        // Reached when the end date is missing without isCurrent (false), or when isCurrent alone
        // makes it valid (true).
        return isValid
    }

    /**
     * Needs both profileId and the education's educationId; if either is missing, or education is
     * null, it falls through to the generic error. The return inside the inline let skips that
     * error once a request has started.
     */
    fun deleteEducation() {
        education?.let { education ->
            val education = Pair(profileId, education.educationId)
            education.let {
                if (it.first != null && it.second != null) {
                    view?.showLoadingBlocking()

                    disposables.add(
                        profileManager.deleteEducation(it.first!!, it.second!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                val genericResponse = response?.body() as? GenericResponse

                                // Success needs an HTTP success code and a GenericResponse body
                                // whose isSuccess is true. Otherwise the thrown HttpException is
                                // routed by RxJava to the error lambda below, which hides the
                                // loader and shows the error.
                                if (response.isSuccessful && genericResponse != null && genericResponse.isSuccess) {
                                    view?.hideLoadingBlocking()
                                    // Reports the id captured when the request started.
                                    view?.onEducationsDeleted(it.second!!)
                                } else {
                                    throw HttpException(response)
                                }
                            }, { throwable ->
                                Timber.e(throwable, "Error deleting profile education")
                                view?.hideLoadingBlocking()
                                view?.showError(throwable)
                            })
                    )

                    return
                }
            }
        }

        view?.showGenericError()
    }

    /**
     * Validation runs first, so field errors show even when ids are missing. A missing profileId
     * or education shows the generic error, while an invalid form returns with only the field
     * errors. onSuccess runs only after an accepted response.
     */
    fun submitUpdateEducation(onSuccess: (() -> Unit)?) {
        val isValid = validate()
        val info = Pair(profileId, education)

        info.let {
            if (it.first != null && it.second != null) {
                if (isValid) {
                    view?.showLoadingBlocking()

                    // Education is being stored as a non-nullable here for helping with Smartcast
                    val education = it.second!!
                    // An existing educationId selects an update call, which falls back to add when
                    // updateEducation returns null; without an id, the record is added.
                    val apiCall: Observable<out Response<out Any>> = education.educationId?.let { educationId ->
                        profileManager.updateEducation(it.first!!, educationId, education)
                            ?: profileManager.addEducation(it.first!!, education) // attempt to add the education if we can't edit for some reason
                    } ?: profileManager.addEducation(it.first!!, education) // add the education, we don't have an ID for it yet so an edit won't work anyway

                    apiCall
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val genericResponse = response?.body() as? GenericResponse

                            // Looser than deleteEducation: a body that is not a GenericResponse is
                            // accepted, as long as the HTTP call succeeded and the body is
                            // non-null.
                            if (response.isSuccessful && genericResponse?.isSuccess != false && response?.body() != null) {
                                view?.hideLoadingBlocking()

                                // Save the education back to the presenter, taking the ID returned by an add into account
                                val response:Any?  = response.body()

                                // An add response carries the new educationId. It is copied into
                                // the stored education, so the next submit updates instead of
                                // adding again; the copy is built from the education captured at
                                // submit time.
                                when (response) {
                                    is AddEducationResponse -> {
                                        val response = it.second!!.copy(educationId = response?.educationId)

                                        view?.onEducationAdded(response)
                                        this@UpdateEducationPresenter.education = response
                                    }
                                    is UpdateEducationResponse -> {
                                        // An update leaves the stored education as it is and
                                        // passes the submitted one to the view.
                                        view?.onEducationEdited(education)
                                    }
                                    else -> {
                                        // Any other body type only tells the view that the list
                                        // changed.
                                        view?.onEducationsChanged()
                                    }
                                }

                                onSuccess?.invoke()
                            } else {
                                throw HttpException(response)
                            }
                        }, { throwable ->
                            Timber.e(throwable, "Error updating profile education")
                            view?.hideLoadingBlocking()
                            view?.showError(throwable)
                        })
                        .addTo(disposables)
                }

                return
            }
        }

        view?.showGenericError()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    /**
     * The qualification otherwise reaches the model only in validate(), so it is pulled from the
     * view untrimmed here, before StateSaver writes the fields and before super runs.
     */
    override fun onSaveState(outState: Bundle) {
        // If the user closes the app while on the details screen and they have entered data to any field we need to persist it
        this.education = this.education?.copy(
            qualification = view?.qualification
        )

        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    override fun onDestroy() {
        // Stops pending delete and submit results from reaching the view. Any subscription added
        // after this point is disposed at once by the CompositeDisposable.
        disposables.dispose()
    }

    /**
     * Every call the presenter makes goes through a nullable view reference, so calls made while
     * no view is attached are dropped.
     */
    interface UpdateEducationView : MVPView {
        fun initViews()
        fun resetEndDateView()
        fun hideEndDateView()
        fun showEndDateView()

        fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?)
        fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?)
        fun showStartDateRequiredError()
        fun showEndDateRequiredError()
        fun showEndDateBehindStartDateError()
        fun showQualificationLengthError()
        fun showEducationProviderLengthError()
        fun showEducationProviderRequiredError()
        fun onEducationsDeleted(educationId: Int)
        fun onEducationsChanged()
        fun onEducationAdded(education: Education)
        fun onEducationEdited(education: Education)

        fun updateEducationProvider(educationProvider: String?)
        fun updateQualification(qualification: String?)
        fun updateStartDate(formattedStartDate: String)
        fun updateEndDate(formattedEndDate: String)
        fun updateCurrent(current: Boolean)

        /**
         * Current qualification text in the form, read by validate() and onSaveState().
         */
        val qualification: String?

        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun showError(throwable: Throwable)
        fun showGenericError()
    }
}
