/*
 * Shows one dealer's reviews: a header built from the dealer's rating and optional branding, then
 * a paged list. The adapter's load states and the view model's reviews are each collected with the
 * view lifecycle, and the view model keeps the reviews flow when the view is recreated. The render
 * functions switch between a whole-screen spinner, a loading row and an error snackbar, and do
 * nothing once onDestroyView has cleared the binding and adapter. start packs the rating and
 * branding into arguments and opens the fragment in a host activity.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.InjectorSimpleFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.databinding.FragmentDealerReviewsBinding
import nz.co.fenrevel.fenrevel.feature.dealerreviews.presentation.DealerReviewsAdapter
import nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerratingoverview.DealerRatingOverviewModel
import nz.co.fenrevel.fenrevel.util.PremiumBranding
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

/**
 * The reviews of one dealer: a header with the dealer's name, score and review count, then the
 * reviews, loaded page by page. The fields are written by [DealerReviewsFragment_MembersInjector].
 */
class DealerReviewsFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory<DealerReviewsViewModel>

    lateinit var analytics: Analytics

    /**
     * The delegate reads viewModelFactory only on first access, in onViewCreated, after onAttach
     * has injected it.
     */
    private val viewModel: DealerReviewsViewModel by viewModels { viewModelFactory }

    private var binding: FragmentDealerReviewsBinding? = null

    internal var reviewsAdapter: DealerReviewsAdapter? = null

    /**
     * Injection runs before super.onAttach, so both injected fields are set before any later
     * lifecycle step reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The binding is kept in a field for the render functions; the root is inflated without
     * attaching, since the fragment adds it to the container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentDealerReviewsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.toolbar.setTitle(R.string.dealer_review_screen_title)
        ToolbarUtil.enableNavigationToolbar(binding.toolbar.toolbar, true, requireActivity())
        bindHeader(binding)

        // A new adapter is made for each view and kept in reviewsAdapter so the render functions
        // can reach it.
        val adapter = DealerReviewsAdapter()
        reviewsAdapter = adapter
        binding.dealerReviewsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.dealerReviewsRecyclerView.adapter = adapter

        // collectLatest drops a render still running when a newer load state arrives, and the
        // collection stops when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { renderLoadStates(it) }
        }
        // Reviews are requested only once; a recreated view reuses the flow the view model already
        // holds instead of starting the load over.
        if (viewModel.reviewsFlow == null) {
            viewModel.loadReviews(customerId)
        }
        // If reviewsFlow is still null after loadReviews, no reviews are collected.
        viewModel.reviewsFlow?.let { reviews ->
            viewLifecycleOwner.lifecycleScope.launch {
                reviews.collectLatest { submitReviews(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen is tracked as a new screen view.
        analytics.track(Screen.ScreenView.DealerReviews(listingId, customerId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and clearing both fields makes later render calls no-ops, since
        // they act only through these nullable references.
        binding?.dealerReviewsRecyclerView?.adapter = null
        reviewsAdapter = null
        binding = null
    }

    /**
     * Does nothing when the layout has no header.
     */
    private fun bindHeader(binding: FragmentDealerReviewsBinding) = binding.headerLayout?.run {
        dealerNameTextView.text = dealerName
        // The same normalised score feeds both the score text and the star view, which draws it
        // out of 5.
        val score = DealerRatingOverviewModel(
            dealershipName = dealerName,
            overallScore = dealerRatingScore,
            numberOfRatings = numberOfReviews
        ).normalisedScore()
        overallScoreTextView.text = score.toString()
        dealerScoreRatingView.updateRating(score, 5, BUYERSCORE_STAR_COLOUR)
        numberOfReviewsTextView.text =
            getString(R.string.motors_dealer_rating_overview_review_count, numberOfReviews.toString())

        // The logo is read into a local so it is checked once; the branding block shows only with
        // a logo.
        val logo = dealerLogo
        dealerBranding?.let { branding ->
            branding.root.isVisible = logo != null
            if (logo != null) {
                dealerBackgroundColour?.let {
                    // A colour string that Color.parseColor cannot read throws
                    // IllegalArgumentException.
                    branding.brandingBackgroundFrameLayout.setBackgroundColor(Color.parseColor(it))
                }
                Glide.with(this@DealerReviewsFragment).load(logo).into(branding.brandingImageView)
            }
        }
    }

    /**
     * With no reviews yet the whole-screen spinner shows; with reviews the loading row at the end
     * of the list does.
     */
    internal fun renderLoadingState(showEmptyList: Boolean) {
        // For example, true shows the spinner and hides the loading row, and false does the
        // reverse.
        binding?.dealerReviewsProgressBar?.isVisible = showEmptyList
        reviewsAdapter?.setShowLoadingIndicator(!showEmptyList)
    }

    internal fun renderLoadedState() {
        binding?.dealerReviewsProgressBar?.isVisible = false
        reviewsAdapter?.setShowLoadingIndicator(false)
    }

    /**
     * The error is shown with a retry that asks the adapter for the failed page again.
     */
    internal fun renderErrorState(showEmptyList: Boolean) {
        val binding = binding ?: return
        binding.dealerReviewsProgressBar.isVisible = false
        reviewsAdapter?.setShowLoadingIndicator(false)
        // An empty list is hidden while the error shows, and pressing retry makes it visible
        // again; the snackbar stays until dismissed or its action is pressed.
        binding.dealerReviewsRecyclerView.isVisible = !showEmptyList
        Snackbar.make(binding.root, R.string.error_generic, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) {
                binding.dealerReviewsRecyclerView.isVisible = true
                reviewsAdapter?.retry()
            }
            .show()
    }

    companion object {
        fun start(
            activity: Activity,
            listingId: String,
            dealerRatingOverview: DealerRatingOverviewModel,
            premiumBranding: PremiumBranding?,
        ) {
            // The customer id comes from the rating overview; the logo is set only when branding
            // is given, and the colour only when it also has a hex value.
            val arguments = DealerReviewsFragmentArgumentsBuilder(
                listingId,
                dealerRatingOverview.customerId,
                dealerRatingOverview.dealershipName,
                dealerRatingOverview.overallScore,
                dealerRatingOverview.numberOfRatings
            ).apply {
                premiumBranding?.let { branding ->
                    setDealerLogo(branding.image)
                    branding.backgroundColorHex?.let { setDealerBackgroundColour(it) }
                }
            }.buildArguments()
            // The extra names the fragment class the host activity attaches, next to the built
            // arguments.
            activity.startActivity(
                Intent(activity, InjectorSimpleFragmentActivity::class.java)
                    .putExtras(arguments)
                    .putExtra("fragment_class_to_attach", DealerReviewsFragment::class.java)
            )
        }
    }
}
