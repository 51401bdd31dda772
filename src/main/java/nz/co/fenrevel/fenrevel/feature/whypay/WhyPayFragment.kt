/*
 * Fills a bound layout from the WhyPayViewProps carried in the arguments and sets the activity
 * title to match. start hosts the fragment in the toolbar activity and passes the props as a
 * parcelable extra.
 */
package nz.co.fenrevel.fenrevel.feature.whypay

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.databinding.FragmentWhyPayBinding

/**
 * Explains a deal's price against the price it is compared with ("why pay"): the title heads the
 * screen, then the deal price, the compared price struck through, and the explanation.
 */
@Instrumented
class WhyPayFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val binding = FragmentWhyPayBinding.bind(inflater.inflate(R.layout.fragment_why_pay, container, false))
        // The activity hands its extras to this fragment as its arguments.
        val viewProps = requireArguments().getParcelable<WhyPayViewProps>(ARG_VIEW_PROPS)
        // Without props, the layout is returned unfilled and the title is left as it was.
        if (viewProps != null) {
            // The host toolbar shows the same title as the heading.
            requireActivity().title = viewProps.title
            binding.titleTextView.text = viewProps.title
            binding.priceTextView.text = CurrencyFormatter.format(viewProps.price)
            binding.whyPayPriceTextView.text = CurrencyFormatter.format(viewProps.whyPayPrice)
            // ORs in the strike-through flag, so the view's other paint flags are kept.
            binding.whyPayPriceTextView.paintFlags = binding.whyPayPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.descriptionTextView.text = viewProps.description
            // A null or blank description removes the view from the layout, so it takes no space.
            binding.descriptionTextView.visibility = if (viewProps.description.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        return binding.root
    }

    companion object {
        private const val ARG_VIEW_PROPS = "why_pay_view_props"

        @JvmStatic
        fun start(context: Context, viewProps: WhyPayViewProps) {
            // Uses the toolbar host, which shows the title set above.
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, WhyPayFragment::class.java)
                putExtra(ARG_VIEW_PROPS, viewProps)
            }
            context.startActivity(intent)
        }
    }
}
