/*
 * Backs a screen that adds, edits or deletes one education entry on a profile. The draft Education
 * is replaced through copy on every user action, renderEducation pushes it into the view, and
 * validate checks it and reports each failing field. submitUpdateEducation and deleteEducation
 * send the request through ProfileManager on the io scheduler and handle the reply on the main
 * thread. The draft and profileId are kept across recreation through StateSaver, and both must be
 * set before submit or delete can run. Pending requests are held in one CompositeDisposable until
 * onDestroy.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.response.AddEducationResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateEducationResponse
import retrofit2.HttpException
import timber.log.Timber

class UpdateEducationPresenter(private val profileManager: ProfileManager) :
    MVPPresenter<UpdateEducationPresenter.UpdateEducationView>() {

    interface UpdateEducationView : MVPView {
        fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?)
        fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?)

        fun showQualificationLengthError()
        fun showEducationProviderRequiredError()
        fun showEducationProviderLengthError()
        fun showStartDateRequiredError()
        fun showEndDateRequiredError()
        fun showEndDateBehindStartDateError()
        fun showEndDateView()
        fun resetEndDateView()
        fun hideEndDateView()
        fun showGenericError()
        fun showError(throwable: Throwable)

        fun updateQualification(qualification: String?)
        fun updateEducationProvider(educationProvider: String?)
        fun updateStartDate(formattedStartDate: String)
        fun updateEndDate(formattedEndDate: String)
        fun updateCurrent(current: Boolean)

        fun onEducationAdded(education: Education)
        fun onEducationEdited(education: Education)
        fun onEducationsDeleted(educationId: Int)
        fun onEducationsChanged()

        val qualification: String?

        fun initViews()

        fun showLoadingBlocking()
        fun hideLoadingBlocking()
    }

    /**
     * Starts as a blank entry with no id, so a fresh presenter submits as an add; if it is ever
     * set to null, every copy-based setter leaves it null and submit shows a generic error.
     */
    @JvmField @State var education: Education? = Education(educationId = null)
    @JvmField @State var profileId: Int? = null

    /**
     * Not part of saved state and starts null; it only serves to tell whether typed text still
     * matches the last chosen or typed provider.
     */
    private var educationProviderName: String? = null

    private val disposables = CompositeDisposable()

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        // Qualification is otherwise copied into the draft only by validate, so it is pulled from
        // the view here to keep typed text across recreation; with no view attached it becomes
        // null.
        education = education?.copy(qualification = view?.qualification)
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun renderEducation() {
        // Read into a local so the null check holds on the mutable property.
        val currentEducation = education
        if (currentEducation != null) {
            updateAndInitViews(currentEducation)
        } else {
            view?.initViews()
        }
    }

    private fun updateAndInitViews(educationToBeUpdated: Education) {
        view?.updateEducationProvider(educationToBeUpdated.educationProviderName)
        view?.updateQualification(educationToBeUpdated.qualification)
        // The start date is shown only when both month and year are set.
        educationToBeUpdated.startDateMonth?.let { startDateMonth ->
            educationToBeUpdated.startDateYear?.let { startDateYear ->
                view?.updateStartDate(Calendar.getInstance().format(startDateMonth, startDateYear))
            }
        }

        view?.updateCurrent(educationToBeUpdated.isCurrent ?: false)
        // A null isCurrent counts as not current, both for the checkbox and for showing the end
        // date.
        if (educationToBeUpdated.isCurrent == true) {
            view?.hideEndDateView()
        } else {
            // The end date view is shown only when both end parts exist; otherwise its visibility
            // is left as the view had it.
            educationToBeUpdated.endDateMonth?.let { endDateMonth ->
                educationToBeUpdated.endDateYear?.let { endDateYear ->
                    view?.updateEndDate(Calendar.getInstance().format(endDateMonth, endDateYear))
                    view?.showEndDateView()
                }
            }
        }

        view?.initViews()
    }

    fun selectEducationProvider(educationProviderId: Int, educationProviderName: String) {
        this.educationProviderName = educationProviderName
        // Picking from the list stores both the id and the name, unlike typed text, which keeps
        // only the name.
        education = education?.copy(
            educationProviderId = educationProviderId,
            educationProviderName = educationProviderName
        )
    }

    /**
     * Example: after picking "Otago" with id 5, typing "Otago " trims to "Otago" and keeps id 5,
     * while typing "Otag" clears the id and stores "Otag".
     */
    fun onEducationProviderChanged(educationProvider: String) {
        // Compared after trimming, so added surrounding spaces do not drop the provider id.
        if (educationProvider.trim() != educationProviderName) {
            // Free text no longer matches a selected provider, so the provider id is cleared
            educationProviderName = educationProvider.trim()
            education = education?.copy(
                educationProviderId = null,
                educationProviderName = educationProviderName
            )
        }
    }

    fun selectStartDate(month: Int, year: Int) {
        education = education?.copy(startDateMonth = month, startDateYear = year)
    }

    fun selectEndDate(month: Int, year: Int) {
        education = education?.copy(endDateMonth = month, endDateYear = year)
    }

    fun selectCurrent(current: Boolean) {
        if (current) {
            // A current education has no end date
            education = education?.copy(endDateMonth = null, endDateYear = null, isCurrent = current)
            view?.hideEndDateView()
            view?.resetEndDateView()
        } else {
            // The end date stays as it was, which after a prior true is null, so validation will
            // then demand one.
            education = education?.copy(isCurrent = current)
            view?.showEndDateView()
        }
    }

    fun showStartDateDialog() {
        view?.showStartDateDialog(education?.startDateMonth, education?.startDateYear)
    }

    fun showEndDateDialog() {
        view?.showEndDateDialog(education?.endDateMonth, education?.endDateYear)
    }

    /**
     * Validation runs first, so field errors appear even when the generic error follows; onSuccess
     * is called only after a successful reply.
     */
    fun submitUpdateEducation(onSuccess: (() -> Unit)?) {
        val isValid = validate()
        val currentProfileId = profileId
        val originalEducation = education

        if (currentProfileId == null || originalEducation == null) {
            view?.showGenericError()
            return
        }

        if (isValid) {
            view?.showLoadingBlocking()

            val educationId = originalEducation.educationId

            // Existing educations are updated, new ones are added
            (if (educationId != null) {
                // If updateEducation gives null, the entry is sent to addEducation instead, still
                // carrying its id.
                profileManager.updateEducation(currentProfileId, educationId.toInt(), originalEducation)
                        ?: profileManager.addEducation(currentProfileId, originalEducation)
            } else {
                profileManager.addEducation(currentProfileId, originalEducation)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val body = response.body()
                        // Null when the body is not a GenericResponse, which counts as success;
                        // only an explicit false fails.
                        val isSuccess = (body as? GenericResponse)?.isSuccess

                        if (!response.isSuccessful || body == null || isSuccess == false) {
                            // Throwing inside the success consumer makes RxJava route the error to
                            // the error consumer below, which hides loading and shows the error.
                            throw HttpException(response)
                        }

                        view?.hideLoadingBlocking()

                        if (body is AddEducationResponse) {
                            // The new server id is kept in the draft so a later submit updates and
                            // delete can find the entry.
                            val updatedEducation = originalEducation.copy(
                                educationId = body.educationId
                            )

                            view?.onEducationAdded(updatedEducation)
                            education = updatedEducation
                        } else if (body is UpdateEducationResponse) {
                            view?.onEducationEdited(originalEducation)
                        } else {
                            // Any other body type only signals a generic change.
                            view?.onEducationsChanged()
                        }

                        onSuccess?.invoke()
                    },
                    { error ->
                        Timber.e(error, "Error updating profile education")
                        view?.hideLoadingBlocking()
                        view?.showError(error)
                    }
                )
                .addTo(disposables)
        }
    }

    fun deleteEducation() {
        val currentProfileId = profileId
        // An entry that was never saved has no id and gets the generic error.
        val educationId = education?.educationId?.toInt()

        if (currentProfileId == null || educationId == null) {
            view?.showGenericError()
            return
        }

        view?.showLoadingBlocking()

        profileManager.deleteEducation(currentProfileId, educationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    val body = response.body()

                    if (!response.isSuccessful || body == null ||
                            (body as? GenericResponse)?.isSuccess == false) {
                        throw HttpException(response)
                    }

                    view?.hideLoadingBlocking()
                    // Uses the id captured before the request, not the draft's current value.
                    view?.onEducationsDeleted(educationId)
                },
                { error ->
                    Timber.e(error, "Error deleting profile education")
                    view?.hideLoadingBlocking()
                    view?.showError(error)
                }
            )
            .addTo(disposables)
    }

    fun validate(): Boolean {
        // An empty string becomes null, while text of only spaces trims to an empty string;
        // validateQualification lets both pass.
        education = education?.copy(qualification = view?.qualification
            ?.let { if (it.isEmpty()) null else it.trim() })

        // Non-short-circuit so every field shows its error
        return validateQualification() and
                validateEducationProvider() and
                validateStartDate() and
                validateEndDate()
    }

    /**
     * Qualification is optional: null or blank passes, otherwise it needs at least 2 characters
     * after trimming, so "BA" passes and " B " fails.
     */
    private fun validateQualification(): Boolean {
        if (!education?.qualification.isNullOrBlank() &&
                (education?.qualification?.trim()?.length ?: 0) < 2) {
            view?.showQualificationLengthError()
            return false
        }

        return true
    }

    private fun validateEducationProvider(): Boolean {
        // Blank gives the required error and returns before the length check, so only one provider
        // error shows.
        if (education?.educationProviderName.isNullOrBlank()) {
            view?.showEducationProviderRequiredError()
            return false
        }

        if ((education?.educationProviderName?.trim()?.length ?: 0) < 2) {
            view?.showEducationProviderLengthError()
            return false
        }

        return true
    }

    /**
     * Both month and year are required; either one alone fails.
     */
    private fun validateStartDate(): Boolean =
        if (education?.startDateMonth != null && education?.startDateYear != null) {
            true
        } else {
            view?.showStartDateRequiredError()
            false
        }

    private fun validateEndDate(): Boolean {
        val hasEndDate = education?.endDateMonth != null && education?.endDateYear != null
        val isCurrent = education?.isCurrent ?: false

        // A missing end date is allowed only for a current entry.
        if (!isCurrent && !hasEndDate) {
            view?.showEndDateRequiredError()
            return false
        }

        // A present end date is compared with the start even when the entry is marked current.
        if (hasEndDate) {
            val endDateYear = education?.endDateYear ?: 0
            val startDateYear = education?.startDateYear ?: 0

            // Example: start 3/2020 with end 3/2020 passes and end 2/2020 fails; a missing start
            // part counts as 0, so a later end passes here, and the missing start is reported by
            // validateStartDate.
            val isTimeValid = when {
                endDateYear > startDateYear -> true
                endDateYear == startDateYear ->
                    (education?.endDateMonth ?: 0) >= (education?.startDateMonth ?: 0)
                else -> false
            }

            if (!isTimeValid) {
                view?.showEndDateBehindStartDateError()
            }

            return isTimeValid
        } else {
            return true
        }
    }

    override fun onDestroy() {
        // Disposing stops pending replies from reaching the view after destruction.
        disposables.dispose()
    }
}
