/*
 * Info screen hosted by a toolbar activity. start() puts the title, body and link into the intent
 * as extras, and onCreateView reads the same keys from the fragment's arguments. The title goes to
 * the activity title, and the body and link go into CleanCarsThemeContent rendered in a
 * ComposeView. The button handler logs an analytics event and then opens the link through the
 * injected TMWebView. Both fields are injected in onAttach, before onCreateView runs.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.webview.api.TMWebView
import javax.inject.Inject

/**
 * Explains a motors rating (CO2 emissions, driver safety) from the listing's ratings section: the
 * title heads the screen, the body is the text, and the button opens the Rightcar page in a
 * custom tab.
 */
@Instrumented
class CleanCarsInfoFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var webView: TMWebView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach but still before onCreateView reads the fields.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment has no arguments bundle.
        val arguments = requireArguments()
        // A missing title sets the activity title to null.
        requireActivity().title = arguments.getString(ARG_TITLE)
        // orEmpty turns a missing body or link into an empty string, so the content never gets
        // null.
        val content = CleanCarsThemeContent(
            body = arguments.getString(ARG_BODY).orEmpty(),
            fragment = this,
            url = arguments.getString(ARG_LINK).orEmpty()
        )
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view and not to the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content() }
        }
    }

    internal fun onRightcarWebsiteButtonClicked(url: String) {
        // The tap is tracked before the custom tab opens.
        analytics.track(Event.CleanCars.RightcarWebsiteTapped)
        webView.launchCustomTab(requireActivity(), url, true)
    }

    companion object {
        /**
         * start() and onCreateView share these keys, so a change must apply to both.
         */
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"
        private const val ARG_LINK = "link"

        @JvmStatic
        fun start(context: Context, title: String, body: String, link: String) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                // The host activity reads this extra to know which fragment class to attach.
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, CleanCarsInfoFragment::class.java)
                putExtra(ARG_TITLE, title)
                putExtra(ARG_BODY, body)
                putExtra(ARG_LINK, link)
            }
            context.startActivity(intent)
        }
    }
}
