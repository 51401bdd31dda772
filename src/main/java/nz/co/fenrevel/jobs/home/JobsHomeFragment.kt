package nz.co.fenrevel.jobs.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The jobs home as the home screen and the deep links open it: it holds the landing page, which
 * takes this fragment's arguments (a deep link may ask for the recommendations with
 * [JobsHomeLandingPageFragment.ARG_OPEN_RECOMMENDATIONS]).
 */
@Instrumented
class JobsHomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentContainerView(requireContext()).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The landing page is restored with this fragment, so it is added on first creation only.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, JobsHomeLandingPageFragment().apply { arguments = this@JobsHomeFragment.arguments })
                .commit()
        }
    }
}
