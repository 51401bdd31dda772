package nz.co.fenrevel.fenrevel.fragment.variants;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.wrapper.model.VariantDefinition;
import nz.co.fenrevel.wrapper.model.VariantOption;
import nz.co.fenrevel.wrapper.model.VariantOptionSet;

class VariantSelectionDialogAdapter extends RecyclerView.Adapter<VariantSelectionDialogAdapter.VariantOptionSetViewHolder> {

	/**
	 * Base key; each selected option is stored under this key plus "_" and its option-set index,
	 * for example state_key_selected_option_0.
	 */
	private static final String STATE_KEY_SELECTED_OPTION = "state_key_selected_option";
	private static final String STATE_KEY_NUMBER_OF_TOUCHES = "state_key_number_of_touches";

	private final VariantDefinition variantDefinition;
	private final VariantManager variantManager;

	/**
	 * One chosen option per option set, in the same order as variantDefinition.getOptionSets();
	 * adapter positions index both lists alike.
	 */
	private final List<VariantOption> selectedOptions;
	private final OnAvailabilityChangedCallback availabilityChangedCallback;

	/**
	 * Counts option clicks; within this class it is only incremented, saved and restored.
	 */
	private int numberOfTouches;

	VariantSelectionDialogAdapter(VariantDefinition variantDefinition,
	                              VariantManager variantManager,
	                              List<VariantOption> selectedOptions,
	                              OnAvailabilityChangedCallback availabilityChangedCallback,
	                              @Nullable Bundle savedInstanceState) {
		this.variantDefinition = variantDefinition;
		this.variantManager = variantManager;
		this.availabilityChangedCallback = availabilityChangedCallback;
		// Copied so that selections made here do not change the caller's list; getSelectedOptions
		// hands out this copy.
		this.selectedOptions = new ArrayList<>(selectedOptions);

		// On restore the availability callback is not fired, so the initial report happens only on
		// first creation.
		if (savedInstanceState != null) {

			// Restores only indexes that exist in the fresh list; a missing key keeps the
			// passed-in option for that set.
			for (int i = 0; i < this.selectedOptions.size(); i++) {
				if (savedInstanceState.containsKey(STATE_KEY_SELECTED_OPTION + "_" + i)) {
					this.selectedOptions.set(i, savedInstanceState.getParcelable(STATE_KEY_SELECTED_OPTION + "_" + i));
				}
			}
			// getInt yields 0 when the key is absent.
			numberOfTouches = savedInstanceState.getInt(STATE_KEY_NUMBER_OF_TOUCHES);

		} else {
			// Notifies the callback of the initial availability of the variant selection.
			if (!isCurrentSelectionAvailable()) {
				availabilityChangedCallback.availabilityChanged(false);
			}
		}
	}

	/**
	 * Writes the same keys the constructor reads, so the bundle should come back later as
	 * savedInstanceState.
	 */
	void saveState(Bundle bundle) {
		for (int i = 0; i < selectedOptions.size(); i++) {
			VariantOption option = selectedOptions.get(i);
			bundle.putParcelable(STATE_KEY_SELECTED_OPTION + "_" + i, option);
		}
		bundle.putInt(STATE_KEY_NUMBER_OF_TOUCHES, numberOfTouches);
	}

	@Override
	public VariantOptionSetViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Context context = parent.getContext();
		LayoutInflater mInflater = LayoutInflater.from(context);
		View view = mInflater.inflate(R.layout.cell_variant_option_set, parent, false);

		return new VariantOptionSetViewHolder(view);
	}

	@Override
	public void onBindViewHolder(VariantOptionSetViewHolder holder, int i) {
		LayoutInflater mInflater = LayoutInflater.from(holder.itemView.getContext());
		final int position = i;
		// Each adapter position is one option set; its values become the option rows below the
		// header.
		final VariantOptionSet option = variantDefinition.getOptionSets().get(position);

		holder.headerTextView.setText(option.getName());
		final ViewGroup linearLayout = (ViewGroup) holder.itemView;
		List<String> options = option.getValues();

		// Remove previously added option views, keeping the header.
		linearLayout.removeViews(1, linearLayout.getChildCount() - 1);

		for (int ii = 0; ii < options.size(); ii++) {
			final int optionIndex = ii;
			final View v = mInflater.inflate(R.layout.cell_variant, linearLayout, false);

			final String optionValue = options.get(ii);

			// On a match the holder records this index; setSelectedPosition moves the old value
			// into previousSelectedPosition, but the next line overwrites it, so no diff is
			// pending after a full bind.
			if (optionValue.equals(selectedOptions.get(position).getValue())) {
				holder.setSelectedPosition(ii);
				holder.previousSelectedPosition = ii;
			}

			RadioButton radioButton = v.findViewById(R.id.radio_button);
			radioButton.setChecked(ii == holder.getSelectedPosition());

			// The lambda captures position and optionIndex, so the click reports which set and
			// which value in it were chosen.
			v.setOnClickListener(v1 -> variantSelected(position, optionIndex, holder));

			TextView optionTextLabel = v.findViewById(R.id.variant_text);
			optionTextLabel.setText(optionValue);

			// Index ii + 1 keeps the header at child 0, which getRadioButtonAtPosition and
			// setItemAvailable rely on.
			linearLayout.addView(v, ii + 1);
		}
	}

	@Override
	public void onBindViewHolder(VariantOptionSetViewHolder holder, int position, List<Object> payloads) {
		// variantSelected always sends a payload, so its notifications take the diff path; other
		// rebinds rebuild the whole row.
		if (payloads.isEmpty()) {
			// Do a full bind
			onBindViewHolder(holder, position);
		} else {
			// Do a "diff" bind instead of a full bind
			if (holder.getPreviousSelectedPosition() != holder.getSelectedPosition()) {
				holder.getRadioButtonAtPosition(holder.getPreviousSelectedPosition())
						.setChecked(false);

				holder.getRadioButtonAtPosition(holder.getSelectedPosition())
						.setChecked(true);
			}
		}
		// Runs after both bind paths so every row's availability labels reflect the latest
		// selections of the other sets.
		updateVariantAvailability(holder, position, variantDefinition.getOptionSets().get(position));
	}

	private void updateVariantAvailability(VariantOptionSetViewHolder holder, int conceptualIndex,
	                                       VariantOptionSet optionSet) {
		// Prepare an array of options not including the option for the current opt set
		VariantOption[] allOptionsButMyValue = new VariantOption[selectedOptions.size() - 1];
		// Example: with three sets and conceptualIndex 1, the array holds selections 0 and 2 in
		// that order; at least one set is needed or the array size goes negative.
		int insertionIndex = 0;
		for (int i = 0; i < selectedOptions.size(); i++) {
			if (i == conceptualIndex) {
				// Skip the current option set
				continue;
			}
			allOptionsButMyValue[insertionIndex] = selectedOptions.get(i);
			insertionIndex++;
		}

		// Asks which values of this set are still possible given only the other sets' choices.
		Set<String> availableValues = variantManager.getAvailableValuesForOptionKeyGivenSelectedOptions(optionSet.getName(), allOptionsButMyValue);
		List<String> options = optionSet.getValues();
		// The number of option sets picks the message: one set uses a generic message, two name
		// the other set's choice, more show the label without setting text.
		int amountToDeselect = selectedOptions.size();

		for (int i = 0; i < options.size(); i++) {
			boolean optionAvailable = availableValues.contains(options.get(i));

			switch (amountToDeselect) {
				case 1:
					holder.setItemAvailableOneOption(i, optionAvailable);
					break;
				case 2:
					// With two sets, 1 - conceptualIndex is the other set: index 0 gives 1 and
					// index 1 gives 0.
					holder.setItemAvailableTwoOptions(i, optionAvailable, selectedOptions.get(1 - conceptualIndex));
					break;
				default:
					holder.setItemAvailable(i, optionAvailable);
			}
		}
	}

	/**
	 * Returns the live internal list, so callers see selections made after this call.
	 */
	List<VariantOption> getSelectedOptions() {
		return selectedOptions;
	}

	@Override
	public int getItemCount() {
		return variantDefinition.getOptionSets().size();
	}

	static class VariantOptionSetViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.header_text) TextView headerTextView;
		/**
		 * -1 means no option has been recorded for this row.
		 */
		private int previousSelectedPosition = -1;
		private int selectedPosition = -1;

		public VariantOptionSetViewHolder(View view) {
			super(view);

			ButterKnife.bind(this, itemView);
		}

		/**
		 * Child 0 is the header, so option position p is child p + 1.
		 */
		public RadioButton getRadioButtonAtPosition(int position) {
			ViewGroup viewGroup = ((ViewGroup) itemView);
			View v = viewGroup.getChildAt(position + 1);

			return v.findViewById(R.id.radio_button);
		}

		public void setItemAvailable(int position, boolean avail) {
			setItemAvailable(position, avail, null);
		}

		public void setItemAvailableTwoOptions(int position, boolean avail, VariantOption otherOption) {
			Context context = itemView.getContext();
			setItemAvailable(position, avail,
					context.getString(R.string.variant_not_available_for, otherOption.getName(), otherOption.getValue()));
		}

		public void setItemAvailableOneOption(int position, boolean avail) {
			setItemAvailable(position, avail, itemView.getContext().getString(R.string.variant_not_available_single_option));
		}

		/**
		 * With a null message the label keeps its existing text and only its visibility changes.
		 */
		private void setItemAvailable(int position, boolean avail, String errorMessage) {
			ViewGroup viewGroup = ((ViewGroup) itemView);

			View optionView = viewGroup.getChildAt(position + 1);
			TextView errorMessageTextView = optionView.findViewById(R.id.not_available);

			if (!avail) {
				if (errorMessage != null) {
					errorMessageTextView.setText(errorMessage);
				}
				errorMessageTextView.setVisibility(View.VISIBLE);
			} else {
				errorMessageTextView.setVisibility(View.GONE);
			}
		}

		/**
		 * Shifts the current value into previousSelectedPosition, which the diff bind uses to
		 * uncheck the old radio.
		 */
		public void setSelectedPosition(int selectedPosition) {
			previousSelectedPosition = this.selectedPosition;
			this.selectedPosition = selectedPosition;
		}

		public int getPreviousSelectedPosition() {
			return previousSelectedPosition;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}
	}

	interface OnAvailabilityChangedCallback {
		void availabilityChanged(boolean currentVariantSelectionIsAvailable);
	}

	/**
	 * Availability is measured before selectedOptions changes and again after, so the callback
	 * fires only when the result flips; the holder is updated first so the diff bind sees both the
	 * old and new positions.
	 */
	public void variantSelected(int optionSet, int option, VariantOptionSetViewHolder holder) {
		numberOfTouches++;

		holder.setSelectedPosition(option);

		boolean currentVariantIsAvailable = isCurrentSelectionAvailable();
		VariantOptionSet variantOptionSet = variantDefinition.getOptionSets().get(optionSet);

		VariantOption newOption = new VariantOption(variantOptionSet.getName(), variantOptionSet.getValues().get(option));
		selectedOptions.set(optionSet, newOption);

		// Regardless of whether availability has changed, we need to have other views update their availability.
		notifyItemRangeChanged(0, getItemCount(), new Object()); // Send a 'diff-bind'

		boolean variantIsAvailableNow = isCurrentSelectionAvailable();
		if (variantIsAvailableNow != currentVariantIsAvailable) {
			availabilityChangedCallback.availabilityChanged(variantIsAvailableNow);
		}
	}

	private boolean isCurrentSelectionAvailable() {
		// A selection counts as available when the variant manager returns at least one variant
		// matching all selected options.
		return !variantManager.getAvailableVariantsForGivenOptions(selectedOptions.toArray(new VariantOption[selectedOptions.size()])).isEmpty();
	}
}
