package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CounterOfferFragmentBinding
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.AlertAndAbort
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewEvent
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewModel
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.CounterOfferViewState
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.HideLoading
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.PopAndRefresh
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.ShowError
import nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation.ShowLoading
import nz.co.fenrevel.common.extension.observeNonNull

/**
 * The seller's counter offer to a buyer's offer on a listing: an amount field and the button that
 * sends it. Started from the exchange screen's bottom banner; a sent counter offer closes the
 * screen with RESULT_OK so the exchange underneath reloads.
 */
@Instrumented
class CounterOfferFragment : Fragment() {

    private val component by retained {
        DaggerInjectionUtil.getApplicationComponent(context)
            .listingComponentBuilder
            .build()
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<CounterOfferViewModel>

    private lateinit var viewModel: CounterOfferViewModel

    private var binding: CounterOfferFragmentBinding? = null

    private var viewHolder: CounterOfferFragmentViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CounterOfferViewModel::class.java)
        // Sets only the ids and the last-offer flag, so an amount already typed is kept.
        viewModel.onInit(listingId, buyerId, isLastOffer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CounterOfferFragmentBinding.bind(inflater.inflate(R.layout.counter_offer_fragment, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbarLayout.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        viewHolder = CounterOfferFragmentViewHolder(
            binding,
            onMakeCounterOffer = viewModel::onMakeCounterOffer,
            onAmountChanged = viewModel::onAmountChanged
        )
        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEventChanged)
    }

    override fun onDestroyView() {
        viewHolder?.unbind()
        viewHolder = null
        binding = null
        super.onDestroyView()
    }

    internal fun onViewStateChanged(viewState: CounterOfferViewState) {
        viewHolder?.bind(viewState)
    }

    internal fun onViewEventChanged(event: CounterOfferViewEvent) {
        when (event) {
            ShowLoading -> setLoading(true)
            HideLoading -> setLoading(false)
            PopAndRefresh -> requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is ShowError -> Toast.makeText(
                requireContext(),
                event.message ?: getString(R.string.error_generic),
                Toast.LENGTH_LONG
            ).show()
            is AlertAndAbort -> {
                setLoading(false)
                event.alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG_ALERT) { _, _ ->
                    activity?.finish()
                }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.apply {
            progressBar.isVisible = isLoading
            makeAnOfferButton.isVisible = !isLoading
        }
    }

    companion object {
        private const val TAG_ALERT = "counter_offer_alert"

        @JvmStatic
        fun start(activity: Activity, listingId: String, buyerId: String, isLastOffer: Boolean) {
            SimpleFragmentActivity.start(
                activity,
                CounterOfferFragment::class.java,
                Bundle().apply {
                    putString("arg_listing_id", listingId)
                    putString("arg_buyer_id", buyerId)
                    putBoolean("is_last_offer", isLastOffer)
                }
            )
        }
    }
}
