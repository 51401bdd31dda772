/*
 * Backs a screen for editing a job profile's personal details: it shows the stored basics, turns
 * the saved region or district id into a readable name, applies a location the user picks, and
 * sends the edited basics to the server. Edits always come from the view through
 * getUpdatedDetails, are merged into profileBasics or into the update request, and results return
 * on the main thread through finishWithResult, showError or setLocationName. profileId and
 * profileBasics survive recreation through StateSaver. profileId must be set before saveDetails is
 * called.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.hadisatrio.optional.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class UpdatePersonalDetailsPresenter(
        private val profileManager: ProfileManager,
        private val localitiesManager: JobsProfileLocalitiesManager
) : MVPPresenter<UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView>() {
    @State @JvmField var profileId: Int? = null
    @State @JvmField var profileBasics: JobProfileBasics? = null
    /**
     * Kept so a repeated save or location pick can cancel the earlier work, and so onDestroy can
     * dispose both.
     */
    private var saveDetailsDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null

    interface UpdatePersonalDetailsView : MVPView {
        fun showContent(profileBasics: JobProfileBasics?)
        fun showSavingDialog()
        fun hideSavingDialog()
        fun showError(throwable: Throwable)
        fun getUpdatedDetails(existingProfileBasics: JobProfileBasics?): JobProfileBasics
        fun setLocationName(locationName: String)
        fun finishWithResult(basicDetails: JobProfileBasics)
    }

    /**
     * Disposes work still running so its callbacks cannot reach a view that is gone; null or
     * already disposed subscriptions are skipped.
     */
    override fun onDestroy() {
        listOf(locationDisposable, saveDetailsDisposable).forEach {
            if (it?.isDisposed == false) {
                it.dispose()
            }
        }
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun renderProfile() {
        view?.showContent(profileBasics)
    }

    fun saveDetails(onSuccess: (() -> Unit)?) {
        val view = view ?: return
        // A missing view returns quietly above, but a missing id throws, because there is nothing
        // to save against.
        val profileId = profileId ?: throw IllegalStateException("No profile ID to save")
        val updatedBasicProfile = view.getUpdatedDetails(profileBasics)

        view.showSavingDialog()

        // Cancels an earlier save still in flight, so only the latest request's result reaches the
        // view.
        saveDetailsDisposable?.run { if (!this.isDisposed) this.dispose() }

        // The lambdas look up the presenter's current view rather than the one captured above.
        saveDetailsDisposable = profileManager.updateProfileBasicDetails(profileId, updatedBasicProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<GenericResponse> ->
                    val body = response.body()
                    // A 2xx reply with no body, or a body not marked as a success, counts as a
                    // failure; throwing here sends it to the error lambda below, which logs it,
                    // shows the error and hides the dialog.
                    if (!response.isSuccessful || body == null || !body.isSuccess) {
                        throw HttpException(response)
                    }
                    // The result is handed to the view before the dialog is hidden, and onSuccess
                    // runs last.
                    this.view?.finishWithResult(updatedBasicProfile)
                    this.view?.hideSavingDialog()
                    onSuccess?.invoke()
                }, {
                    Timber.e(it, "Could not update profile details")
                    this.view?.showError(it)
                    this.view?.hideSavingDialog()
                })
    }

    fun updateLocation(item: MultiLevelItem) {
        // Drops a pending name lookup from getLocationName, so a late lookup result cannot
        // overwrite the name set below.
        locationDisposable?.run { if (!this.isDisposed) this.dispose() }

        val view = view ?: return
        // An item with parentId 2 and id 15 gives JobLocation(2, 15, "NZ"); an item with no parent
        // and id 15 gives JobLocation(15, null, "NZ").
        val location = item.parentId?.let { JobLocation(it.toInt(), item.id.toInt(), "NZ") }
                ?: JobLocation(item.id.toInt(), null, "NZ")

        // Update locally.
        profileBasics = view.getUpdatedDetails(profileBasics)
                .copy(location = location)

        // Update view.
        view.setLocationName(item.name)
    }

    fun getLocationName() {
        val existingRegionId = profileBasics?.location?.regionId
        val existingDistrictId = profileBasics?.location?.districtId
        // Looks up a district name when both ids are set and a region name when only the region is
        // set; with no region it returns without subscribing.
        val getLocalName: Observable<Optional<String>> = if (existingRegionId != null && existingDistrictId != null) {
            localitiesManager.getDistrictNameById(existingRegionId, existingDistrictId)
        } else if (existingRegionId != null) {
            localitiesManager.getRegionNameById(existingRegionId)
        } else {
            return
        }

        locationDisposable = getLocalName
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { location ->
                    if (location.isPresent) {
                        view?.setLocationName(location.get())
                    }
                }
    }
}
