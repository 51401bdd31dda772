/*
 * Maps a flat list of listing attributes, optionally preceded by a number plate header row, onto
 * RecyclerView rows of five kinds. All data comes from the AdapterListener on demand: item count,
 * each attribute, its display value, validation state, edit permission and vehicle lookup status;
 * the adapter itself keeps only the checkbox-versus-switch flag. getItemViewType picks a row code
 * from the attribute's type and options, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Binding turns adapter positions into attribute indices by subtracting
 * getViewTypeCountOffset. Callbacks from holders are forwarded to the listener, most of them with
 * the holder's adapter position.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.CheckboxViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.DetailViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.NztaAnimationView;
import nz.co.fenrevel.fenrevel.component.sell2.NztaViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.databinding.SellCheckboxCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellDetailDoublelineCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellInputCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellNztaCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellSwitchCellBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;

/**
 * An adapter to display {@link Attribute}s in a {@link androidx.recyclerview.widget.RecyclerView}.
 *
 * <p>This adapter will display attributes of the following types:</p>
 * <ul>
 * <li>detail (launches picker)</li>
 * <li>editbox</li>
 * <li>switch</li>
 * <li>checkbox</li>
 * </ul>
 * <p>
 * The adapter can also display an NZTA header.
 */
public class AttributesAdapter extends CustomRecyclerAdapter<FieldViewHolder>
        implements FieldViewHolderListener, NztaViewHolderListener {
    /**
     * The only source of attribute data and the receiver of all edits; nothing is cached, so it is
     * queried again on every count, type and bind call.
     */
    @NonNull
    private final AdapterListener adapterListener;
    /* Indicates whether checkboxes should be displayed over switches. */
    private boolean useCheckBoxes;

    public AttributesAdapter(@NonNull AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    @NonNull
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for an unknown viewType, which the check below turns into an exception.
        FieldViewHolder viewHolder = null;
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // View types: 0 NZTA header, 1 detail, 2 editbox, 3 switch, 4 checkbox
        switch (viewType) {
            case 0:
                // The header and the editable holders get this adapter as their listener, so their
                // callbacks arrive at the forwarding methods below; the detail holder is given no
                // listener.
                viewHolder = new NztaViewHolder(
                            SellNztaCellBinding.inflate(layoutInflater, parent, false),
                            AttributesAdapter.this);
                break;
            case 1:
                viewHolder = new DetailViewHolder(SellDetailDoublelineCellBinding
                        .inflate(layoutInflater, parent, false));
                break;
            case 2:
                viewHolder = new InputViewHolder(SellInputCellBinding.inflate(layoutInflater, parent, false),
                        AttributesAdapter.this);
                break;
            case 3:
                viewHolder = new SwitchViewHolder(SellSwitchCellBinding.inflate(layoutInflater, parent, false),
                        AttributesAdapter.this);
                break;
            case 4:
                viewHolder = new CheckboxViewHolder(SellCheckboxCellBinding.inflate(layoutInflater, parent, false),
                        AttributesAdapter.this);
                break;
        }

        if (viewHolder == null) {
            throw new NullPointerException("ViewHolder should not be null, please ensure the viewType is correct.");
        } else {
            // New holders start with no error shown; binding sets the real state afterwards.
            viewHolder.setError(false, null);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int i) {
        // The superclass bind runs first for every row, the header included.
        super.onBindViewHolder(holder, i);

        int viewType = getItemViewType(i);
        // The header returns before the index shift because no attribute sits behind it.
        if (viewType == 0) {
            bindNztaViewHolder((NztaViewHolder)holder);
            return;
        }

        // Subtract view type offset
        i -= getViewTypeCountOffset();

        // With the header shown, position 3 binds attribute index 2; without it, position 3 binds
        // index 3.
        bindAttributeViewHolder(holder, i, viewType);
    }

    private void bindNztaViewHolder(@NonNull NztaViewHolder nztaViewHolder) {
        String nztaErrorMessage = adapterListener.getNztaErrorMessage();
        // The plate counts as valid only when StringUtil.isEmpty reports the error message empty.
        boolean valid = StringUtil.isEmpty(nztaErrorMessage);
        nztaViewHolder.setNumberPlate(adapterListener.getNztaValue());
        // A running lookup takes priority and shows the loading state; otherwise the vehicle is
        // shown only when a look exists and there is no error, and in every other case the
        // animation goes back to its start.
        if (adapterListener.isLoadingVehicleDetails()) {
            nztaViewHolder.startLoading();
        } else {
            NztaAnimationView.VehicleLook vehicleLook = adapterListener.getVehicleLook();
            if (vehicleLook != null && valid) {
                nztaViewHolder.showVehicle(vehicleLook, false);
            } else {
                nztaViewHolder.resetToStart();
            }
        }

        nztaViewHolder.setError(!valid, nztaErrorMessage);
        // Removes any click listener left on the header row's view.
        nztaViewHolder.itemView.setOnClickListener(null);
    }

    private void bindAttributeViewHolder(@NonNull FieldViewHolder holder, int position, int viewType) {
        // All three lookups use the attribute index, already shifted past the header.
        Attribute attribute = adapterListener.getAttribute(position);
        String displayValue = adapterListener.getAttributeDisplayValue(position);
        ValidationState validationState = adapterListener.getValidationState(position);

        // The casts hold because getItemViewType supplied the same code when onCreateViewHolder
        // chose the holder class; code 0 never reaches here.
        switch (viewType) {
            case 2:
                bindInputViewHolder((InputViewHolder)holder, attribute, displayValue);
                break;
            case 3:
                bindSwitchViewHolder((SwitchViewHolder)holder, attribute, displayValue);
                break;
            case 4:
                bindCheckboxViewHolder((CheckboxViewHolder)holder, attribute, displayValue);
                break;
            case 1:
                bindDetailViewHolder((DetailViewHolder)holder, attribute, displayValue);
                break;
        }

        // Make sure the holder is enabled only if it can be edited
        holder.setEnabled(adapterListener.canEdit(attribute) && !adapterListener.isLoadingVehicleDetails());

        // A null validation state means no error, like a valid one; setting the error either way
        // also clears any error left from a recycled holder.
        if (validationState != null) {
            holder.setError(!validationState.isValid(), validationState.getErrorMessage());
        } else {
            holder.setError(false, null);
        }
    }

    private void bindDetailViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                                        @NonNull Attribute attribute,
                                                        String displayValue) {
        detailViewHolder.setPrimaryText(attribute.getDisplayName());
        // With no value, required attributes show the required label and optional ones show the
        // dont_show_option text; otherwise the chosen value is shown as given.
        if (StringUtil.isEmpty(displayValue)) {
            if (attribute.getRequiredForSell()) {
                detailViewHolder.setSecondaryText(R.string.required);
            } else {
                detailViewHolder.setSecondaryText(R.string.dont_show_option);
            }
        } else {
            detailViewHolder.setSecondaryText(displayValue);
        }
        detailViewHolder.setIconVisibility(false);
    }

    private void bindInputViewHolder(@NonNull InputViewHolder inputViewHolder,
                                                       @NonNull Attribute attribute,
                                                       String displayValue) {
        inputViewHolder.setIconVisibility(false);

        // Decimal attributes get a numeric keyboard that allows a decimal point, integers a plain
        // numeric one, and every other type a text keyboard.
        if (attribute.getType() == Attribute.TYPE_DECIMAL) {
            inputViewHolder.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (attribute.getType() == Attribute.TYPE_INTEGER) {
            inputViewHolder.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            inputViewHolder.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // The unit spinner is shown only when the attribute has units, with its current selected
        // unit preselected.
        if (!attribute.getUnits().isEmpty()) {
            inputViewHolder.showUnitSpinner(attribute.getUnits(), attribute.getSelectedUnit());
        }

        // An explicit max string length wins; otherwise the character count of the upper range is
        // used, so an upper range of "9999" allows 4 characters; with neither, the cap is 64.
        if (attribute.getMaxStringLength() != null) {
            inputViewHolder.setMaxInputLength(attribute.getMaxStringLength());
        } else if(attribute.getUpperRange() != null) {
            inputViewHolder.setMaxInputLength(attribute.getUpperRange().length());
        } else {
            // Default maximum input length
            inputViewHolder.setMaxInputLength(64);
        }

        // The second hint argument is whether the attribute is required for sale.
        inputViewHolder.setText(displayValue);
        inputViewHolder.setHint(attribute.getDisplayName(), attribute.getRequiredForSell());
    }

    private void bindSwitchViewHolder(@NonNull SwitchViewHolder switchViewHolder,
                                                        @NonNull Attribute attribute,
                                                        String displayValue) {
        switchViewHolder.setPrimaryText(attribute.getDisplayName());
        // A null value binds unchecked; any other string goes to the holder's String overload to
        // interpret.
        if (displayValue != null) {
            switchViewHolder.setChecked(displayValue);
        } else {
            switchViewHolder.setChecked(false);
        }
        switchViewHolder.setIconVisibility(false);
    }

    private void bindCheckboxViewHolder(@NonNull CheckboxViewHolder holder,
                                        @NonNull Attribute attribute,
                                        String displayValue) {
        holder.setPrimaryText(attribute.getDisplayName());
        // Same null handling as the switch row, but no icon visibility is set here.
        if (displayValue != null) {
            holder.setChecked(displayValue);
        } else {
            holder.setChecked(false);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // The header can only occupy position 0, and only while showNZTAHeader is true.
        if (isNztaViewType(i)) {
            return 0;
        }

        i -= getViewTypeCountOffset();

        Attribute attribute = adapterListener.getAttribute(i);
        // Type 1 is a boolean attribute, shown as a switch or checkbox
        if (attribute.getType() == Attribute.TYPE_BOOLEAN) {
            // Boolean attributes become checkbox rows (4) when useCheckBoxes is set, switch rows
            // (3) otherwise; this test runs before hasOptions, so a boolean with options is still
            // a toggle.
            if (useCheckBoxes) {
                return 4;
            }
            return 3;
        }

        // Non-boolean attributes with options get a detail row (1); those without get an input row
        // (2).
        if (attribute.hasOptions()) {
            return 1;
        } else {
            return 2;
        }
    }

    private boolean isNztaViewType(int i) {
        return adapterListener.showNZTAHeader() && i == 0;
    }

    @Override
    public int getItemCount() {
        // For example, 5 attributes with the header shown give 6 rows; without it, 5.
        return adapterListener.getAttributesCount() + getViewTypeCountOffset();
    }

    /**
     * Get offset required for defined position compensations.
     */
    private int getViewTypeCountOffset() {
        // 1 while the header takes position 0, else 0; used both for the item count and for the
        // position-to-index shift.
        return adapterListener.showNZTAHeader() ? 1 : 0;
    }

    @Override
    public void onValueChanged(@NonNull FieldViewHolder viewHolder, @NonNull String newValue) {
        // The holder's adapter position is passed to the listener unchanged as its index.
        adapterListener.onValueChanged(viewHolder.getAdapterPosition(), newValue);
    }

    @Override
    public void onViewFocusChanged(@NonNull FieldViewHolder viewHolder, boolean hasFocus) {
        adapterListener.onViewFocusChanged(viewHolder.getAdapterPosition(), hasFocus);
    }

    @Override
    public void onNumberPlateChanged(@NonNull String newValue) {
        adapterListener.onNumberPlateChanged(newValue);
    }

    @Override
    public void onSearchButtonClicked() {
        adapterListener.onSearchButtonClicked();
    }

    @Override
    public void onKeyboardGoClicked(@NonNull FieldViewHolder viewHolder) {
        // The holder itself, not a position, is forwarded here.
        adapterListener.onKeyboardGoClicked(viewHolder);
    }

    @Override
    public void onUnitChanged(@NonNull FieldViewHolder viewHolder, @NonNull AttributeUnit selectedUnit) {
        // Passed with the holder's adapter position, the same way as value and focus changes.
        adapterListener.onUnitChanged(viewHolder.getAdapterPosition(), selectedUnit);
    }

    /**
     * Implemented by the hosting screen; the int arguments of the getters are attribute indices,
     * which exclude the header. The bind code handles null results from getVehicleLook,
     * getAttributeDisplayValue and getValidationState.
     */
    interface AdapterListener {
        @NonNull Attribute getAttribute(int index);
        int getAttributesCount();
        boolean showNZTAHeader();
        @NonNull String getNztaValue();
        NztaAnimationView.VehicleLook getVehicleLook();
        boolean isLoadingVehicleDetails();
        String getNztaErrorMessage();
        String getAttributeDisplayValue(int index);
        ValidationState getValidationState(int index);
        boolean canEdit(@NonNull Attribute attribute);

        void onValueChanged(int index, @NonNull String newValue);
        void onViewFocusChanged(int index, boolean hasFocus);
        void onNumberPlateChanged(@NonNull String newPlate);
        void onSearchButtonClicked();
        void onKeyboardGoClicked(@NonNull FieldViewHolder viewHolder);
        void onUnitChanged(int attributeIndex, @NonNull AttributeUnit selectedUnit);
    }

    /* package */ void setUseCheckBoxes(boolean useCheckBoxes) {
        // Only changes what getItemViewType returns from now on; this method does not notify the
        // adapter, so rows already bound keep their current holder type.
        this.useCheckBoxes = useCheckBoxes;
    }
}
