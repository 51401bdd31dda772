/*
 * Lets the user edit a profile's skill list. It adds and removes skills through ProfileManager
 * calls that run on an IO thread and are handled on the main thread, updates the in-memory
 * skillList after each successful response, and pushes that list to the view. profileId is saved
 * and restored by StateSaver, while skillList goes into the bundle as a parcelable list under
 * "skillList". All network subscriptions share one CompositeDisposable, which onDestroy disposes.
 * Typed input is checked against existing skills and the supplied suggestions before the view is
 * asked to add a match or offer a new skill.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.JobSkillStatus
import nz.co.fenrevel.wrapper.model.SkillSuggestion
import retrofit2.HttpException
import timber.log.Timber

@Instrumented
class UpdateSkillsPresenter(private val profileManager: ProfileManager) : MVPPresenter<UpdateSkillsPresenter.UpdateSkillsView>() {

    /**
     * Must be set before addSkill or removeSkill, or they show a generic error instead of calling
     * the server.
     */
    @State
    @JvmField
    var profileId: Int? = null

    /**
     * While this is null, successful adds and deletes leave it null, because the ?. chains stop
     * early.
     */
    var skillList: List<JobSkill>? = null

    private val disposables = CompositeDisposable()

    fun addSkill(jobSkill: JobSkill) {
        val profileId = profileId
        if (profileId == null) {
            view?.showGenericError()
            return
        }
        // Duplicates are found by masterSkillId. For example, if the list already holds
        // masterSkillId 7, adding another skill with 7 shows the duplicate error, and a null list
        // counts every skill as new.
        val isNewSkill = skillList?.firstOrNull { it.masterSkillId == jobSkill.masterSkillId } == null
        if (isNewSkill) {
            view?.showLoadingBlocking()
            disposables.add(
                profileManager.addSkill(profileId, jobSkill)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            val response = it.body()
                            // Throwing here sends a failed status, a missing body or isSuccess
                            // false to the error callback, which hides the loader and shows the
                            // error.
                            if (!it.isSuccessful || response == null || !response.isSuccess) throw HttpException(it)
                            // Copies the skillId returned by the server onto the submitted skill,
                            // which is the id removeSkill later needs.
                            val newSkill = jobSkill.copy(skillId = response.skill.skillId)
                            // New skills go to the front, and the copy keeps skillList a read-only
                            // list.
                            skillList = skillList?.toMutableList()?.apply { add(0, newSkill) }?.toList()
                            renderSkills()
                            view?.onSkillAdded(newSkill)
                            view?.hideLoadingBlocking()
                        },
                        {
                            Timber.e(it, "Error adding skill to profile")
                            view?.hideLoadingBlocking()
                            view?.showError(it)
                        }
                    )
            )
        } else {
            view?.showDuplicateSkillError()
        }
    }

    fun removeSkill(jobSkill: JobSkill) {
        val profileId = profileId
        val skillId = jobSkill.skillId
        if (profileId == null || skillId == null) {
            view?.showGenericError()
            return
        }
        view?.showLoadingBlocking()
        disposables.add(
            profileManager.deleteSkill(profileId, skillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val response = it.body()
                        if (!it.isSuccessful || response == null || !response.isSuccess) throw HttpException(it)
                        // remove uses JobSkill equality and drops only the first equal element.
                        skillList = skillList?.toMutableList()?.apply { remove(jobSkill) }?.toList()
                        renderSkills()
                        view?.onSkillDeleted(jobSkill)
                        view?.hideLoadingBlocking()
                    },
                    {
                        Timber.e(it, "Error deleting profile jobSkill")
                        view?.hideLoadingBlocking()
                        view?.showDeleteSkillGenericError()
                    }
                )
        )
    }

    /**
     * After this, the pending callbacks no longer reach the view, and any later add to the
     * disposed CompositeDisposable is disposed at once.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onRestoreState(savedState: Bundle?) {
        super.onRestoreState(savedState)
        skillList = savedState?.getParcelableArrayList<JobSkill>("skillList")?.toList()
        StateSaver.restoreInstanceState(this, savedState)
    }

    override fun onSaveState(outState: Bundle) {
        StateSaver.saveInstanceState(this, outState)
        // When skillList is null the key is removed, so a restore gives null instead of any list
        // already in outState.
        skillList?.let { outState.putParcelableArrayList("skillList", ArrayList(it)) }
                ?: outState.remove("skillList")
        super.onSaveState(outState)
    }

    fun renderSkills() {
        view?.updateSkills(skillList)
    }

    /**
     * Wraps the suggestion as a CURRENT skill with a null first argument, then runs the duplicate
     * check and the server add above.
     */
    fun addSkill(jobSkillSuggestion: SkillSuggestion) {
        addSkill(JobSkill(null, jobSkillSuggestion.SkillSuggestionId, jobSkillSuggestion.name, JobSkillStatus.CURRENT))
    }

    fun tryAddSkillMatchingUserInput(userInput: String, firstFiveSkillSuggestions: List<SkillSuggestion>?) {
        val currentSkillNames = skillList
        // Matching ignores case, so typing "Kotlin" when "kotlin" is already saved shows the
        // duplicate error.
        if (currentSkillNames?.any { userInput.equals(it.name, true) } == true) {
            view?.showDuplicateSkillError()
            return
        }
        // Only the given suggestions are searched, also ignoring case, and the first match wins.
        val match = firstFiveSkillSuggestions?.firstOrNull { userInput.equals(it.name, true) }
        if (match != null) {
            view?.addSkillSuggestionMatch(match)
        } else if (userInput.isNotEmpty()) {
            view?.showAddNewSkillDialog(userInput)
        } else if (userInput.isEmpty()) {
            view?.hideKeyboard()
        }
    }

    /**
     * The presenter calls showLoadingBlocking before each network call and hideLoadingBlocking on
     * both its success and error paths.
     */
    @Instrumented
    interface UpdateSkillsView : MVPView {
        fun showLoadingBlocking()

        fun hideLoadingBlocking()

        fun updateSkills(skillList: List<JobSkill>?)

        fun showError(throwable: Throwable)

        fun showGenericError()

        fun onSkillAdded(jobSkill: JobSkill)

        fun showDuplicateSkillError()

        fun addSkillSuggestionMatch(selectedSkill: SkillSuggestion)

        fun showAddNewSkillDialog(newSkill: String)

        fun hideKeyboard()

        fun onSkillDeleted(jobSkill: JobSkill)

        fun showDeleteSkillGenericError()
    }
}
