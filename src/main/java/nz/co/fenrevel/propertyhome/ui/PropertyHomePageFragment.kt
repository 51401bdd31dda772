package nz.co.fenrevel.propertyhome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.databinding.FragmentPropertyHomePageBinding
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment

/**
 * The property home page: hosts the landing screen, and the saved searches screen above it when
 * the member opens them (back returns to the landing screen).
 */
@Instrumented
class PropertyHomePageFragment : Fragment() {

    private var binding: FragmentPropertyHomePageBinding? = null

    /**
     * Back closes the saved searches screen while it is open; while the home is hidden behind another screen or
     * tab, the press goes on to the host.
     */
    private val backToLanding = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (isHidden) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else {
                childFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backToLanding)
        childFragmentManager.addOnBackStackChangedListener {
            backToLanding.isEnabled = childFragmentManager.backStackEntryCount > 0
        }
        backToLanding.isEnabled = childFragmentManager.backStackEntryCount > 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPropertyHomePageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view comes back (after a configuration change, or after the tab showed another screen over
        // the home) the child fragment manager restores the screens itself.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, PropertyLandingFragment())
                .commit()
        }
    }

    fun openSavedSearches() {
        val container = binding?.navHostFragment ?: return
        childFragmentManager.beginTransaction()
            .replace(container.id, SavedSearchFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
