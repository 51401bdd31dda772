/*
 * Shows a dialog of editable shipping option cells, each with a description field and a price
 * field, backed by the injected ListingTemplateManager. On a fresh open, onViewStateRestored draws
 * one cell for each stored option when the template's type is "Custom", then appends an empty
 * cell; the first text typed into an empty cell's description appends the next empty cell. On
 * recreation, onSaveInstanceState parses the cells into a list held by a DataContainer attached to
 * the activity, which onCreateView reads back and onViewStateRestored redraws. Done parses the
 * filled cells, writes them to the manager as "Custom" options and dismisses; dismiss and cancel
 * remove the container.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.component.DataContainer;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CurrencyFilter;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.component.NonFocusingScrollView;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.fenrevel.fragment.BaseDialogFragment;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;
import nz.co.fenrevel.fenrevel.util.LogUtil;

/**
 * DialogFragment for creating shipping options
 */
public class ShippingOptionsCreationFragment extends BaseDialogFragment implements View.OnClickListener
{
    /**
     * data container for the fragment saves the shipping options in memory
     */
    public static class ShippingOptionsDataContainer extends DataContainer
    {
        /**
         * Options parsed from the cells just before recreation; after a save this field and the
         * fragment's own list are the same object, since the setter stores the reference it is
         * given.
         */
        private List<ShippingOption> unsavedShippingOptions = new LinkedList<>();

        /**
         * Called from onSaveInstanceState with the fragment's list, so later clears of that list
         * also empty this one.
         */
        public void setUnsavedShippingOptions(final List<ShippingOption> unsavedShippingOptions)
        {
            this.unsavedShippingOptions = unsavedShippingOptions;
        }

        public List<ShippingOption> getUnsavedShippingOptions()
        {
            return unsavedShippingOptions;
        }
    }

    /**
     * Tag to identify this class in logs
     */
    private static final String TAG = ShippingOptionsCreationFragment.class.getName();

    /**
     * Delegate for read and writing the ListingTemplate
     */
    @Inject
    ListingTemplateManager listingTemplateManager;

    /**
     * Custom view container for delegate
     */
    private CustomListViewContentLayout customViewContainer;

    /**
     * Custom list view (scroll view)
     */
    private NonFocusingScrollView customListView;

    /**
     * Shipping options data container
     */
    private ShippingOptionsDataContainer dataContainer;

    /**
     * this boolean is used for empty custom shipping option cell.
     * It allows the UI to add a new empty cell after one of the
     * previous custom numbers is deleted and there are less than 10 custom shipping options.
     */
    private boolean addNewOptionOnDelete = false;

    /**
     * A list which stores the unsaved shipping options; used for when the screen rotates
     */
    private List<ShippingOption> unsavedShippingOptions = new LinkedList<>();

    /**
     * Creates a new instance of the ShippingOptionsCreationFragment
     *
     * @return the new ShippingOptionsCreationFragment instance
     */
    public static ShippingOptionsCreationFragment newInstance()
    {
        return new ShippingOptionsCreationFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewStateRestored reads listingTemplateManager, and setStyle
        // must be set before the dialog is built.
        DaggerInjectionUtil.getApplicationComponent(getContext()).inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The flag travels in the Bundle, while the typed options travel in the data container.
        outState.putBoolean("addNewOptionOnDelete", addNewOptionOnDelete);
        // Cells are read here, while the views still exist, so typed values that were never
        // confirmed with Done survive recreation.
        storeCurrentShippingOptionViews();
        dataContainer.setUnsavedShippingOptions(unsavedShippingOptions);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int widthMatchParent = WindowManager.LayoutParams.MATCH_PARENT;
            int heightWrapContent = WindowManager.LayoutParams.WRAP_CONTENT;
            // Set in onStart because the dialog's window is in place by then; the dialog fills the
            // screen width and wraps its content height.
            dialog.getWindow().setLayout(widthMatchParent, heightWrapContent);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Outside taps are ignored, so the dialog closes only through Done, back (onCancel) or
        // code.
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.dialog_multi_select_customlist, container);

        customViewContainer = (CustomListViewContentLayout) view.findViewById(R.id.item_container);
        customListView = (NonFocusingScrollView) view.findViewById(R.id.custom_list_view);

        if (savedInstanceState != null)
        {
            addNewOptionOnDelete = savedInstanceState.getBoolean("addNewOptionOnDelete");
        }

        // A container is only found when it was attached earlier and not yet removed by dismiss or
        // onCancel, i.e. the dialog is being recreated, so its saved list is adopted; otherwise a
        // new one is attached.
        dataContainer = DataContainer.find(getActivity(), ShippingOptionsDataContainer.class);

        if (dataContainer == null)
        {
            dataContainer = new ShippingOptionsDataContainer();
            dataContainer.attach(getActivity());
        }
        else
        {
            unsavedShippingOptions = dataContainer.getUnsavedShippingOptions();
        }

        Button doneButton = (Button) view.findViewById(R.id.single_choose_button);

        if (doneButton != null)
        {
            doneButton.setOnClickListener(v -> onDoneSelected());
        }

        return view;
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // The list is rebuilt from scratch on every restore; the message cell added next is always
        // the first child, so the child count used by the ten-cell limit includes it.
        customViewContainer.removeAllViews();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View description = inflater.inflate(R.layout.cell_specify_shipping_message, customListView, false);
        customViewContainer.addView(description, CustomListViewContentLayout.DividerType.NONE);

        final ListingTemplate listingTemplate = listingTemplateManager.getListingTemplate();

        // A null Bundle marks a fresh open, so cells come from the template; otherwise they come
        // from the options saved before recreation.
        if (savedInstanceState == null)
        {
            if ("Custom".equals(listingTemplate.getShippingOptionType()))
            {
                Collection<ShippingOption> shippingOptions = listingTemplate.getShippingOptions();
                if (shippingOptions != null)
                {
                    for (ShippingOption shippingOption : listingTemplate.getShippingOptions())
                    {
                        addShippingOptionView(shippingOption);

                        // With ten stored options the list is already full, so the flag lets a
                        // later delete add an empty cell.
                        if (shippingOptions.size() == 10)
                        {
                            addNewOptionOnDelete = true;
                        }
                    }
                }
            }
        }
        else
        {
            if (!unsavedShippingOptions.isEmpty())
            {
                for (ShippingOption shippingOption : unsavedShippingOptions)
                {
                    addShippingOptionView(shippingOption);
                }
            }
        }

        // Appends the trailing empty cell, or only sets addNewOptionOnDelete when the list is
        // full.
        addNewCustomShippingOptionCell();
    }

    /**
     * Adds a cell for the specified shipping option
     *
     * @param option      the shipping option to show.
     */
    private void addShippingOptionView(ShippingOption option)
    {
        // Cells for existing options get the price formatted with cents and are enabled or
        // disabled by isEnabled.
        View cell = ListViewItemHelper.getGenericEditWithEditCell(getActivity(), option.getMethod(),
                getString(R.string.shipping_options_creation_example),
                CurrencyFormatter.formatWithCents(option.getPrice()),
                getString(R.string.shipping_options_creation_0_dollars), option, customViewContainer,
                this, isEnabled(option, listingTemplateManager.getLastCopiedListingTemplate()));

        final EditText priceEditText = (EditText) cell.findViewById(R.id.value_edittext);
        priceEditText.addTextChangedListener(new CurrencyTextWatcher(priceEditText));

        View delete = cell.findViewById(R.id.button_delete);
        // The delete button carries its cell as tag, which is how onClick knows what to remove.
        delete.setTag(cell);

        final int drawable = R.drawable.fenrevel_list_selector_background;
        cell.setBackgroundResource(drawable);

        customViewContainer.addView(cell, CustomListViewContentLayout.DividerType.NONE);
    }

    /**
     * if true then fields are enabled
     */
    private boolean isEnabled(final ShippingOption shippingOption, final ListingTemplate lastListingTemplate)
    {
        // Options are locked only when the last copied template is restricted-edit and already
        // contains this option, matched by contains on its shipping options.
        if (lastListingTemplate == null || !lastListingTemplate.isRestrictedEdit())
        {
            return true;
        }

        return !lastListingTemplate.getShippingOptions().contains(shippingOption);
    }

    @Override
    public void onDismiss(final DialogInterface dialog)
    {
        if (getTargetFragment() != null)
        {
            // The target receives RESULT_OK with no data on every dismissal, including a cancel.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }

        super.onDismiss(dialog);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // Removing the container makes the next open start again from the template, not from
        // leftover typed options.
        DataContainer.remove(getActivity(), ShippingOptionsDataContainer.class);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        super.onCancel(dialog);
        // Back-press and other cancels also drop the container, just as dismiss does.
        DataContainer.remove(getActivity(), ShippingOptionsDataContainer.class);
    }

    /**
     * Adds a new empty cell if the maximum number of shipping options hasn't been reached
     */
    private void addNewCustomShippingOptionCell()
    {
        // only allow 10 custom shipping options
        if (customViewContainer == null || customViewContainer.getChildCount() > 10)
        {
            // Children above ten mean the message cell plus ten option cells, so nothing is added;
            // e.g. message plus nine cells is ten children and still gets a tenth cell. The flag
            // tells onClick to add the empty cell once a delete frees a slot.
            addNewOptionOnDelete = true;
            return;
        }

        // A blank option is kept as the cell's tag and receives the description once the user
        // starts typing.
        final ShippingOption shippingOption = new ShippingOption();

        View cell = ListViewItemHelper.getGenericEditWithEditCell(getActivity(), null,
                getString(R.string.description), null, getString(R.string.sell_shipping_default_price), null,
                customViewContainer, this, true);

        final EditText descriptionEditText = (EditText) cell.findViewById(R.id.value);
        final EditText priceEditText = (EditText) cell.findViewById(R.id.value_edittext);

        View delete = cell.findViewById(R.id.button_delete);
        delete.setTag(cell);
        cell.setTag(shippingOption);
        // True marks this cell as the trailing empty cell; the description watcher flips it to
        // false the first time, so each empty cell spawns at most one new cell.
        cell.setTag(R.id.cell_tag_enabled, true);

        addDescriptionPriceListeners(descriptionEditText, priceEditText, cell);

        // Prices are limited to the range 0 to 9999 with at most two decimal places.
        priceEditText.setFilters(
                new InputFilter[] {new CurrencyFilter(0.0, 9999.0), new DecimalDigitsInputFilter(2)});

        // The new option has no description, so its delete button starts hidden unless the
        // option's price reads non-zero.
        toggleDelete(shippingOption, cell);

        customViewContainer.addView(cell, CustomListViewContentLayout.DividerType.NONE);

        // The new empty cell fills the free slot, so a later delete no longer needs to add one.
        addNewOptionOnDelete = false;
    }

    /**
     * adds the description and price listeners to the cell
     *
     * @param descriptionEditText the edit text to listen to
     * @param priceEditText       the edit text to listen to
     * @param cell                the cell to hold and change
     */
    private void addDescriptionPriceListeners(final EditText descriptionEditText, final EditText priceEditText,
                                              final View cell)
    {
        descriptionEditText.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                // length equal to count means the whole text arrived in this change, such as the
                // first character typed into an empty field; together with the enabled tag this
                // fires only once per cell.
                if (charSequence.length() == count && cell.getTag(R.id.cell_tag_enabled) != null
                        && (boolean) cell.getTag(R.id.cell_tag_enabled))
                {
                    cell.setTag(R.id.cell_tag_enabled, false);
                    ShippingOption shippingOption = (ShippingOption) cell.getTag();
                    // Only the description is copied into the tagged option; saved prices are
                    // parsed from the field text instead.
                    shippingOption.setMethod(String.valueOf(charSequence));
                    checkToAddNewCell(shippingOption);
                    toggleDelete(shippingOption, cell);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {
                //Method left blank intentionally
            }

            public void afterTextChanged(Editable s)
            {
                // Deleting from s calls this watcher again, so repeated passes strip every
                // newline, one per pass, starting from the end.
                if (s.length() > 0)
                {
                    int i = s.length() - 1;
                    while (i >= 0)
                    {
                        if (s.charAt(i) == '\n')
                        {
                            s.delete(i, i + 1);
                            return;
                        }
                        i--;
                    }
                }
            }
        });

        priceEditText.addTextChangedListener(new CurrencyTextWatcher(priceEditText)
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The parent watcher formats the currency text first; then delete visibility is
                // refreshed.
                super.onTextChanged(s, start, before, count);
                ShippingOption shippingOption = (ShippingOption) cell.getTag();
                // Skips cells that carry no option as their tag.
                if (shippingOption != null)
                {
                    toggleDelete(shippingOption, cell);
                }
            }
        });
    }

    /**
     * Enables and disables delete depending on given shipping option
     *
     * @param shippingOption the shipping option to show.
     * @param cell           the cell (view) to show.
     */
    static void toggleDelete(ShippingOption shippingOption, View cell)
    {
        // Delete is offered once the option has a non-empty description or a non-zero price; an
        // option with a null description and price 0.0 keeps it hidden.
        boolean enabled = (shippingOption.getMethod() != null && !shippingOption.getMethod().isEmpty()) ||
                shippingOption.getPrice() != 0.00;

        View delete = cell.findViewById(R.id.button_delete);
        // INVISIBLE, not GONE, so the button keeps its space and the cell layout does not shift.
        delete.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        delete.setClickable(enabled);
    }

    /**
     * Checks to see whether to add a new cell (view) after the given shipping option
     *
     * @param shippingOption the shipping option to show.
     */
    void checkToAddNewCell(ShippingOption shippingOption)
    {
        // A null description never adds a cell, even with a non-zero price.
        if (shippingOption.getMethod() != null &&
                ((!shippingOption.getMethod().isEmpty() || shippingOption.getPrice() != 0.00)))
        {
            addNewCustomShippingOptionCell();

            // Posted so the scroll runs after the newly added cell has been laid out, moving the
            // list down by 56dp converted to pixels.
            new Handler().post(() ->
            {
                if (customListView != null)
                {
                    customListView.smoothScrollBy(0, (int) MetricUtil.convertDpToPixel(56f, getActivity()));
                }
            });
        }
    }

    /**
     * Gets all the unsaved shipping options from the cell (views). Should only be
     * called when the user presses done and is about to close the fragment.
     *
     * @return the list of shipping options
     */
    private List<ShippingOption> getCustomShippingOptions()
    {
        // Called from onDoneSelected; uses the same parsing as storeCurrentShippingOptionViews but
        // builds a new list instead of filling the shared one.
        List<ShippingOption> customShippingOptions = new LinkedList<>();
        if (customViewContainer != null)
        {
            for (int i = 0; i < customViewContainer.getChildCount(); i++)
            {
                View cell = customViewContainer.getChildAt(i);
                EditText descriptionEditText = (EditText) cell.findViewById(R.id.value);
                EditText priceEditText = (EditText) cell.findViewById(R.id.value_edittext);
                // Cells lacking either field are skipped.
                if (descriptionEditText != null && priceEditText != null)
                {
                    String description = descriptionEditText.getText().toString();
                    String price = priceEditText.getText().toString();
                    // -1 marks an empty price field; such cells, and cells with an empty
                    // description, are left out of the result.
                    double shippingPrice = -1;
                    if (!price.isEmpty())
                    {
                        // E.g. "$1,250.00" becomes "1,250.00" and then "1250.00"; commas are only
                        // removed when the text starts with "$".
                        if (price.startsWith("$"))
                        {
                            price = price.substring(1);
                            if (price.contains(","))
                            {
                                price = price.replace(",", "");
                            }
                        }
                        if (price.endsWith("c"))
                        {
                            // E.g. "50c" becomes 50 / 100, stored as the text "0.5".
                            price = String.valueOf(Double.valueOf(price.substring(0, price.length() - 1)) / 100);
                        }
                        // Any other text that is not a number makes Double.valueOf throw
                        // NumberFormatException.
                        shippingPrice = Double.valueOf(price);
                    }
                    if (!description.isEmpty() && shippingPrice != -1)
                    {
                        LogUtil.log(Log.DEBUG, TAG, "saving custom shipping option: " + description + " price: " +
                                shippingPrice);
                        ShippingOption shippingOption = new ShippingOption();
                        shippingOption.setMethod(description);
                        shippingOption.setPrice(shippingPrice);
                        // "Custom" is the type onViewStateRestored checks when loading options
                        // back from the template.
                        shippingOption.setType("Custom");
                        customShippingOptions.add(shippingOption);
                    }
                }
            }
        }
        return customShippingOptions;
    }

    /**
     * Stores the current shipping options from the non-empty custom view cells (views)
     * and adds them to a list. Should only be called on screen rotation.
     */
    private void storeCurrentShippingOptionViews()
    {
        // Clears in place; after the first save this list is also the one the data container
        // holds.
        unsavedShippingOptions.clear();
        if (customViewContainer != null)
        {
            for (int i = 0; i < customViewContainer.getChildCount(); i++)
            {
                View cell = customViewContainer.getChildAt(i);
                EditText descriptionEditText = (EditText) cell.findViewById(R.id.value);
                EditText priceEditText = (EditText) cell.findViewById(R.id.value_edittext);
                if (descriptionEditText != null && priceEditText != null)
                {
                    String description = descriptionEditText.getText().toString();
                    String price = priceEditText.getText().toString();
                    double shippingPrice = -1;
                    if (!price.isEmpty())
                    {
                        if (price.startsWith("$"))
                        {
                            price = price.substring(1);
                            if (price.contains(","))
                            {
                                price = price.replace(",", "");
                            }
                        }
                        if (price.endsWith("c"))
                        {
                            price = String.valueOf(Double.valueOf(price.substring(0, price.length() - 1)) / 100);
                        }
                        shippingPrice = Double.valueOf(price);
                    }
                    // Same rule as for Done: a description and a parsed price are both required.
                    if (!description.isEmpty() && shippingPrice != -1)
                    {
                        ShippingOption shippingOption = new ShippingOption();
                        shippingOption.setMethod(description);
                        shippingOption.setPrice(shippingPrice);
                        shippingOption.setType("Custom");
                        unsavedShippingOptions.add(shippingOption);
                    }
                }
            }
        }
    }

    /**
     * Catches the clicks from the delete button and deletes the relevant cell.
     *
     * @param view the clicked delete button, tagged with the cell to delete.
     */
    @Override
    public void onClick(final View view)
    {
        // Clicks are acted on only when their tag is a View, which the delete buttons get from the
        // add methods.
        if (!isReady() || (view.getTag() == null) || !(view.getTag() instanceof View))
        {
            return;
        }

        View cell = (View) view.getTag();

        if (customViewContainer != null)
        {
            customViewContainer.removeView(cell);
            // The flag is true only when the list was full, so removing a cell here makes room for
            // a new empty cell.
            if (addNewOptionOnDelete)
            {
                addNewCustomShippingOptionCell();
            }
        }
    }

    /**
     * Handles press on done option
     */
    private void onDoneSelected()
    {
        // collect the shipping options the user has entered
        List<ShippingOption> customShippingOptions = getCustomShippingOptions();

        // store them as custom shipping options
        listingTemplateManager.setShippingOptions("Custom", customShippingOptions);

        // dismiss also removes the data container, so a later open reads the options just written
        // to the template.
        dismiss();
    }
}
