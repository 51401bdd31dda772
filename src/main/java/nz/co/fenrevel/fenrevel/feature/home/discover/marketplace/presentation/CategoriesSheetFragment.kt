/*
 * Shows the marketplace category list in a bottom sheet and hands the user's choice back to the
 * fragment that opened it. Dagger injection in onCreate supplies the view model factory, sell
 * navigation and analytics. The view model then drives the sheet through two LiveData streams: one
 * carries the category list for the Epoxy controller, the other carries one-off events. A category
 * tap goes to the view model, whose events either pass a Category or a Korū search URL to the
 * target fragment through onActivityResult, or show a loading error in a snackbar. The header also
 * offers a shortcut into the sell-an-item flow.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.sell.api.navigation.SellGeneralItemNavigationManager
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCategoriesSheetBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui.CategoryEpoxyController
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui.ListItemHeaderViewHolder
import nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation.ui.ListItemHeaderViewProps

@Instrumented
class CategoriesSheetFragment : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(): CategoriesSheetFragment {
            return CategoriesSheetFragment()
        }

    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<CategoriesSheetViewModel>
    @Inject
    lateinit var sellItemNavigationManager: SellGeneralItemNavigationManager
    @Inject
    lateinit var analytics: Analytics

    /**
     * Binds lazily to requireView(), so it must not be read before onCreateView has returned the
     * inflated layout; onViewCreated is the first place it is used.
     */
    private val binding by viewBinding { MarketplaceCategoriesSheetBinding.bind(requireView()) }

    private lateinit var viewModel: CategoriesSheetViewModel
    private lateinit var categoryEpoxyController: CategoryEpoxyController

    /**
     * Built on first access, which is the inject call in onCreate, from the application component.
     */
    private val component by retained {
        DaggerInjectionUtil.getApplicationComponent(context).categoriesSheetComponentBuilder.build()
    }

    override fun getTheme(): Int = R.style.CategoriesBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the next line, since ViewModelProvider reads viewModelFactory
        // and reading a lateinit before injection throws.
        component.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(CategoriesSheetViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Forces the bottom sheet to fullscreen when the accessibility setting is enabled
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only when this accessibility check passes is the sheet forced fullscreen; otherwise the
        // dialog from the superclass is returned unchanged.
        if (with(AccessibilityExtensions) { requireContext().isAccessibilitySettingEnabled() }) {
            with(AccessibilityExtensions) { dialog.forceFullscreenBottomSheet() }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MarketplaceCategoriesSheetBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback logs the sell entry point with the source tag mp_categories_sheet,
        // opens the sell flow with false as its second argument, then closes the sheet; the second
        // callback only closes it.
        ListItemHeaderViewHolder(binding).bind(
            ListItemHeaderViewProps(
                {
                    analytics.track(Event.Sell.ListAnItemEntry("mp_categories_sheet"))
                    sellItemNavigationManager.launchNewItemSell(requireActivity(), false)
                    dismiss()
                },
                {
                    dismiss()
                }
            )
        )

        // Selections are not handled here; the view model receives them and answers through
        // viewEventLiveData.
        categoryEpoxyController = CategoryEpoxyController {
            viewModel.onCategorySelected(it)
        }
        with(binding.categoryListRecyclerView) {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = categoryEpoxyController.adapter
            // A maximum of zero means views of the category row layout type are not kept in the
            // recycled view pool, so the RecyclerView inflates new rows of that type instead of
            // reusing pooled ones.
            this.recycledViewPool
                .setMaxRecycledViews(R.layout.marketplace_bottom_sheet_category, 0)
        }

        // Observers are registered only after the controller and adapter exist, since
        // onViewStateChanged calls the controller as soon as a state arrives.
        viewModel.viewStateLiveData.observeNonNull(this, this::onViewStateChanged)
        viewModel.viewEventLiveData.observeEvent(this, this::onViewEventChanged)
        (dialog as BottomSheetDialog).behavior.run {
            // Opens the bottom sheet half expanded
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    private fun onViewStateChanged(viewState: CategoriesSheetViewState) {
        // Each new state replaces the whole list shown by the controller.
        categoryEpoxyController.setData(viewState.categories)
    }

    private fun onViewEventChanged(viewEvent: CategoriesSheetViewEvent) {
        when (viewEvent) {
            is CategoriesSheetViewEvent.SelectCategory -> openStandardSearchScreen(viewEvent.category)
            is CategoriesSheetViewEvent.LoadingError -> SnackbarUtil.showSnackbar(requireView(), viewEvent.alert.message(resources))
            is CategoriesSheetViewEvent.NavigateToKoruCategory -> {
                // With no target fragment set, the call is skipped and the URL is dropped, but the
                // sheet still closes. The result code tells this case apart from a plain category
                // pick, which uses the same request code.
                targetFragment?.onActivityResult(
                    311,
                    14081,
                    Intent().apply {
                        putExtra("browse_koru_category", viewEvent.koruSearchUrl)
                    }
                )
                dismiss()
            }
        }
    }

    private fun openStandardSearchScreen(category: Category) {
        // The receiver must read the Category from the Intent extra keyed
        // browse_categories_category and check this result code to tell it from the Korū case.
        targetFragment?.onActivityResult(
            311,
            1408,
            Intent().apply {
                putExtra("browse_categories_category", category)
            }
        )
        dismiss()
    }
}
