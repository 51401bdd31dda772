/*
 * Shows the package types and the per-type form pages for one shipping flow, either calculator,
 * book a courier or Book Anything. onCreate reads the flow type and request id from the arguments
 * and builds the presenter, and onViewCreated hands it the saved response together with the
 * parent's selection and dimensions. The presenter drives the fragment back through the
 * ShippingOptionsElement methods: it requests options, shows loading or content, and adds the
 * package tabs. Network results come back as tagged bus events, which are stored in
 * shippingOptionsResponse so they survive recreation. The parent must be a PagedShippingFragment,
 * which holds the selected packaging type and the saved dimensions.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evernote.android.state.State;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.presenter.shipping.ShippingOptionsPresenter;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingCalculatorOptionsBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.BookingCourierTemplate;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.ShippingDimensions;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.view.shipping.ShippingOptionsElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupRegion;
import nz.co.fenrevel.wrapper.model.response.CalculatorOptionsResponse;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;
import nz.co.fenrevel.wrapper.model.response.ShippingGenericResponse;
import nz.co.fenrevel.wrapper.network.util.NetworkHelperKt;

import org.greenrobot.eventbus.Subscribe;

/**
 * Displays the shipping options contained in an instance of {@link ShippingGenericResponse}.
 * A {@link QuotesStatusResponse} is shown for the book a courier and Book Anything flows,
 * a {@link CalculatorOptionsResponse} for the calculator flow.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class ShippingOptionsFragment extends BaseFragment implements ShippingOptionsElement {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARGUMENT_REQUEST_ID = "extra_request_id";
    private static final String ARGUMENT_SHIPPING_OPTION_TYPE = "extra_shipping_option_type";

    /**
     * Each request's EventCallback carries one of these tags, and both onEvent methods switch on
     * them to route results. The save-dimensions and next-pressed tags are only matched here and
     * never used to start a request.
     */
    private static final String TAG_EVENT_SHIPPING_OPTIONS_CALCULATOR = "event_shipping_options_calculator";
    private static final String TAG_EVENT_SHIPPING_OPTIONS_BOOK_A_COURIER = "event_shipping_options_book_a_courier";
    private static final String TAG_EVENT_SHIPPING_OPTIONS_BOOK_ANYTHING = "event_shipping_options_book_anything";
    private static final String TAG_EVENT_SAVE_DIMENSIONS = "event_save_dimensions";
    private static final String TAG_EVENT_ON_NEXT_PRESSED_CALLBACK = "event_on_next_pressed_callback";

    private int requestId;
    /**
     * Package-private so PackageTypeAdapter can pass it to each child page.
     */
    ShippingOptionType shippingOptionType;

    /** presenter responsible for displaying the correct view elements */
    private ShippingOptionsPresenter presenter;

    /**
     * Null on first creation, and filled after a response arrives; restored by the state saver so
     * onViewCreated can pass the old response back to the presenter.
     */
    @State
    ShippingGenericResponse shippingOptionsResponse;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    AppPreferences appPreferences;

    private FragmentShippingCalculatorOptionsBinding binding;

    @NonNull
    public static BaseFragment newInstance(int requestId, @NonNull ShippingOptionType optionType) {
        ShippingOptionsFragment fragment = new ShippingOptionsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_SHIPPING_OPTION_TYPE, optionType);
        bundle.putInt(ARGUMENT_REQUEST_ID, requestId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built by newInstance, so creating it any
        // other way throws here.
        shippingOptionType = (ShippingOptionType) getArguments()
                .getSerializable(ARGUMENT_SHIPPING_OPTION_TYPE);
        requestId = getArguments().getInt(ARGUMENT_REQUEST_ID);

        // Created here so that it already exists when onViewCreated calls createView.
        presenter = new ShippingOptionsPresenter(this);
    }

    @Override
    public void inject() {
        super.inject();
        // Fills the @Inject fields wrapper and appPreferences.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentShippingCalculatorOptionsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.createView(shippingOptionsResponse, shippingOptionType, requestId, getSelectedPackagingTypeId(), retrieveFieldMap());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Store selected packed type so we know which tab should be selected when Fragment is recreated.
        saveSelectedPackageTypeId();
    }

    private void saveSelectedPackageTypeId() {
        // The casts below assume a QuotesStatusResponse; any other stored response is skipped.
        int selectedPosition = binding.packageTypeViewpager.getCurrentItem();
        if (shippingOptionsResponse instanceof QuotesStatusResponse && ((QuotesStatusResponse) shippingOptionsResponse).getPackagingTypes() != null) {

            PackagingType selectedPackage = ((QuotesStatusResponse) shippingOptionsResponse).getPackagingTypes().get(selectedPosition);



            ((PagedShippingFragment)getParentFragment()).saveSelectedPackagingType(selectedPackage);
        }

    }

    @Override
    public void requestCalculatorOptions(int categoryId) {
        // The call is asynchronous; its result or failure comes back through onEvent under the
        // calculator tag.
        wrapper.getFenreVelPrivateMethods().getApi()
                .retrieveCalculatorOptions(categoryId)
                .enqueue(new EventCallback<CalculatorOptionsResponse>(TAG_EVENT_SHIPPING_OPTIONS_CALCULATOR));
    }

    @Override
    public void requestBookACourierOptions(int purchaseId) {
        wrapper.getFenreVelPrivateMethods().getApi()
                .retrieveQuotesStatus(purchaseId, false)
                .enqueue(new EventCallback<QuotesStatusResponse>(TAG_EVENT_SHIPPING_OPTIONS_BOOK_A_COURIER));
    }

    @Override
    public void requestBookAnythingOptions() {
        wrapper.getFenreVelPrivateMethods().getApi()
                .retrieveQuotesStatusForBookAnything()
                .enqueue(new EventCallback<QuotesStatusResponse>(TAG_EVENT_SHIPPING_OPTIONS_BOOK_ANYTHING));
    }

    @Override
    public void addPackageTypeField(@NonNull List<PackagingType> packageTypeList, @NonNull List<PickupRegion> pickupRegionList, long selectedPackagingTypeId,
                                    @NonNull List<ShippingDimensions> savedListingDimensions) {

        // Stays 0 when no id matches, so the first tab is shown, for example when nothing was
        // selected before.
        int selectedPackageIndex = 0;
        // Tabs are added in list order, so a tab's position equals its list index. Example: ids 5,
        // 9 and 12 with 9 selected give index 1.
        for (PackagingType packagingType : packageTypeList) {
            TabLayout.Tab tab = binding.packageTypeTablayout.newTab();
            tab.setText(packagingType.getDisplayName());
            binding.packageTypeTablayout.addTab(tab);
            if (packagingType.getId() == selectedPackagingTypeId) {
                selectedPackageIndex = tab.getPosition();
            }
        }

        // Uses the child fragment manager so the pages belong to this fragment and not to the
        // activity.
        PackageTypeAdapter adapter = new PackageTypeAdapter(getChildFragmentManager(), packageTypeList, pickupRegionList, savedListingDimensions);

        binding.packageTypeViewpager.setAdapter(adapter);
        // Links the tabs to the pager's pages; page titles come from the adapter's getPageTitle,
        // which uses the same display names in the same order.
        binding.packageTypeTablayout.setupWithViewPager(binding.packageTypeViewpager);

        // Keeps the pager in step with tab clicks and hides a keyboard left open by a form field
        // on the previous page.
        binding.packageTypeTablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.packageTypeViewpager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                KeyboardUtil.hideKeyboard(getActivity());
            }
        });
        // Set only after the adapter exists; before that the pager has no pages to select.
        binding.packageTypeViewpager.setCurrentItem(selectedPackageIndex);
    }

    @Override
    public void showLoading() {
        binding.contentLinearlayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        binding.contentLinearlayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        // Shows the content first so the progress bar does not stay over an error.
        showContent();
        // Without a connection the parent, which must be a PagedFragment here, shows a snackbar
        // instead of a dialog.
        if (!NetworkHelperKt.hasInternet(getContext())) {
            ((PagedFragment) getParentFragment()).showNoConnectionSnackBar();
        } else {
            ErrorManager.INSTANCE.displayErrorDialog(errorMessage, getToolBarActivity());
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        // Only errors tagged by this fragment's requests are shown; errors from other tags on the
        // bus are ignored.
        switch (errorEvent.getTag()) {
            case TAG_EVENT_SAVE_DIMENSIONS:
            case TAG_EVENT_SHIPPING_OPTIONS_BOOK_ANYTHING:
            case TAG_EVENT_SHIPPING_OPTIONS_CALCULATOR:
            case TAG_EVENT_SHIPPING_OPTIONS_BOOK_A_COURIER:
                showError(errorEvent.getError().getMessage());
                break;
            default:
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        // Runs the base class's event handling before this class's own tags are handled.
        super.onEvent(event);
        switch (event.getTag()) {
            case TAG_EVENT_SHIPPING_OPTIONS_BOOK_ANYTHING:
            case TAG_EVENT_SHIPPING_OPTIONS_BOOK_A_COURIER:
                // Stored before handleResponse so it is saved with the state and can be read by
                // saveSelectedPackageTypeId. Only the two quote flows tell the parent that the
                // options are loaded.
                shippingOptionsResponse = (QuotesStatusResponse) event.getObject();
                presenter.handleResponse((QuotesStatusResponse) shippingOptionsResponse, getSelectedPackagingTypeId(), retrieveFieldMap());
                ((PagedShippingFragment)getParentFragment()).shippingOptionsLoaded(appPreferences);
                break;
            case TAG_EVENT_SHIPPING_OPTIONS_CALCULATOR:
                // A calculator response is not a QuotesStatusResponse, so
                // saveSelectedPackageTypeId skips it.
                shippingOptionsResponse = (CalculatorOptionsResponse) event.getObject();
                presenter.handleResponse((CalculatorOptionsResponse) shippingOptionsResponse,
                        getSelectedPackagingTypeId(), retrieveFieldMap());
                break;
            case TAG_EVENT_ON_NEXT_PRESSED_CALLBACK:
                // On next, the current tab's packaging type is stored in the parent before the
                // flow moves on.
                saveSelectedPackageTypeId();
                break;
            case TAG_EVENT_SAVE_DIMENSIONS:
                saveShippingDimensions((ShippingDimensions) event.getObject());
                break;
            default:

        }
    }

    private void saveShippingDimensions(@NonNull ShippingDimensions shippingDimensions) {
        ((PagedShippingFragment) getParentFragment()).saveShippingDimensions(shippingDimensions);
    }

    @NonNull
    private List<ShippingDimensions> retrieveFieldMap() {
        BookingCourierTemplate template = ((PagedShippingFragment) getParentFragment()).getBookingCourierTemplate();
        // Returns a new list, so adding or removing entries does not change the template's list;
        // the dimension objects themselves are shared.
        return new ArrayList<>(template.getShippingDimensionsList());
    }

    private long getSelectedPackagingTypeId() {
        return ((PagedShippingFragment) getParentFragment()).getBookingCourierTemplate().getSelectedPackagingTypeId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any method that touches binding would throw, so none may run once the view
        // is destroyed.
        binding = null;
    }

    /**
     * Displays the correct form elements for a particular package type.
     */
    class PackageTypeAdapter extends FragmentStatePagerAdapter {

        @NonNull
        private final List<ShippingDimensions> dimensionsList;
        @NonNull
        private final List<PackagingType> packageOptionTypeList;
        @NonNull
        private final List<PickupRegion> pickupRegionList;

        /**
         * Keeps the given lists as they are, without copying them, so later changes to them show
         * in pages created afterwards.
         */
        PackageTypeAdapter(@NonNull FragmentManager fm, @NonNull List<PackagingType> packageTypeList, @NonNull List<PickupRegion> pickupRegionList,
                                  @NonNull List<ShippingDimensions> dimensionsList) {
            super(fm);
            packageOptionTypeList = packageTypeList;
            this.pickupRegionList = pickupRegionList;
            this.dimensionsList = dimensionsList;
        }

        @Override
        public int getCount() {
            return packageOptionTypeList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            PackagingType packagingType = packageOptionTypeList.get(position);

            // Get field map set by user earlier
            HashMap<CalculatorOptionType, CalculatorOptionItem> fieldMap = new HashMap<>();
            if (!dimensionsList.isEmpty()) {
                for (ShippingDimensions shippingDimension : dimensionsList) {
                    if (shippingDimension.getPackageTypeId() == packagingType.getId()) {
                        fieldMap = shippingDimension.getFieldMap();
                        break;
                    }
                }
            }
            // Each page receives the outer fragment's flow type together with its own packaging
            // type and saved fields.
            ShippingPackageTypeFragment fragment = ShippingPackageTypeFragment.newInstance(packagingType, pickupRegionList, shippingOptionType, fieldMap);

            return fragment;
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return packageOptionTypeList.get(position).getDisplayName();
        }

    }

}
