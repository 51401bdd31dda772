/*
 * Shows one input view per listing attribute on a marketplace sell page and checks that required
 * ones are filled in. The presenter drives the page: it is bound once the layout exists and calls
 * addAttributeView for each attribute. The fragment builds each view through the factory and
 * appends it to the attributes layout. A validation event for this page goes to the presenter,
 * which can call back into validateViews and moveToNextPage.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.MarketplaceSellAttributes
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.BaseMarketplaceSellFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.AttributesPresenter.AttributeType.*
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views.AttributeView
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.views.AttributeViewFactory
import nz.co.fenrevel.fenrevel.util.LogUtil

class AttributesFragment : BaseMarketplaceSellFragment(), AttributesPresenter.AttributesView {

    companion object {

        @JvmStatic
        fun newInstance(): AttributesFragment {
            return AttributesFragment()
        }
    }

    @Inject lateinit var analytics: Analytics

    @Inject lateinit var presenter: AttributesPresenter
    @Inject lateinit var attributeViewFactory: AttributeViewFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter, factory and analytics are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_marketplace_sell_attributes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound before onViewCreated, so the presenter's calls to addAttributeView
        // during loading find a bound view and an inflated layout.
        presenter.bindView(this)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // Unbinding comes first because addAttributeView and validateViews call requireView, which
        // throws once the view is destroyed.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes the presenter's pending suggestion load, which would otherwise keep running
        // and change the template after this page is gone.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onEvent(event: SellEvent) {
        when (event) {
            is SellEvent.ScreenView -> {
                // Screen classes are compared by simple name, so only screen views for this
                // fragment are tracked, tagged with the sell process id.
                if (event.screenClass.simpleName == AttributesFragment::class.simpleName) {
                    analytics.track(MarketplaceSellAttributes(event.sellProcessId))
                }
            }
            is SellEvent.Validation -> {
                // Validation events for other page indexes are ignored here.
                if (event.sellPageIndex == 7) {
                    presenter.validate()
                }
            }
            else -> Unit
        }
    }

    override fun addAttributeView(type: AttributesPresenter.AttributeType, attribute: Attribute) {
        // Integer and decimal variants share one factory method, and the boolean is true only for
        // decimals; UNSUPPORTED gives null, so no view is added.
        val attributeView = when (type) {
            LIST -> attributeViewFactory.createAttributeListView(requireContext(), attribute)
            TEXT -> attributeViewFactory.createAttributeTextView(requireContext(), attribute)
            INTEGER -> attributeViewFactory.createAttributeNumberView(requireContext(), attribute, false)
            DECIMAL -> attributeViewFactory.createAttributeNumberView(requireContext(), attribute, true)
            INTEGER_WITH_UNITS -> attributeViewFactory.createAttributeNumberWithUnitsView(requireContext(), attribute, false)
            DECIMAL_WITH_UNITS -> attributeViewFactory.createAttributeNumberWithUnitsView(requireContext(), attribute, true)
            UNSUPPORTED -> null
        }

        if (attributeView != null) {
            // Views are appended in call order, so the on-screen order follows the order in which
            // the presenter adds attributes.
            requireView().findViewById<LinearLayout>(R.id.attributesLayout).addView(attributeView)
        }
    }

    override fun moveToNextPage() {
        sellEventHub().publish(SellEvent.SimpleEvent("event_screen_validated"))
    }

    /**
     * Every child is checked rather than stopping at the first failure, so all missing fields show
     * errors at once. For example, with three required attributes where only the second is blank,
     * only the second gets an error and the result is false. Children that are not AttributeView
     * are skipped.
     */
    override fun validateViews(): Boolean = requireView().findViewById<LinearLayout>(R.id.attributesLayout).let { container ->
        var isValid = true
        val count = container.childCount
        for (i in 0 until count) {
            val attributeView = container.getChildAt(i)
            if (attributeView is AttributeView) {
                val attribute = attributeView.adapter?.attribute
                        ?: throw IllegalStateException("Expected AttributeView to have an Attribute")
                // Blank means null, empty or whitespace only, and blank attributes that are not
                // required for sell pass.
                if (attribute.value.isNullOrBlank() && attribute.requiredForSell) {
                    attributeView.setError(getString(R.string.required))
                    isValid = false
                }
            }
        }

        isValid
    }

    override fun showAttributes(attributes: List<Attribute>) {
        presenter.showAttributes(attributes)
    }

    override fun handleApiError(tag: String, error: Throwable) {
        // Errors are only logged at debug level, and nothing is shown on screen.
        LogUtil.logException(Log.DEBUG, tag, error)
    }
}
