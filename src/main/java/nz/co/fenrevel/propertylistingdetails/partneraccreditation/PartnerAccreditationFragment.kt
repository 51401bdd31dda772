/*
 * Shows the partner accreditation explanation in a Compose screen. When its button is tapped, it
 * hands the member id it was opened with back to the calling activity as an OK result and finishes
 * that activity. Fields are injected in onAttach before super. The member id is read from the
 * fragment arguments, or from the host activity's intent extras when the fragment has no
 * arguments.
 */
package nz.co.fenrevel.propertylistingdetails.partneraccreditation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * What a property partner accreditation means, for the office of the member in the arguments.
 */
@Instrumented
class PartnerAccreditationFragment : Fragment() {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var toolbarConfiguration: ToolbarConfiguration

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before the
        // fragment moves on through its lifecycle; reading one before this throws
        // UninitializedPropertyAccessException.
        getPropertyListingDetailsComponent(context.applicationContext).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view tree's lifecycle, so the composition lives as long as the
        // fragment's view rather than the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The extras are used only when arguments is null. newInstance always sets arguments, so
        // newInstance(null) yields arguments holding a null id, not a fallback. A null id makes
        // the button do nothing.
        val memberId = (arguments ?: requireActivity().intent.extras)?.getString(KEY_MEMBER_ID)
        setContent {
            FenreVelTheme {
                PartnerAccreditationScreen(
                    onButtonClick = { memberId?.let(::onViewMoreButtonClicked) },
                    onBackTapped = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    showTopBar = toolbarConfiguration.showToolbar(),
                )
            }
        }
    }

    /**
     * Hands the office's member id back to the screen that opened this one, which shows that
     * member's other listings.
     */
    fun onViewMoreButtonClicked(memberId: String) {
        // Finishes the whole host activity, not only this fragment, so the result goes to whatever
        // started that activity.
        requireActivity().run {
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MEMBER_ID, memberId))
            finish()
        }
    }

    companion object {
        const val KEY_MEMBER_ID = "member_id"

        fun newInstance(memberId: String?): PartnerAccreditationFragment =
            PartnerAccreditationFragment().apply { arguments = bundleOf(KEY_MEMBER_ID to memberId) }
    }
}
