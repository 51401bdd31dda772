package nz.co.fenrevel.fenrevel.feature.navigation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.WrapperFragmentBinding
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLogin
import nz.co.fenrevel.fenrevel.feature.navigation.requirelogin.RequiresLoginFragment
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * Gives a screen that expects its host activity's toolbar a toolbar of its own, so it can be
 * pushed into the bottom navigation's stacks. The wrapped screen is named by its class in the
 * arguments, which it receives as its own; it sets the title through [TitleListener].
 */
@Instrumented
class ToolbarWrapperFragment : Fragment(), SupportsToolbar, TitleListener {

    @Inject
    lateinit var sessionManager: SessionManager

    override val statusBarColor: BehaviorSubject<Int> = BehaviorSubject.create()

    private var binding: WrapperFragmentBinding? = null

    private var canGoBack = false

    override fun onAttach(context: Context) {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WrapperFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        showNavigationIcon()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wrapped screen is restored with the child fragments after a configuration change.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, createWrappedFragment())
                .commit()
        }
    }

    /**
     * The wrapped screen's options menu goes on this toolbar, as it would on its own host's.
     */
    override fun onStart() {
        super.onStart()
        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (fragment != null && fragment.hasOptionsMenu()) binding?.toolbar?.let { ToolbarUtil.enableMenu(it, fragment) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * A screen that requires login is shown as its sign-in prompt while nobody is signed in.
     */
    private fun createWrappedFragment(): Fragment {
        val arguments = requireArguments()
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val fragmentClass = arguments.getSerializable(EXTRA_FRAGMENT_CLASS) as Class<out Fragment>
        val fragment = fragmentClass.newInstance().apply { this.arguments = arguments }
        return if (fragment is RequiresLogin && !sessionManager.isSessionInitialised) {
            RequiresLoginFragment.newInstance(fragment)
        } else {
            fragment
        }
    }

    /**
     * The wrapped screen starts its screens from the activity, as it would from its own host, so
     * the results the activity hands here go on to it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        childFragmentManager.findFragmentById(R.id.fragmentContainer)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setTitle(title: CharSequence) {
        binding?.toolbar?.title = title
    }

    override fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack
        showNavigationIcon()
    }

    private fun showNavigationIcon() {
        binding?.toolbar?.let { toolbar ->
            if (canGoBack) toolbar.setNavigationIcon(R.drawable.ic_arrow_back) else toolbar.navigationIcon = null
        }
    }

    companion object {
        /**
         * The extra of a screen's starting intent that names the screen's class.
         */
        const val EXTRA_FRAGMENT_CLASS = "fragment_class_to_attach"

        /**
         * Wraps the screen named in [arguments], which it receives as its own.
         */
        @JvmStatic
        fun newInstance(arguments: Bundle): ToolbarWrapperFragment =
            ToolbarWrapperFragment().apply { this.arguments = arguments }
    }
}
