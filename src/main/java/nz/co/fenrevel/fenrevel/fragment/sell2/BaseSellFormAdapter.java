/*
 * Base adapter whose rows are defined only by a list of integer view types, which supplies both
 * the item count and the type of each row. updateViewTypes compares the old and new lists with
 * DiffUtil and sends RecyclerView fine-grained insert, remove and move notifications. Subclasses
 * provide a FormCallback that supplies validation state and receives the field events each holder
 * forwards. Helper methods configure input and switch rows.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.presenter.sell2.BaseFormPresenter;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputFieldFormatter;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;

/**
 * Base class for Adapters that serve Form Items.
 */
public abstract class BaseSellFormAdapter extends CustomRecyclerAdapter<FieldViewHolder> implements FieldViewHolderListener {

	/**
	 * setViewTypes stores the caller's list itself, so later changes to that list change the
	 * adapter's count and types.
	 */
	@NonNull
	private List<Integer> viewTypes = new ArrayList<>();

	/**
	 * Type, length limit and formatter are applied before setText, so the value is written into a
	 * field that is already configured.
	 */
	protected void bindInputViewHolder(@NonNull final InputViewHolder inputViewHolder,
									   final int inputType,
									   final int maxLength,
									   @Nullable final String value,
									   @StringRes final int hintStringResource,
									   final boolean showAsterisk,
									   final InputFieldFormatter formatter) {

		inputViewHolder.setInputType(inputType);
		inputViewHolder.setMaxInputLength(maxLength);
		inputViewHolder.setFormatter(formatter);
		inputViewHolder.setText(value);
		inputViewHolder.setHint(hintStringResource, showAsterisk);
	}

	protected void setViewHolderErrorState(@NonNull FieldViewHolder fieldViewHolder, int position) {
		// A null validation state counts as valid and clears any error shown on a recycled holder.
		ValidationState validationState = getCallback().getValidationState(position);
		if(validationState != null){
			fieldViewHolder.setError(!validationState.isValid(), validationState.getErrorMessage());
		} else {
			fieldViewHolder.setError(false, null);
		}
	}

	protected void bindSwitchViewHolder(@NonNull SwitchViewHolder switchViewHolder,
										@StringRes int primaryTextResource,
										@StringRes int secondaryTextResource,
										@DrawableRes int iconRes,
										String value,
										boolean enabled) {

		// -1 means no icon, so the icon call is skipped completely.
		if (iconRes != -1) {
			switchViewHolder.setIconImageResource(iconRes);
		}

		switchViewHolder.setPrimaryText(primaryTextResource);

		// -1 hides the secondary text and clears it to null.
		if (secondaryTextResource != -1) {
			switchViewHolder.setSecondaryTextVisible(true);
			switchViewHolder.setSecondaryText(secondaryTextResource);
		} else {
			switchViewHolder.setSecondaryTextVisible(false);
			switchViewHolder.setSecondaryText(null);
		}

		// A null value is passed as the string "false", so the switch is always given text.
		switchViewHolder.setChecked(value == null ? String.valueOf(false) : value);
		switchViewHolder.setEnabled(enabled);
	}

	protected abstract @NonNull FormCallback getCallback();

	/**
	 * The diff is computed from both lists before the swap. setViewTypes runs before
	 * dispatchUpdatesTo, so RecyclerView sees the new counts while it applies the updates. For
	 * example, old [1,2,2] and new [1,2] dispatch a single removal.
	 */
	public void updateViewTypes(@NonNull List<Integer> oldViewTypeList, @NonNull List<Integer> newViewTypeList) {
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FormDiffCallback(oldViewTypeList, newViewTypeList));
		setViewTypes(newViewTypeList);
		result.dispatchUpdatesTo(this);
	}

	public int getPositionForViewType(int viewType) {
		// indexOf returns the first row with that type, or -1 when the type is absent.
		return viewTypes.indexOf(viewType);
	}

	@Override
	public int getItemViewType(int position) {
		// A position outside the list throws IndexOutOfBoundsException.
		return viewTypes.get(position);
	}

	@Override
	public int getItemCount() {
		return viewTypes.size();
	}

	public void setViewTypes(@NonNull List<Integer> viewTypes) {
		this.viewTypes = viewTypes;
	}

	// FieldViewHolderListener
	@Override
	public void onValueChanged(@NonNull FieldViewHolder viewHolder, @NonNull String value) {
		getCallback().onValueChanged(viewHolder, value);
	}

	@Override
	public void onViewFocusChanged(@NonNull FieldViewHolder fieldViewHolder, boolean hasFocus) {
		getCallback().onViewFocusChanged(fieldViewHolder, hasFocus);
	}

	@Override
	public void onKeyboardGoClicked(@NonNull FieldViewHolder viewHolder) {
		getCallback().onKeyboardGoClicked(viewHolder);
	}

	@Override
	public void onUnitChanged(@NonNull FieldViewHolder viewHolder, @NonNull AttributeUnit unit) {
		getCallback().onUnitChanged(viewHolder, unit);
	}

	/**
	 * Supplies form state to the adapter and receives its field events.
	 */
	interface FormCallback {
		@NonNull BaseFormPresenter getPresenter();

		@NonNull String getValue(int position);

		ValidationState getValidationState(int position);

		void onValueChanged(@NonNull FieldViewHolder fieldViewHolder, @NonNull String value);

		void onViewFocusChanged(@NonNull FieldViewHolder fieldViewHolder, boolean hasFocus);

		void onKeyboardGoClicked(@NonNull FieldViewHolder viewHolder);

		void onUnitChanged(@NonNull FieldViewHolder viewHolder, @NonNull AttributeUnit unit);
	}

	protected static class FormDiffCallback extends DiffUtil.Callback {

		@NonNull
		protected final List<Integer> oldViewTypes;
		@NonNull
		protected final List<Integer> newViewTypes;

		public FormDiffCallback(@NonNull List<Integer> oldViewTypes, @NonNull List<Integer> newViewTypes) {
			// The read-only wrappers stop the callback from changing either list through these
			// fields.
			this.newViewTypes = Collections.unmodifiableList(newViewTypes);
			this.oldViewTypes = Collections.unmodifiableList(oldViewTypes);
		}

		@Override
		public int getOldListSize() {
			return oldViewTypes.size();
		}

		@Override
		public int getNewListSize() {
			return newViewTypes.size();
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Items match only by view type, so two rows of the same type count as the same item.
			return oldViewTypes.get(oldItemPosition).equals(newViewTypes.get(newItemPosition));
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			// Contents are compared by view type too, so the diff never reports a change for a row
			// whose type stays the same. Value changes need their own notifyItemChanged calls.
			return oldViewTypes.get(oldItemPosition).equals(newViewTypes.get(newItemPosition));
		}
	}
}
