/*
 * Lists the remote app config items whose metadata marks them as experimental features, and drives
 * the restart banner, empty state and feedback prompt from ExperimentalFeaturesViewModel's view
 * state. inject supplies the factory and RemoteConfig, onCreate builds the view model from them,
 * and onViewCreated redraws the list on every config change, wires the feedback buttons and
 * reports the view as shown. start opens the fragment inside SimpleToolbarFragmentActivity by way
 * of the bottom navigation.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import co.nz.fenrevel.remoteconfig.api.ExperimentalFeatureMetadata
import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.config.dagger.ConfigModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentExperimentalFeaturesBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.viewBinding

/**
 * The app config items marked as experimental features, each switchable by the member; shows
 * whether a restart is needed and, now and then, a prompt to leave feedback.
 */
class ExperimentalFeaturesFragment : BaseFragment() {

    /**
     * Binds through requireView(), so touching it while the fragment has no view throws.
     */
    private val binding: FragmentExperimentalFeaturesBinding by viewBinding {
        FragmentExperimentalFeaturesBinding.bind(requireView())
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ExperimentalFeaturesViewModel>

    @Inject
    lateinit var config: RemoteConfig

    private lateinit var viewModel: ExperimentalFeaturesViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).plus(ConfigModule).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ExperimentalFeaturesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_experimental_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; the
        // direct call after it draws the list at once rather than relying on the flow to emit.
        config.appConfig.changes.onEach { showExperimentalFeatures() }.launchIn(viewLifecycleOwner.lifecycleScope)
        showExperimentalFeatures()

        binding.leaveFeedbackButton.setOnClickListener { viewModel.onFeedbackLeft() }
        binding.notNowButton.setOnClickListener { viewModel.onFeedbackDismissed() }

        // The recycler view and the empty state are set from the same flag with opposite values,
        // so exactly one of them is visible for any view state.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.bannerLayout.isVisible = viewState.showRestartRequiredIndicator
            binding.emptyStateLayout.isVisible = viewState.showSettingsEmptyState
            binding.configRecyclerView.isVisible = !viewState.showSettingsEmptyState
            binding.feedbackDescriptionTextView.isVisible = viewState.showFeedbackPrompt
            binding.leaveFeedbackButton.isVisible = viewState.showFeedbackPrompt
            binding.notNowButton.isVisible = viewState.showFeedbackPrompt
        }

        viewModel.onViewShown()
    }

    /**
     * Shows the app config's items marked as experimental features; called again on each change so
     * the new values show.
     */
    private fun showExperimentalFeatures() {
        // An item is kept only when its metadata is ExperimentalFeatureMetadata with
        // isExperimentalFeature true; other metadata types, or null metadata, are left out.
        binding.configRecyclerView.show(config.appConfig) {
            (it.metadata as? ExperimentalFeatureMetadata)?.isExperimentalFeature == true
        }
    }

    companion object {
        /**
         * sessionManager defaults to null and is passed on to
         * BottomNavigationActivity.startFragment; the extra names the fragment class the host
         * activity attaches.
         */
        fun start(context: Context, sessionManager: SessionManager? = null) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", ExperimentalFeaturesFragment::class.java)
            }
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
