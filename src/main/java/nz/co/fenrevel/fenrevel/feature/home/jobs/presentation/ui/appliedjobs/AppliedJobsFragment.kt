/*
 * Hosts the applied jobs screen as Compose content driven by AppliedJobsViewModel's state.
 * Dependencies are injected in onAttach, and the view model is created lazily through the injected
 * factory on its first use in onCreate. Each user action in the page comes back as a lambda:
 * refresh and the closing-soon check go to the view model, and a job opens ListingFragment. Login
 * is started for a result, and onActivityResult answers that result with a refresh.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

/**
 * The jobs the member has applied for, opened from the jobs home's "see all"; a job opens its
 * listing, and a logged-out member is offered the login.
 */
@Instrumented
class AppliedJobsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AppliedJobsViewModel>

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Lazy: the factory is only read on first access, so viewModel must not be touched before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: AppliedJobsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        DaggerInjectionUtil.getApplicationComponent(context).listingComponentBuilder.build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked and loaded once per screen, not again when the view is recreated.
        if (savedInstanceState == null) {
            viewModel.trackScreenOpenEvent()
        }
        viewModel.loadAppliedJobs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each new state from the view model recomposes the page with its refreshing flag,
                // error, jobs and login state.
                val state by viewModel.collectAsStateWithLifecycle()
                FenreVelTheme {
                    AppliedJobsPageContent(
                        isRefreshing = state.isRefreshing,
                        error = state.error,
                        appliedJobsResponse = state.appliedJobs,
                        isLoggedIn = state.isLoggedIn,
                        backPress = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        refresh = { viewModel.refresh() },
                        isJobClosingSoon = { endDate: Date, asAt: Date -> viewModel.isJobClosingSoon(endDate, asAt) },
                        onJobClicked = { listingId -> ListingFragment.start(requireActivity(), listingId) },
                        onLoginCTA = { startActivityForResult(loginNavigator.getLoginIntent(requireActivity()), REQUEST_CODE_LOGIN) },
                    )
                }
            }
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the login the list is asked again, with the session it left.
        if (requestCode == REQUEST_CODE_LOGIN) {
            viewModel.refresh()
        }
    }

    companion object {
        /**
         * Shared by the login launch and onActivityResult; results carrying any other request code
         * do not trigger a refresh here.
         */
        private const val REQUEST_CODE_LOGIN = 4211

        @JvmStatic
        fun start(context: Context) {
            // The fragment is not built here: SimpleFragmentActivity is handed its class under the
            // fragment_class_to_attach extra.
            context.startActivity(
                Intent(context, SimpleFragmentActivity::class.java)
                    .putExtra("fragment_class_to_attach", AppliedJobsFragment::class.java)
            )
        }
    }
}
