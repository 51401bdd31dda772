/*
 * Shows a dialog of checkboxes, one per payment method of a listing template, and writes the
 * choices back to that template when OK is pressed. newInstance records the listener fragment's
 * tag and the template. onCreateDialog builds one cell per method, choosing a layout by method id,
 * fee and whether the method is the free-text other option, and tags each cell with its
 * PaymentMethod. onSaveInstanceState and onActivityCreated carry the checkbox states across
 * recreation, keyed by method id. onOkay finds each cell again by its tag, updates the
 * PaymentMethod objects in place, and notifies the listener it looks up by tag.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.Icepick;
import icepick.State;

import java.util.HashMap;

import javax.inject.Inject;

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.BrowserUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.PaymentMethod;
import nz.co.fenrevel.fenrevel.fragment.BaseDialogFragment;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;

public class PaymentOptionsFragment extends BaseDialogFragment {

    /**
     * Tag of the listener fragment, which onOkay uses to find that fragment again in the
     * activity's fragment manager; it is kept in saved state so it survives recreation.
     */
    @State
    String fragmentTag;
    /**
     * Handed back unchanged to the listener so it can tell which dialog closed.
     */
    @State
    String listenerTag;

    /**
     * Not kept in saved state, so after recreation it is null and onCreateDialog falls back to the
     * manager's current template; the PaymentMethod objects inside it are the ones onOkay changes.
     */
    private ListingTemplate listingTemplate;

    @Inject
    ListingTemplateManager listingTemplateManager;

    @BindView(R.id.payment_options_container)
    ViewGroup itemsContainerLayout;

    /**
     * Sets the listener to receive the dialog's return value.
     *
     * @param listener     A {@link Fragment} must be past in this fragment
     *                     will provide the return value when closed.
     * @param listenerTag  The tag allows you to differentiate different dialogs on the same target.
     * @param listingTemplate ListingTemplate to retrieve payment methods from.
     */
    public static PaymentOptionsFragment newInstance(GenericDialogListener listener, String listenerTag, ListingTemplate listingTemplate) {
        // Only the listener's tag is kept, so it must be a Fragment added with a tag for onOkay to
        // find it; a null listener also fails this check and throws.
        if (listener instanceof Fragment == false) {
            throw new IllegalArgumentException("listener must be a fragment.");
        }

        PaymentOptionsFragment fragment = new PaymentOptionsFragment();
        fragment.fragmentTag = ((Fragment)listener).getTag();
        fragment.listenerTag = listenerTag;
        fragment.listingTemplate = listingTemplate;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here sets listingTemplateManager before onCreateDialog reads it, because a
        // dialog fragment builds its dialog after onCreate.
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View view = inflater.inflate(R.layout.dialog_payment_options, null);

        // Binding must come before the loop, which adds its cells to itemsContainerLayout.
        ButterKnife.bind(this, view);

        if (listingTemplate == null) {
            listingTemplate = listingTemplateManager.getListingTemplate();
        }

        // Branch order matters. Ids 32 and 64 always get a linked info cell, even with no fee, and
        // any other method with a fee gets an info cell without a link. An other method that
        // carries a fee therefore never gets its text field; only fee-free methods reach the other
        // or plain cell.
        for (PaymentMethod paymentMethod : listingTemplate.getPaymentMethods()) {
            View cellView;
            // Ping payment method
            if (paymentMethod.getId() == 32) {
                // Stays empty when the fee is zero, so the info text then holds only the
                // learn-more part.
                String pingText = "";
                if (paymentMethod.getSellerFeePercentage() > 0) {
                    pingText += " " + getString(R.string.sell_payment_method_ping_fee, paymentMethod.getSellerFeePercentage());
                }
                String learnMoreText = " " + getString(R.string.sell_payment_method_learn_more);
                String info = getString(R.string.sell_payment_method_ping_info, pingText + learnMoreText);
                SpannableString spannableString = new SpannableString(info);
                // Colours from the first occurrence of learnMoreText, including its leading space,
                // to the end of info. For example, if info is 40 characters long and learnMoreText
                // starts at index 28, characters 28 to 39 are coloured.
                spannableString.setSpan(new ForegroundColorSpan(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary)), info.indexOf(learnMoreText), info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                cellView = createPaymentOptionWithInfoView(
                        inflater,
                        itemsContainerLayout,
                        paymentMethod,
                        false,
                        spannableString,
                        getActivity(),
                        getString(R.string.ping_learn_more_url)
                );
            // Afterpay payment method
            } else if (paymentMethod.getId() == 64) {
                String afterpayFeeText = "";
                if (paymentMethod.getSellerFeePercentage() > 0) {
                    afterpayFeeText = " " + getString(R.string.sell_payment_method_afterpay_fee, paymentMethod.getSellerFeePercentage());
                }
                String learnMoreText = " " + getString(R.string.sell_payment_method_learn_more);
                String info = getString(R.string.sell_payment_method_afterpay_info, afterpayFeeText + learnMoreText);
                SpannableString spannableString = new SpannableString(info);
                spannableString.setSpan(new ForegroundColorSpan(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorPrimary)), info.indexOf(learnMoreText), info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Built like the id 32 cell, except that showIcon is true so the icon is visible.
                cellView = createPaymentOptionWithInfoView(
                    inflater,
                    itemsContainerLayout,
                    paymentMethod,
                    true,
                    spannableString,
                    getActivity(),
                    getString(R.string.afterpay_learn_more_url)
                );
            } else if (paymentMethod.getSellerFeePercentage() > 0) {
                String info = getString(R.string.sell_payment_method_fee, paymentMethod.getSellerFeePercentage());
                // No activity or URL is passed, so this info text is not clickable.
                cellView = createPaymentOptionWithInfoView(inflater, itemsContainerLayout, paymentMethod, false, new SpannableString(info), null, null);
            } else if (paymentMethod.isOther()) {
                // Receives the template's saved free text so the field starts pre-filled.
                cellView = createOtherView(inflater, itemsContainerLayout, paymentMethod, listingTemplate.getOtherPaymentMethod());
            } else {
                cellView = createPaymentOptionView(inflater, itemsContainerLayout, paymentMethod);
            }

            // The tag is how later code finds this cell again; findViewWithTag compares tags with
            // equals, so two equal PaymentMethod objects would both resolve to the first matching
            // cell.
            cellView.setTag(paymentMethod);
            itemsContainerLayout.addView(cellView);
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder.setTitle(getContext().getString(R.string.payment_dialog_title));
        dialogBuilder.setView(view);

        dialogBuilder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onOkay();
            }
        });

        // The handler does nothing, so the dialog just closes and the template keeps the
        // selections it had before.
        dialogBuilder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        // Taps outside the dialog do not dismiss it, so choices are either committed through OK or
        // dropped through Cancel or Back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // At this point the cells already hold the values taken from getSelected, and the saved
        // checkbox states below replace them.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);

            // Written by onSaveInstanceState; it maps each method id to whether its checkbox was
            // ticked.
            HashMap<Integer, Boolean> selectionState = (HashMap<Integer, Boolean>)savedInstanceState.getSerializable("selectionState");
            //restore checkboxes
            if (selectionState != null) {
                for (PaymentMethod paymentMethod : listingTemplate.getPaymentMethods()) {
                    View v = itemsContainerLayout.findViewWithTag(paymentMethod);
                    CheckBox c = (CheckBox) v.findViewById(R.id.checkbox);
                    c.setChecked(selectionState.get(paymentMethod.getId()));
                    disablePaymentMethodIfNecessary(listingTemplateManager.getLastCopiedListingTemplate(), paymentMethod, c);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);

        // Keyed by id, so methods that share an id keep only the last one's state. For example,
        // ids 1 and 4 ticked and id 2 not gives {1=true, 2=false, 4=true}.
        HashMap<Integer, Boolean> selectionState = new HashMap<>();
        //save state of all checkboxes
        for (PaymentMethod paymentMethod : listingTemplate.getPaymentMethods()) {
            View v = itemsContainerLayout.findViewWithTag(paymentMethod);
            CheckBox c = (CheckBox) v.findViewById(R.id.checkbox);
            selectionState.put(paymentMethod.getId(), c.isChecked());
        }
        outState.putSerializable("selectionState", selectionState);
    }

    /**
     * Plain cell: the checkbox starts from the method's selected flag, and
     * disablePaymentMethodIfNecessary may lock it based on the copied template.
     */
    private View createPaymentOptionView(LayoutInflater inflater, ViewGroup container, PaymentMethod paymentMethod) {
        View view = inflater.inflate(R.layout.cell_sell_payment_option, container, false);

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        TextView textView = (TextView) view.findViewById(R.id.text_label);
        checkBox.setChecked(paymentMethod.getSelected());

        disablePaymentMethodIfNecessary(listingTemplateManager.getLastCopiedListingTemplate(), paymentMethod, checkBox);

        textView.setText(paymentMethod.getName());

        return view;
    }

    /**
     * Cell for methods that have a fee or a link. The info text becomes clickable only when both
     * activity and learnMoreUrl are non-null, which only the id 32 and 64 branches supply.
     */
    private View createPaymentOptionWithInfoView(LayoutInflater inflater, ViewGroup container, PaymentMethod paymentMethod, boolean showIcon, Spannable sellerFeeSpannable, final Activity activity, final String learnMoreUrl) {
        View view = inflater.inflate(R.layout.cell_sell_payment_option_with_info, container, false);

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        TextView textView = (TextView) view.findViewById(R.id.text_label);
        checkBox.setChecked(paymentMethod.getSelected());

        disablePaymentMethodIfNecessary(listingTemplateManager.getLastCopiedListingTemplate(), paymentMethod, checkBox);

        textView.setText(paymentMethod.getName());

        TextView infoView = view.findViewById(R.id.info_text_view);
        infoView.setText(sellerFeeSpannable);

        if (learnMoreUrl!=null && activity!=null) {
            infoView.setClickable(true);
            // Opens the URL in a custom tab, using the activity captured when the cell was built.
            infoView.setOnClickListener(v -> BrowserUtil.openUrlWithCustomTab(activity, learnMoreUrl,true));
        }

        ImageView ImageView = view.findViewById(R.id.afterpay_image_view);
        // GONE rather than INVISIBLE, so cells without the icon reserve no space for it.
        ImageView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Ties a checkbox to a free-text field. Typing non-blank text ticks the box and clearing the
     * text unticks it. Ticking the box while the field is empty focuses the field and opens the
     * keyboard.
     */
    private View createOtherView(LayoutInflater inflater, ViewGroup container, PaymentMethod paymentMethod, String otherPaymentMethod) {
        View view = inflater.inflate(R.layout.cell_sell_payment_option_other, container, false);

        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        final EditText editText = (EditText) view.findViewById(R.id.edit_text);
        checkBox.setChecked(paymentMethod.getSelected());

        // This uses a different rule from disablePaymentMethodIfNecessary. The current template
        // must be restricted-edit, and any selected other method in the copied template, whatever
        // its name, disables both the checkbox and the text field.
        if (listingTemplate.isRestrictedEdit() && listingTemplateManager.getLastCopiedListingTemplate() != null) {
            for (PaymentMethod oldPayment : listingTemplateManager.getLastCopiedListingTemplate().getPaymentMethods()) {
                if (oldPayment.isOther() && oldPayment.getSelected()) {
                    checkBox.setEnabled(false);
                    editText.setEnabled(false);
                    break;
                }
            }
        }

        checkBox.setOnClickListener(v -> {
            if (checkBox.isChecked() && editText.length() == 0) {
                editText.requestFocus();
                KeyboardUtil.showKeyboard(getActivity(), editText);
            }
        });

        editText.setHint(paymentMethod.getName());
        // The text is set before the watcher is added, so pre-filling it does not change the
        // checkbox state taken from getSelected.
        editText.setText(otherPaymentMethod);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String otherText = s.toString().trim();
                // The text is trimmed first, so whitespace-only text unticks the box.
                checkBox.setChecked(!otherText.isEmpty());
            }
        });

        // The Done key commits like OK: onOkay writes the selections, and the dialog is then
        // dismissed explicitly because no dialog button was pressed.
        editText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(getActivity(), editText);
                onOkay();
                dismiss();
                return true;
            }
            return false;
        });

        return view;
    }

    /**
     * Reads every cell back into its PaymentMethod and the template, then notifies the listener;
     * it relies on every method in listingTemplate having a tagged cell in the container.
     */
    void onOkay() {
        //save the check state
        for (PaymentMethod paymentMethod : listingTemplate.getPaymentMethods()) {

            View v = itemsContainerLayout.findViewWithTag(paymentMethod);
            CheckBox c = (CheckBox) v.findViewById(R.id.checkbox);

            // Ordinary methods take the checkbox state directly.
            if (paymentMethod.isOther() == false) {
                paymentMethod.setSelected(c.isChecked());
                continue;
            }

            //Code here only deals with the other option
            EditText editText = (EditText) v.findViewById(R.id.edit_text);
            // The other method counts as selected only if checked and its text is not blank;
            // otherwise its text is cleared to null.
            if (c.isChecked() && editText.getText().toString().trim().length() > 0) {
                // Stores the untrimmed text, so " cash " is saved with its spaces; the trim only
                // decides whether the entry counts.
                listingTemplate.setOtherPaymentMethod(editText.getText().toString());
                paymentMethod.setSelected(true);
            } else {
                listingTemplate.setOtherPaymentMethod(null);
                paymentMethod.setSelected(false);
            }
        }

        // get a reference to the listener
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The listener is looked up through the activity's fragment manager, so it must have been
        // added there under fragmentTag; it is then called with result code 0 and listenerTag.
        GenericDialogListener listener = (GenericDialogListener)manager.findFragmentByTag(fragmentTag);
        listener.onDismiss(0, listenerTag);
    }

    /**
     * Disables the given views when the copied template is restricted-edit and a method with the
     * same name was selected in it, so such a method cannot be unticked. Methods are matched by
     * name, not id, and a null template disables nothing.
     */
    private static void disablePaymentMethodIfNecessary(ListingTemplate listingTemplate, PaymentMethod paymentMethod, View... views) {
        if (listingTemplate != null && listingTemplate.isRestrictedEdit()) {
            for (PaymentMethod oldPayment : listingTemplate.getPaymentMethods()) {
                if (paymentMethod.getName().equals(oldPayment.getName()) && oldPayment.getSelected()) {
                    for (View view : views) {
                        view.setEnabled(false);
                    }
                }
            }
        }
    }
}
