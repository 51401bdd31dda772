/*
 * Drives the experimental-features settings screen by reading remote config items, keeping view
 * and feedback counters in app preferences, and sending events into a Store whose state
 * stateMapper turns into view state. On construction it starts two collectors on the config change
 * stream: one tracks whether a restart is required, and the other clears the stored feedback flag
 * when a different key changes. Each screen view may raise a feedback prompt before bumping the
 * stored view count, and the feedback callbacks mark the prompt as shown.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.trackRestartRequired

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.launch

import nz.co.fenrevel.konfigure.model.ConfigChangeEvent
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
internal class ExperimentalFeaturesViewModel(
    initialState: ExperimentalFeaturesState,
    private val config: RemoteConfig,
    private val appPreferences: AppPreferences,
) : ViewModel(),
    ScaffoldStoreViewModel<ExperimentalFeaturesState, ExperimentalFeaturesEvent, ExperimentalFeaturesViewState, ExperimentalFeaturesViewEvent>
by ScaffoldStoreViewModelDelegate(
    store = Store(initialState),
    stateMapper = ::stateMapper,
) {
    private fun observeChanges() = viewModelScope.launch {
        config.appConfig.changes.collect { event ->
            onConfigChanged(event)
        }
    }

    private fun observeRequiresRestart() = viewModelScope.launch {
        config.appConfig.changes.trackRestartRequired().collect {
            onRestartStateChanged(required = it)
        }
    }

    /**
     * Does nothing unless at least one config item carries experimental metadata. The prompt check
     * runs before the increment inside the same coroutine, so it sees the count left by earlier
     * views.
     */
    fun onViewShown() {
        val hasExperimentalFeature = config.appConfig.configItems.any { configItem ->
            (configItem.metadata as? ExperimentalFeatureMetadata)?.isExperimentalFeature == true
        }
        if (!hasExperimentalFeature) return

        viewModelScope.launch {
            showFeedbackPromptIfApplicable()

            // A missing count is treated as zero, so the first counted view stores 1.
            val currentCount = appPreferences.getExperimentalFeaturesViewCount() ?: 0
            appPreferences.setExperimentalFeaturesViewCount(currentCount + 1)
        }
    }

    fun onFeedbackDismissed() {
        store.send(FeedbackPromptShown(feedbackPromptShown = true))
    }

    /**
     * Unlike dismissal, this also saves that feedback was left, which blocks later prompts until
     * onConfigChanged clears it.
     */
    fun onFeedbackLeft() {
        viewModelScope.launch {
            appPreferences.setExperimentalFeaturesFeedbackLeft(true)
            store.send(FeedbackPromptShown(feedbackPromptShown = true))
        }
    }

    private suspend fun showFeedbackPromptIfApplicable() {
        val expCount = appPreferences.getExperimentalFeaturesViewCount() ?: 0
        // Example: a stored count of 4 is above 3 and even, so the prompt becomes applicable; at 5
        // it is skipped, and at 6 it is applicable again.
        val expFeatFeedbackThreshold = expCount > 3
        val expFeedbackLeft = appPreferences.getExperimentalFeaturesFeedbackLeft() ?: false
        // Only prompt on every other view
        val expFeedbackPromptNotShown = (appPreferences.getExperimentalFeaturesViewCount() ?: 0) % 2 == 0

        if (expFeatFeedbackThreshold && !expFeedbackLeft && expFeedbackPromptNotShown) {
            store.send(FeedbackApplicabilityChanged(true))
        }
    }

    @VisibleForTesting
    internal fun onRestartStateChanged(required: Boolean) {
        store.send(RestartStateChanged(required = required))
    }

    @VisibleForTesting
    internal suspend fun onConfigChanged(event: ConfigChangeEvent<*>) {
        val key = event.key
        val lastKey = appPreferences.getExperimentalFeaturesLastModifiedKey()
        val valueChanged = event.newValue != event.oldValue

        // A change to the same key as the last recorded one does not reset feedback, and neither
        // does an event whose value did not change.
        if (key == lastKey || !valueChanged) return

        // A newly changed feature resets the feedback state so the prompt can show again
        appPreferences.setExperimentalFeaturesLastModifiedKey(key)
        appPreferences.setExperimentalFeaturesFeedbackLeft(false)
    }

    companion object {
        /**
         * The prompt is visible only while it is applicable and not yet marked shown.
         */
        fun stateMapper(modelState: ExperimentalFeaturesState): ExperimentalFeaturesViewState =
            ExperimentalFeaturesViewState(
                showRestartRequiredIndicator = modelState.restartRequired,
                showSettingsEmptyState = modelState.isEmpty,
                showFeedbackPrompt = modelState.feedbackApplicable && !modelState.feedbackPromptShown,
            )
    }

    /**
     * The observers start before the initial ConfigRetrieved is sent, whose flag is true when no
     * item is marked experimental.
     */
    init {
        observeRequiresRestart()
        observeChanges()
        store.send(
            ConfigRetrieved(
                config.appConfig.configItems.none {
                    (it.metadata as? ExperimentalFeatureMetadata)?.isExperimentalFeature == true
                }
            )
        )
    }
}
