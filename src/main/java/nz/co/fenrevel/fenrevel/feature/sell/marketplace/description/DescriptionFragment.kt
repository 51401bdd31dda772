/*
 * Runs the description step of the marketplace sell flow. It inflates the layout, binds to an
 * injected DescriptionPresenter, and passes text edits to it while the page is visible. The
 * presenter calls back to fill the field, colour the text past the limit, or advance the flow.
 * onEvent turns sell events into analytics tracking, enabling the next button, and validation. The
 * presenter is bound in onViewCreated and unbound in onDestroyView.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.description

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnTextChanged

import com.google.android.material.textfield.TextInputEditText

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject


import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivity
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.BaseMarketplaceSellFragment
import nz.co.fenrevel.fenrevel.util.getColorFromAttribute

class DescriptionFragment : BaseMarketplaceSellFragment(), DescriptionPresenter.DescriptionView {

    @Inject
    lateinit var presenter: DescriptionPresenter

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var analytics: Analytics

    /**
     * This is read from the theme on first use, so it needs an attached context. It is first read
     * when a limit error is shown.
     */
    private val errorColour by lazy { requireContext().theme.getColorFromAttribute(R.attr.colorError) }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_marketplace_sell_description, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ButterKnife.bind(this, view)
        presenter.bindView(this)
        // The resolver is assigned before presenter.onViewCreated runs, so it is already in place
        // during that call.
        presenter.resourceResolver = AndroidResourceResolver(requireContext())
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        presenter.unbindView(this)
        super.onDestroyView()
    }

    @OnTextChanged(R.id.descriptionTextinputedittext)
    fun descriptionChanged(editableText: Editable) {
        // Changes made while userVisibleHint is false are ignored. They neither clear spans nor
        // update the template.
        if (userVisibleHint) {
            // Old error colouring is removed first. The presenter adds a new span only if the new
            // text is still over the limit.
            clearSpans(editableText)
            presenter.onDescriptionChanged(editableText.toString())
        }
    }

    private fun clearSpans(editableText: Editable) {
        editableText.getSpans(0, editableText.length, ForegroundColorSpan::class.java)
                .forEach(editableText::removeSpan)
    }

    override fun moveToNextPage() {
        // The presenter calls this only after the template is saved and the text is within the
        // limit.
        sellEventHub().publish(SellEvent.SimpleEvent("event_screen_validated"))
    }

    override fun populateDescriptionField(description: String) {
        descriptionTextinputedittext.setText(description)
    }

    override fun showDescriptionCharacterLimitError(errorStartIndex: Int) {
        val descriptionTextInput: TextInputEditText
        descriptionTextInput = descriptionTextinputedittext
        descriptionTextInput.text?.apply {
            // This colours the text from errorStartIndex to the current end. The next edit clears
            // it again through clearSpans.
            setSpan(ForegroundColorSpan(errorColour), errorStartIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onEvent(event: SellEvent) {
        when (event) {
            is SellEvent.ScreenView -> {
                // Classes are matched by simple name, so only screen views for this fragment are
                // tracked and enable the next button.
                if (event.screenClass.simpleName == DescriptionFragment::class.simpleName) {
                    analytics.track(Screen.ScreenView.MarketplaceSellDescription(event.sellProcessId))
                    (requireActivity() as SellActivity).setNextButtonEnabled(true)
                }
            }
            is SellEvent.Validation -> {
                if (event.sellPageIndex == 6) {
                    presenter.validate()
                }
            }
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DescriptionFragment {
            return DescriptionFragment()
        }
    }
}

// View accessors of layout fragment_marketplace_sell_description (formerly synthetic view properties)
private val androidx.fragment.app.Fragment.descriptionTextinputedittext: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.descriptionTextinputedittext)
