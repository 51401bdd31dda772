/*
 * Presenter for a screen that edits a job profile's work preferences, holding one WorkPreference
 * copy that each edit replaces through data-class copy calls. setupView fills that copy from the
 * view when none was restored, and restoreViews then replays stored category, locations and pay
 * into the view. Category, location and pay lookups run as Rx calls whose subscriptions share one
 * CompositeDisposable, cleared in onDestroy. save validates first, then sends the view's current
 * preferences for profileId and finishes the view only when both the HTTP status and the body
 * report success. profileId and workPreference survive recreation through StateSaver.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.WorkLocation
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.response.PayValue
import retrofit2.HttpException
import timber.log.Timber

class UpdateWorkPreferencesPresenter(
        private val profileManager: ProfileManager,
        private val localitiesManager: JobsProfileLocalitiesManager,
        private val categoryManager: JobsProfileCategoriesManager,
        private val payValueManager: PayValueManager
) : MVPPresenter<UpdateWorkPreferencesPresenter.ProfileUpdateWorkPreferencesView>() {

    companion object

    /**
     * Profile to update; save quietly does nothing while this is null.
     */
    @JvmField
    @State
    var profileId: Int? = null

    /**
     * Working copy of the preferences; while it is null, every copy call below also yields null,
     * so edits do nothing.
     */
    @JvmField
    @State
    var workPreference: WorkPreference? = null

    /**
     * clear (not dispose) in onDestroy leaves this container usable for later subscriptions.
     */
    private var disposable = CompositeDisposable()

    override fun onDestroy() {
        disposable.clear()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun setupView() {
        // The view is asked only when nothing was restored, so a restored copy is never
        // overwritten here.
        workPreference = workPreference ?: view?.getUpdatedWorkPreferences(workPreference)
        view?.let { view ->
            workPreference?.let {
                it.weeksNotice?.let {
                    view.showNoticePeriod(NoticePeriod.fromWeeksNotice(it.toInt()))
                }
            }
            view.showRightToWork(workPreference)
            view.showWorkType(workPreference)
        }
    }

    fun restoreViews() {
        // Only the first industry is shown, matching setPreferredCategory, which stores a
        // single-item list.
        workPreference?.industries?.firstOrNull()?.let {
            setPreferredCategory(it)
        }

        // These are WorkLocation values, so the private overload runs; it skips re-adding to the
        // list but still looks up each name so the view gets its rows back.
        workPreference?.locations?.forEach {
            addLocation(it)
        }

        val payType: PayType? = workPreference?.payType
        val payAmount: Int? = workPreference?.payAmount
        // UNKNOWN or a missing amount leaves the pay field as it is.
        if (payAmount != null && payType != null && payType != PayType.UNKNOWN) {
            disposable.add(payValueManager.getPayDisplayValue(payType, payAmount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { payValue ->
                        view?.let { view ->
                            view.setPayPreferences(payValueManager.getDisplayValue(
                                    payValue.orNull(), 
                                    payAmount, 
                                    view.yearlyFormatString, 
                                    view.monthlyFormatString))
                        }
                    })
        }
        updateVisibilityState()
    }

    fun getPayType(): PayType? {
        return workPreference?.payType
    }

    fun getPayAmount(): Int? {
        return workPreference?.payAmount
    }

    /**
     * Only rightToWork is required; the error label is toggled so a later valid call clears it.
     */
    fun validate(): Boolean {
        val preferences = view?.getUpdatedWorkPreferences(workPreference)
        return if (preferences?.rightToWork != null) {
            view?.hideRightToWorkRequiredError()
            true
        } else {
            view?.showRightToWorkRequiredError()
            false
        }
    }

    fun save(onSuccess: (() -> Unit)?) {
        // Any missing view, view result or profileId ends the save without a dialog or message.
        if (!validate()) return
        view?.let {
            val workPreference = it.getUpdatedWorkPreferences(workPreference) ?: return
            val id = profileId ?: return
            view?.showSavingDialog()
            profileManager.updateWorkPreferences(id, workPreference)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // A 2xx status alone is not enough; the body's isSuccess flag must
                                // also be true.
                                if (it.isSuccessful && it.body()?.isSuccess == true) {
                                    Timber.i("Updated work preferences")
                                    view?.dismissSavingDialog()
                                    view?.finishWithResult(workPreference)
                                    onSuccess?.invoke()
                                } else {
                                    // Wraps the unsuccessful response in an HttpException.
                                    throw HttpException(it)
                                }
                            },
                            {
                                Timber.e(it, "Could not update details")
                                view?.dismissSavingDialog()
                                view?.showError(it)
                            })
                    .addTo(disposable)
        }
    }

    /**
     * Only items with a parentId can be chosen; a top-level item makes this throw.
     */
    fun addLocation(item: MultiLevelItem) {
        val parentId = item.parentId
                ?: throw IllegalStateException("Cannot select a region.")
        val region = WorkLocation(parentId.toInt(), item.id.toInt())
        // A duplicate is reported to the view and leaves the list and empty-state untouched.
        if (workPreference?.locations.orEmpty().contains(region)) {
            view?.showLocationAlreadySelected()
            return
        }
        if ((workPreference?.locations?.size ?: 0) > 3) {
            throw IllegalStateException("Cannot add more than three locations")
        }
        addLocation(region)
        updateVisibilityState()
    }

    fun removeLocation(location: String, workLocation: WorkLocation) {
        // minus drops the first equal entry, and the view row is removed by its display name.
        workPreference = workPreference?.copy(locations = workPreference?.locations?.minus(workLocation))
        view?.removeLocation(location)
        updateVisibilityState()
    }

    private fun addLocation(region: WorkLocation) {
        if (!workPreference?.locations.orEmpty().contains(region)) {
            workPreference = workPreference?.copy(locations = workPreference?.locations?.plus(region))
        }

        // The name lookup runs on the io scheduler; an empty result adds no row.
        disposable.add(localitiesManager.getRegionOrDistrictName(region.regionId, region.districtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { localityName ->
                    localityName.ifPresent { name ->
                        view?.addLocation(name, region)
                    }
                })
    }

    /**
     * Example: three locations gives toggleEmptyLocationState(true, true); none gives (false,
     * false).
     */
    private fun updateVisibilityState() {
        view?.let { view ->
            val count = workPreference?.locations?.size ?: 0
            view.toggleEmptyLocationState(count > 0, count >= 3)
        }
    }

    fun setPreferredCategory(id: Int) {
        // The list is rewritten only when the id differs from the current first industry, yet the
        // name is always fetched again.
        workPreference.apply {
            if (this == null || this.industries?.firstOrNull() != id) {
                workPreference = workPreference?.copy(industries = listOf(id))
            }
        }

        disposable.add(categoryManager.getCategoryNameById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { categoryName ->
                    categoryName.ifPresent { name ->
                        view?.setCategory(name)
                    }
                })
    }

    fun resetPreferredCategory() {
        // Clears industries to an empty list rather than null, and blanks the shown name.
        workPreference = workPreference?.copy(industries = emptyList())
        view?.setCategory("")
    }

    fun setPayPreference(payType: PayType, payValue: PayValue) {
        // Stores the type and the PayValue's value together, then shows the same value formatted
        // with the view's yearly and monthly strings.
        workPreference = workPreference?.copy(payType = payType, payAmount = payValue.value)
        view?.let { view ->
            view.setPayPreferences(payValueManager.getDisplayValue(
                    payValue, 
                    payValue.value,
                    view.yearlyFormatString, 
                    view.monthlyFormatString))
        }
    }

    fun resetPayPreference() {
        // Both fields go to null together, which restoreViews treats as no pay preference.
        workPreference = workPreference?.copy(payType = null, payAmount = null)
        view?.setPayPreferences("")
    }

    /**
     * Maps weeks of notice to choices; only the first entry has no week count.
     */
    enum class NoticePeriod(val weeksNotice: Int?) {
        PleaseSelectNoticePeriod(null),
        AvailableNow(0),
        OneWeek(1),
        TwoWeeks(2),
        FourWeeks(4),
        EightWeeks(8);

        companion object {
            /**
             * Example: 4 gives FourWeeks, while 3 matches no entry and falls back to
             * PleaseSelectNoticePeriod.
             */
            fun fromWeeksNotice(weeksNotice: Int): NoticePeriod =
                    NoticePeriod.values().firstOrNull { it.weeksNotice == weeksNotice }
                            ?: PleaseSelectNoticePeriod
        }
    }

    interface ProfileUpdateWorkPreferencesView : MVPView {
        fun showRightToWork(workPreference: WorkPreference?)
        fun showRightToWorkRequiredError()
        fun hideRightToWorkRequiredError()

        fun showWorkType(workPreference: WorkPreference?)

        fun showSavingDialog()
        fun dismissSavingDialog()
        fun showError(throwable: Throwable)
        fun finishWithResult(workPreferences: WorkPreference)

        /**
         * Receives the presenter's current copy; its result drives setup, validation and the saved
         * payload.
         */
        fun getUpdatedWorkPreferences(workPreferences: WorkPreference?): WorkPreference?

        fun showNoticePeriod(noticePeriod: NoticePeriod)

        val yearlyFormatString: String
        val monthlyFormatString: String

        fun addLocation(location: String, workLocation: WorkLocation)
        fun removeLocation(location: String)
        /**
         * The second flag is true from three locations upward.
         */
        fun toggleEmptyLocationState(moreThanZeroLocations: Boolean, maximumLocationsReached: Boolean)
        fun showLocationAlreadySelected()

        fun setCategory(categoryName: String)

        fun setPayPreferences(payDisplayValue: String)
    }

}
