/*
 * Runs the title step of a paged sell flow, where the user types a listing title and picks a
 * primary and a second category. Input from TitleViewHolder and CategoryEpoxyController goes to
 * TitleViewModel. The view model sends back view states, which both helpers render, and one-off
 * events for errors and navigation. Primary category choice and the move to the next page go
 * through the parent PagedSellFragment set in newInstance. The second category picker is a
 * separate activity whose result comes back through onActivityResult. Injection must happen in
 * onCreate before the view model is fetched, and the helpers exist only from onViewCreated on,
 * where the observers are also registered.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.PrimaryCategoryRequired
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.ShowNext
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.ShowPrimaryCategories
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.ShowSecondCategories
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleRequired
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewEvent
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewModel
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation.TitleViewState
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view.epoxy.CategoryEpoxyController
import nz.co.fenrevel.fenrevel.fragment.sell.BaseSellFragment
import nz.co.fenrevel.fenrevel.fragment.sell.PagedSellFragment
import nz.co.fenrevel.fenrevel.fragment.sell.SellCategoryFragment
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.norbenex.InputFieldView
import nz.norbenex.StepperProgressBar
import nz.norbenex.ListItem

class TitleFragment : BaseSellFragment() {

    /**
     * Built from the application component's listing builder the first time it is read, which is
     * the inject call in onCreate.
     */
    private val component by retained {
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TitleViewModel>

    @Inject
    lateinit var listingTemplateManager: ListingTemplateManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Assigned in onCreate after injection; because it is lateinit, reading it earlier throws.
     */
    private lateinit var viewModel: TitleViewModel

    /**
     * This and the view holder are created in onViewCreated and replaced whenever the view is
     * recreated. onViewStateChanged uses both, and it works because they are set before the
     * observers are registered.
     */
    private lateinit var epoxyController: CategoryEpoxyController

    private lateinit var titleViewHolder: TitleViewHolder

    companion object {
        @JvmStatic
        fun newInstance(parentSellFragment: PagedSellFragment): TitleFragment {
            return TitleFragment().also {
                it.setPagedSellFragment(parentSellFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sell_title, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the factory used on the next line is a lateinit field that
        // it fills.
        component.inject(this)
        // Scoped to this fragment, so the view model and its state outlive view recreation for as
        // long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TitleViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first lambda gets every text change of the title field. The second runs on the
        // keyboard's Next action and hides the keyboard before notifying the view model.
        titleViewHolder = TitleViewHolder(view, { amount ->
            viewModel.onTitleChange(amount)
        }, {
            closeKeyboard()
            viewModel.onKeyboardEnter()
        })

        epoxyController = CategoryEpoxyController(
            onPrimaryCategoryClick = {
                viewModel.onChoosePrimaryCategory()
            }, onSecondCategoryClick = {
                viewModel.onChooseSecondCategory()
            })

        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = epoxyController.adapter
        }


        requireView().findViewById<StepperProgressBar>(R.id.stepper_progress_bar)
            .visibility = View.GONE

        requireView().findViewById<FrameLayout>(R.id.next_button)
            .setOnClickListener { viewModel.onNext() }


        // Focus and the keyboard are requested only for authenticated users; the others get the
        // top-up dialog from onResume.
        if (isUserAuthenticated()) {
            requireView().findViewById<InputFieldView>(R.id.titleInputFieldView)
                .requestFocus()
            KeyboardUtil.showKeyboard(requireActivity())
        }

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and registered again with the new view.
        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEventChanged)
    }

    /**
     * Runs on every resume, so the dialog appears again each time the fragment resumes while the
     * user is still not authenticated, for example after coming back from the top-up screen.
     */
    override fun onResume() {
        super.onResume()
        if (!isUserAuthenticated()) {
            activity?.showTopUpDialog()
        }
    }

    /**
     * One state feeds both the title field and the category list, so every state change refreshes
     * both.
     */
    private fun onViewStateChanged(viewState: TitleViewState) {
        titleViewHolder.bind(viewState)
        epoxyController.setData(viewState)
    }

    private fun onViewEventChanged(viewEvent: TitleViewEvent) {
        // The two Required events only mark a field in error. The two Show events hide the
        // keyboard before leaving this page, while ShowNext hands off to the parent without
        // touching the keyboard.
        when (viewEvent) {
            TitleRequired -> requireView().findViewById<InputFieldView>(R.id.titleInputFieldView)
                .showError()
            PrimaryCategoryRequired -> requireView().findViewById<ListItem>(R.id.chooseCategoryView)
                .showError()
            ShowPrimaryCategories -> {
                closeKeyboard()
                // When no parent is linked, the event is dropped without effect.
                getPagedSellFragment()?.let {
                    it.onChooseCategory()
                }
            }
            is ShowSecondCategories -> {
                closeKeyboard()
                // The second-category picker is started from this fragment with request code 515.
                // Its result is expected back through this fragment's onActivityResult, which
                // checks the same code.
                activity?.let { fragmentActivity ->
                    Intent(getActivity(), SimpleFragmentActivity::class.java).apply {
                        // SimpleFragmentActivity is told which fragment class to attach. The other
                        // extras set SellCategoryFragment up as a second-category picker, passing
                        // the primary category path under the selectedCategoryId key and whether a
                        // second category is already chosen.
                        putExtra(
                            "fragment_class_to_attach",
                            SellCategoryFragment::class.java
                        )
                        putExtra("isSecondCategory", true)
                        putExtra("selectedCategoryId", viewEvent.primaryCategoryPath)
                        putExtra("isSecondCategorySelected", viewEvent.isSecondCategorySelected)
                        // The qualified receiver is needed because a bare this inside apply is the
                        // Intent. The call also has to go through the fragment so that this
                        // fragment's onActivityResult receives the result.
                        this@TitleFragment.startActivityForResult(
                            this,
                            515
                        )
                    }
                }
            }
            ShowNext -> {
                getPagedSellFragment()?.let {
                    it.onNextClicked()
                }
            }
        }

    }

    /**
     * Results for other request codes are ignored. With RESULT_OK, a null data intent is skipped,
     * and a missing name or path throws IllegalStateException rather than passing on a partial
     * selection. Result codes other than RESULT_OK and 10, including cancel, change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 515: second category selection request
        if (requestCode == 515) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.also { intent ->
                        val name =
                            intent.getStringExtra("name")
                                ?: throw IllegalStateException("Result category name required")
                        val path =
                            intent.getStringExtra("path")
                                ?: throw IllegalStateException("Result category path required")
                        viewModel.onSecondCategorySelected(name, path)
                    }
                }
                // Second category was removed
                10 -> {
                    viewModel.onSecondCategoryRemoved()
                }
            }
        }
    }


    /**
     * The keyboard is hidden before the pause completes, so it does not stay open once this
     * fragment is no longer in front.
     */
    override fun onPause() {
        closeKeyboard()
        super.onPause()
    }

    override fun onDestroy() {
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun reset() {
    }

    override fun onMoveToPage() {
        super.onMoveToPage()
        // Passes the parent's currently selected category to the view model, or null when no
        // parent is linked.
        viewModel.onMoveToPage(getPagedSellFragment()?.getSelectedCategory())
    }

    override fun refreshContent() {

    }

    private fun closeKeyboard() {
        // Focus is cleared first, and the keyboard is then hidden using the field's inner edit
        // text.
        requireView().findViewById<InputFieldView>(R.id.titleInputFieldView)
            .clearFocus()
        KeyboardUtil.hideKeyboard(
            requireActivity(),
            requireView().findViewById<InputFieldView>(R.id.titleInputFieldView)
                .textInputEditText
        )
    }

    private fun isUserAuthenticated(): Boolean {
        // A missing member counts as not authenticated.
        return sessionManager.member?.isAuthenticated ?: false
    }
}
