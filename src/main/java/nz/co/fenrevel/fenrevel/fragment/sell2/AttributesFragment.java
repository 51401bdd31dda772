/*
 * Shows the attributes of one attribute group as an editable list inside a full-screen dialog
 * hosted by SellProcessDialogActivity, and leaves all values, validation and NZTA lookups to the
 * injected AttributesPresenter. The fragment serves three roles: the presenter's view, the
 * adapter's listener and the option dialog's listener. Adapter rows and presenter attributes are
 * mapped by shifting positions by one whenever the presenter reports an NZTA header row at
 * position 0. Injection in onAttach must come before onViewCreated, which binds and initialises
 * the presenter before it builds the recycler view. The NZTA callbacks act on the row at adapter
 * position 0 only when that row is currently bound.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.sell2.AttributesPresenter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.jobs.home.util.StringExtensionsKt;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityProgressCallback;
import nz.co.fenrevel.fenrevel.activity.sell2.SellProcessDialogActivity;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.CheckboxViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.NztaAnimationView;
import nz.co.fenrevel.fenrevel.component.sell2.NztaViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.databinding.AttributesDialogBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;

public class AttributesFragment extends BaseSellFullscreenDialogFragment implements AttributesPresenter.AttributesView,
		CustomRecyclerAdapter.OnItemClickListener<FieldViewHolder>,
		AttributesAdapter.AdapterListener,
		OptionDialogFragment.OptionDialogListener {

	/**
	 * Tag the option dialog is shown under in the child fragment manager.
	 */
	private static final String TAG_ATTRIBUTE_OPTION = "tag_dialog_attribute_option";
	/**
	 * Extra keys written by start and read back through getArguments in onViewCreated and
	 * initialiseRecyclerView.
	 */
	private static final String ATTRIBUTES_GROUP_NAME = "attributes_group_name";
	private static final String USE_CHECK_BOXES = "use_check_boxes";

	@Inject
	AttributesPresenter presenter;

	/**
	 * Assigned in onCreateView; every recycler view access in this class goes through it.
	 */
	private AttributesDialogBinding binding;

	/**
	 * Created in initialiseRecyclerView, which runs only after presenter.initialise in
	 * onViewCreated.
	 */
	@NonNull
	private LinearLayoutManager linearLayoutManager;
	@NonNull
	private AttributesAdapter attributesAdapter;
	private String attributesGroupName;

	/**
	 * The group name is stored only when it is non-empty, so an empty name reads back as null and
	 * the title falls back to the item_details string. The checkbox flag is stored only when true,
	 * and getBoolean returns false when the key is absent. The request code pairs with the result
	 * that finish may set.
	 */
	public static void start(@NonNull final Fragment fragment, String attributesGroupName, boolean useCheckBoxes) {
		final Intent intent = new Intent(fragment.getContext(), SellProcessDialogActivity.class);
		intent.putExtra("fragment_class_to_attach", AttributesFragment.class);

		if (!StringUtil.emptyString(attributesGroupName)) {
			intent.putExtra(ATTRIBUTES_GROUP_NAME, attributesGroupName);
		}

		if (useCheckBoxes) {
			intent.putExtra(USE_CHECK_BOXES, true);
		}

		fragment.startActivityForResult(intent, 403);
	}

	@Override
	public void onAttach(Context context) {
		// Injecting before super.onAttach means the presenter is set before any later lifecycle
		// method uses it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	@NonNull
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		binding = AttributesDialogBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A missing group name stays null here, which initialiseWindow treats as the default
		// title.
		attributesGroupName = getArguments().getString(ATTRIBUTES_GROUP_NAME);

		// The order matters: the view is bound and the resource resolver is set before initialise,
		// so anything the presenter does during initialise can already reach both.
		presenter.bindView(this);
		presenter.setResourceResolver(new AndroidResourceResolver(getContext()));
		presenter.initialise(attributesGroupName);

		initialiseWindow();
		initialiseRecyclerView();
	}

	@Override
	public void onDestroyView() {
		// Unbinding before super.onDestroyView means the presenter stops calling view methods that
		// touch the binding.
		presenter.unbindView(this);
		super.onDestroyView();
	}


	private void initialiseWindow() {
		// A null group name uses the item_details string resource; either text is capitalised
		// before it becomes the activity title.
		final String title = StringExtensionsKt.toCapitalise(attributesGroupName == null ?
				getString(R.string.item_details) :
				attributesGroupName);

		getActivity().setTitle(title);
	}

	private void initialiseRecyclerView() {
		linearLayoutManager = new LinearLayoutManager(getContext());
		binding.recyclerview.setLayoutManager(linearLayoutManager);
		attributesAdapter = new AttributesAdapter(this);
		attributesAdapter.setOnItemClickListener(this);
		attributesAdapter.setUseCheckBoxes(getArguments().getBoolean(USE_CHECK_BOXES));
		binding.recyclerview.setAdapter(attributesAdapter);
		// Turning off motion event splitting stops two rows from receiving touches at the same
		// time.
		binding.recyclerview.setMotionEventSplittingEnabled(false);
	}

	@Override
	public void onItemClick(@NonNull FieldViewHolder viewHolder, int viewHolderPosition) {
		// Disabled rows ignore clicks completely. Switch and checkbox rows are toggled on screen
		// before the presenter is told.
		if (viewHolder.isEnabled()) {
			if (viewHolder instanceof SwitchViewHolder) {
				SwitchViewHolder switchViewHolder = (SwitchViewHolder) viewHolder;
				switchViewHolder.setChecked(!switchViewHolder.isChecked());
			}

			if (viewHolder instanceof CheckboxViewHolder) {
				CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder) viewHolder;
				checkboxViewHolder.setChecked(!checkboxViewHolder.isChecked());
			}

			// A negative result means the header row: with the header shown, row 0 maps to -1.
			// Header clicks are therefore not forwarded to the presenter.
			int attributePosition = toAttributePosition(viewHolderPosition);
			if (attributePosition >= 0) {
				presenter.onItemClicked(attributePosition);
			}
		}
	}

	@Override
	public void updateAllAttributeViews() {
		// Rebinds every attribute row, skipping row 0 only when it holds the NZTA header. With 5 rows
		// and the header this refreshes positions 1 to 4.
		int firstAttributeRow = toViewHolderPosition(0);
		attributesAdapter.notifyItemRangeChanged(firstAttributeRow, attributesAdapter.getItemCount() - firstAttributeRow);
	}

	@Override
	public void showOptionDialog(int attributePosition,
								 @NonNull String optionTitle,
								 @NonNull ArrayList<OptionItem> optionItems) {

		// Hiding the keyboard and moving focus to the list takes focus away from any text field
		// before the dialog opens. The dialog later returns the same attributePosition to
		// onPositiveClicked.
		KeyboardUtil.hideKeyboard(getActivity());
		binding.recyclerview.requestFocus();

		OptionDialogFragment.newInstance(attributePosition, optionTitle, optionItems, false)
				.show(getChildFragmentManager(), TAG_ATTRIBUTE_OPTION);
	}

	@Override
	public void showNztaProgress() {
		// findViewHolderForAdapterPosition returns null when row 0 is not bound, and the
		// instanceof check rejects null and any other holder type. In those cases the call does
		// nothing.
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder instanceof NztaViewHolder) {
			((NztaViewHolder) holder).startLoading();
		}
	}

	@Override
	public void hideNztaProgress() {
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder instanceof NztaViewHolder) {
			((NztaViewHolder) holder).resetToStart();
		}
	}

	@Override
	public void showNztaVehicleAnimation() {
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder instanceof NztaViewHolder) {
			((NztaViewHolder) holder).showVehicle(presenter.getVehicleLook(), true);
		}
	}

	@Override
	public void disableNztaSearchButton() {
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder instanceof NztaViewHolder) {
			((NztaViewHolder) holder).setSearchButtonEnabled(false);
		}
	}

	@Override
	public void enableNztaSearchButton() {
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder instanceof NztaViewHolder) {
			((NztaViewHolder) holder).setSearchButtonEnabled(true);
		}
	}

	@Override
	public void showCategoryDetailProgress() {
		// The host activity is cast to the progress callback; onSaveClicked later checks the same
		// callback's visibility.
		getActivityCallback().showProgress();
	}

	@Override
	public void showErrorForView(int attributePosition, boolean hasError, String errorMessage) {
		// Convert attribute position to holder position
		// If the row is on screen, set the error state on its viewholder;
		// otherwise let the adapter rebind it
		final int viewHolderPosition = toViewHolderPosition(attributePosition);
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(viewHolderPosition);
		if (holder != null) {
			((FieldViewHolder) holder).setError(hasError, errorMessage);
		} else {
			// RecyclerView throws if notified while it is computing a layout, so in that case the
			// off-screen row is left as it is.
			if (!binding.recyclerview.isComputingLayout()) {
				attributesAdapter.notifyItemChanged(viewHolderPosition);
			}
		}
	}

	@Override
	public void showNztaError(String errorMessage) {
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder != null) {
			// An empty or null message clears the error instead of showing an empty one.
			boolean hasError = !StringUtil.emptyString(errorMessage);
			((FieldViewHolder) holder).setError(hasError, errorMessage);
		}
	}

	@Override
	public void clearNztaError() {
		// Unlike the other header methods, this one casts any bound row 0 to FieldViewHolder
		// without checking its type.
		RecyclerView.ViewHolder holder = binding.recyclerview.findViewHolderForAdapterPosition(0);
		if (holder != null) {
			((FieldViewHolder) holder).setError(false, null);
		}
	}

	@Override
	public void scrollToViewPosition(int attributePosition) {
		KeyboardUtil.hideKeyboard(getActivity());
		// Scrolls to the adapter row, one below the attribute index when the header is shown.
		int viewHolderPosition = toViewHolderPosition(attributePosition);
		binding.recyclerview.smoothScrollToPosition(viewHolderPosition);
	}

	@Override
	public void onPositiveClicked(int attributePosition, @NonNull ArrayList<OptionItem> selection) {
		// The presenter stores the selection first, so the rebind of the row reads the updated
		// value.
		presenter.onAttributeOptionsSelected(attributePosition, selection);
		int viewHolderPosition = toViewHolderPosition(attributePosition);
		attributesAdapter.notifyItemChanged(viewHolderPosition);
	}

	@Override
	public void onOptionDialogFragmentStopped() {
		presenter.onAttributeOptionsDialogFragmentStopped();
	}

	/**
	 * Cancelling or dismissing the dialog needs no action here; values change only through
	 * onPositiveClicked.
	 */
	@Override
	public void dialogCanceledOrDismissed() {
	}

	@Override
	public boolean showNZTAHeader() {
		return presenter.showNZTAHeader();
	}

	@Override
	public boolean isLoadingVehicleDetails() {
		return presenter.isLoadingVehicleDetails();
	}

	@Override
	public boolean canEdit(@NonNull Attribute attribute) {
		return presenter.canEditAttribute(attribute);
	}

	@Override
	public NztaAnimationView.VehicleLook getVehicleLook() {
		return presenter.getVehicleLook();
	}

	@Override
	public int getAttributesCount() {
		return presenter.getAttributesCount();
	}

	@Override
	public String getNztaErrorMessage() {
		return presenter.getCurrentNztaErrorMessage();
	}

	@Override
	@NonNull
	public Attribute getAttribute(int attributePosition) {
		return presenter.getAttribute(attributePosition);
	}

	/**
	 * The adapter reports adapter positions, so each is converted before it reaches the presenter,
	 * which works in attribute positions.
	 */
	@Override
	public void onValueChanged(int viewHolderPosition, @NonNull String value) {
		int attributePosition = toAttributePosition(viewHolderPosition);
		presenter.onValueChanged(attributePosition, value);
	}

	@Override
	public void onNumberPlateChanged(@NonNull String value) {
		presenter.onNztaValueChanged(value);
	}

	@Override
	public void onSearchButtonClicked() {
		presenter.onSearchButtonClicked();
	}

	@Override
	public void onViewFocusChanged(int viewHolderPosition, boolean focused) {
		int attributePosition = toAttributePosition(viewHolderPosition);
		presenter.onViewFocusChanged(attributePosition, focused);
	}

	/**
	 * This receives an attribute position directly, so no shift is applied.
	 */
	@Override
	public ValidationState getValidationState(int attributePosition) {
		return presenter.getValidationState(attributePosition);
	}

	@Override
	public String getAttributeDisplayValue(int attributePosition) {
		return presenter.getAttributeDisplayValue(attributePosition);
	}

	@Override
	public void onUnitChanged(int viewHolderPosition, AttributeUnit unit) {
		int attributePosition = toAttributePosition(viewHolderPosition);
		presenter.onUnitChanged(attributePosition, unit);
	}

	@Override
	public void onKeyboardGoClicked(@NonNull FieldViewHolder fieldViewHolder) {
		// If the next item is an editable text viewholder, focus the keyboard there
		int nextPosition = fieldViewHolder.getAdapterPosition() + 1;
		// Focus moves only when the current row is not the last one, the next row's view type is 2
		// (the type cast to InputViewHolder below) and that row is editable. The editable check
		// receives the adapter position converted to an attribute position.
		boolean canFocusNext = fieldViewHolder.getAdapterPosition() != attributesAdapter.getItemCount() - 1 &&
				attributesAdapter.getItemViewType(nextPosition) == 2 &&
				presenter.canEditAttribute(toAttributePosition(nextPosition));

		if (canFocusNext) {
			// The holder can be null when the next row is not bound, for example when it is off
			// screen. In that case the code falls through and the keyboard is hidden.
			InputViewHolder inputViewHolder = (InputViewHolder) binding.recyclerview.findViewHolderForAdapterPosition(nextPosition);
			if (inputViewHolder != null) {
				inputViewHolder.focus();
				return;
			}
		}
		// Otherwise hide the keyboard
		KeyboardUtil.hideKeyboard(getActivity());
	}

	@Override
	@NonNull
	public String getNztaValue() {
		return presenter.getNztaValue();
	}

	@Override
	@NonNull
	public String getErrorMessage(@NonNull Throwable throwable) {
		return ErrorManager.getGenericErrorMessage(throwable, getContext());
	}

	@Override
	public void finish() {
		KeyboardUtil.hideKeyboard(getActivity());

		// If we're getting vehicle details, return a different result
		if (presenter.isVehicleDetails()) {
			getActivity().setResult(500);
		}

		// The result is left unchanged when the presenter does not report vehicle details.
		getActivity().finish();
	}

	@Override
	public boolean contentsCustomised() {
		return presenter.haveAttributeValuesChanged();
	}

	@Override
	public void onSaveClicked() {
		// A save request while the progress indicator is visible is ignored, so repeated taps
		// during a save do nothing.
		if (!getActivityCallback().isProgressVisible()) {
			presenter.onSaveClicked();
		}
	}

	/**
	 * With the header shown, attribute 0 becomes row 1; without it, positions are the same. The
	 * presenter is asked again on every call, so the mapping follows the current header state.
	 */
	private int toViewHolderPosition(int attributePosition) {
		return attributePosition + (showNZTAHeader() ? 1 : 0);
	}

	/**
	 * The inverse of toViewHolderPosition: with the header shown, row 3 becomes attribute 2 and
	 * row 0 becomes -1.
	 */
	private int toAttributePosition(int viewHolderPosition) {
		return viewHolderPosition - (showNZTAHeader() ? 1 : 0);
	}

	@NonNull
	private SellActivityProgressCallback getActivityCallback() {
		// The cast throws ClassCastException if the host activity does not implement
		// SellActivityProgressCallback.
		return ((SellActivityProgressCallback) getActivity());
	}
}
