/*
 * Keeps one editable work-experience record for adding, editing or deleting an entry on a profile.
 * The view's pickers and text callbacks replace `workExperience` with modified copies.
 * `renderExperience` pushes the stored values back into the view. `submitUpdateExperience`
 * validates, then sends the record through `ProfileManager` and reports the outcome. `profileId`
 * and `workExperience` survive recreation through `StateSaver`, and `hasNoPreviousExperience`
 * through its own Bundle key. Every RxJava subscription goes into `disposables`, which `onDestroy`
 * disposes.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.os.Bundle

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.util.format
import nz.co.fenrevel.jobs.profile.util.getCountryDisplayName
import nz.co.fenrevel.jobs.profile.util.getShortDisplayLocation
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.response.AddWorkExperienceResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UpdateWorkExperienceResponse

import retrofit2.HttpException

import timber.log.Timber

class UpdateExperiencePresenter(
    private val profileManager: ProfileManager,
    private val localitiesManager: JobsProfileLocalitiesManager,
    private val remoteConfigManager: JobsProfileRemoteConfigManager
) : MVPPresenter<UpdateExperiencePresenter.UpdateExperienceView>() {

    /**
     * Must be set before submit or delete; while it is null, both of them only show the generic
     * error.
     */
    @State
    var profileId: Int? = null

    /**
     * A fresh record has no `workExperienceId`, so the first submit takes the add path. It starts
     * preset to the New Zealand country code, so rendering shows the region/district view by
     * default.
     */
    @State
    var workExperience: WorkExperience? = WorkExperience(
        workExperienceId = null,
        countryId = 554,
        countryCode = NEW_ZEALAND_COUNTRY_CODE
    )

    private var companyName: String? = null
    private var selectedCountry: CountrySuggestion? = null

    /**
     * The setter toggles the experience section at once. `initViews` reads the flag again when
     * rendering.
     */
    var hasNoPreviousExperience = false
        set(value) {
            field = value
            view?.showHideExperienceSection(!value)
        }

    /**
     * Once disposed, RxJava's `CompositeDisposable` disposes anything added to it afterwards, so
     * late subscriptions cannot reach a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Restores the two `@State` fields before the flag. With a null Bundle the flag keeps its
        // current value.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        savedInstanceState?.let {
            hasNoPreviousExperience = it.getBoolean(KEY_HAS_NO_PREVIOUS_EXPERIENCE)
        }
    }

    override fun onSaveState(outState: Bundle) {
        outState.putBoolean(KEY_HAS_NO_PREVIOUS_EXPERIENCE, hasNoPreviousExperience)

        // Update the stored experience with the latest job title and description
        workExperience = workExperience?.copy(
            jobTitle = view?.jobTitle,
            description = view?.description
        )
        // Must run after the copy above, so the Bundle holds the record with the view's latest
        // text.
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    /**
     * Handles three cases. A null record only initialises the views. A record without a country
     * code renders its fields with no location labels. Otherwise the region/district label is
     * resolved on the io scheduler. If that lookup fails, the country name is still rendered and
     * only the region/district label is left out.
     */
    fun renderExperience() {
        workExperience?.run {
            countryCode?.let {
                val location = JobLocation(regionId, districtId, it)

                // The render loader is hidden in both the success and the error branch, so a
                // failed lookup does not leave it showing.
                view?.showRenderLoadingBlocking()
                location.getShortDisplayLocation(localitiesManager)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ displayLocation ->
                        updateAndInitViews(this, location.getCountryDisplayName(), displayLocation.orNull())
                        view?.hideRenderLoadingBlocking()
                    }, { t ->
                        Timber.w(t, "Could find location")
                        updateAndInitViews(this, location.getCountryDisplayName(), null)
                        view?.hideRenderLoadingBlocking()
                    })
                    .also(disposables::add)
            } ?: updateAndInitViews(this)
        } ?: view?.initViews(showExperienceSection = !hasNoPreviousExperience)
    }

    /**
     * Pushes each stored field into the view and calls `initViews` last, after every field is
     * filled.
     */
    private fun updateAndInitViews(
        workExperience: WorkExperience,
        countryDisplayName: String? = null,
        regionDistrictDisplayName: String? = null
    ) {
        view?.updateCompany(workExperience.companyName)

        view?.updateJobTitle(workExperience.jobTitle)

        countryDisplayName?.let { view?.updateCountry(countryDisplayName) }

        // New Zealand always shows the region/district view, even with no label. A resolved label
        // shows the view for any country.
        if (workExperience.countryCode == NEW_ZEALAND_COUNTRY_CODE) {
            view?.showRegionDistrictView()
        }

        regionDistrictDisplayName?.let {
            view?.updateRegionDistrictView(it)
            view?.showRegionDistrictView()
        }

        (workExperience.startDateMonth to workExperience.startDateYear).let { (month, year) ->
            if (month != null && year != null) {
                view?.updateStartDate(Calendar.getInstance().format(month, year))
            }
        }

        view?.updateCurrent(workExperience.isCurrent ?: false)

        // A current role hides the end date. Otherwise the end date is shown only when both parts
        // exist, and the view's visibility is left as it was.
        if (workExperience.isCurrent == true) {
            view?.hideEndDateView()
        } else {
            (workExperience.endDateMonth to workExperience.endDateYear).let lit@{ (month, year) ->
                if (month == null || year == null) return@lit
                view?.updateEndDate(Calendar.getInstance().format(month, year))
                view?.showEndDateView()
            }
        }

        view?.updateSummary(workExperience.description)

        view?.initViews(showExperienceSection = !hasNoPreviousExperience)
    }

    /**
     * Validation runs first, so field errors appear even when the ids are missing. A null
     * `profileId` or record shows the generic error regardless. Invalid details send nothing, and
     * the errors `validate` showed stay visible.
     */
    fun submitUpdateExperience(onSuccess: (() -> Unit)?) {
        val hasValidDetails = validate()

        (profileId to workExperience).let { (profileId, workExperience) ->
            if (profileId != null && workExperience != null) {
                if (hasValidDetails) {

                    view?.showLoadingBlocking()
                    // With an existing id the update call is used. If `updateWorkExperience`
                    // returns null, the code falls back to adding the entry as new.
                    val observable = if (workExperience.workExperienceId != null) {
                        profileManager.updateWorkExperience(profileId, workExperience.workExperienceId!!, workExperience)
                            ?: profileManager.addWorkExperience(profileId, workExperience)
                    } else {
                        profileManager.addWorkExperience(profileId, workExperience)
                    }

                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val genericResponse = response.body() as? GenericResponse
                            // Success needs an HTTP 2xx status and a non-null body, and
                            // `isSuccess` must not be false. Bodies that are not
                            // `GenericResponse`, or that have a null `isSuccess`, pass. Anything
                            // else throws an `HttpException`, which RxJava 2 routes to the error
                            // consumer below, so the loader is hidden and the error shown.
                            if (response.isSuccessful && response.body() != null && genericResponse?.isSuccess != false) {
                                view?.hideLoadingBlocking()
                                when (response.body()) {
                                    is AddWorkExperienceResponse -> {
                                        // Stores the server-assigned id, so a second submit of the
                                        // same entry takes the update path instead of adding a
                                        // duplicate.
                                        val newWorkExperience =
                                            workExperience.copy(workExperienceId = (response.body() as AddWorkExperienceResponse).workExperienceId)
                                        view?.onExperienceAdded(newWorkExperience)
                                        this.workExperience = newWorkExperience
                                    }
                                    is UpdateWorkExperienceResponse -> {
                                        // Passes the validated copy captured above, which holds
                                        // the trimmed title and description.
                                        view?.onExperienceEdited(workExperience)
                                    }
                                    else -> {
                                        view?.onExperiencesChanged()
                                    }
                                }
                                onSuccess?.invoke()

                            } else {
                                throw HttpException(response)
                            }
                        }, { error ->
                            Timber.e(error, "Error updating profile experience")
                            view?.hideLoadingBlocking()
                            view?.showError(error)
                        })
                        .also(disposables::add)
                }
            } else {
                view?.showGenericError()
            }
        }
    }

    /**
     * Only an entry with a stored id can be deleted. A record that was never saved shows the
     * generic error instead.
     */
    fun deleteExperience() {
        (profileId to workExperience).let { (profileId, workExperience) ->
            if (profileId != null && workExperience?.workExperienceId != null) {
                val workExperienceId = workExperience.workExperienceId!!
                view?.showLoadingBlocking()
                profileManager.deleteWorkExperience(profileId, workExperienceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Uses the same success rule as submit. A failing response is thrown into
                        // the error consumer.
                        if (it.isSuccessful && it.body() != null && it.body()?.isSuccess != false) {
                            view?.hideLoadingBlocking()
                            view?.onExperiencesDeleted(workExperienceId)

                        } else {
                            throw HttpException(it)
                        }
                    }, { error ->
                        Timber.e(error, "Error deleting profile experience")
                        view?.hideLoadingBlocking()
                        view?.showError(error)
                    })
                    .also(disposables::add)
            } else {
                view?.showGenericError()
            }
        }
    }

    /**
     * Remembers the picked name so that `onCompanyChanged` can tell a real edit from the text
     * field echoing the selection.
     */
    fun selectCompany(companyNameId: Int, companyName: String) {
        this.companyName = companyName
        workExperience = workExperience?.copy(
            companyNameId = companyNameId,
            companyName = companyName
        )
    }

    fun onCompanyChanged(companyName: String) {
        // If the text still matches the chosen company, the companyNameId from selectCompany is
        // kept. Any edit replaces the name and clears the previous companyNameId.
        if (companyName != this.companyName) {
            this.companyName = companyName.trim()
            workExperience = workExperience?.copy(
                companyNameId = null,
                companyName = companyName.trim()
            )
        }
    }

    /**
     * Region and district are cleared because they belong to the previous country. The
     * region/district view is shown only for New Zealand.
     */
    fun selectCountry(selectedCountry: CountrySuggestion) {
        this.selectedCountry = selectedCountry
        workExperience = workExperience?.copy(
            countryId = selectedCountry.countryId,
            countryCode = selectedCountry.code,
            regionId = null,
            districtId = null
        )
        if (selectedCountry.code == NEW_ZEALAND_COUNTRY_CODE) {
            view?.showRegionDistrictView()
        } else {
            view?.hideRegionDistrictView()
        }
    }

    /**
     * Any text other than the selected suggestion's name clears the country and the location.
     * `validateCountry` then fails until a suggestion is picked again. With no selection, any
     * non-null text triggers the reset.
     */
    fun onCountryChanged(countryName: String) {
        if (countryName != selectedCountry?.name) {
            selectedCountry = null
            workExperience = workExperience?.copy(
                countryId = null,
                countryCode = null,
                regionId = null,
                districtId = null
            )
            view?.hideRegionDistrictView()
            view?.resetRegionDistrictView()
        }
    }

    /**
     * `districtId` may be null here, but for New Zealand `validateRegionDistrict` still requires
     * both ids.
     */
    fun selectRegionDistrict(regionId: Int, districtId: Int? = null) {
        workExperience = workExperience?.copy(
            regionId = regionId,
            districtId = districtId
        )
    }

    fun selectStartDate(month: Int, year: Int) {
        workExperience = workExperience?.copy(
            startDateMonth = month,
            startDateYear = year
        )
    }

    fun selectEndDate(month: Int, year: Int) {
        workExperience = workExperience?.copy(
            endDateMonth = month,
            endDateYear = year
        )
    }

    /**
     * Marking the role current clears the end date, so `validateEndDate` skips the ordering check.
     * Unmarking leaves the end date empty, so one must be picked before submit passes.
     */
    fun selectCurrent(current: Boolean) {
        if (current) {
            workExperience = workExperience?.copy(
                isCurrent = true,
                endDateMonth = null,
                endDateYear = null
            )
            view?.hideEndDateView()
            view?.resetEndDateView()

        } else {
            workExperience = workExperience?.copy(
                isCurrent = false
            )
            view?.showEndDateView()
        }
    }

    fun showStartDateDialog() {
        view?.showStartDateDialog(workExperience?.startDateMonth, workExperience?.startDateYear)
    }

    fun showEndDateDialog() {
        view?.showEndDateDialog(workExperience?.endDateMonth, workExperience?.endDateYear)
    }

    /**
     * Pulls the title and description from the view, trimmed, then checks. The non-short-circuit
     * `and` runs every validator, so all errors show in one pass. For example, an empty company
     * and a missing start date are both flagged. Only the region check uses `&&`, so it is skipped
     * when the country is missing.
     */
    fun validate(): Boolean {
        workExperience = workExperience?.copy(
            jobTitle = view?.jobTitle?.trim(),
            description = view?.description?.trim()
        )
        return validateDescription() and validateCompany() and validateJobTitle() and
                (validateCountry() && validateRegionDistrict()) and validateStartDate() and validateEndDate()
    }

    /**
     * Hides all seven field errors and leaves the record unchanged.
     */
    fun resetValidation() {
        view?.run {
            hideDescriptionError()
            hideCompanyError()
            hideJobTitleError()
            hideCountryError()
            hideRegionDistrictError()
            hideStartDateError()
            hideEndDateError()
        }
    }

    private fun validateDescription(): Boolean {
        // When remote config makes the description optional, it always passes and no error is
        // shown.
        if (!remoteConfigManager.isExperienceDescriptionMandatory()) {
            return true
        }

        val hasDescription = workExperience?.description.isNullOrBlank().not()

        if (!hasDescription) {
            view?.showDescriptionRequiredError()
        }

        return hasDescription
    }

    private fun validateCompany(): Boolean {
        val hasCompanyName = workExperience?.companyName.isNullOrBlank().not()

        if (!hasCompanyName) {
            view?.showCompanyRequiredError()
        }

        return hasCompanyName
    }

    private fun validateJobTitle(): Boolean {
        val hasJobTitle = workExperience?.jobTitle.isNullOrBlank().not()

        if (!hasJobTitle) {
            view?.showJobTitleRequiredError()
        }

        return hasJobTitle
    }

    private fun validateCountry(): Boolean {
        val hasCountry = workExperience?.countryCode.isNullOrBlank().not()

        if (!hasCountry) {
            view?.showCountryRequiredError()
        }

        return hasCountry
    }

    private fun validateRegionDistrict(): Boolean {
        // A non-New-Zealand country, or a null record, passes.
        val hasRegionDistrict = workExperience?.run {
            if (countryCode == NEW_ZEALAND_COUNTRY_CODE) {
                regionId != null && districtId != null
            } else {
                true
            }
        } ?: true

        if (!hasRegionDistrict) {
            view?.showRegionDistrictRequiredError()
        }

        return hasRegionDistrict
    }

    private fun validateStartDate(): Boolean {
        val hasStartDate = workExperience?.startDateMonth != null && workExperience?.startDateYear != null

        if (!hasStartDate) {
            view?.showStartDateRequiredError()
        }

        return hasStartDate
    }

    private fun validateEndDate(): Boolean {
        val hasEndDate = workExperience?.endDateMonth != null && workExperience?.endDateYear != null
        // True only when the role is not current and the end date is incomplete. That case fails
        // before any date comparison.
        val hasEndDateNorNow = !(workExperience?.isCurrent == true || hasEndDate)

        if (hasEndDateNorNow) {
            view?.showEndDateRequiredError()
            return false
        }

        // Compares years first and months only when the years match, so an equal month counts as
        // valid. For a start of 3/2020, an end of 3/2020 passes and an end of 2/2020 fails.
        // Missing parts fall back to 0, and `?:` binds tighter than the comparison.
        val endDateAfterStartDate = if (hasEndDate) {
            when {
                workExperience?.endDateYear ?: 0 > workExperience?.startDateYear ?: 0 -> { true }
                workExperience?.endDateYear ?: 0 == workExperience?.startDateYear ?: 0 -> {
                    workExperience?.endDateMonth ?: 0 >= workExperience?.startDateMonth ?: 0
                }
                else -> false
            }
        } else true

        if (!endDateAfterStartDate) {
            view?.showEndDateBehindStartDateError()
        }

        return endDateAfterStartDate
    }

    /**
     * `jobTitle` and `description` are read from the view on demand. Every other field is pushed
     * into the view by the presenter.
     */
    interface UpdateExperienceView : MVPView {
        val jobTitle: String?
        val description: String?

        fun showStartDateDialog(startDateMonth: Int?, startDateYear: Int?)
        fun showEndDateDialog(endDateMonth: Int?, endDateYear: Int?)
        fun updateRegionDistrictView(displayLocation: String)
        fun updateJobTitle(jobTitle: String?)
        fun updateSummary(summary: String?)
        fun updateCompany(companyName: String?)
        fun updateCountry(countryDisplayName: String)
        fun updateStartDate(formattedStartDate: String)
        fun updateEndDate(formattedEndDate: String)
        fun updateCurrent(current: Boolean)
        fun showRegionDistrictView()
        fun hideRegionDistrictView()
        fun resetRegionDistrictView()
        fun initViews(showExperienceSection: Boolean)
        fun showEndDateView()
        fun hideEndDateView()
        fun resetEndDateView()
        fun onExperienceAdded(workExperience: WorkExperience)
        fun onExperiencesChanged()
        fun onExperienceEdited(workExperience: WorkExperience)
        fun onExperiencesDeleted(workExperienceId: Int)
        fun showHideExperienceSection(show: Boolean)
        fun showError(throwable: Throwable)
        fun showGenericError()
        
        fun hideDescriptionError()
        fun showDescriptionRequiredError()
        fun hideCompanyError()
        fun showCompanyRequiredError()
        fun hideJobTitleError()
        fun showJobTitleRequiredError()
        fun hideCountryError()
        fun showCountryRequiredError()
        fun hideRegionDistrictError()
        fun showRegionDistrictRequiredError()
        fun hideStartDateError()
        fun showStartDateRequiredError()
        fun hideEndDateError()
        fun showEndDateRequiredError()
        fun showEndDateBehindStartDateError()

        fun showLoadingBlocking()
        fun hideLoadingBlocking()
        fun showRenderLoadingBlocking()
        fun hideRenderLoadingBlocking()
    }

    companion object {
        const val KEY_HAS_NO_PREVIOUS_EXPERIENCE = "hasNoPreviousExperience"
        const val NEW_ZEALAND_COUNTRY_CODE = "NZ"
    }
}
