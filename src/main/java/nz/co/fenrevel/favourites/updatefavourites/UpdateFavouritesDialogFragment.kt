/*
 * Shows a bottom sheet where the user picks how often a favourite sends email, and can save that
 * choice or remove the favourite. Dependencies are injected, then the view model is created and
 * given the params read from the fragment arguments. Each ShowUpdateFavourites state refills the
 * header, the CTAs and a freshly built set of radio buttons. A checked button's index goes to the
 * view model. Any view event the view model emits is published as a fragment result and then
 * closes the sheet.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.databinding.UpdateFavouritesDialogBinding
import nz.co.fenrevel.favourites.updatefavourites.di.getFavouritesComponent
import nz.co.fenrevel.favourites.updatefavourites.utils.StringExtensions.getStyledSubtitle
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

@Instrumented
class UpdateFavouritesDialogFragment :
    BottomSheetDialogFragmentWithHeight(),
    ScaffoldView<
        UpdateFavouritesState,
        UpdateFavouritesEvent,
        UpdateFavouritesViewState,
        UpdateFavouritesViewEvent,
        UpdateFavouritesViewModel>,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: UpdateFavouritesDialogBinding? = null

    override lateinit var viewModel: UpdateFavouritesViewModel

    @Inject internal lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fills viewModelFactory. The ViewModelProvider call below reads it, and reading it
        // earlier would throw UninitializedPropertyAccessException.
        requireContext().getFavouritesComponent().inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UpdateFavouritesViewModel::class.java)
        // This runs in onCreate, so it runs again for each new fragment instance, including one
        // recreated after a configuration change. It throws if the arguments lack the params.
        viewModel.onViewShown(params = getUpdateFavouriteParams())
    }

    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        // The same string is both the result key and the bundle key. bundleOf throws
        // IllegalArgumentException if the event's type is not one it can store. Because dismiss
        // always follows, every view event closes the sheet.
        setFragmentResult("update_favourite_result", bundleOf("update_favourite_result" to viewEvent))
        dismiss()
    }

    override fun onViewStateChanged(oldViewState: UpdateFavouritesViewState?, newViewState: UpdateFavouritesViewState) {
        when (newViewState) {
            is ShowUpdateFavourites -> {
                val data = newViewState.data
                binding?.header?.sheetDialogTitle?.text = data.title
                binding?.savedSearchIllustration?.text = data.subtitle.getStyledSubtitle()
                binding?.saveSearchCta?.text = data.ctaTitle
                // The remove CTA and its divider appear only when the item is already a favourite.
                binding?.removeFavouriteCta?.isVisible = data.isFavourite
                binding?.endDivider?.isVisible = data.isFavourite
                setOption(data.options, data.selectedIndexEmail)
            }
            is ShowLoading -> {
                // nothing to update while loading
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UpdateFavouritesDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState) {
            // The group starts empty and has no group-level listener. Buttons are added only when
            // a ShowUpdateFavourites state arrives.
            binding?.optionsRadioGroup?.removeAllViews()
            binding?.optionsRadioGroup?.setOnCheckedChangeListener(null)
            binding?.header?.cancelCta?.setOnClickListener {
                dismiss()
            }
            binding?.saveSearchCta?.setOnClickListener {
                viewModel.syncFavouriteEmailFrequency()
            }
            binding?.removeFavouriteCta?.setOnClickListener {
                viewModel.removeFavourite()
            }
        }
    }

    /**
     * Rebuilds the whole group on every call, so repeated states never duplicate buttons. Each
     * button carries its array index as its tag.
     */
    private fun setOption(options: Array<String?>, selectedIndex: Int) {
        binding?.optionsRadioGroup?.removeAllViews()
        binding?.optionsRadioGroup?.setOnCheckedChangeListener(null)
        options.forEachIndexed { index, string ->
            val radioButton = View.inflate(context, R.layout.update_favourites_radio_button, null) as CompoundButton
            with(radioButton) {
                text = string
                // onCheckedChanged reads this index back with an Int cast.
                tag = index
            }

            // set custom margins to RadioButton View
            val firstMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                binding?.optionsRadioGroup?.context?.resources?.displayMetrics
            ).toInt()
            // The margins are 16dp at the start and 8dp at the top and bottom. At a density of 2.0
            // that gives 32px and 16px, and toInt truncates any fraction.
            val lastMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                binding?.optionsRadioGroup?.context?.resources?.displayMetrics
            ).toInt()
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(firstMargin, lastMargin, 0, lastMargin)
            }

            binding?.optionsRadioGroup?.addView(radioButton, layoutParams)
            // The width is set again after addView, on the params the button actually holds.
            radioButton.layoutParams.width = RadioGroup.LayoutParams.MATCH_PARENT

            // Only the matching index is checked, and an index outside the range checks nothing.
            // This happens before the listeners are attached, so restoring the selection does not
            // report a change back to the view model.
            if (selectedIndex == index) {
                radioButton.isChecked = true
            }
        }
        // Attached only after every button exists and the initial check is applied.
        addCompoundButtonsOnCheckedChangeListener()
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Checking a new button also unchecks the old one, which fires with false. That call is
        // ignored, so only the newly chosen index is reported.
        if (isChecked) {
            val index = (view.tag as Int)
            viewModel.onEmailFrequencyChanged(index)
        }
    }

    private fun addCompoundButtonsOnCheckedChangeListener() {
        // Casts every child to CompoundButton, which holds because setOption adds only inflated
        // buttons.
        binding?.optionsRadioGroup?.children
            ?.forEach { compoundButton ->
                (compoundButton as CompoundButton).setOnCheckedChangeListener(this)
            }
    }

    override fun getTheme(): Int = R.style.UpdateFavouritesBottomSheetDialog

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the scaffold state into the bundle before the superclass saves its own.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The binding is cleared with the view, and every access goes through a null-safe call.
        binding = null
        super.onDestroyView()
    }

    companion object
}
