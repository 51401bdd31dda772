/*
 * Shows all motors categories as a Compose screen and turns the view model's one-off view events
 * into navigation or a snackbar. onAttach injects from a newly built MotorsHomeComponent, and
 * onCreate gets the view model from the fragment's ViewModelProvider. onCreateView then hands that
 * view model to CategoriesScreen, so these three steps must keep this order. The screen renders
 * the view state itself, setupView in onViewCreated connects the view events to onViewEvent, and
 * saveState in onSaveInstanceState writes the scaffold's state into the outgoing bundle.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesRequestError
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewEvent
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewModel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.ViewCategory
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.ViewFeature
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import javax.inject.Inject

/**
 * All motors categories with their listing counts, opened from the motors home screen. A tapped
 * category opens its search results; a failed load or lookup is shown in a snackbar.
 */
@Instrumented
class CategoriesFragment :
    Fragment(),
    ScaffoldView<CategoriesState, CategoriesEvent, CategoriesViewState, CategoriesViewEvent, CategoriesViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CategoriesViewModel>

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var webView: TMWebView

    @Inject
    lateinit var categoryManager: CategoryManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Required by ScaffoldView; it is lateinit because it can only be created in onCreate, after
     * injection, and reading it any earlier throws.
     */
    override lateinit var viewModel: CategoriesViewModel

    override fun onAttach(context: Context) {
        // Each attach builds its own MotorsHomeComponent, so the categories state and store
        // provided by MotorsHomeModule come from that new graph. This runs before super.onAttach
        // so the fields are ready for onCreate.
        DaggerInjectionUtil.getApplicationComponent(context)
            .motorsHomeComponentBuilder
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so after a configuration change the same view
        // model is returned instead of a new one from the factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoriesViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the host activity's title each time the view is created, so the title is restored
        // whenever the view is rebuilt.
        requireActivity().setTitle(R.string.category_all_categories)
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, which matches the view being recreated while the fragment itself stays.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    CategoriesScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen draws the view state itself; only the view events are handled here.
        setupView(savedInstanceState) {}
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onViewStateChanged(oldViewState: CategoriesViewState?, newViewState: CategoriesViewState) = Unit

    override fun onViewEvent(viewEvent: CategoriesViewEvent) {
        // A category opens its search results with return_collections taken from the event, and a
        // feature opens its URL in a custom tab. A request error shows the alertable's message,
        // resolved against this fragment's resources.
        when (viewEvent) {
            is ViewCategory -> StandardSearchContainerFragment.start(
                requireContext(),
                viewEvent.category,
                hashMapOf("return_collections" to viewEvent.searchReturnCollections),
                viewEvent.showCategoryFilter,
                sessionManager
            )
            is ViewFeature -> webView.launchCustomTab(requireActivity(), viewEvent.url, true)
            is CategoriesRequestError -> SnackbarUtil.showSnackbar(requireView(), viewEvent.alertable.message(resources))
        }
    }

    companion object {
        /**
         * Pushed onto the bottom navigation's current tab where there is one.
         */
        @JvmStatic
        fun startForResult(context: Context, sessionManager: SessionManager) {
            // Opens in SimpleToolbarFragmentActivity, which receives this fragment's class under
            // EXTRA_FRAGMENT_CLASS_TO_ATTACH.
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CategoriesFragment::class.java)
            }
            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
