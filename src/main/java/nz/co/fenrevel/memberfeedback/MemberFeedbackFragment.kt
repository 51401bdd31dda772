/*
 * Shows a member's feedback as a paging list under a member summary header and a feedback counts
 * header. onViewCreated either replays the feedback already held or asks loadPage for the recorded
 * page, and each page that arrives goes through processFeedback, which builds the endless adapter
 * on the first page and extends its list on later ones. When the adapter reaches its pending row,
 * cacheInBackground calls loadNextPage, which calls loadPage again. The feedback, pageNumber and
 * wrapperAdapter fields carry this state, and the view model keeps the feedback and the last
 * loaded page across recreation.
 */
package nz.co.fenrevel.memberfeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.commonsware.cwac.endless.EndlessAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.text.DateFormat
import java.text.DecimalFormat

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.component.FeedbackItemCell
import nz.co.fenrevel.fenrevel.databinding.FragmentMemberFeedbackBinding
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider
import nz.co.fenrevel.memberfeedback.di.getMemberFeedbackComponent
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil
import nz.co.fenrevel.memberfeedback.utils.ToolbarUtil
import nz.co.fenrevel.navigation.SupportsToolbar
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.FeedbackItem
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.util.FeedbackFilter

class MemberFeedbackFragment : Fragment(), SupportsToolbar {

    /**
     * Filled by the feature component in onAttach, so they are set before onCreate builds the view
     * model.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<MemberFeedbackViewModel>
    @Inject lateinit var analytics: MemberFeedbackAnalyticsProvider
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var logger: Logger
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var alertables: Alertables

    private lateinit var viewModel: MemberFeedbackViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that arrive outside that span
     * return early on null.
     */
    private var binding: FragmentMemberFeedbackBinding? = null
    private var toolBar: Toolbar? = null
    /**
     * The loaded feedback, whose item list grows with each page; it is read from the view model in
     * onCreate and is what the first processFeedback call installs.
     */
    private var feedback: Feedback? = null
    private lateinit var member: Member
    private var memberPhoto: String? = null
    /**
     * Page last asked for, starting at 1; loadNextPage raises it by one before each request.
     */
    private var pageNumber = 1
    /**
     * Null at the start of each view, so the first processFeedback call for that view builds a new
     * adapter.
     */
    private var wrapperAdapter: FeedbackWrapperAdapter? = null
    /**
     * Kept so onViewCreated can apply it to a toolbar created after setCanGoBack was called.
     */
    private var canGoBack = true
    /**
     * Holds the page requests in flight; cleared in onDestroyView so no result reaches a destroyed
     * view.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getMemberFeedbackComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the feedback and page number outlive recreation of the view
        // and of the fragment on configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[MemberFeedbackViewModel::class.java]
        // Feedback already held by the view model spares a reload.
        feedback = viewModel.feedback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMemberFeedbackBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analytics.track(Screen.ScreenView.Feedback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Paging resumes from the last page held by the view model; later pages come from loadNextPage.
        pageNumber = viewModel.pageNumber
        // Dropping the old adapter makes processFeedback take its first-page branch for this
        // view's new list.
        wrapperAdapter = null
        toolBar = binding.toolbarLayout.toolbar.also {
            ToolbarUtil.enableNavigationToolbar(it, canGoBack, requireActivity())
            it.setTitle(R.string.feedback)
        }

        val arguments = requireArguments()
        // The member argument is required; a missing one throws here.
        member = arguments.getParcelable(MEMBER)!!
        memberPhoto = arguments.getString(MEMBER_PHOTO)

        binding.listView.selector = resources.getDrawable(android.R.color.transparent, null)
        binding.listView.setHeaderDividersEnabled(false)
        binding.listView.setFooterDividersEnabled(false)

        val cachedFeedback = feedback
        if (cachedFeedback == null) {
            loadPage(pageNumber)
        } else {
            // Clearing the field before replay sends the held feedback through processFeedback's
            // first branch, which rebuilds the adapter over its full item list and stores it back
            // in the view model.
            feedback = null
            processFeedback(cachedFeedback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the composite usable for the next view's requests; any
        // page still in flight is dropped.
        disposables.clear()
        toolBar = null
        binding = null
    }

    /**
     * Asks for one page of the member's feedback; the member id must be numeric.
     */
    private fun loadPage(page: Int) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // processFeedback touches views; the subscription is kept in disposables so onDestroyView
        // can cancel it.
        disposables.add(
            wrapper.membershipApi.retrieveFeedbackRx(member.memberId.toInt(), FeedbackFilter.ALL, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Only a page that arrived counts as loaded, so a cancelled request is asked for again.
                        viewModel.pageNumber = page
                        processFeedback(it)
                    },
                    { throwable ->
                        binding?.progressBar?.visibility = View.GONE
                        // The error closes the screen once it is dismissed.
                        alertables.fromThrowable(throwable)
                            .showAsDialog(requireActivity(), parentFragmentManager, TAG) { _, _ ->
                                requireActivity().onBackPressed()
                            }
                    }
                )
        )
    }

    /**
     * The first page sets up the adapter and the cache; later pages are appended to the cached
     * list and adjust the total.
     */
    private fun processFeedback(page: Feedback) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE

        val feedback = this.feedback
        val adapter: FeedbackWrapperAdapter
        // Either there is no feedback yet or this is a new view, so the page becomes the whole
        // list and the view model's copy.
        if (feedback == null || wrapperAdapter == null) {
            viewModel.feedback = page
            this.feedback = page
            // With no items on the first page nothing more is asked for.
            if (page.feedbackItems.isEmpty()) {
                // A zero total makes moreToLoad false below, so no further page is requested.
                page.totalCount = 0
            }
            // The adapter is built over this page's own item list, which later pages extend in
            // place.
            adapter = FeedbackWrapperAdapter(page.feedbackItems)
            wrapperAdapter = adapter
            binding.listView.adapter = adapter
        } else {
            adapter = wrapperAdapter!!
            // Later pages are added to the first page's item list, the same list object the
            // adapter was created with; the total then follows the page, so 40 items held plus an
            // empty page leaves a total of 40, while a non-empty page brings the server's total.
            feedback.feedbackItems.addAll(page.feedbackItems)
            // An empty page ends paging at what has been loaded.
            feedback.totalCount = if (page.feedbackItems.isEmpty()) feedback.feedbackItems.size else page.totalCount
            adapter.synchronousCallFinished(true)
        }

        val current = this.feedback!!
        // moreToLoad is taken before the clamp below; a list longer than its total, say 52 items
        // of 50, stops paging and the total is raised to 52 so cacheInBackground sees the list as
        // complete.
        val moreToLoad = current.feedbackItems.size < current.totalCount
        if (current.feedbackItems.size > current.totalCount) {
            current.totalCount = current.feedbackItems.size
        }

        // Headers need the feedback counts, so they are added once the feedback is set.
        checkListViewRecreated(binding, current, adapter)

        // The list stops at 1000 items: at 1000 or more the footer is added and paging ends even
        // when the total is higher, as with 1000 of 1500.
        val underLimit = current.feedbackItems.size < 1000
        if (!underLimit) {
            addFooter(binding)
        }
        // True keeps the endless adapter asking for pages through cacheInBackground; false ends
        // paging.
        adapter.synchronousCallFinished(moreToLoad && underLimit)

        // An empty list gets an empty-state footer, worded for the signed-in member when the
        // profile is their own.
        if (current.feedbackItems.isEmpty()) {
            val view = layoutInflater.inflate(R.layout.cell_feedback_empty_state, binding.listView, false)
            EmptyStateUtil.configureEmptyState(
                view,
                R.drawable.empty_state_feedback,
                if (member.memberId == sessionManager.memberId) R.string.feedback_empty_state_self else R.string.feedback_empty_state_other,
                0,
                0,
                null
            )
            binding.listView.addFooterView(view)
        }
    }

    /**
     * ListView takes headers only before its adapter is set, so the adapter is detached, the
     * headers added and the adapter set again.
     */
    private fun checkListViewRecreated(binding: FragmentMemberFeedbackBinding, feedback: Feedback, adapter: ListAdapter) {
        // Only a fresh list view has no headers, so the two headers are added once per view even
        // though every page passes through here.
        if (binding.listView.headerViewsCount == 0) {
            binding.listView.adapter = null
            binding.listView.addHeaderView(memberHeaderView(binding))
            binding.listView.addHeaderView(feedbackCountsView(binding, feedback))
            binding.listView.adapter = adapter
        }
    }

    private fun memberHeaderView(binding: FragmentMemberFeedbackBinding): View {
        val view = layoutInflater.inflate(R.layout.cell_listing_details_seller_summary_row, binding.listView, false)
        // Each view is looked up with a safe call, so a layout lacking it is skipped rather than
        // failing.
        view.findViewById<TextView>(R.id.member_nickname_textview)?.text = member.nickname
        view.findViewById<TextView>(R.id.feedback_textview)?.let {
            it.text = FeedbackUtil.getFeedbackSpannable(it, member)
        }
        view.findViewById<TextView>(R.id.text_view_member_since)?.let { textView ->
            member.dateJoined?.let {
                textView.text = getString(R.string.seller_member_since, DateFormat.getDateInstance(DateFormat.MEDIUM).format(it))
            }
        }
        view.findViewById<ImageView>(R.id.seller_imageview)?.let {
            Glide.with(this).load(memberPhoto).circleCrop().into(it)
        }
        return view
    }

    private fun feedbackCountsView(binding: FragmentMemberFeedbackBinding, feedback: Feedback): View {
        val view = layoutInflater.inflate(R.layout.cell_feedback_counts, binding.listView, false)
        // Null counts, or a null count within them, show as an empty string in the format.
        val counts = feedback.feedbackCount
        view.findViewById<TextView>(R.id.textViewFeedbackPositiveCount)?.text =
            getString(R.string.member_profile_positive, counts?.totalPositive?.toString().orEmpty())
        view.findViewById<TextView>(R.id.textViewFeedbackNeutralCount)?.text =
            getString(R.string.member_profile_neutral, counts?.totalNeutral?.toString().orEmpty())
        view.findViewById<TextView>(R.id.textViewFeedbackNegativeCount)?.text =
            getString(R.string.member_profile_negative, counts?.totalNegative?.toString().orEmpty())
        // The pattern 0.# keeps at most one decimal: 98.46 shows as 98.5 and 100.0 as 100.
        view.findViewById<TextView>(R.id.feedback_percentage_textview)?.text =
            getString(R.string.percent_positive_feedback, DecimalFormat("0.#").format(member.memberFeedbackPercentage))
        return view
    }

    private fun addFooter(binding: FragmentMemberFeedbackBinding) {
        val footerView = layoutInflater.inflate(R.layout.cell_feedback_footer, binding.listView, false)
        footerView.findViewById<TextView>(R.id.textViewFeedbackFooter)
            .setText(Html.fromHtml("<i>" + getString(R.string.feedback_footer) + "</i>"), TextView.BufferType.SPANNABLE)
        binding.listView.addFooterView(footerView)
    }

    private fun loadNextPage() {
        // The page number moves before the request, for example from 3 to 4, and
        // viewModel.pageNumber follows only when page 4 arrives.
        pageNumber++
        loadPage(pageNumber)
    }

    override fun setCanGoBack(canGoBack: Boolean) {
        this.canGoBack = canGoBack
        // Applied now while a view exists, otherwise in onViewCreated.
        val toolBar = toolBar
        if (isAdded && toolBar != null) {
            ToolbarUtil.enableNavigationToolbar(toolBar, canGoBack, requireActivity())
        }
    }

    /**
     * Nothing is sent on it, so the status bar colour stays the host's.
     */
    override val statusBarColor: BehaviorSubject<Int> = BehaviorSubject.create()

    private inner class FeedbackAdapter(feedbackItems: List<FeedbackItem>) :
        ArrayAdapter<FeedbackItem>(requireContext(), R.layout.cell_searchcard_general_compact, android.R.id.text1, feedbackItems) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val feedbackItemCell = if (convertView != null) {
                logger.log(Log.VERBOSE, TAG, "Recycling view")
                // The cast holds because every row this getView returns is a FeedbackItemCell.
                convertView as FeedbackItemCell
            } else {
                FeedbackItemCell(requireContext())
            }
            // Shows "Member" instead of the nickname once the fragment is detached.
            feedbackItemCell.setFeedbackItem(getItem(position), if (activity != null) member.nickname else "Member")
            return feedbackItemCell
        }
    }

    /**
     * Wraps the item adapter with a pending row at the end; reaching that row runs
     * cacheInBackground, which starts the next page request.
     */
    private inner class FeedbackWrapperAdapter(feedbackItems: List<FeedbackItem>) :
        EndlessAdapter(requireContext(), FeedbackAdapter(feedbackItems), -1) {

        init {
            // Each next page arrives through loadPage and ends with synchronousCallFinished.
            setSynchronous(true)
        }

        override fun getPendingView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_progress, parent, false)

        override fun cacheInBackground(): Boolean {
            // A missing feedback counts as a total of 0, which ends paging; with a total of 120
            // and 100 items shown the next page is asked for and true keeps the spinner, while at
            // 120 items it returns false.
            val totalCount = feedback?.totalCount ?: 0
            // The spinner stops once the wrapped list holds the whole total.
            return if (getWrappedAdapter().count >= totalCount) {
                synchronousCallFinished(false)
                false
            } else {
                loadNextPage()
                true
            }
        }

        override fun appendCachedData() {
            // Nothing is appended here, as processFeedback has already added the page's items.
            logger.log(Log.DEBUG, TAG, "Appending cached data not required as we are in synchronous mode")
        }
    }

    /**
     * Holds the loaded feedback across recreation.
     */
    class MemberFeedbackViewModel @Inject constructor() : ViewModel() {
        var feedback: Feedback? = null
        var pageNumber = 1
    }

    companion object {
        private val TAG = MemberFeedbackFragment::class.java.name
        private const val MEMBER = "member"
        private const val MEMBER_PHOTO = "member_photo"

        /**
         * An intent for [activityClass], which attaches the fragment class it finds under
         * [fragmentClassKey]; the member and photo go in as the fragment's arguments.
         */
        @JvmStatic
        fun buildIntent(
            context: Context,
            activityClass: Class<*>,
            fragmentClassKey: String,
            member: Member,
            memberPhotoUrl: String?
        ): Intent = Intent(context, activityClass).apply {
            // The extra holds the fragment class itself, a Class object, which is Serializable.
            putExtra(fragmentClassKey, MemberFeedbackFragment::class.java)
            putExtra(MEMBER, member)
            putExtra(MEMBER_PHOTO, memberPhotoUrl)
        }
    }
}
