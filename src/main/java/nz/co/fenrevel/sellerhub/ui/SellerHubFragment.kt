/*
 * Hosts the seller hub Compose screen inside a Dagger-injected fragment for one listing. The view
 * model is built from an injected factory plus the listing id and is refreshed on every resume.
 * External UI events from the view model's state are passed to the navigation handler and then
 * marked consumed. The companion builds the argument Bundle and pushes a new instance.
 */
package nz.co.fenrevel.sellerhub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler
import nz.norbenex.compose.theme.TangramTheme

class SellerHubFragment : DaggerFragment(), BackButtonListener {
    @Inject
    internal lateinit var navigationHandler: SellerHubNavigationHandler

    @Inject
    internal lateinit var viewModelFactory: SellerHubViewModel.Factory

    /**
     * Created lazily on first access, so the injected factory must already be set; the first
     * access here is in onCreate, after super.onCreate.
     */
    private val viewModel: SellerHubViewModel by viewModels {
        SellerHubViewModel.factory(viewModelFactory, listingId = listingId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate rather than onCreateView ties the handler to the fragment, not
        // to each recreated view.
        viewModel.subscribeToState(SellerHubScreenState::externalUiEvent, this, ::handleExternalUiEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from screens pushed by the navigation handler,
        // so data reloads each time.
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so a fresh one is
            // built with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TangramTheme {
                    SellerHubScreen(
                        viewModel = viewModel,
                        onBackPressed = remember<() -> Unit>(this@SellerHubFragment) {
                            { activity?.onBackPressed() }
                        }
                    )
                }
            }
        }
    }

    /**
     * consumeUiEvent runs only after handle returns; if the scope is cancelled first, the event
     * stays unconsumed.
     */
    private fun handleExternalUiEvent(event: SellerHubNavigationHandler.UiEvent): Job = lifecycleScope.launch {
        navigationHandler.handle(requireActivity(), event)
        viewModel.consumeUiEvent()
    }

    override fun onBackButtonClicked() = false

    companion object {
        /**
         * Each call makes a new fragment instance carrying only the listing id argument.
         */
        fun open(navigator: FragmentNavigationInterface, listingId: String) {
            navigator.run {
                pushFragment(SellerHubFragment().apply {
                    arguments = buildArguments(listingId = listingId)
                })
            }
        }

        fun buildArguments(listingId: String): Bundle =
            SellerHubFragmentArgumentsBuilder(listingId).buildArguments()
    }
}
