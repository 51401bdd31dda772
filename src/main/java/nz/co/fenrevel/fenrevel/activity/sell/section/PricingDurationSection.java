/*
 * Builds the pricing and duration part of a sell form and keeps a ListingTemplate in step with
 * what the seller enters. addViews inflates the cells in a fixed order, and addEditTextAttributes
 * connects each number field to a template setter chosen by the cell's tag. Clicks, radio-dialog
 * choices and date/time picker results come back through onClick, itemSelected, onDateSet and
 * onTimeSet, which write to the template and ask the fragment to refresh. setMql switches between
 * a single-item layout and a multi-quantity layout, and getValidScheduledEndTimes supplies the
 * 15-minute slots that bound both pickers.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.component.CurrencyFilter;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.config.subconfig.SellSubConfig;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.SellingField;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.fragment.sell.PricingAndShippingFragment;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.util.ViewUtil;

public class PricingDurationSection extends SellSection<PricingAndShippingFragment> implements GenericRadioDialogListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Log tag for the warning written when the quantity text can't be parsed.
     */
    static final String TAG = PricingDurationSection.class.getName();
    private Analytics analytics;
    private final boolean isInTrade;
    /**
     * Exists only when addViews ran in NEW listing mode. Otherwise it stays null, and setMql skips
     * the switch tiles.
     */
    private View mqlCell;
    /**
     * Package-private, unlike the other cells. The quantity TextWatcher clears this cell's error
     * tag on any typed input.
     */
    View quantityCell;
    private View startPriceCell;
    private View reservePriceCell;
    private View allowBidsFromCell;
    /**
     * Kept so setMql can change the Buy Now hint and colour, and linkFormElements can pass it on,
     * without looking it up again.
     */
    private EditText buyNowEditText;
    private TextView buyNowSubtitleTextView;

    /**
     * Both pickers are shown through the fragment manager under fixed tags. A dialog that is
     * already there when the section is built would keep no listener, so it is connected back to
     * this section, and a date or time picked in it still reaches onDateSet or onTimeSet.
     */
    public PricingDurationSection(PricingAndShippingFragment pricingAndShippingFragment, ListingTemplate listingTemplate, SellSubConfig sellSubConfig, Analytics analytics, boolean isInTrade) {
        super(pricingAndShippingFragment, listingTemplate);
        this.analytics = analytics;
        this.isInTrade = isInTrade;
        DatePickerDialog datePickerDialog = (DatePickerDialog) this.fragment.requireFragmentManager().findFragmentByTag("scheduled_end_date_dialog");
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }
        TimePickerDialog timePickerDialog = (TimePickerDialog) this.fragment.requireFragmentManager().findFragmentByTag("scheduled_end_time_dialog");
        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(this);
        }
    }

    /**
     * Sets up one inflated number cell and returns the same cell. The cell's tag decides what the
     * listeners write: "start_price", "reserve_price" and "buy_now_price" go to template prices,
     * and "quantity" goes to the template quantity. isCurrency chooses between the two watcher
     * types.
     */
    private View addEditTextAttributes(View cell, String hint, boolean isCurrency) {
        EditText editText = (EditText) cell.findViewById(R.id.text);
        editText.setHint(hint);
        // Currency fields allow a decimal point. Quantity gets whole numbers only.
        editText.setInputType(isCurrency ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        if (isCurrency) {
            // Android runs input filters in array order on each edit. CurrencyFilter gets 0.0 and
            // 9.9999999E07, and DecimalDigitsInputFilter gets 2.
            editText.setFilters(new InputFilter[]{new CurrencyFilter(0.0d, 9.9999999E07), new DecimalDigitsInputFilter(2)});
        }
        // Focusing the field selects its text, so typing replaces the shown value and does not
        // append to it.
        editText.setSelectAllOnFocus(true);
        if (isCurrency) {
            editText.addTextChangedListener(new CurrencyTextWatcher(editText) {

                @Override // nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher
                protected void updateModel(double value) {
                    if ("start_price".equals(cell.getTag())) {
                        PricingDurationSection.this.listingTemplate.setStartPrice(value);
                    } else if ("reserve_price".equals(cell.getTag())) {
                        PricingDurationSection.this.listingTemplate.setReservePrice(value);
                    } else if ("buy_now_price".equals(cell.getTag())) {
                        PricingDurationSection.this.listingTemplate.setBuyNowPrice(value);
                    }
                }

                @Override // nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher, android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    super.onTextChanged(charSequence, start, before, count);
                    // count is the number of characters just inserted. The error marker is cleared
                    // only when text was added, so a pure deletion (count 0) keeps it.
                    if (count != 0) {
                        PricingDurationSection.this.fragment.removeErrorTag(cell);
                    }
                }
            });
        } else {
            editText.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // A lone "0" is cleared at once, so the field falls back to its hint. Clearing
                    // it fires this watcher again with empty text.
                    if ("0".equals(charSequence.toString())) {
                        editText.setText("");
                    }
                    // This always clears the quantity cell's error tag, whichever non-currency
                    // cell is being edited.
                    if (PricingDurationSection.this.fragment != null && count != 0) {
                        PricingDurationSection.this.fragment.removeErrorTag(PricingDurationSection.this.quantityCell);
                    }
                }

                public void afterTextChanged(Editable editable) {
                    // Clamps the typed quantity into 1..1000 and writes it back. Replacing the
                    // Editable runs this method again with the in-range text, and that pass
                    // changes nothing more. Examples: "1500" becomes "1000" with quantity 1000.
                    // "7" is stored as 7. Empty text, such as after a "0" is cleared, throws
                    // NumberFormatException, so the template gets 1 while the field stays empty.
                    if ("quantity".equals(cell.getTag())) {
                        int quantity = 1000;
                        try {
                            quantity = Integer.parseInt(editable.toString().trim());
                            if (quantity < 1) {
                                editable.replace(0, editable.length(), "" + 1);
                                quantity = 1;
                            } else if (quantity > 1000) {
                                editable.replace(0, editable.length(), "" + 1000);
                                quantity = 1000;
                            }
                        } catch (NumberFormatException unused) {
                            quantity = 1;
                            LogUtil.log(Log.WARN, PricingDurationSection.TAG, "Entered quantity was not numeric, defaulting to 1");
                        }
                        // The paged sell fragment is invalidated before the new quantity is stored
                        // in the template.
                        PricingDurationSection.this.fragment.getPagedSellFragment().invalidatePricingAndShipping();
                        PricingDurationSection.this.listingTemplate.setQuantity(quantity);
                    }
                }
            });
        }
        // Applied to every cell this method prepares, currency or not.
        ViewUtil.disableDragHandling(editText);
        return cell;
    }

    /**
     * The cells are added top to bottom: the MQL switch (new listings only), quantity, start
     * price, reserve, Buy Now, a spacer divider, allow-offers (not in trade mode),
     * allow-bids-from, duration, and the scheduled end cells when duration is 0. setMql runs last
     * because it reads the cell fields set here.
     */
    public void addViews(CustomListViewContentLayout customListViewContentLayout) {
        String quantityText;
        String startPriceText;
        String reservePriceText;
        String buyNowPriceText;
        ArrayList arrayList;
        LayoutInflater inflater = LayoutInflater.from(this.fragment.getActivity());
        Resources resources = FenreVelApp.getInstance().getResources();
        if (this.fragment.getPagedSellFragment().getListingMode() == ListingTemplate.ListingMode.NEW) {
            this.mqlCell = inflater.inflate(R.layout.cell_sell_mql, customListViewContentLayout, false);
            this.mqlCell.findViewById(R.id.mql_switch_tile_left).setOnClickListener(view -> setMql(false));
            this.mqlCell.findViewById(R.id.mql_switch_tile_right).setOnClickListener(view -> setMql(true));
            customListViewContentLayout.addView(this.mqlCell);
        }
        // A stored zero is shown as empty text, so the hint ("Enter quantity", "Enter price",
        // "Same as start", "No Buy Now") is shown in its place. The same holds for the three
        // prices below.
        if (this.listingTemplate.getQuantity() != 0) {
            quantityText = "" + this.listingTemplate.getQuantity();
        } else {
            quantityText = "";
        }
        this.quantityCell = addEditTextAttributes(ListViewItemHelper.getGenericSellPriceCell(this.fragment.getActivity(), inflater, "Quantity", null, quantityText, "quantity", ContextCompat.getColor(customListViewContentLayout.getContext(), R.color.white), true, true, customListViewContentLayout), "Enter quantity", false);
        ((EditText) this.quantityCell.findViewById(R.id.text)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // The quantity cell stays hidden until setMql shows it for a multi-quantity listing.
        this.quantityCell.setVisibility(View.GONE);
        customListViewContentLayout.addView(this.quantityCell, CustomListViewContentLayout.DividerType.NONE);
        if (this.listingTemplate.getStartPrice() != 0.0d) {
            startPriceText = CurrencyFormatter.format(this.listingTemplate.getStartPrice(), false, CurrencyFormatter.DisplayCents.ALWAYS, false);
        } else {
            startPriceText = "";
        }
        this.startPriceCell = addEditTextAttributes(ListViewItemHelper.getGenericSellPriceCell(this.fragment.getActivity(), inflater, "Start price", null, startPriceText, "start_price", ContextCompat.getColor(customListViewContentLayout.getContext(), R.color.tip_top_50), true, ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.StartPrice), customListViewContentLayout), "Enter price", true);
        // Only the start price hint gets the required-text colour here. setMql later sets the Buy
        // Now hint colour depending on the mode.
        SellSection.setEditTextHintColour((EditText) this.startPriceCell.findViewById(R.id.text), ContextCompat.getColor(customListViewContentLayout.getContext(), R.color.text_required));
        customListViewContentLayout.addView(this.startPriceCell, CustomListViewContentLayout.DividerType.NONE);
        if (this.listingTemplate.getReservePrice() != 0.0d) {
            reservePriceText = CurrencyFormatter.format(this.listingTemplate.getReservePrice(), false, CurrencyFormatter.DisplayCents.ALWAYS, false);
        } else {
            reservePriceText = "";
        }
        this.reservePriceCell = addEditTextAttributes(ListViewItemHelper.getGenericSellPriceCell(this.fragment.getActivity(), inflater, "Reserve price", "Optional, 25c extra fee", reservePriceText, "reserve_price", ContextCompat.getColor(customListViewContentLayout.getContext(), R.color.tip_top_200), false, ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.ReservePrice), customListViewContentLayout), "Same as start", true);
        customListViewContentLayout.addView(this.reservePriceCell, CustomListViewContentLayout.DividerType.NONE);
        String buyNowTitle = customListViewContentLayout.getResources().getString(R.string.buy_now);
        if (this.listingTemplate.getBuyNowPrice() != 0.0d) {
            buyNowPriceText = CurrencyFormatter.format(this.listingTemplate.getBuyNowPrice(), false, CurrencyFormatter.DisplayCents.ALWAYS, false);
        } else {
            buyNowPriceText = "";
        }
        View buyNowPriceCell = addEditTextAttributes(ListViewItemHelper.getGenericSellPriceCell(this.fragment.getActivity(), inflater, buyNowTitle, "Optional", buyNowPriceText, "buy_now_price", ContextCompat.getColor(customListViewContentLayout.getContext(), R.color.tasman_500), false, ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.BuyNowPrice), customListViewContentLayout), "No Buy Now", true);
        // The Buy Now cell has no field of its own. Only its text field and subtitle are kept for
        // setMql.
        this.buyNowEditText = (EditText) buyNowPriceCell.findViewById(R.id.text);
        this.buyNowSubtitleTextView = (TextView) buyNowPriceCell.findViewById(R.id.subtitle);
        customListViewContentLayout.addView(buyNowPriceCell, CustomListViewContentLayout.DividerType.NONE);
        View divider = ListViewItemHelper.getDivider(inflater, resources.getDimensionPixelSize(R.dimen.pricing_duration_divider_cell_height), customListViewContentLayout);
        // The spacer is filled with the theme's background colour, so it reads as a gap between
        // the price cells and the option cells.
        divider.findViewById(R.id.cell_divider_view).setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(customListViewContentLayout.getContext(), android.R.attr.colorBackground));
        customListViewContentLayout.addView(divider);
        if (!this.isInTrade) {
            View genericCellTextWithCheckboxAndValue = ListViewItemHelper.getGenericCellTextWithCheckboxAndValue(inflater, this.fragment.getString(R.string.offer_allow_offers_title), this.fragment.getString(R.string.offer_allow_offers_subtitle), this.listingTemplate.isCounterOffersAllowed(), "allow_offers", customListViewContentLayout);
            // Clicks on this cell reach onClick under the "allow_offers" tag.
            genericCellTextWithCheckboxAndValue.setOnClickListener(this);
            customListViewContentLayout.addView(genericCellTextWithCheckboxAndValue);
        }
        ArrayList allowBidsFromItems = new ArrayList();
        // When the category accepts only authenticated members, "Anyone" is left out. The single
        // remaining item is the TRUE choice.
        if (!this.listingTemplate.getCategoryAuthenticatedMembersOnly()) {
            allowBidsFromItems.add(new GenericCheckableDialogItem(Boolean.FALSE, this.fragment.getString(R.string.anyone), !this.listingTemplate.getAuthenticatedMembersOnly()));
        }
        allowBidsFromItems.add(new GenericCheckableDialogItem(Boolean.TRUE, this.fragment.getString(R.string.authenticated_members_only), this.listingTemplate.getAuthenticatedMembersOnly()));
        // The item values are Booleans. itemSelected casts them back under the "allow_bids_from"
        // tag.
        this.allowBidsFromCell = ListViewItemHelper.getGenericTitleValueSpinnerCell(this, this.fragment.getActivity(), "Allow bids from", allowBidsFromItems, "allow_bids_from", this, false, ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.AuthenticatedMembersOnly), customListViewContentLayout);
        customListViewContentLayout.addView(this.allowBidsFromCell);
        ArrayList durationItems = new ArrayList();
        // The 2-day option is offered only when the signed-in member's total feedback is at least
        // 5. For example, 4 gives a list that starts at 3 days.
        if (FenreVelApp.getInstance().getComponent().getSessionManager().getSummary().getTotalFeedback() >= 5) {
            // Each duration item is checked when its integer value equals the template's current
            // duration. That value is what itemSelected stores.
            durationItems.add(new GenericCheckableDialogItem(2, "2 days", this.listingTemplate.getDuration() == 2));
        }
        durationItems.add(new GenericCheckableDialogItem(3, "3 days", this.listingTemplate.getDuration() == 3));
        durationItems.add(new GenericCheckableDialogItem(4, "4 days", this.listingTemplate.getDuration() == 4));
        durationItems.add(new GenericCheckableDialogItem(5, "5 days", this.listingTemplate.getDuration() == 5));
        durationItems.add(new GenericCheckableDialogItem(6, "6 days", this.listingTemplate.getDuration() == 6));
        durationItems.add(new GenericCheckableDialogItem(7, "7 days", this.listingTemplate.getDuration() == 7));
        // The 10-day and scheduled-end options appear only when the template returns a fee string
        // for "TenDays" or "EndDate". That string is shown in the label.
        String formattedCategoryFeeForKey = this.listingTemplate.getFormattedCategoryFeeForKey("TenDays");
        if (formattedCategoryFeeForKey != null) {
            durationItems.add(new GenericCheckableDialogItem(10, "10 days (" + formattedCategoryFeeForKey + ")", this.listingTemplate.getDuration() == 10));
        }
        String formattedCategoryFeeForKey2 = this.listingTemplate.getFormattedCategoryFeeForKey("EndDate");
        if (formattedCategoryFeeForKey2 != null) {
            // Duration 0 stands for a scheduled end date. The same value makes addViews add the
            // date and time cells below.
            durationItems.add(new GenericCheckableDialogItem(0, "Scheduled end date (" + formattedCategoryFeeForKey2 + ")", this.listingTemplate.getDuration() == 0));
        }
        // Extra options depend on the original duration. -1 adds "Until withdrawn". A value over
        // 10, for example 14, adds a "14 days" item, so that duration can still be shown and
        // chosen.
        if (this.listingTemplate.getOriginalDuration() == -1) {
            durationItems.add(new GenericCheckableDialogItem(-1, "Until withdrawn", this.listingTemplate.getDuration() == -1));
        } else if (this.listingTemplate.getOriginalDuration() > 10) {
            durationItems.add(new GenericCheckableDialogItem(Integer.valueOf(this.listingTemplate.getOriginalDuration()), String.format("%d days", Integer.valueOf(this.listingTemplate.getOriginalDuration())), this.listingTemplate.getDuration() == this.listingTemplate.getOriginalDuration()));
        }
        arrayList = durationItems;
        View durationCell = ListViewItemHelper.getGenericTitleValueSpinnerCell(this, this.fragment.getActivity(), "Duration", arrayList, "duration", this, false, ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.Duration), customListViewContentLayout);
        customListViewContentLayout.addView(durationCell);
        if (this.listingTemplate.getDuration() == 0) {
            addScheduledEndDateViews(customListViewContentLayout);
        }
        // Applies the stored multi-quantity flag. This sets cell visibility and the order in which
        // the fragment links the fields.
        setMql(this.listingTemplate.getMql());
    }

    /**
     * Adds the end date and end time cells. Both send their clicks to onClick under the
     * "scheduled_end_date" and "scheduled_end_time" tags.
     */
    private void addScheduledEndDateViews(CustomListViewContentLayout customListViewContentLayout) {
        String endDateText;
        String endTimeText;
        if (this.listingTemplate.getEndDate() != null) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(this.listingTemplate.getEndDate());
            endDateText = DateFormat.getLongDateFormat(this.fragment.getActivity()).format(instance.getTime());
            // When the template has a date but endDateHasTime is false, as after onDateSet, the
            // time cell asks for a time and does not show the default 20:30.
            endTimeText = this.listingTemplate.getEndDateHasTime() ? DateFormat.getTimeFormat(this.fragment.getActivity()).format(instance.getTime()) : "Choose a scheduled end time";
        } else {
            endDateText = "Choose scheduled end date";
            endTimeText = "Choose a date first";
        }
        boolean canEditField = ListingTemplateUtil.canEditField(this.listingTemplate, SellingField.EndDateTime);
        View endDateCell = ListViewItemHelper.getGenericTitleValueImageCell(this.fragment.requireActivity(), "Scheduled end date", endDateText, "scheduled_end_date", true, this.listingTemplate.getEndDate() == null, canEditField, customListViewContentLayout);
        endDateCell.setOnClickListener(this);
        endDateCell.setBackgroundResource(R.drawable.fenrevel_list_selector_background);
        customListViewContentLayout.addView(endDateCell);
        // The time cell's last flag is true only when a date exists and the end date field is
        // editable. Until then the time can't be chosen.
        View endTimeCell = ListViewItemHelper.getGenericTitleValueImageCell(this.fragment.requireActivity(), "Scheduled end time", endTimeText, "scheduled_end_time", true, !this.listingTemplate.getEndDateHasTime(), this.listingTemplate.getEndDate() != null && canEditField, customListViewContentLayout);
        endTimeCell.setOnClickListener(this);
        endTimeCell.setBackgroundResource(R.drawable.fenrevel_list_selector_background);
        customListViewContentLayout.addView(endTimeCell);
    }

    /**
     * Clears the clicked cell's error marker first, then dispatches on the cell's tag.
     */
    public void onClick(View view) {
        this.fragment.removeErrorTag(view);
        if (view.getTag().equals("scheduled_end_date")) {
            // The first and last slots become the date picker's min and max. With no slots, no
            // dialog opens.
            ArrayList<Date> validScheduledEndTimes = getValidScheduledEndTimes();
            if (validScheduledEndTimes.isEmpty()) {
                return;
            }
            Calendar minDate = Calendar.getInstance();
            minDate.setTime(validScheduledEndTimes.get(0));
            Calendar maxDate = Calendar.getInstance();
            maxDate.setTime(validScheduledEndTimes.get(validScheduledEndTimes.size() - 1));
            Calendar initialDate = Calendar.getInstance();
            if (this.listingTemplate.getEndDate() != null) {
                initialDate.setTime(this.listingTemplate.getEndDate());
            } else {
                // When there is no end date yet, the picker opens on today plus 7 days.
                initialDate.add(Calendar.DAY_OF_MONTH, 7);
            }
            // The picker takes a zero-based month, the same as Calendar.MONTH, so the value is
            // passed through unchanged.
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, initialDate.get(Calendar.YEAR), initialDate.get(Calendar.MONTH), initialDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setMinDate(minDate);
            datePickerDialog.setMaxDate(maxDate);
            datePickerDialog.show(this.fragment.requireFragmentManager(), "scheduled_end_date_dialog");
        } else if (view.getTag().equals("scheduled_end_time")) {
            // A time can only be picked for a date that is already chosen. onTimeSet relies on
            // this, because it reads the template's end date.
            if (this.listingTemplate.getEndDate() == null) {
                return;
            }
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(this.listingTemplate.getEndDate());
            ArrayList<Date> validScheduledEndTimes2 = getValidScheduledEndTimes();
            if (validScheduledEndTimes2.isEmpty()) {
                return;
            }
            ArrayList selectableTimes = new ArrayList();
            Calendar slot = Calendar.getInstance();
            for (Date date : validScheduledEndTimes2) {
                slot.setTime(date);
                // Keeps only the slots on the same calendar day (year, month, day of month) as the
                // chosen end date. Their hour of day and minute become the only times the picker
                // will accept.
                if (endDate.get(Calendar.YEAR) == slot.get(Calendar.YEAR) && endDate.get(Calendar.MONTH) == slot.get(Calendar.MONTH) && endDate.get(Calendar.DAY_OF_MONTH) == slot.get(Calendar.DAY_OF_MONTH)) {
                    selectableTimes.add(new Timepoint(slot.get(Calendar.HOUR_OF_DAY), slot.get(Calendar.MINUTE)));
                }
            }
            Timepoint[] timepointArr = new Timepoint[selectableTimes.size()];
            selectableTimes.toArray(timepointArr);
            // The picker opens on the end date's current hour and minute, which after onDateSet is
            // 20:30. The false argument is passed as the picker's 24-hour flag.
            TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE), false);
            timePickerDialog.setSelectableTimes(timepointArr);
            timePickerDialog.show(this.fragment.requireFragmentManager(), "scheduled_end_time_dialog");
        } else if (view.getTag().equals("allow_offers")) {
            ImageView imageView = (ImageView) view.findViewById(R.id.ic_action);
            // Flips the stored flag, reports the new value to analytics, and swaps the checkbox
            // icon in place. This branch does not call refreshContent.
            boolean counterOffersAllowed = !this.listingTemplate.isCounterOffersAllowed();
            this.listingTemplate.setIsCounterOffersAllowed(counterOffersAllowed);
            this.analytics.track(new Event.MakeOffer.AllowEdit(counterOffersAllowed));
            imageView.setImageResource(counterOffersAllowed ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        }
    }

    @Override // com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, monthOfYear);
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A new date gets a default time of 20:30:00.000. endDateHasTime is cleared, so the time
        // cell asks the user to choose a time for the new date.
        instance.set(Calendar.HOUR_OF_DAY, 20);
        instance.set(Calendar.MINUTE, 30);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        // Replaces any earlier end date, including its time, then asks the fragment to refresh.
        this.listingTemplate.setEndDate(instance.getTime());
        this.listingTemplate.setEndDateHasTime(false);
        this.fragment.refreshContent();
    }

    @Override // com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.listingTemplate.getEndDate());
        instance.set(Calendar.HOUR_OF_DAY, hourOfDay);
        instance.set(Calendar.MINUTE, minute);
        instance.set(Calendar.SECOND, second);
        this.listingTemplate.setEndDate(instance.getTime());
        this.listingTemplate.setEndDateHasTime(true);
        this.fragment.refreshContent();
    }

    /**
     * Called by the radio dialogs with the chosen item and the cell tag. The value casts match
     * what addViews put in each list: a Boolean for "allow_bids_from", an Integer for "duration",
     * and a Date for the scheduled end tags. Every call ends with a fragment refresh.
     */
    public void itemSelected(GenericCheckableDialogItem genericCheckableDialogItem, Object tag) {
        if (tag.equals("allow_bids_from")) {
            this.listingTemplate.setAuthenticatedMembersOnly(((Boolean) genericCheckableDialogItem.getValue()).booleanValue());
        } else if (tag.equals("duration")) {
            this.listingTemplate.setDuration(((Integer) genericCheckableDialogItem.getValue()).intValue());
        } else if (tag.equals("scheduled_end_date") || tag.equals("scheduled_end_time")) {
            this.listingTemplate.setEndDate((Date) genericCheckableDialogItem.getValue());
        }
        this.fragment.refreshContent();
    }

    /**
     * Stores the flag and then updates the views. It reads quantityCell, startPriceCell,
     * reservePriceCell and allowBidsFromCell without null checks, so it may only run after
     * addViews has created them.
     */
    private void setMql(boolean mql) {
        this.listingTemplate.setMql(mql);
        View view = this.mqlCell;
        if (view != null) {
            // A multi-quantity listing shows quantity and Buy Now only. Start price, reserve and
            // allow-bids are hidden, and Buy Now becomes a required per-item price.
            view.findViewById(R.id.mql_switch_tile_left_selected).setVisibility(mql ? View.GONE : View.VISIBLE);
            this.mqlCell.findViewById(R.id.mql_switch_tile_right_selected).setVisibility(mql ? View.VISIBLE : View.GONE);
        }
        this.quantityCell.setVisibility(mql ? View.VISIBLE : View.GONE);
        this.startPriceCell.setVisibility(mql ? View.GONE : View.VISIBLE);
        this.reservePriceCell.setVisibility(mql ? View.GONE : View.VISIBLE);
        this.allowBidsFromCell.setVisibility(mql ? View.GONE : View.VISIBLE);
        EditText editText = this.buyNowEditText;
        if (editText != null) {
            SellSection.setEditTextHintColour(editText, ContextCompat.getColor(editText.getContext(), mql ? R.color.text_required : R.color.text_sell_hint));
            this.buyNowEditText.setHint(mql ? "Enter price" : "No Buy Now");
        }
        TextView textView = this.buyNowSubtitleTextView;
        if (textView != null) {
            textView.setText(mql ? "Price per item" : "Optional");
        }
        // Linking runs after the visibility changes, so the fragment gets only the fields that are
        // shown in the new mode.
        linkFormElements(mql);
    }

    /**
     * Gives the fragment the current mode's fields in screen order: start price, reserve and Buy
     * Now for a single item, or quantity and Buy Now for multi-quantity. A null Buy Now field
     * always takes the single-item branch.
     */
    private void linkFormElements(boolean mql) {
        if (!mql || this.buyNowEditText == null) {
            this.fragment.relinkFormElements((EditText) this.startPriceCell.findViewById(R.id.text), (EditText) this.reservePriceCell.findViewById(R.id.text), this.buyNowEditText);
        } else {
            this.fragment.relinkFormElements((EditText) this.quantityCell.findViewById(R.id.text), this.buyNowEditText);
        }
    }

    /**
     * Returns the allowed end times at 15-minute steps in ascending order. The earliest is now
     * plus six hours, rounded up. The latest is 15 minutes short of the rounded base plus 10 days.
     * The base is the listing's start date in EDIT mode when one exists, and now otherwise. For
     * example, at 09:07 with no start date, the slots run from 15:15 today to 09:00 ten days on.
     * When the earliest slot is after the latest, the list is empty.
     */
    private ArrayList<Date> getValidScheduledEndTimes() {
        ArrayList<Date> validTimes = new ArrayList<>();
        Calendar baseTime = Calendar.getInstance();
        // The mode check calls ListingTemplate's static getTemplateMode. It does not use the
        // fragment's listing mode that addViews reads.
        if (ListingTemplate.getTemplateMode() == ListingTemplate.ListingMode.EDIT && this.listingTemplate.getStartDate() != null) {
            baseTime.setTime(this.listingTemplate.getStartDate());
        }
        Calendar earliest = Calendar.getInstance();
        // Adding works on absolute time, so this pushes the earliest end time six hours out.
        earliest.add(Calendar.HOUR, 6);
        roundMinutesToGranularity(earliest);
        // Cloned so that rounding and shifting the latest time leave baseTime unchanged.
        Calendar latest = (Calendar) baseTime.clone();
        roundMinutesToGranularity(latest);
        // Minus 15 minutes, then plus 10 days, so the last slot sits one step short of exactly ten
        // days from the rounded base.
        latest.add(Calendar.MINUTE, -15);
        latest.add(Calendar.DAY_OF_MONTH, 10);
        Calendar slot = (Calendar) earliest.clone();
        // The comparison is inclusive, so a slot exactly equal to the latest time is included.
        while (slot.compareTo(latest) <= 0) {
            validTimes.add(slot.getTime());
            slot.add(Calendar.MINUTE, 15);
        }
        return validTimes;
    }

    /**
     * Rounds the minute up to a multiple of 15 and clears the seconds and milliseconds. 10:07
     * becomes 10:15 and 10:30 stays 10:30. 10:52 gives minute 60, which the default lenient
     * Calendar rolls over to 11:00.
     */
    private static void roundMinutesToGranularity(Calendar calendar) {
        calendar.set(Calendar.MINUTE, (int) (Math.ceil(((double) calendar.get(Calendar.MINUTE)) / 15.0d) * 15.0d));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
