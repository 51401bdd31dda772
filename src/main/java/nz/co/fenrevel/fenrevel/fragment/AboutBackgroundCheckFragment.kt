/*
 * Shows the explanation screen for a background check. The title, body text and report url arrive
 * as string extras from start. The binding lives only between onCreateView and onDestroyView, and
 * the view is filled in onViewCreated. A missing url leaves the button without an action.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentAboutBackgroundCheckBinding
import javax.inject.Inject

/**
 * Explains a motors listing's background check: the check's title heads the screen, its text is
 * the body, and the button opens the MotorWeb report page in a custom tab.
 */
@Instrumented
class AboutBackgroundCheckFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Non-null only while the view exists, which is why onViewCreated reaches it with a safe call.
     */
    private var binding: FragmentAboutBackgroundCheckBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the fields from the application component once the fragment has attached to its
        // context.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = requireArguments()
        // The check type passed to start becomes the activity's title. A missing value gives a
        // null title.
        requireActivity().title = arguments.getString(ARG_CHECK_TYPE)
        // Stores the binding before returning its root, so onViewCreated can fill it.
        return FragmentAboutBackgroundCheckBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        binding?.apply {
            // The body shows the text passed to start as setPrice.
            bodyTextView.text = arguments.getString(ARG_SET_PRICE)
            buttonTitleTextView.setText(R.string.motorweb)
            buttonDescription.setText(R.string.motorweb_off_state_description)
            buyReportButton.setText(R.string.background_check_buy_full_report)
            // A missing url leaves the button without an action.
            arguments.getString(ARG_BACKGROUND_CHECK_URL)?.let { url ->
                buyReportButton.setOnClickListener {
                    // Opens the url in a custom tab on the host activity.
                    BrowserUtil.openUrlWithCustomTab(requireActivity(), url, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropped so the destroyed view hierarchy is not held while the fragment itself lives on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_BACKGROUND_CHECK_URL = "background_check_url"
        private const val ARG_CHECK_TYPE = "check_type"
        private const val ARG_SET_PRICE = "set_price"

        /**
         * Hosts the fragment in the toolbar activity. Each value is put as an extra and read back
         * as an argument under the same key.
         */
        @JvmStatic
        fun start(context: Context, backgroundCheckUrl: String, checkType: String, setPrice: String) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, AboutBackgroundCheckFragment::class.java)
                putExtra(ARG_BACKGROUND_CHECK_URL, backgroundCheckUrl)
                putExtra(ARG_CHECK_TYPE, checkType)
                putExtra(ARG_SET_PRICE, setPrice)
            }
            context.startActivity(intent)
        }
    }
}
