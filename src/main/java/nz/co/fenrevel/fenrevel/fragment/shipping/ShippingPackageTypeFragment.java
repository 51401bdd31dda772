/*
 * Builds the shipping package form for one packaging type. The presenter is handed this fragment
 * as its element, and the add...Field callbacks append single-select, numeric and switch rows to
 * contentLinearlayout. Every answer is kept in fieldMap, keyed by CalculatorOptionType, and each
 * edit asks the presenter again whether the footer Next button may be enabled. The fragment never
 * touches the footer directly: it posts EventBus events to enable Next, to save the current
 * dimensions on pause or forward move, and to hand the map on, and it reacts to
 * event_on_next_pressed only while visible. The arguments from newInstance must be present before
 * onCreate, and the view must exist before any add...Field call, since those methods write into
 * the binding.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.presenter.shipping.ShippingPackageTypePresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingPackageTypeBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.ShippingDimensions;
import nz.co.fenrevel.view.shipping.ShippingPackageTypeElement;
import nz.co.fenrevel.webview.api.TMWebViewUtil;
import nz.co.fenrevel.wrapper.model.PackageOption;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupRegion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class ShippingPackageTypeFragment extends BaseFragment implements ShippingPackageTypeElement, GenericRadioDialogListener {

    /**
     * Created in onCreate, so it is null before that; setUserVisibleHint checks for this.
     */
    ShippingPackageTypePresenter presenter;
    private FragmentShippingPackageTypeBinding binding;

    PackagingType packageType;
    private List<PickupRegion> pickupRegionList = new ArrayList<>();

    ShippingOptionType shippingOptionType;
    @State HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap = new HashMap<>();
    /**
     * The map passed to newInstance, read back from the arguments in onCreate; it fills fieldMap
     * only when nothing was restored.
     */
    private HashMap<CalculatorOptionType, CalculatorOptionItem> savedFieldMap;

    /**
     * All four values go into the arguments Bundle so they survive fragment recreation.
     * savedFieldMap must not be null, because it is copied into a new HashMap; an empty map simply
     * leaves the form blank.
     */
    @NonNull
    public static ShippingPackageTypeFragment newInstance(@NonNull PackagingType packagingType,
                                                          @NonNull List<PickupRegion> pickupRegionList,
                                                          @NonNull ShippingOptionType shippingOptionType,
																													Map<CalculatorOptionType, CalculatorOptionItem> savedFieldMap) {

        ShippingPackageTypeFragment fragment = new ShippingPackageTypeFragment();
        Bundle args = new Bundle();
        args.putParcelable("package_type", packagingType);
        // The list is copied because putParcelableArrayList accepts only an ArrayList.
        args.putParcelableArrayList("pickup_region_list", new ArrayList<>(pickupRegionList));
        args.putSerializable("shipping_option_type", shippingOptionType);
        args.putSerializable("network_parcel_map", new HashMap<>(savedFieldMap));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be created through
        // newInstance.
        packageType = getArguments().getParcelable("package_type");
        pickupRegionList = getArguments().getParcelableArrayList("pickup_region_list");
        shippingOptionType = (ShippingOptionType) getArguments().getSerializable("shipping_option_type");
        savedFieldMap = (HashMap<CalculatorOptionType, CalculatorOptionItem>) getArguments().getSerializable("network_parcel_map");
        presenter = new ShippingPackageTypePresenter(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingPackageTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restored state wins: fieldMap is replaced by the passed-in map only when recreation left
        // it empty. After the replacement both fields refer to the same map, so edits also appear
        // in savedFieldMap.
        if (fieldMap.isEmpty() && !savedFieldMap.isEmpty()) {
            fieldMap = savedFieldMap;
        }

        // With exactly one package option there is nothing to choose, so it is recorded as
        // PACKAGE_SIZE at once, replacing any saved size.
        if (packageType.getOptions().size() == 1) {
            PackageOption packageSize = packageType.getOptions().get(0);
            fieldMap.put(CalculatorOptionType.PACKAGE_SIZE, new CalculatorOptionItem(packageSize.getId(), packageSize.getDisplayName()));
        }

        // fieldMap is set up before this call so that each row added through the add...Field
        // callbacks can show its starting value. The footer check then runs with the filled map
        // and the current visibility flag.
        presenter.populateElementWithFields(packageType, pickupRegionList, shippingOptionType);
        presenter.checkFooterNextEnabledStatus(packageType, fieldMap, this.getUserVisibleHint());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the FAQ text and its click handler are rebuilt each time the
        // fragment starts.
        setupShippingFaq();
    }

    @Override
    public void onPause() {
        // Saving before super.onPause posts the current answers while the view and fieldMap are
        // still live, so leaving the screen keeps what was entered.
        saveTemplate();
        super.onPause();
    }

    @Override
    public void addSingleSelectField(@NonNull final CalculatorOptionType optionType,
                                     @NonNull final List<CalculatorOptionItem> calculatorOptionItemList) {
        final int hintResourceId;
        final int iconResourceId;
        final String dialogTitle;
        // Only PICK_UP_REGION gets a dialog title. Any type other than PACKAGE_SIZE or
        // PICK_UP_REGION, not only WEIGHT, gets the weight hint and icon.
        switch (optionType) {
            case PACKAGE_SIZE:
                hintResourceId = R.string.select_a_size;
                dialogTitle = null;
                iconResourceId = R.drawable.dimension_ruler;
                break;
            case PICK_UP_REGION:
                hintResourceId = R.string.courier_pick_up_region;
                dialogTitle = getString(R.string.courier_pick_up_region);
                iconResourceId = R.drawable.location_1;
                break;
            case WEIGHT:
            default:
                hintResourceId = R.string.select_a_weight;
                dialogTitle = null;
                iconResourceId = R.drawable.dimension_weight;
        }

        final CalculatorOptionItem initialSelectedOptionItem;
        // A stored value replaces the hint in the cell, so a restored or single-option size
        // appears already chosen.
        if (fieldMap.containsKey(optionType)) {
            initialSelectedOptionItem = fieldMap.get(optionType);
        } else {
            initialSelectedOptionItem = null;
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        addDividerIfNecessary(inflater, binding.contentLinearlayout);

        View cellSingleSelect = inflater.inflate(R.layout.cell_single_select, binding.contentLinearlayout, false);
        // The type is set as the view tag so that itemSelected can find this cell again with
        // findViewWithTag and update its text.
        cellSingleSelect.setTag(optionType);

        final ImageView singleSelectFieldIcon = cellSingleSelect.findViewById(R.id.image_view_icon);
        singleSelectFieldIcon.setImageResource(iconResourceId);

        final TextView singleSelectFieldTextView = cellSingleSelect.findViewById(R.id.text_view_single_select);
        singleSelectFieldTextView.setText(hintResourceId);

        setupSingleSelectCellState(cellSingleSelect, initialSelectedOptionItem);

        // The listener captures this option list, so the dialog always offers the list given here.
        cellSingleSelect.setOnClickListener((view) -> showSingleSelectDialog(dialogTitle, optionType, calculatorOptionItemList));

        binding.contentLinearlayout.addView(cellSingleSelect);
    }

    /**
     * Builds one checkable dialog item per option and checks the one whose id equals the stored
     * selection. The option type is passed as the dialog data so that itemSelected knows which
     * field was answered.
     */
    private void showSingleSelectDialog(@NonNull String dialogTitle,
                                        @NonNull CalculatorOptionType calculatorOptionType,
                                        @NonNull List<CalculatorOptionItem> calculatorOptionItemList) {
        CalculatorOptionItem currentlySelectedItem = fieldMap.get(calculatorOptionType);

        List<GenericCheckableDialogItem> genericCheckableDialogItems = new ArrayList<>();
        long idToMatch;

        // -1 stands for no selection: with nothing stored, no item is checked unless an option's
        // id is itself -1. Example: a stored id of 7 among ids 5, 7 and 9 checks only the second
        // item.
        if (currentlySelectedItem == null) {
            idToMatch = -1;
        } else {
            idToMatch = currentlySelectedItem.getId();
        }

        for (CalculatorOptionItem calculatorOptionItem : calculatorOptionItemList) {
            boolean isChecked = calculatorOptionItem.getId() == idToMatch;
            genericCheckableDialogItems.add(new GenericCheckableDialogItem(calculatorOptionItem, calculatorOptionItem.getDisplayValue(), isChecked));
        }

        // The fragment is the listener, so the chosen item comes back through itemSelected.
        GenericRadioAlertDialog.newInstance(dialogTitle, calculatorOptionType, genericCheckableDialogItems, true, this)
                .show(getContext());
    }

    @Override
    public void addIntegerField(@NonNull final CalculatorOptionType optionType,
                                @NonNull String fieldName,
                                @NonNull String fieldUnit,
                                long min,
                                long max) {
        int hintResourceId;
        int editTextIconResourceId;
        switch (optionType) {
            case WIDTH:
                editTextIconResourceId = R.drawable.dimension_width;
                hintResourceId = R.string.hint_width;
                break;
            case LENGTH:
                editTextIconResourceId = R.drawable.dimension_ruler;
                hintResourceId = R.string.hint_length;
                break;
            case HEIGHT:
            default:
                editTextIconResourceId = R.drawable.dimension_height;
                hintResourceId = R.string.hint_height;
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        addDividerIfNecessary(inflater, binding.contentLinearlayout);

        View editTextAndTextView = inflater.inflate(R.layout.cell_edit_and_text, binding.contentLinearlayout, false);

        final ImageView editTextIcon = editTextAndTextView.findViewById(R.id.image_view_icon);
        editTextIcon.setImageResource(editTextIconResourceId);

        final FadingTextView fadingValue = editTextAndTextView.findViewById(R.id.text_view_additional_hint);

        final TextView unitTextView = editTextAndTextView.findViewById(R.id.text_view_unit);
        unitTextView.setText(fieldUnit);

        // Matches one or more leading zeros that are not the whole text. For example, "007"
        // matches "00", "00" matches only its first "0", and a lone "0" does not match.
        final Pattern regexLeadingZeros = Pattern.compile("^0+(?!$)");

        final EditText editText = editTextAndTextView.findViewById(R.id.edit_text_value);
        editText.setHint(fieldName);
        editText.setFilters(new InputFilter[]{new InputFilterMinMax(min, max)}); // restricts input to the min/max range
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String currentText = s.toString();

                Matcher matcher = regexLeadingZeros.matcher(currentText);
                // Replacing the text calls onTextChanged again with the cleaned value, so this
                // pass returns early and the next pass does the parsing. For example, "007"
                // becomes "7", which is then stored as 7.
                if (matcher.find()) {
                    // A leading zero has been entered, remove the zero(es)
                    editText.setText(currentText.replaceFirst("^0+(?!$)", ""));
                    return;
                }

                CalculatorOptionItem calculatorNetworkParcelItem;
                // Empty text, or a value outside min..max, counts as no value. Example: with min 1
                // and max 100, "150" gives null and removes the entry, while "42" stores 42.
                if (s.length() > 0) {
                    int intValue = Integer.parseInt(s.toString());
                    if (intValue >= min && intValue <= max) {
                        calculatorNetworkParcelItem = new CalculatorOptionItem(intValue);
                    } else {
                        calculatorNetworkParcelItem = null;
                    }
                } else {
                    calculatorNetworkParcelItem = null;
                }

                // An invalid value removes the field from fieldMap rather than storing null, so
                // the presenter sees the field as unanswered.
                if (calculatorNetworkParcelItem == null) {
                    fadingValue.setText("");
                    fieldMap.remove(optionType);
                    unitTextView.setEnabled(false); // disable the unit label
                } else {
                    unitTextView.setEnabled(true); // enable the unit label
                    fadingValue.setText(hintResourceId);
                    fieldMap.put(optionType, calculatorNetworkParcelItem);
                }

                // The check runs again after every change, so Next follows the current validity of
                // the form.
                presenter.checkFooterNextEnabledStatus(packageType, fieldMap, getUserVisibleHint());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping anywhere on the row focuses the field and opens the keyboard.
        editTextAndTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.requestFocus();
                KeyboardUtil.showKeyboard(getActivity(), editText);
            }
        });

        final CalculatorOptionItem initialValueItem;
        if (fieldMap.containsKey(optionType)) {
            initialValueItem = fieldMap.get(optionType);
        } else {
            initialValueItem = null;
        }

        // The text watcher is already attached, so this setText runs onTextChanged, which stores
        // the value again and refreshes the footer state.
        if (initialValueItem != null) {
            editText.setText(initialValueItem.getValue().toString());
        }

        binding.contentLinearlayout.addView(editTextAndTextView);
    }

    @Override
    public void addBooleanField(@NonNull final CalculatorOptionType optionType) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        addDividerIfNecessary(inflater, binding.contentLinearlayout);

        View cellSecondLineTextWithSwitch = inflater.inflate(R.layout.second_line_text_with_switch, binding.contentLinearlayout, false);

        final TextView textViewPrimaryText = cellSecondLineTextWithSwitch.findViewById(R.id.text_view_primary_text);
        // The label is always the rural address text, whatever optionType is given.
        textViewPrimaryText.setText(R.string.rural_address);

        SwitchCompat switchCompat = cellSecondLineTextWithSwitch.findViewById(R.id.switch_compat);
        // Each toggle stores the new boolean. The field stays absent from fieldMap until the
        // switch changes, unless a value was saved earlier.
        switchCompat.setOnCheckedChangeListener((compoundButton, value) -> fieldMap.put(optionType, new CalculatorOptionItem(value)));

        final CalculatorOptionItem initialValueItem;
        if (fieldMap.containsKey(optionType)) {
            initialValueItem = fieldMap.get(optionType);
        } else {
            initialValueItem = null;
        }

        // A missing entry or a null value shows as off. The listener is set first, so turning the
        // switch on here fires it and stores true again; a call that leaves the state unchanged
        // fires nothing.
        if (initialValueItem == null || initialValueItem.getValue() == null) {
            switchCompat.setChecked(false);
        } else {
            switchCompat.setChecked((boolean) initialValueItem.getValue());
        }

        binding.contentLinearlayout.addView(cellSecondLineTextWithSwitch);
    }

    @Override
    public void setEnabledFooterNextButton(boolean setEnabled) {
        // The footer lives outside this fragment, so its state is sent as an event carrying the
        // flag and the id 0.
        EventBus.getDefault().post(new Event(setEnabled, "event_set_enable_next_button", 0));
    }

    @Override
    public void moveToNextPage(@NonNull Map<CalculatorOptionType, CalculatorOptionItem> templateCalculatorOptionMap) {
        saveTemplate(); //Save template on (forward)traversal of flow
        EventBus.getDefault().post(new Event(templateCalculatorOptionMap, "event_on_next_pressed_callback"));
    }

    @Override
    public void itemSelected(@NonNull GenericCheckableDialogItem genericCheckableDialogItem, @NonNull Object data) {
        // data is the option type passed to GenericRadioAlertDialog.newInstance, and the item's
        // value is the CalculatorOptionItem it was built from.
        final CalculatorOptionType calculatorOptionType = (CalculatorOptionType) data;
        final CalculatorOptionItem calculatorOptionItem = (CalculatorOptionItem) genericCheckableDialogItem.getValue();

        fieldMap.put(calculatorOptionType, calculatorOptionItem);

        // Found by the tag set in addSingleSelectField; the cell's text changes to the chosen
        // display value.
        final View cellSingleSelect = binding.contentLinearlayout.findViewWithTag(calculatorOptionType);
        setupSingleSelectCellState(cellSingleSelect, calculatorOptionItem);

        presenter.checkFooterNextEnabledStatus(packageType, fieldMap, this.getUserVisibleHint());
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);

        // Only event_on_next_pressed is handled here; other tags are left to BaseFragment.onEvent.
        switch (event.getTag()) {
            case "event_on_next_pressed":
                // The event object must be an int id. Acting only while this page is visible and
                // the id is expected keeps other subscribers of this class on the bus from
                // handling the same press.
                if (getUserVisibleHint() && isExpectedEvent((int)event.getObject())) {
                    presenter.nextButtonPressed(packageType, fieldMap);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreate, while presenter is still null. The check is skipped
        // then, and onViewCreated runs it later.
        if (presenter != null) {
            presenter.checkFooterNextEnabledStatus(packageType, fieldMap, isVisibleToUser);
        }
    }

    /**
     * Posts the package type id and the current fieldMap as event_save_dimensions for another
     * subscriber to keep; the keyboard is hidden first.
     */
    private void saveTemplate() {
        KeyboardUtil.hideKeyboard(getActivity());

        ShippingDimensions shippingDimensions = new ShippingDimensions();
        shippingDimensions.setPackageTypeId(packageType.getId());
        shippingDimensions.setFieldMap(fieldMap);

        Event eventSaveDimensions = new Event(shippingDimensions, "event_save_dimensions");
        EventBus.getDefault().post(eventSaveDimensions);
    }

    private void addDividerIfNecessary(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        // A divider is added only when rows already exist, so rows are separated but the list
        // never starts with a divider.
        if (binding.contentLinearlayout.getChildCount() > 0) {
            View cellDivider = layoutInflater.inflate(R.layout.cell_divider, container, false);
            binding.contentLinearlayout.addView(cellDivider);
        }
    }

    /**
     * A null item leaves the hint text in place.
     */
    private void setupSingleSelectCellState(@NonNull View cellSingleSelect, CalculatorOptionItem calculatorOptionItem) {
        final TextView singleSelectFieldTextView = cellSingleSelect.findViewById(R.id.text_view_single_select);
        if (calculatorOptionItem != null) {
            singleSelectFieldTextView.setText(calculatorOptionItem.getDisplayValue());
        }
    }

    private void setupShippingFaq() {
        // Clicking the span opens the shipping FAQ URL in a custom tab.
        SpannableStringBuilder faqSpanVal = ShippingPackageTypeFormattingUtils.createShippingFaqSpannable(requireContext(), (clickedView) -> {
            final String faqUrl = getString(R.string.shipping_faq_url);
            TMWebViewUtil.INSTANCE.launchCustomTab(getActivity(), faqUrl, false);
        });

        binding.shippingFaqTextview.setText(faqSpanVal);
        binding.shippingFaqTextview.setMovementMethod(LinkMovementMethod.getInstance());
        binding.shippingFaqTextview.setHighlightColor(Color.TRANSPARENT); // prevent TextView change color to grey
        binding.shippingFaqTextview.setVisibility(View.VISIBLE);
    }

    /**
     * True only for id 0 together with BOOK_A_COURIER or BOOK_ANYTHING; any other option type
     * never reacts to the Next event.
     */
    private boolean isExpectedEvent(int eventId) {
        return shippingOptionType == ShippingOptionType.BOOK_A_COURIER && eventId == 0
                || shippingOptionType == ShippingOptionType.BOOK_ANYTHING && eventId == 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is gone. Methods that use it, such as
        // addDividerIfNecessary or itemSelected, must not run after this.
        binding = null;
    }
}
