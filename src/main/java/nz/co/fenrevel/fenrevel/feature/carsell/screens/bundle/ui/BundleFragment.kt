/*
 * Shows the bundle choice step of the car-sell flow as a list, sends the user's choices to
 * BundleViewModel, and draws the states and one-off events it emits. Dagger injects the factory in
 * onAttach, which runs before onCreate builds the view model from it. onViewCreated sets up the
 * toolbar and calls setupView, and onActivityCreated builds the Epoxy controller, whose callbacks
 * turn taps, switches and text edits into view model calls. ShowOptions states fill the list,
 * ShowErrorMessage events become a snackbar, and saveState runs before the superclass saves its
 * own state.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.CarSellViewPageFragment
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapError
import nz.co.fenrevel.fenrevel.feature.carsell.carSellMapTitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.BackgroundCheck
import nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle.Subtitle
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleViewEvent
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleViewModel
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.BundleViewState
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.ShowErrorMessage
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation.ShowOptions
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.ToolbarUtil

class BundleFragment : CarSellViewPageFragment(),
        ScaffoldView<BundleState, BundleEvent, BundleViewState, BundleViewEvent, BundleViewModel> {

    companion object {
        @Suppress("unused")
        private val TAG: String = BundleFragment::class.java.name
    }

    @Suppress("LateinitUsage")
    private lateinit var epoxyController: BundleEpoxyController

    @Suppress("LateinitUsage")
    override lateinit var viewModel: BundleViewModel

    @Suppress("LateinitUsage")
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BundleViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is only set after injection in onAttach, so this relies on onAttach
        // running before onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundleViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach gives viewModelFactory a value before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_car_sell_screen, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setting applies to the whole activity window, so the layout shrinks when the
        // keyboard opens and text fields in the list stay reachable.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        ToolbarUtil.enableNavigationToolbar(toolbar, true, requireActivity())
        toolbar.setNavigationOnClickListener {
            // listener comes from CarSellViewPageFragment, so leaving the flow is handled outside
            // this page.
            listener.onExitButtonSelected()
        }
        val iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_vd_close_24dp)

        // getDrawable can return null, and then both the tint and the icon swap are skipped, so
        // the toolbar keeps the icon it already has.
        iconDrawable?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(requireContext(), R.color.light_grey)
            )
        }

        iconDrawable?.let {
            ToolbarUtil.setToolbarBackButtonIconDrawable(
                toolbar,
                it
            )
        }

        // No extra view initialisation is needed here
        setupView(savedInstanceState) {}
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onViewStateChanged calls setData on this lateinit controller, so it must be assigned
        // before any ShowOptions state is drawn.
        epoxyController = BundleEpoxyController(
            {
                // The controller passes nullable ids, and a null id throws here instead of
                // reaching the view model.
                viewModel.onBundleSelected(it!!)
            },
            { id, checked ->
                viewModel.featureChanged(id!!, BackgroundCheck(checked))
            },
            { id, value ->
                viewModel.featureChanged(id!!, Subtitle(value))
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            // The list shows the controller's adapter, so each setData call refreshes the rows
            // with no further adapter calls.
            adapter = epoxyController.adapter
        }
    }

    override fun onVisible() {
        // A screen view event is sent each time the page becomes visible, not once when it is
        // created.
        viewModel.sendScreenViewEvent()
    }

    override fun onNextSelected() {
        viewModel.onNextSelected()
    }

    override fun onViewStateChanged(
        oldViewState: BundleViewState?,
        newViewState: BundleViewState
    ) {
        when (newViewState) {
            is ShowOptions -> {
                // Each TitleSubtitleField goes through carSellMapTitle with the current view
                // before the whole list reaches the controller, and this step is skipped when the
                // view is null.
                for (field in newViewState.fields) {
                    if (field is TitleSubtitleField) {
                        view?.let { it.carSellMapTitle(field) }
                    }
                }
                epoxyController.setData(newViewState.fields)
            }
        }
    }

    override fun onViewEvent(viewEvent: BundleViewEvent) {
        when (viewEvent) {
            is ShowErrorMessage ->
                view?.let {
                    // The error is turned into text by carSellMapError and shown on the
                    // coordinator layout; nothing is shown when the view is null.
                    SnackbarUtil.showSnackbar(
                        it.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        it.carSellMapError(viewEvent.error)
                    )
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // saveState writes to outState before the superclass saves into it.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }
}
