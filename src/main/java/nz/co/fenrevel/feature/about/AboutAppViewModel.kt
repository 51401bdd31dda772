/*
 * Decides once, when the view model is created, whether the About screen shows the testing sign-up
 * cell, and publishes that as LiveData. On request it also refreshes a staff flag that is exposed
 * as a StateFlow. Both paths run the repository's staff eligibility check on ioDispatcher. The
 * flag stays false until the screen calls fetchIsStaffStatus.
 */
package nz.co.fenrevel.feature.about

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.fenrevel.feature.account.about.NotShown
import nz.co.fenrevel.fenrevel.feature.account.about.Shown
import nz.co.fenrevel.fenrevel.feature.account.about.TestingSignUpState
import nz.co.fenrevel.logging.api.Logger

/**
 * Drives the About screen's testing sign-up cell and the staff check behind internal feedback.
 * Beta checks run on ioDispatcher; a failed check is logged and means "not staff".
 */
class AboutAppViewModel(
    private val betaRepository: BetaRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ViewModel() {

    private val _testingSignUpState = MutableLiveData<TestingSignUpState>()
    val testingSignUpState: LiveData<TestingSignUpState> = _testingSignUpState

    /**
     * Starts false, so collectors see "not staff" until a fetch succeeds.
     */
    private val _isStaff = MutableStateFlow(false)

    init {
        viewModelScope.launch(ioDispatcher) {
            // Order matters: an alpha user gets Shown(isInAlpha = true) without any staff check or
            // API call.
            val state = when {
                betaRepository.isInAlpha() -> Shown(isInAlpha = true)
                betaRepository.isInternalSignUpEnabled() -> {
                    val isStaffUser = try {
                        betaRepository.checkStaffEligibilityWithPotentialAPICall()
                    } catch (e: Exception) {
                        logger.logException(Log.ERROR, TAG, e)
                        false
                    }
                    if (isStaffUser) Shown(isInAlpha = false) else NotShown
                }
                else -> NotShown
            }
            // postValue is used because this runs on ioDispatcher, not the main thread.
            _testingSignUpState.postValue(state)
        }
    }

    fun isStaff(): StateFlow<Boolean> = _isStaff.asStateFlow()

    fun fetchIsStaffStatus() {
        // If the check throws, the flag is reset to false, so an earlier true does not survive a
        // failed refresh.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            logger.logException(Log.ERROR, TAG, exception)
            _isStaff.value = false
        }
        // Each call launches an independent coroutine, so when calls overlap, the last one to
        // finish sets the value.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            _isStaff.value = betaRepository.checkStaffEligibilityWithPotentialAPICall()
        }
    }

    private companion object {
        const val TAG = "AboutAppViewModel"
    }
}
