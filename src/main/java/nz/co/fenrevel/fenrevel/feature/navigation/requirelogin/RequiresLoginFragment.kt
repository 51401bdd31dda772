package nz.co.fenrevel.fenrevel.feature.navigation.requirelogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding

/**
 * Stands in the navigation for a screen that requires login while nobody is signed in: it shows
 * what that screen is and offers to log in. The result of the login comes back to the activity
 * under [REQUEST_CODE_LOGIN], which then rebuilds its navigation with the real screen.
 */
@Instrumented
class RequiresLoginFragment : Fragment() {

    @Inject
    lateinit var registrationNavigator: RegistrationNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var config: RemoteConfig

    /**
     * The screen this prompt stands for, built from the arguments with its own arguments.
     */
    @get:JvmName("getRequiresLoginTargetFragment")
    val targetFragment: Fragment by lazy {
        val arguments = requireArguments()
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val targetClass = arguments.getSerializable(ARG_TARGET_CLASS) as Class<out Fragment>
        targetClass.newInstance().apply { this.arguments = arguments.getBundle(ARG_TARGET_ARGUMENTS) }
    }

    /**
     * The screen view of the target screen, when it names one.
     */
    val targetAnalyticsScreen: AnalyticsEvent?
        get() = (targetFragment as? TargetFragmentAnalytics)?.targetAnalyticsScreen()

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmptyStateLayoutBinding.inflate(inflater, container, false)
        val information = (targetFragment as RequiresLogin).requiresLoginDisplayInformation
        binding.emptyStateImage.setImageResource(information.imageResId)
        binding.emptyStateTitle.setText(information.dialogTitleResId)
        binding.emptyStateBody.setText(information.dialogBodyResId)
        binding.emptyStateAction.setText(R.string.button_log_in)
        binding.emptyStateAction.setOnClickListener {
            loginNavigator.start(requireActivity(), REQUEST_CODE_LOGIN)
        }
        return binding.root
    }

    companion object {
        /**
         * The request code under which the login started here returns its result to the activity.
         */
        const val REQUEST_CODE_LOGIN = 300

        private const val ARG_TARGET_CLASS = "requires_login_target_class"
        private const val ARG_TARGET_ARGUMENTS = "requires_login_target_arguments"

        /**
         * A prompt that stands for [target], which must implement [RequiresLogin].
         */
        @JvmStatic
        fun newInstance(target: Fragment): RequiresLoginFragment = RequiresLoginFragment().apply {
            arguments = bundleOf(
                ARG_TARGET_CLASS to target.javaClass,
                ARG_TARGET_ARGUMENTS to target.arguments
            )
        }
    }
}
