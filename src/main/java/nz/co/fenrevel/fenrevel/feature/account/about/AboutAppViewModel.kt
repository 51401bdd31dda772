/*
 * Decides whether the about screen's testing sign-up entry is shown, and unlocks a debug drawer
 * after repeated taps on the app version. On creation, init picks a TestingSignUpState from the
 * alpha and internal sign-up checks and posts it to testingSignUpState, sometimes after a
 * background staff check. fetchIsStaffStatus fills isStaff, and appVersionClicked reads it, so the
 * fifth tap only acts if that fetch has already set true.
 */
package nz.co.fenrevel.fenrevel.feature.account.about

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
import nz.co.fenrevel.fenrevel.feature.beta.BetaRepository
import nz.co.fenrevel.fenrevel.util.log.LogErrorExceptionHandler
import timber.log.Timber

class AboutAppViewModel(
    private val betaRepository: BetaRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Exposed as read-only LiveData and cast back to MutableLiveData to post; postValue is used
     * because one branch posts from ioDispatcher.
     */
    val testingSignUpState: LiveData<TestingSignUpState> = MutableLiveData<TestingSignUpState>()
    private val _isStaff = MutableStateFlow(false)
    val isStaff: StateFlow<Boolean>
        get() = _isStaff.asStateFlow()
    private var appVersionClickCount: Int = 0

    init {
        when {
            betaRepository.isInAlpha() -> {
                (testingSignUpState as MutableLiveData<TestingSignUpState>).postValue(Shown(isInAlpha = true))
            }
            betaRepository.isInternalSignUpEnabled() && !betaRepository.isInAlpha() -> {
                viewModelScope.launch(ioDispatcher) {
                    // Any failure of the eligibility check is logged and treated as not staff, so
                    // the state becomes NotShown.
                    val isStaffUser = try {
                        betaRepository.checkStaffEligibilityWithPotentialAPICall()
                    } catch (e: Exception) {
                        Timber.e(e)
                        false
                    }
                    (testingSignUpState as MutableLiveData<TestingSignUpState>).postValue(if (isStaffUser) {
                        Shown(isInAlpha = false)
                    } else {
                        NotShown
                    })
                }
            }
            else -> {
                (testingSignUpState as MutableLiveData<TestingSignUpState>).postValue(NotShown)
            }
        }
    }

    fun fetchIsStaffStatus() {
        // A failed check sets isStaff to false, so app version taps stay inert.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            _isStaff.value = false
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            _isStaff.value = betaRepository.checkStaffEligibilityWithPotentialAPICall()
        }
    }

    fun appVersionClicked() {
        // The count is never reset and the check is for exactly 5, so if isStaff is false on the
        // fifth tap, no later tap enables the drawer.
        appVersionClickCount++
        // The fifth tap on the app version enables the debug drawer for staff
        if (isStaff.value && appVersionClickCount == 5) {
            viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler("AboutAppViewModel")) {
                betaRepository.enableDebugDrawer()
            }
        }
    }

    companion object
}
