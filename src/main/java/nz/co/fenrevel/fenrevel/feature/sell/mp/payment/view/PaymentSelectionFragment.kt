/*
 * Shows the listing's payment methods as a list and forwards each user choice to this fragment's
 * view model, whose parent comes from the activity's sell view model. Injection in onAttach
 * supplies the factories that onCreate then uses. onViewCreated builds the binding and the list
 * controller, onViewStateChanged pushes each new state into that controller, and onDestroyView
 * drops both. Links from the payment rows and from the learn more action both open through
 * openUrl.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPaymentFragmentBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.MarketplaceSellViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain.PaymentSelectionState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewModel
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.PaymentSelectionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy.PaymentSelectionEpoxyController

/**
 * The payment methods of the listing, shown in [PaymentFragmentBottomSheet]. Each choice goes
 * straight back to the sell screen's payment state through its parent view model.
 */
@Instrumented
class PaymentSelectionFragment :
    Fragment(),
    ScaffoldView<PaymentSelectionState, PaymentSelectionEvent, PaymentSelectionViewState, Any, PaymentSelectionViewModel> {

    @Inject
    lateinit var selectionViewModelFactory: ViewModelFactory<PaymentSelectionViewModel>

    @Inject
    lateinit var sellViewModelFactory: ViewModelFactory<MarketplaceSellViewModel>

    @Inject
    lateinit var webView: TMWebView

    override lateinit var viewModel: PaymentSelectionViewModel

    private var binding: MarketplaceSellPaymentFragmentBinding? = null

    private var controller: PaymentSelectionEpoxyController? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and so before onCreate, which reads the lateinit
        // factories. Reading one of them before this point would throw
        // UninitializedPropertyAccessException.
        DaggerInjectionUtil.getApplicationComponent(context)
            .getMarketplaceSellComponentBuilder()
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in this fragment's own ViewModelStore, so it lives as long as the fragment's store
        // does.
        viewModel = ViewModelProvider(this, selectionViewModelFactory)[PaymentSelectionViewModel::class.java]
        // Scoped to the activity instead, so any other part of the same activity that asks this
        // way gets the same instance.
        val sellViewModel = ViewModelProvider(requireActivity(), sellViewModelFactory)[MarketplaceSellViewModel::class.java]
        // Set on every onCreate, including after recreation, so the parent always comes from the
        // current activity's sell view model.
        viewModel.parentViewModel = sellViewModel.getPaymentParentViewModel()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.marketplace_sell_payment_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the view that onCreateView inflated, and it stays null outside the
        // view's lifetime.
        binding = MarketplaceSellPaymentFragmentBinding.bind(view)
        setupView(savedInstanceState) {
            // onUrlSelect and onLearnMoreClicked both go to openUrl. The bound references capture
            // the current viewModel and this fragment.
            val paymentController = PaymentSelectionEpoxyController(
                resources = resources,
                onPaymentSelect = viewModel::onPaymentSelected,
                onUrlSelect = ::openUrl,
                onOtherDetailsChange = viewModel::onOtherDetailsChanged,
                onLearnMoreClicked = ::openUrl
            ).also { controller = it }
            // If the binding is already null, nothing is attached. Otherwise the list lays out
            // vertically and is fed from the controller's adapter.
            binding?.paymentEpoxyRecyclerView?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = paymentController.adapter
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the framework has written its own state into outState.
        saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view goes while the fragment may live on. From then on
        // onViewStateChanged does nothing until a new view builds a new controller.
        controller = null
        binding = null
    }

    override fun onViewStateChanged(oldViewState: PaymentSelectionViewState?, newViewState: PaymentSelectionViewState) {
        // Only the new state is used. A state that arrives while there is no view is dropped by
        // the null-safe call.
        controller?.setData(newViewState)
    }

    // The payment selection sends no view events of its own.
    override fun onViewEvent(viewEvent: Any) = Unit

    fun openUrl(url: String) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // a link is tapped.
        webView.launchCustomTab(requireActivity(), url, true)
    }

    companion object {
        /**
         * Takes no arguments, since everything the fragment needs comes from injection and the
         * activity's sell view model.
         */
        fun newInstance(): PaymentSelectionFragment = PaymentSelectionFragment()
    }
}
