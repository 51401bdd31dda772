/*
 * Bottom sheet dialog that shows a favourite's title, subtitle, action label and a list of email
 * frequency options, and forwards the user's choices to UpdateFavouritesViewModel. In onCreate it
 * injects itself from a retained component, gets the view model and passes it the params read from
 * the fragment arguments. Each ShowUpdateFavourites view state refills the texts and rebuilds the
 * radio group. Checking a button sends its index to the view model. Any view event is posted as a
 * fragment result and closes the sheet. The binding exists only between onCreateView and
 * onDestroyView, so every view access uses safe calls.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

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
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.UpdateFavouritesDialogBinding
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di.UpdateFavouritesComponent
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.utils.StringExtensions.getStyledSubtitle

class UpdateFavouritesDialogFragment : BottomSheetDialogFragmentWithHeight(),
    ScaffoldView<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent, UpdateFavouritesViewModel>,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; null at any other time.
     */
    private var binding: UpdateFavouritesDialogBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>

    override lateinit var viewModel: UpdateFavouritesViewModel

    /**
     * Built on first access through the retained delegate from the application component's
     * builder.
     */
    private val component: UpdateFavouritesComponent
            by retained { DaggerInjectionUtil.getApplicationComponent(context).updateFavouritesComponentBuilder.build() }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(UpdateFavouritesViewModel::class.java)
        // Runs on every onCreate, including re-creation, and ViewModelProvider hands back the same
        // view model each time.
        viewModel.onViewShown(getUpdateFavouriteParams())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UpdateFavouritesDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty radio group that has no group-level listener; the options come
        // later from the view state.
        setupView(this, savedInstanceState) {
            binding?.optionsRadioGroup?.removeAllViews()
            binding?.optionsRadioGroup?.setOnCheckedChangeListener(null)
            binding?.header?.cancelCta?.setOnClickListener { dismiss() }
            binding?.saveSearchCta?.setOnClickListener {
                viewModel.syncFavouriteEmailFrequency()
            }

            binding?.removeFavouriteCta?.setOnClickListener {
                viewModel.removeFavourite()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.UpdateFavouritesBottomSheetDialog
    }

    /**
     * Removes the old buttons first, so a repeated view state replaces the options instead of
     * adding more.
     */
    private fun setOption(options: Array<String>, selected: Int) {
        binding?.optionsRadioGroup?.removeAllViews()
        binding?.optionsRadioGroup?.setOnCheckedChangeListener(null)
        options.forEachIndexed { index, optionString ->
            (View.inflate(context, R.layout.update_favourites_radio_button, null) as CompoundButton).apply {
                text = optionString
                // The index stored here is what onCheckedChanged casts back to Int and reports.
                tag = index
                // 16dp becomes the start margin and 8dp the top and bottom margins; at a density
                // of 2.0 that is 32px and 16px.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16F,
                    binding?.optionsRadioGroup?.context?.resources?.displayMetrics
                ).toInt()
                val secondaryMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8F,
                    binding?.optionsRadioGroup?.context?.resources?.displayMetrics
                ).toInt()
                val params = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(margin, secondaryMargin, 0, secondaryMargin)
                binding?.optionsRadioGroup?.addView(
                    this,
                    params
                )
                // The button's layout params are set again after addView so the width stays
                // MATCH_PARENT.
                layoutParams.width = RadioGroup.LayoutParams.MATCH_PARENT
                // Runs before listeners are attached, so this preset selection does not call
                // onEmailFrequencyChanged. If selected matches no index, nothing is checked.
                if (selected == index) isChecked = true
            }
        }
        addCompoundButtonsOnCheckedChangeListener()
    }

    /**
     * Every event subtype goes out under the same key, which works because the event is
     * Parcelable; the sheet then closes.
     */
    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        setFragmentResult(
            "update_favourite_result",
            bundleOf("update_favourite_result" to viewEvent)
        )
        dismiss()
    }

    override fun onViewStateChanged(oldViewState: UpdateFavouritesViewState?, newViewState: UpdateFavouritesViewState) {
        when (newViewState) {
            is ShowUpdateFavourites -> {
                val favouriteData = newViewState.data
                binding?.header?.sheetDialogTitle?.text = favouriteData.title
                binding?.savedSearchIllustration?.text = favouriteData.subtitle.getStyledSubtitle()
                binding?.saveSearchCta?.text = favouriteData.ctaTitle
                // The remove action and its divider are shown only when the data is already a
                // favourite.
                binding?.removeFavouriteCta?.isVisible = favouriteData.isFavourite
                binding?.endDivider?.isVisible = favouriteData.isFavourite

                setOption(favouriteData.options, favouriteData.selectedIndexEmail)
            }
            is ShowLoading -> {
                // no-op
            }
        }
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Only the newly checked button counts; the uncheck event of the previous button is
        // ignored.
        if (isChecked) {
            val index = view.tag
            viewModel.onEmailFrequencyChanged(index as Int)
        }
    }

    private fun addCompoundButtonsOnCheckedChangeListener() {
        // Every child is cast to CompoundButton, which holds because setOption adds only inflated
        // compound buttons.
        binding?.optionsRadioGroup?.children?.forEach {
            (it as CompoundButton).setOnCheckedChangeListener(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The binding is dropped here so later state updates, guarded by the null checks, do
        // nothing once the view is gone.
        binding = null
        super.onDestroyView()
    }
}
