/*
 * Builds the pickup, shipping and payment rows of the pricing-and-shipping sell form from the
 * listing template, and handles taps and dialog choices on them. Each row carries a string tag
 * ("pickups", "shipping", "payment", "send_instructions"), and onClick and itemSelected switch on
 * that same string. Taps open a dialog or fragment, except the instructions row, which flips a
 * template flag in place. Dialog choices come back through itemSelected, which writes to the
 * shared template and asks the fragment to rebuild its content. Every method reads and writes the
 * one template instance held by the superclass.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.activity.dialog.ShippingCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.ShippingOptionsRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.SellingField;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.PaymentMethod;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.fenrevel.fragment.sell.PaymentOptionsFragment;
import nz.co.fenrevel.fenrevel.fragment.sell.PricingAndShippingFragment;
import nz.co.fenrevel.fenrevel.fragment.sell.ShippingOptionsCreationFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.PagedShippingCalculatorFragment;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

public class ShippingPaymentSection extends SellSection<PricingAndShippingFragment> implements GenericRadioDialogListener {
    /**
     * These are the known shipping option types. Their order sets the order of the non-calculator
     * dialog items, and the whole list is the starting set when items are disabled. Arrays.asList
     * returns a fixed-size list, so callers copy it before removing anything.
     */
    private final List<String> SHIPPING_OPTIONS = Arrays.asList(
        "FenreVel",
        "Undecided",
        "Free",
        "Custom"
    );
    /**
     * The manager is kept because buildShippingDialog needs the last copied template. The current
     * template is read from it only once, in the constructor.
     */
    private final ListingTemplateManager listingTemplateManager;

    public ShippingPaymentSection(PricingAndShippingFragment fragment, ListingTemplateManager listingTemplateManager){
        super(fragment, listingTemplateManager.getListingTemplate());
        this.listingTemplateManager = listingTemplateManager;
    }

    /**
     * Pickup must be added first. addPickupView replaces a null or empty pickup value with a
     * default, and addShippingView then calls equalsIgnoreCase on that value.
     */
    public void addViews(CustomListViewContentLayout layout){
        addPickupView(layout);
        addShippingView(layout);
        addPaymentView(layout);
    }

    private void addPaymentView(CustomListViewContentLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        StringBuilder builder = new StringBuilder();

        // Selected methods are joined with ", ". The "other" method shows the template's free-text
        // value instead of its name, so an "A" method plus other text "X" gives "A, X".
        for(PaymentMethod method : listingTemplate.getPaymentMethods()){
            if(method.getSelected()){
                if(builder.length() > 0){
                    builder.append(", ");
                }

                if(method.isOther()){
                    builder.append(listingTemplate.getOtherPaymentMethod());
                } else {
                    builder.append(method.getName());
                }
            }
        }

        boolean paymentEmpty = false;
        String paymentText = builder.toString();
        // With nothing selected, a prompt string is shown, and paymentEmpty tells the cell helper
        // the value is a prompt.
        if(TextUtils.isEmpty(paymentText)){
            paymentText = fragment.getString(R.string.choose_payment_options);
            paymentEmpty = true;
        }

        // Payment options
        View item = ListViewItemHelper.getGenericTitleValueImageCellWithExtraLeftMargin(
            fragment.requireActivity(),
            fragment.getString(R.string.payment),
            paymentText,
            "payment",
            paymentEmpty,
            ListingTemplateUtil.canEditField(listingTemplate, SellingField.PaymentMethods),
            layout
        );

        // The "payment" tag given to the helper is what routes this tap in onClick.
        item.setOnClickListener(this);
        item.setBackgroundResource(R.drawable.selectable_item_background_daynight);
        layout.addView(item);

        // Instructions
        View instructionsItem = ListViewItemHelper.getGenericCellTextWithCheckboxAndValue(
            inflater,
            fragment.getString(R.string.payment_instructions),
            fragment.getString(R.string.automatically_send_to_buyer),
            listingTemplate.getSendPaymentInstructions(),
            "send_instructions",
            layout
        );

        // The helper tags this row "send_instructions". onClick handles that tag by toggling the
        // flag.
        instructionsItem.setOnClickListener(this);
        instructionsItem.setBackgroundResource(R.drawable.selectable_item_background_daynight);
        this.fragment.registerFormElement(item);
        layout.addView(instructionsItem);
    }

    private void addShippingView(CustomListViewContentLayout layout) {
        // This display name covers the default case. The Custom and calculator branches below
        // overwrite it.
        String shippingOptionType = listingTemplate.getShippingOptionType();
        String displayName = getDisplayNameForShippingOption(shippingOptionType);
        View view = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.cell_title_value_spinner, layout, false);
        boolean enabled = ListingTemplateUtil.canEditField(listingTemplate, SellingField.ShippingOptions);
        // Whether the row can be edited depends only on the template's permission for
        // ShippingOptions.
        view.setEnabled(enabled);
        view.findViewById(R.id.llContainer).setBackgroundResource(R.drawable.fenrevel_spinner_default);

        // Labels
        TextView shipping = (TextView) view.findViewById(R.id.tvLabel);
        shipping.setText(R.string.shipping);
        view.setTag("shipping");

        TextView value = (TextView) view.findViewById(R.id.tvValue);
        // The colour starts as the primary colour, which is what prompt text uses when no type is
        // set.
        int valueColor = ColourAttributeUtil.getColorFromAttribute(layout.getContext(),R.attr.colorPrimary);
        if (TextUtils.isEmpty(shippingOptionType)) {
            value.setText(R.string.choose_shipping);
        } else {
            // A set type uses normal text colour. The exception is Custom with no options, which
            // falls back to the prompt colour because getCustomShippingText then returns a prompt.
            valueColor=ColourUtils.resolveColorStateList(layout.getContext(),android.R.attr.textColorPrimary).getDefaultColor();
            if ("Custom".equalsIgnoreCase(shippingOptionType)) {
                displayName = getCustomShippingText();
                if (listingTemplate.getShippingOptions() == null ||
                    listingTemplate.getShippingOptions().isEmpty()){
                    valueColor=ColourAttributeUtil.getColorFromAttribute(layout.getContext(),R.attr.colorPrimary);
                }
            }
            else if ("FenreVel".equalsIgnoreCase(shippingOptionType) ||
                    "Calculate".equalsIgnoreCase(shippingOptionType)
            ){
                displayName=fragment.getString(R.string.sell_trade_me_shipping_option);
            }
            value.setText(displayName);
        }

        // A disabled row always shows the disabled colour, whatever colour was picked above.
        if (!enabled) {
            value.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_disabled_dark));
        } else {
            value.setTextColor(valueColor);
        }

        this.fragment.registerFormElement(view);
        // The flag is true only when the pickup value matches AllowPickups.DEMAND by name,
        // ignoring case. The section is passed as this row's click listener.
        layout.addView(
            view,
            listingTemplate.getPickup().equalsIgnoreCase(AllowPickups.DEMAND.getName()),
            this
        );
    }

    /**
     * Zero options give a prompt, and one option gives its price as NZ currency. More options give
     * a min–max range: prices 5 and 12.5 give "$5.00", the dash resource, then "$12.50".
     */
    private String getCustomShippingText() {
        String text;
        if (listingTemplate.getShippingOptions() == null ||
            listingTemplate.getShippingOptions().isEmpty()
        ) {
            text = fragment.getString(R.string.choose_shipping_option);
        }else if(listingTemplate.getShippingOptions().size() == 1) {
                text = NumberFormat.getCurrencyInstance(new Locale("en", "NZ")).
                    format(listingTemplate.getShippingOptions().iterator().next().getPrice());
        }
        else {
            // min starts at Double.MAX_VALUE, so the first price always replaces it. max starts at
            // 0, so it stays 0 if every price is negative.
            double max = 0;
            double min = Double.MAX_VALUE;

            for (ShippingOption shippingOption : listingTemplate.getShippingOptions()) {
                if (shippingOption.getPrice() < min) {
                    min = shippingOption.getPrice();
                }
                if (shippingOption.getPrice() > max) {
                    max = shippingOption.getPrice();
                }
            }

            text = NumberFormat.getCurrencyInstance(new Locale
                    ("en", "NZ")).format(min) + fragment.getResources().getString
                    (R.string.character_en_dash) + NumberFormat.getCurrencyInstance
                    (new Locale("en", "NZ")).format(max);
        }

        return text;
    }

    private void addPickupView(CustomListViewContentLayout layout) {
        // Pickup
        ArrayList<GenericCheckableDialogItem> checkableItems = new ArrayList<>();
        // A null or empty pickup is written back to the template as ALLOW. Building the views
        // therefore changes the template, and later reads of getPickup never see null.
        String pickup = listingTemplate.getPickup();
        if (pickup == null || pickup.isEmpty()){
            listingTemplate.setPickup(AllowPickups.ALLOW.getName());
        }
        // There is one item per AllowPickups value, checked when its name equals the current
        // pickup ignoring case, so at most one matching name is checked.
        for (AllowPickups allowPickup : AllowPickups.values()){
            checkableItems.add(new GenericCheckableDialogItem(allowPickup.getName(),
                allowPickup.getDisplayName(),
                listingTemplate.getPickup().equalsIgnoreCase(allowPickup.getName())));
        }

        // The "pickups" string matches the "pickups" case in itemSelected, where the chosen value
        // is stored as the pickup.
        View item = ListViewItemHelper.getGenericTitleValueSpinnerCell(
            this,
            fragment.requireActivity(),
            "Pick-ups",
            checkableItems,
            "pickups",
            this,
            false,
            ListingTemplateUtil.canEditField(listingTemplate, SellingField.PickUp),
            layout
        );

        fragment.registerFormElement(item);
        layout.addView(item);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // The error marker is cleared from whatever view was tapped, before the tag is checked.
        fragment.removeErrorTag(v);
        if (tag instanceof String) {
            switch ((String) tag) {
                case "shipping":
                    buildShippingDialog().show(this.fragment.getContext());
                    break;
                case "payment":
                    // This local variable shadows the fragment field, which is why the field is
                    // reached through this.fragment in these lines.
                    PaymentOptionsFragment fragment = PaymentOptionsFragment.newInstance
                        (this.fragment.getPagedSellFragment(), "dialog_pricing_and_shipping",
                            listingTemplate);
                    fragment.show(this.fragment.getPagedSellFragment().getFragmentManager(), fragment.getTag());
                    break;
                case "send_instructions":
                    ImageView checkbox = (ImageView)v.findViewById(R.id.ic_action);
                    // The flag is flipped and the checkbox icon updated in place. No content
                    // refresh is needed for this row.
                    listingTemplate.setSendPaymentInstructions(!listingTemplate.getSendPaymentInstructions());
                    if (listingTemplate.getSendPaymentInstructions()) {
                        checkbox.setImageResource(R.drawable.checkbox_on);
                    } else {
                        checkbox.setImageResource(R.drawable.checkbox_off);
                    }
                    break;
            }
        }
    }

    private ShippingOptionsRadioAlertDialog buildShippingDialog() {
        // The radio items are built from the template's current type. Custom with no options is
        // treated as no selection.
        ArrayList<ShippingCheckableDialogItem> shippingItems = new ArrayList<>();
        String currentShippingOptionType = listingTemplate.getShippingOptionType();
            if ("Custom".equals(currentShippingOptionType) &&
                (listingTemplate.getShippingOptions() == null ||
                    listingTemplate.getShippingOptions().isEmpty())
            ) {
                //custom shipping without any options counts as no current selection
                currentShippingOptionType=null;
            }

            // The FenreVel item is offered only when the template allows it. It is the one item
            // built with the last flag set to true. The remaining options follow in
            // SHIPPING_OPTIONS order without it.
            if (listingTemplate.getCanUseFenreVelShipping()) {
                shippingItems.add(
                    new ShippingCheckableDialogItem(
                        "FenreVel",
                        getDisplayNameForShippingOption("FenreVel"),
                        "FenreVel".equalsIgnoreCase(currentShippingOptionType),
                        true
                    )
                );
            }

            // The list is copied because the fixed-size list from Arrays.asList would throw on
            // remove. Dropping the calculator entry leaves Undecided, Free, Custom, so it never
            // appears twice or when the template disallows it.
            ArrayList<String> shippingOptions = new ArrayList<>(SHIPPING_OPTIONS);
            shippingOptions.remove("FenreVel");
            for (String shippingOption : shippingOptions) {
                shippingItems.add(
                    new ShippingCheckableDialogItem(
                        shippingOption,
                        getDisplayNameForShippingOption(shippingOption),
                        shippingOption.equalsIgnoreCase(currentShippingOptionType),
                        false
                    )
                );
            }

        // A null list means no item is disabled.
        ArrayList<String> disabledItems = null;
        ListingTemplate previousTemplate = listingTemplateManager.getLastCopiedListingTemplate();

        if (previousTemplate != null && SellSection.isRestrictedEdit() && !"Undecided".equals(previousTemplate.getShippingOptionType())) {
            // a restricted edit can't change away from the copied shipping option type, so
            // every other option is disabled in the dialog
            disabledItems = new ArrayList<>(SHIPPING_OPTIONS);
            // The removal is a case-sensitive match on the previous type. If that type is not in
            // the list, for example null or "Calculate", nothing is removed and all four options
            // are disabled.
            disabledItems.remove(previousTemplate.getShippingOptionType());
        }

        // The "shipping" payload is what itemSelected gets back, and it routes the choice to
        // shippingOptionSelected.
        return ShippingOptionsRadioAlertDialog.newInstance(
            null,
            "shipping",
            true,
            shippingItems,
            this,
            disabledItems
        );
    }

    private void refreshContent() {
        // The guard skips the refresh when there is no fragment.
        if (fragment != null) {
            fragment.refreshContent();
        }
    }

    @Override
    public void itemSelected(GenericCheckableDialogItem item, Object payload) {
        // The payload names the dialog that produced the choice. The item value is the option or
        // pickup name string.
        if (payload instanceof String) {
            switch ((String)payload) {
                case "shipping":
                    shippingOptionSelected((String) item.getValue());
                    break;
                case "pickups":
                    listingTemplate.setPickup((String) item.getValue());
                    break;
            }
        }
        // Content is refreshed after every selection, including Custom and FenreVel, which only
        // open another screen here.
        refreshContent();
    }

    private void shippingOptionSelected(String type) {
        // Only types other than Custom and FenreVel are stored on the template directly. Those two
        // open a further screen instead of changing the type here.
        switch (type) {
            case "Custom":
                showCustomShippingDialog();
                break;
            case "FenreVel":
                // The listing's category id is passed so the calculator screen opens for that
                // category.
                int category = listingTemplate.getCategoryId();
                PagedShippingCalculatorFragment.start(fragment.getActivity(), category);
                break;
            default:
                listingTemplate.setShippingOptionType(type);
        }
    }

    private void showCustomShippingDialog() {
        ShippingOptionsCreationFragment shippingFragment = ShippingOptionsCreationFragment.newInstance();
        // The creation fragment reports back to the sell fragment as its target, using request
        // code 252.
        shippingFragment.setTargetFragment(fragment, 252);
        shippingFragment.show(fragment.getFragmentManager(), shippingFragment.getTag());
    }

    /**
     * Null, empty and unmatched types, including "Undecided" and "Calculate", all get the
     * undecided label. The switch is case-sensitive, unlike the equalsIgnoreCase checks elsewhere.
     */
    private String getDisplayNameForShippingOption(String shippingOption) {
        int stringResId = R.string.sell_shipping_display_undecided;
        if (!TextUtils.isEmpty(shippingOption)) {
            switch (shippingOption) {
                case "FenreVel":
                    stringResId = R.string.sell_shipping_display_trade_me;
                    break;
                case "Free":
                    stringResId = R.string.sell_shipping_display_free;
                    break;
                case "Custom":
                    stringResId = R.string.sell_shipping_display_custom;
                    break;
            }
        }

        return fragment.getString(stringResId);
    }
}
