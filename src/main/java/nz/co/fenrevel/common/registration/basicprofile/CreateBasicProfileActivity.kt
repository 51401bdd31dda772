/*
 * Hosts the basic sign up in Compose: the view model's state drives both navigation and one-off
 * side effects, and the scaffold draws each step. The step in state becomes a navigation route.
 * Each side effect is acted on once and then cleared through onSideEffectHandled. The privacy
 * policy and terms links come from remote config and open in a custom tab.
 */
package nz.co.fenrevel.common.registration.basicprofile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.dagger.getRegistrationComponent
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSideEffect
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.basicprofile.presentation.DismissBasicProfile
import nz.co.fenrevel.common.registration.basicprofile.presentation.LoginRequested
import nz.co.fenrevel.common.registration.basicprofile.presentation.PrivacyPolicyOpened
import nz.co.fenrevel.common.registration.basicprofile.presentation.TermsOpened
import nz.co.fenrevel.common.registration.basicprofile.ui.CreateBasicProfileScaffold
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.norbenex.compose.theme.TangramTheme

/**
 * The basic sign up: email, name and password, then the verify-your-email note. Finishes with
 * [RESULT_LOGIN] when the member asks to log in instead, which the caller answers with the login.
 */
@Instrumented
class CreateBasicProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var webViewProvider: WebViewProvider

    @Inject
    lateinit var viewModelFactory: CreateBasicProfileViewModel.Factory

    /**
     * The viewModels delegate is lazy and uses the injected factory, so the first read must come
     * after injection in onCreate.
     */
    private val viewModel: CreateBasicProfileViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setContent, whose content reads viewModel and, through the
        // side effects, webViewProvider.
        getRegistrationComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            TangramTheme {
                val navController = rememberNavController()
                val step by viewModel.collectAsStateWithLifecycle { it.step }
                val sideEffect by viewModel.collectAsStateWithLifecycle { it.sideEffect }
                // Forward moves come from the view model; back moves are popped by the scaffold,
                // so the route already matches the step then.
                LaunchedEffect(step) {
                    val route = step?.name ?: return@LaunchedEffect
                    // E.g. a state change from EMAIL to NAME while on route "EMAIL" pushes "NAME".
                    if (navController.currentDestination?.route != route) {
                        navController.navigate(route)
                    }
                }
                LaunchedEffect(sideEffect) {
                    // A null key means the last effect was already handled, so nothing runs.
                    val effect = sideEffect ?: return@LaunchedEffect
                    onSideEffect(effect)
                    // Clearing lets the same effect fire again, e.g. TermsOpened twice: the key
                    // goes null and back, which restarts this LaunchedEffect.
                    viewModel.onSideEffectHandled()
                }
                CreateBasicProfileScaffold(viewModel, navController)
            }
        }
    }

    private fun onSideEffect(effect: BasicProfileSideEffect) {
        when (effect) {
            LoginRequested -> {
                // RESULT_LOGIN is 1, which is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so
                // the caller can tell this outcome apart.
                setResult(RESULT_LOGIN)
                finish()
            }
            // No result is set, so the caller receives RESULT_CANCELED.
            DismissBasicProfile -> finish()
            // If the sub-config or its URL is missing, the tap does nothing.
            PrivacyPolicyOpened -> aboutSubConfig()?.privacyPolicyUrl?.let { openUrl(it) }
            TermsOpened -> aboutSubConfig()?.termsAndConditionsUrl?.let { openUrl(it) }
        }
    }

    /**
     * The safe cast gives null when remote config has no such sub-config or returns another type.
     */
    private fun aboutSubConfig(): AboutSubConfig? =
        webViewProvider.remoteConfig.getSubConfig(AboutSubConfig::class) as? AboutSubConfig?

    private fun openUrl(url: String) {
        webViewProvider.webView.launchCustomTab(this, url, true)
    }

    @Instrumented
    companion object {
        /** The caller logs the member in on this result. */
        const val RESULT_LOGIN = 1
    }
}
