/*
 * Builds and binds the rows of the motors listing-details form. onCreateViewHolder maps each
 * integer view type to one of four holder kinds (listing type, text input, two-line detail,
 * switch) and throws for any type it does not list. onBindViewHolder runs the base binding,
 * enables the row by asking the presenter whether that view type is editable, fetches the row's
 * string value from the callback by position, hands it to a per-type helper, and finally applies
 * the row's error state. Every presenter lookup goes through the callback, so the adapter keeps no
 * presenter reference of its own.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nz.co.fenrevel.presenter.sell2.MotorsSellListingDetailsPresenter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups;
import nz.co.fenrevel.fenrevel.component.sell2.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.component.sell2.DetailViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputFieldFormatter;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.LandlineNumberFormatter;
import nz.co.fenrevel.fenrevel.component.sell2.ListingTypeViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.MobilePhoneNumberFormatter;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.databinding.SellDetailDoublelineCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellInputCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellListingTypeCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellSwitchCellBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;

public class MotorsSellListingDetailsAdapter extends BaseSellFormAdapter {
    /**
     * Extends the base form callback with the presenter and the diesel flag; the adapter reaches
     * both only through this interface.
     */
    interface MotorsSellCallback extends BaseSellFormAdapter.FormCallback {
        @NonNull
        MotorsSellListingDetailsPresenter getPresenter();

        boolean isDieselVehicle();
    }

    /**
     * Serves both as the presenter source and, through getCallback, as the base class's form
     * callback.
     */
    @NonNull private final MotorsSellCallback motorsSellCallback;

    public MotorsSellListingDetailsAdapter(@NonNull MotorsSellCallback motorsSellCallback) {
        super();
        this.motorsSellCallback = motorsSellCallback;
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        // Starts as null so any view type not matched below reaches the exception after the
        // switch.
        FieldViewHolder fieldViewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each view type must appear here and also in onBindViewHolder; a type added to only one
        // side is either rejected here or created but left unbound.
        switch (viewType) {
            case 105:
                fieldViewHolder = new ListingTypeViewHolder(
                        SellListingTypeCellBinding.inflate(inflater, parent, false),
                        this);
                break;
            case 106:
            case 107:
            case 108:
            case 113:
            case 114:
                fieldViewHolder = new InputViewHolder(
                        SellInputCellBinding.inflate(inflater, parent, false),
                        this);
                break;
            case 109:
            case 115:
            case 116:
            case 117:
            case 118:
                fieldViewHolder = new DetailViewHolder(
                        SellDetailDoublelineCellBinding.inflate(inflater, parent, false));
                break;
            case 110:
            case 111:
            case 112:
            case 119:
                fieldViewHolder = new SwitchViewHolder(
                        SellSwitchCellBinding.inflate(inflater, parent, false),
                        this);
                break;
            default: // Do nothing
        }

        // Thrown for any type outside the listed cases, for example 104 or 120, so a wrong type
        // fails at creation rather than at a later cast.
        if (fieldViewHolder == null) {
            throw new NullPointerException("ViewHolder should not be null, please " +
                    "ensure the viewType is correct.");
        }

        return fieldViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder,
                                 int position) {
        // Base binding runs first so everything set below overrides it.
        super.onBindViewHolder(holder, position);

        final int viewType = getItemViewType(position);

        // Some helpers call setEnabled again with stricter conditions, and because they run later
        // their value wins over this one.
        holder.setEnabled(getPresenter().canEditViewItem(viewType));
        String value = motorsSellCallback.getValue(position);

        switch (viewType) {
            case 105:
                // Boolean.parseBoolean returns true only for "true" in any case; null or any other
                // text gives false, which selects AUCTION.
                bindListingTypeViewholder((ListingTypeViewHolder)holder,
                                          Boolean.parseBoolean(value));
                break;
            case 106:
                bindStartPriceViewHolder((InputViewHolder)holder, value);
                break;
            case 107:
                // The -1 icon means no icon is set, and 12 caps the number of characters entered.
                bindInputViewHolder((InputViewHolder)holder,
                                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                                    -1,
                                    12,
                                    value,
                                    R.string.reserve_price,
                                    false,
                                    new CurrencyFormatter());
                break;
            case 108:
                bindInputViewHolder((InputViewHolder)holder,
                                    InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                                    -1,
                                    12,
                                    value,
                                    R.string.buy_now_sentence_case,
                                    false,
                                    new CurrencyFormatter());
                break;
            case 109:
                bindApproximateValueViewHolder((DetailViewHolder)holder, value);
                break;
            case 110:
                // Passes -1 for the secondary-text and icon slots that the authenticated-members
                // case below fills with real resources.
                bindSwitchViewHolder((SwitchViewHolder)holder,
                                     R.string.or_near_offer,
                                     -1,
                                     -1,
                                     value,
                                     true);
                break;
            case 111:
                bindOnRoadCostViewHolder((SwitchViewHolder)holder, value);
                break;
            case 112:
                bindSwitchViewHolder((SwitchViewHolder)holder,
                                     R.string.authenticated_members_only,
                                     R.string.only_authenticated_members,
                                     R.drawable.ic_vd_refine,
                                     value,
                                     true);
                break;
            case 113:
                // Uses the seven-argument overload, which takes no icon; mobile numbers are capped
                // at 11 characters and home numbers below at 9.
                bindInputViewHolder((InputViewHolder)holder,
                                    InputType.TYPE_CLASS_NUMBER,
                                    11,
                                    value,
                                    R.string.mobile_number,
                                    false,
                                    new MobilePhoneNumberFormatter());
                break;
            case 114:
                bindInputViewHolder((InputViewHolder)holder,
                                    InputType.TYPE_CLASS_NUMBER,
                                    9,
                                    value,
                                    R.string.home_number,
                                    false,
                                    new LandlineNumberFormatter());
                break;
            case 115:
                bindBestContactTimeViewHolder((DetailViewHolder)holder, value);
                break;
            case 116:
                bindPickUpsViewHolder((DetailViewHolder)holder, value);
                break;
            case 117:
                bindShippingOptionsViewHolder((DetailViewHolder)holder, value);
                break;
            case 118:
                bindPaymentOptionsViewHolder((DetailViewHolder)holder, value);
                break;
            case 119:
                bindSwitchViewHolder((SwitchViewHolder)holder,
                                     R.string.automatically_send_payment_instructions,
                                     -1,
                                     -1,
                                     value,
                                     true);
                break;
            default: // Do nothing
        }

        // Runs after every helper so the error state shows on top of whatever text and enabled
        // state they set.
        setViewHolderErrorState(holder, position);
    }

    private void bindStartPriceViewHolder(@NonNull InputViewHolder inputViewHolder,
                                          String value) {
        // The tag icon and animated hint set this price row apart from the other price rows; the
        // hint reads asking price for classifieds and start price otherwise.
        bindInputViewHolder(inputViewHolder,
                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                            R.drawable.tag_2,
                            12,
                            value,
                            getPresenter().isClassified() ? R.string.asking_price :
                                    R.string.start_price,
                            true,
                            new CurrencyFormatter());
    }

    private void bindListingTypeViewholder(@NonNull ListingTypeViewHolder listingTypeViewHolder,
                                           boolean isClassified) {
        // The type is decided by the parsed value, while the item type shown comes from the
        // presenter.
        listingTypeViewHolder.setListingType(isClassified ?
                        ListingTypeViewHolder.ListingType.CLASSIFIED :
                        ListingTypeViewHolder.ListingType.AUCTION
        );

        listingTypeViewHolder.setListingItemType(getPresenter().getListingItemType());
    }

    private void bindApproximateValueViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                                String value) {
        // The attribute is used without a null check, so the presenter must provide one whenever
        // this row is shown.
        Attribute approximateValueAttribute = getPresenter().getApproximateValueAttribute();

        detailViewHolder.setPrimaryText(approximateValueAttribute.getDisplayName());

        // An empty value shows the required prompt instead of a display value looked up from the
        // attribute.
        if (StringUtil.emptyString(value)) {
            detailViewHolder.setSecondaryText(R.string.required);
        } else {
            detailViewHolder.setSecondaryText(
                    approximateValueAttribute.getDisplayValueFromAttributeValue(value));
        }
    }

    private void bindOnRoadCostViewHolder(@NonNull SwitchViewHolder switchViewHolder,
                                          @NonNull String value) {

        // The secondary line changes with the diesel flag, and the last argument repeats the same
        // editability check onBindViewHolder already applied for 111.
        bindSwitchViewHolder(switchViewHolder,
                             R.string.on_road_costs,
                             motorsSellCallback.isDieselVehicle() ?
                                     R.string.current_wof_registration_diesel :
                                     R.string.current_wof_registration,
                             -1,
                             value,
                             getPresenter().canEditViewItem(111)
                            );
    }

    private void bindBestContactTimeViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                               @NonNull String value) {
        Attribute bestContactTimeAttribute = getPresenter().getBestContactTimeAttribute();

        detailViewHolder.setPrimaryText(bestContactTimeAttribute.getDisplayName());
        detailViewHolder.setSecondaryText(
                bestContactTimeAttribute.getDisplayValueFromAttributeValue(value));

        // Overrides the enabled state from onBindViewHolder: the row also needs a phone number on
        // the listing, so with no number it is disabled even when editable.
        detailViewHolder.setEnabled(getPresenter().hasPhoneNumber() &&
                                            getPresenter().canEditViewItem(115));
    }

    private void bindPickUpsViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                       @NonNull String value) {
        detailViewHolder.setPrimaryText(R.string.pick_ups);
        detailViewHolder.setSecondaryText(AllowPickups.find(value).getDisplayName());
        detailViewHolder.setIconImageResource(R.drawable.truck);
    }

    private void bindShippingOptionsViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                               @NonNull String value) {
        detailViewHolder.setPrimaryText(R.string.shipping);

        // Choosing must-pick-up both disables the shipping row and forces the required prompt,
        // even when a shipping value is stored.
        boolean enabled = !getPresenter().hasMustPickUpSelected() &&
                getPresenter().canEditViewItem(117);
        detailViewHolder.setEnabled(enabled);

        if (StringUtil.emptyString(value) || getPresenter().hasMustPickUpSelected()) {
            detailViewHolder.setSecondaryText(R.string.required);
        } else {
            detailViewHolder.setSecondaryText(value);
        }
    }

    private void bindPaymentOptionsViewHolder(@NonNull DetailViewHolder detailViewHolder,
                                              @NonNull String value) {
        detailViewHolder.setPrimaryText(R.string.payment);

        // Only emptiness is read from the value; the text shown comes from the presenter's
        // selected payment options.
        if (StringUtil.emptyString(value)) {
            detailViewHolder.setSecondaryText(R.string.required);
        } else {
            detailViewHolder.setSecondaryText(getPresenter().getSelectedPaymentOptionsDisplayString());
        }
    }

    private void bindInputViewHolder(@NonNull InputViewHolder inputViewHolder,
                                     int inputType,
                                     int iconImageResource,
                                     int maxCharacters,
                                     String value,
                                     int hintResource,
                                     boolean shouldAnimateHintToAboveOnFocus,
                                     InputFieldFormatter inputFormatter) {
        // Delegates to the base class's seven-argument overload, then adds the icon on top.
        bindInputViewHolder(inputViewHolder,
                            inputType,
                            maxCharacters,
                            value,
                            hintResource,
                            shouldAnimateHintToAboveOnFocus,
                            inputFormatter
                           );

        // -1 means no icon
        if (iconImageResource != -1) {
            inputViewHolder.setIconImageResource(iconImageResource);
        }
    }

    @NonNull
    @Override
    protected FormCallback getCallback() {
        // Gives the base class the same callback this adapter was built with.
        return motorsSellCallback;
    }

    @NonNull
    private MotorsSellListingDetailsPresenter getPresenter() {
        // Looked up on every call, so the adapter always uses the callback's current presenter.
        return motorsSellCallback.getPresenter();
    }
}
