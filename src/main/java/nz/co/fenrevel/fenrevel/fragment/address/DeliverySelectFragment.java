/*
 * Shows the user's delivery addresses in a fullscreen dialog list and lets them pick, edit, delete
 * or add one, reporting the choice back to the caller. onReady reads the intent extras, adds the
 * add-address footer and requests the addresses, which arrive on the event bus as
 * "event_get_delivery_address" and pass through setAddresses, which holds them in
 * unprocessedAddresses until isReady(). Tapping a row moves the radio mark, makes that address the
 * API default, and then either finishes with result 182 (return-only mode) or sends it to the
 * purchase and waits for "event_send_delivery_address" before finishing with 181. Deletes run
 * through an Rx observable kept in ObservableCache under one key, so onStart can resubscribe to a
 * delete that was still running when the fragment stopped.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentSelectDeliveryAddressBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.BiddingAndBuyingManager;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager;
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog;
import nz.co.fenrevel.fenrevel.util.EventBusUtil;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

@Instrumented
public class DeliverySelectFragment extends BaseFragment
        implements GenericDialogListener, BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface
{

    /**
     * One fixed key, so at most one pending delete is cached for this screen at a time and a new
     * delete reuses any cached one.
     */
    private static final String OBSERVABLE_CACHE_KEY = DeliverySelectFragment.class.getName();

    /**
     * log tag
     */
    private static final String TAG = DeliverySelectFragment.class.getName();

    /**
     * Taken from the "purchaseId" extra; when non-null, a chosen or newly added address is sent to
     * that purchase as an int, so it must be numeric.
     */
    private String purchaseId;
    /**
     * When true, tapping an address finishes the screen at once with result 182 and the address
     * extras.
     */
    private boolean returnDeliveryOnly;
    /**
     * From EXTRA_ADD_PICKUP_ADDRESS; passed on to the add screen to require a postcode and set its
     * booking flags.
     */
    boolean pickUpAddressChooser;

    private FragmentSelectDeliveryAddressBinding binding;
    private DelayedProgressDialog progressDialog;
    /**
     * Addresses that arrived before isReady(); onReady applies them and sets this back to null.
     */
    private ArrayList<DeliveryAddress> unprocessedAddresses;
    /**
     * Id of the address shown as selected; when null, the membership address is selected instead.
     */
    private String deliveryId;
    /**
     * Row currently showing radio_on; its plain tag holds the DeliveryAddress that
     * selectDeliveryAddress reads.
     */
    View selectedView;

    @Inject ObservableCache observableCache;
    @Inject Logger logger;
    @Inject DefaultDeliveryAddressManagerApi defaultDeliveryAddressManager;
    @Inject FenreVelWrapper wrapper;

    public DeliverySelectFragment()
    {
        purchaseId = null;
        returnDeliveryOnly = false;
        pickUpAddressChooser = false;
        unprocessedAddresses = null;
        deliveryId = null;
        selectedView = null;
    }

    /**
     * Opens in return-only mode with the given address preselected, using request code 180; a tap
     * ends the screen with 182 plus the id and address extras.
     */
    public static void start(@NonNull Activity fragment, @NonNull String deliveryId)
    {
        Intent intent = new Intent(fragment, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DeliverySelectFragment.class);
        intent.putExtra("EXTRA_DELIVERY_ID", deliveryId);
        intent.putExtra("EXTRA_RETURN_DELIVERY_ONLY", true);
        fragment.startActivityForResult(intent, 180);
    }

    /**
     * Same as start, plus EXTRA_PICKUP_ADDRESS, which changes the title, and
     * EXTRA_ADD_PICKUP_ADDRESS, which makes the add screen require a postcode.
     */
    public static void startForPickupAddress(@NonNull Activity fragment, @NonNull String deliveryId)
    {
        Intent intent = new Intent(fragment, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DeliverySelectFragment.class);
        intent.putExtra("EXTRA_DELIVERY_ID", deliveryId);
        intent.putExtra("EXTRA_RETURN_DELIVERY_ONLY", true);
        intent.putExtra("EXTRA_ADD_PICKUP_ADDRESS", true);
        intent.putExtra("EXTRA_PICKUP_ADDRESS", true);
        fragment.startActivityForResult(intent, 180);
    }

    /**
     * Passes no delivery id, so the membership address is preselected, and no return-only flag, so
     * a tap sends the address to the purchase and success ends with 181.
     */
    public static void startConfirmAddress(@NonNull Activity fragment, @NonNull String purchaseId)
    {
        Intent intent = new Intent(fragment, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DeliverySelectFragment.class);
        intent.putExtra("purchaseId", purchaseId);
        fragment.startActivityForResult(intent, 180);
    }

    /**
     * Start {@link DeliverySelectFragment} to change the viewing address.
     */
    public static void startForViewingAddress(@NonNull Activity activity, @NonNull String deliveryId)
    {
        final Intent intent = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", DeliverySelectFragment.class);
        intent.putExtra("EXTRA_DELIVERY_ID", deliveryId);
        // This flag only changes the title in onReady.
        intent.putExtra("EXTRA_VIEWING_ADDRESS", true);
        intent.putExtra("EXTRA_RETURN_DELIVERY_ONLY", true);
        activity.startActivityForResult(intent, 180);
    }



    /**
     * @return {@link #TAG}
     */
    @Override
    @NonNull
    public String getClassTag()
    {
        return TAG;
    }

    @NonNull
    @Override
    public View onCreateView(
        final @NonNull LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState)
    {
        // The binding backs getListView, so list access is valid only after this runs.
        binding = FragmentSelectDeliveryAddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar belongs to the host activity, so it is looked up there rather than in this
        // fragment's layout.
        final View toolbar = requireActivity().findViewById(R.id.toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, ((v, insets) ->
        {
            Insets systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type
                            .displayCutout());
            // Pad the toolbar clear of the system bars and display cutout, keeping its bottom padding
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right,
                    v.getPaddingBottom());
            return insets;
        }));

        ViewCompat.setOnApplyWindowInsetsListener(binding.deliveryAddressesListview, ((v, insets) ->
        {
            Insets systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type
                            .displayCutout());
            // Keep the list content clear of the navigation bar at the bottom
            v.setPadding(systemInsets.left, v.getPaddingTop(), systemInsets.right,
                    systemInsets.bottom);
            return insets;
        }));
    }

    public ListView getListView()
    {
        return binding.deliveryAddressesListview;
    }

    @Override
    public void inject()
    {
        super.inject();

        // Fills the four @Inject fields; they are null until this runs.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    protected void onReady(Bundle savedInstanceState)
    {
        super.onReady(savedInstanceState);
        // Title precedence: pickup wins over viewing, which wins over the plain delivery title.
        if (getActivity().getIntent().getBooleanExtra("EXTRA_PICKUP_ADDRESS", false))
        {
            getActivity().setTitle(getString(R.string.title_pickup_address));

        }
        else if (getActivity().getIntent().getBooleanExtra("EXTRA_VIEWING_ADDRESS", false))
        {
            getActivity().setTitle(getString(R.string.book_test_drive_change_viewing_address));
        }
        else
        {
            getActivity().setTitle(getString(R.string.title_delivery_address));
        }

        // A missing extra leaves null or false, e.g. startConfirmAddress sets no delivery id, so
        // deliveryId is null and the membership address gets selected.
        purchaseId = getActivity().getIntent().getStringExtra("purchaseId");
        deliveryId = getActivity().getIntent().getStringExtra("EXTRA_DELIVERY_ID");
        returnDeliveryOnly = getActivity().getIntent().getBooleanExtra("EXTRA_RETURN_DELIVERY_ONLY", false);
        pickUpAddressChooser = getActivity().getIntent().getBooleanExtra("EXTRA_ADD_PICKUP_ADDRESS", false);

        // Used for the send-to-purchase call and cancelled in setSendAddressResponse; deletes make
        // their own dialog.
        progressDialog = new DelayedProgressDialog(getActivity());

        // Addresses may already have come in through onEvent before the UI was ready.
        if (unprocessedAddresses != null)
        {
            setAddresses(unprocessedAddresses);
            unprocessedAddresses = null;
        }

        // The footer holds the add-address button, so it sits below every address row.
        getListView().addFooterView(getAddAddressView());
        getListView().requestFocus();
        getListView().setDividerHeight(0);

        // The reply arrives later through onEvent, so the list stays empty until then.
        retrieveDeliveryAddresses();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // resubscribe to an active delete if there is one
        Observable<Response<GenericResponse>> deleteObservable = observableCache.get(OBSERVABLE_CACHE_KEY);

        if (deleteObservable != null)
        {
            // Null is fine here because a cached observable exists, so no address id is read; the
            // null only skips the debug log.
            onDeleteDeliveryAddress(null);
        }
    }

    /**
     * Handle the result to {@link nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment}
     *
     * @param requestCode the code that was used to open
     * @param resultCode whether the result was an error, a success or was cancelled; defined in
     * the {@link nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment}
     * @param data the {@link Intent} which contains the extras with the new delivery id and the new
     * delivery address
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only result 141 from the add screen is handled; the request code is not checked, and any
        // other result leaves the screen open.
        if (resultCode == 141)
        {
            String deliveryId = data.getStringExtra("EXTRA_DELIVERY_ID");
            logger.log(Log.DEBUG, TAG, "added a new delivery address (%s)", deliveryId);
            if (purchaseId != null)
            {
                // Registers so the send reply reaches onEvent before finishing.
                EventBusUtil.ensureRegistered(this);
                progressDialog.scheduleDialog();
                // Both ids are parsed as ints; a non-numeric id throws NumberFormatException.
                BiddingAndBuyingManager.sendDeliveryAddress(Integer.parseInt(purchaseId), Integer.parseInt(deliveryId), "event_send_delivery_address");
            }
            else
            {
                EventBus.getDefault().unregister(this);
                Intent returningData = new Intent();
                // With no purchase, the added address becomes the API default and is returned with
                // 182, just like a tap, even when returnDeliveryOnly is false.
                DeliveryAddress deliveryAddress = (DeliveryAddress) data.getExtras().get("EXTRA_ADDED_PICKUP_ADDRESS");

                defaultDeliveryAddressManager.setAPIDefaultDeliveryAddress(deliveryAddress, null, null);
                returningData.putExtra("EXTRA_DELIVERY_ID", deliveryId);
                returningData.putExtra("EXTRA_DELIVERY_ADDRESS", deliveryAddress);
                requireActivity().setResult(182, returningData);
                requireActivity().finish();
            }
        }
    }

    /**
     * Fire-and-forget: the list arrives as an event tagged "event_get_delivery_address".
     */
    private static void retrieveDeliveryAddresses()
    {
        MyFenreVelManager.retrieveDeliveryAddresses("event_get_delivery_address");
    }

    /**
     * Defers the list when the UI is not ready; onReady picks it up later.
     */
    private void setAddresses(ArrayList<DeliveryAddress> addresses)
    {
        if (isReady())
        {
            setAddressesInternal(addresses);
        }
        else
        {
            logger.log(Log.DEBUG, TAG, "Addresses have been retrieved but the ui is not ready");
            unprocessedAddresses = addresses;
        }
    }

    /**
     * Each row is built in the adapter; this method only picks which row to scroll to.
     */
    private void setAddressesInternal(ArrayList<DeliveryAddress> addresses)
    {
        DeliveryAddressesAdapter adapter = new DeliveryAddressesAdapter(addresses);
        getListView().setAdapter(adapter);

        int i = 0;
        for (DeliveryAddress address : addresses)
        {
            // && binds tighter than ||, so a row matches if it is the membership address while
            // deliveryId is null, or if its id equals deliveryId.
            if (deliveryId == null && address.isMembershipAddress() || address.getId().equals(deliveryId))
            {
                // With no match, i stays 0 and the list shows the first row; e.g. deliveryId null
                // with [id 5, id 7 membership] gives index 1.
                i = addresses.indexOf(address);
                break;
            }
        }

        getListView().setSelection(i);
    }

    @NonNull
    View getAddressView(@NonNull DeliveryAddress address, int pos)
    {
        View addressView = getAddressView(getActivity(), address);
        // Position goes under its own tag key because the plain tag already holds the address.
        addressView.setTag(R.id.delivery_address_pos, pos);

        ImageView selectedIcon = addressView.findViewById(R.id.imageViewFilterSelected);

        if ((deliveryId == null && address.isMembershipAddress()) || address.getId().equals(deliveryId))
        {
            selectedIcon.setImageResource(R.drawable.radio_on);
            TintUtil.tintIcon(selectedIcon);
            selectedView = addressView;
        }
        else
        {
            selectedIcon.setImageResource(R.drawable.radio_off);
        }

        // The lambda parameter shadows the field, hence the explicit DeliverySelectFragment.this;
        // a single tap both moves the radio mark and submits through selectDeliveryAddress.
        addressView.setOnClickListener(selectedView -> {
            if (DeliverySelectFragment.this.selectedView != null)
            {
                ImageView previousIcon = DeliverySelectFragment.this.selectedView.findViewById(R.id.imageViewFilterSelected);
                previousIcon.setImageResource(R.drawable.radio_off);
            }

            ImageView newSelectedIcon = selectedView.findViewById(R.id.imageViewFilterSelected);
            newSelectedIcon.setImageResource(R.drawable.radio_on);
            TintUtil.tintIcon(newSelectedIcon);
            DeliverySelectFragment.this.selectedView = selectedView;

            selectDeliveryAddress();
        });

        return addressView;
    }

    @NonNull
    private View getAddressView(@NonNull Context context, @NonNull final DeliveryAddress deliveryAddress)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_select_delivery_address, getListView(), false);
        TextView nameTextView = view.findViewById(R.id.delivery_address_name_textview);
        nameTextView.setText(deliveryAddress.getName());
        TextView detailsTextView = view.findViewById(R.id.delivery_address_details_textview);
        detailsTextView.setText(AddressFormatter.formatAddress(deliveryAddress));
        // Membership addresses get a badge and no overflow menu, so they cannot be edited or
        // deleted from here.
        view.findViewById(R.id.delivery_address_membership_textview).setVisibility(deliveryAddress.isMembershipAddress() ? View.VISIBLE : View.GONE);
        View overflowImageView = view.findViewById(R.id.delivery_address_overflow_imageview);
        overflowImageView.setVisibility(deliveryAddress.isMembershipAddress() ? View.GONE : View.VISIBLE);
        if (!deliveryAddress.isMembershipAddress())
        {
            overflowImageView.setOnClickListener(view1 -> onOverflowImageViewClicked(view1, deliveryAddress));
        }
        // Read back in selectDeliveryAddress to know which address the tapped row shows.
        view.setTag(deliveryAddress);
        return view;
    }

    private void onOverflowImageViewClicked(final View overflowImageView, @NonNull final DeliveryAddress deliveryAddress)
    {
        PopupMenu popupMenu = new PopupMenu(getContext(), overflowImageView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_delivery_address, popupMenu.getMenu());
        // Delete is hidden for the address currently given by deliveryId.
        popupMenu.getMenu().findItem(R.id.menu_delivery_address_delete).setVisible(!deliveryAddress.getId().equals(deliveryId));
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_delivery_address_edit)
            {
                onEditDeliveryAddress(deliveryAddress);
            }
            else if (itemId == R.id.menu_delivery_address_delete)
            {
                onDeleteDeliveryAddress(deliveryAddress);
            }
            return false;
        });
        popupMenu.show();
    }

    private void onEditDeliveryAddress(
            @NonNull final DeliveryAddress deliveryAddress)
    {
        logger.log(Log.DEBUG, TAG, "Editing delivery address %s", deliveryAddress.getId());

        // Opens the add screen in edit mode, started from the host activity rather than this
        // fragment.
        DeliveryAddressAddFragment.startEdit(getActivity(), deliveryAddress, true);
    }

    private void onDeleteDeliveryAddress(final DeliveryAddress deliveryAddress)
    {
        if (deliveryAddress != null)
        {
            logger.log(Log.DEBUG, TAG, "Deleting delivery address %s", deliveryAddress.getId());
        }

        // Its own dialog, separate from the field, so a delete does not interfere with a pending
        // send.
        final DelayedProgressDialog progressDialog = new DelayedProgressDialog(getActivity());
        progressDialog.scheduleDialog();

        Observable deleteObservable = observableCache.get(OBSERVABLE_CACHE_KEY);

        if (deleteObservable == null)
        {
            // cache() makes the network call run once and replay its result to later subscribers,
            // such as the one from onStart.
            deleteObservable = wrapper.getMyFenreVelApi().deleteDeliveryAddressRx(deliveryAddress.getId())
                    .compose(new RxUtil.APICallTransformer<>()).cache();
            observableCache.cache(OBSERVABLE_CACHE_KEY, deleteObservable);
        }

        // The subscription ends at STOP while the cached call carries on; onStart subscribes
        // again.
        deleteObservable.compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(
                        () -> {
                            // Removing the cache entry lets the next delete create a new call
                            // instead of replaying this one.
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            progressDialog.cancelDialog();
                        },
                        response -> {
                            final GenericResponse genericResponse = response.body();

                            SnackbarUtil.showSnackbar(getView(), genericResponse.getDescription());
                            // Fetches the list again so the adapter is rebuilt without the deleted
                            // address.
                            retrieveDeliveryAddresses();
                        },
                        (errorResponse, t) -> ErrorManager.INSTANCE.handleWrapperApiError(wrapper, errorResponse, t, getToolBarActivity())));
    }

    /**
     * Hands setAddresses a copy of the list taken from the event.
     */
    private void addressesLoaded(ArrayList<DeliveryAddress> addresses)
    {
        setAddresses(new ArrayList<>(addresses));
    }

    @NonNull
    private View getAddAddressView()
    {
        // The button opens the add screen with request code 140; a successful add comes back to
        // onActivityResult as result 141.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.cell_delivery_select_footer, getListView(), false);
        view.findViewById(R.id.button).setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), LightFullscreenDialogFragmentActivity.class);
            intent.putExtra("fragment_class_to_attach", DeliveryAddressAddFragment.class);

            if (pickUpAddressChooser)
            {
                intent.putExtra("EXTRA_BOOKING_DELIVERY", true);
                intent.putExtra("EXTRA_SHIPPING_BOOKING", true);
            }

            // Postcode is required only in pickup mode.
            intent.putExtra("EXTRA_POSTCODE_REQUIRED", pickUpAddressChooser);

            startActivityForResult(intent, 140);
        });
        return view;
    }

    /**
     * Gets the address that the user has tapped and sets it to as the default delivery address
     */
    void selectDeliveryAddress()
    {
        // Does nothing if no row is marked; otherwise the tapped address always becomes the API
        // default first.
        if (selectedView != null)
        {
            DeliveryAddress deliveryAddress = (DeliveryAddress) selectedView.getTag();
            defaultDeliveryAddressManager.setAPIDefaultDeliveryAddress(deliveryAddress, null, null);

            if (returnDeliveryOnly)
            {
                final Intent intent = new Intent();
                intent.putExtra("EXTRA_DELIVERY_ID", deliveryAddress.getId());
                intent.putExtra("EXTRA_DELIVERY_ADDRESS", deliveryAddress);
                getActivity().setResult(182, intent);
                getActivity().finish();
            }
            else
            {
                // With neither return-only mode nor a purchase, only the default is changed and
                // the screen stays open.
                if (purchaseId != null)
                {
                    progressDialog.scheduleDialog();
                    BiddingAndBuyingManager.sendDeliveryAddress(Integer.parseInt(purchaseId), Integer.parseInt(deliveryAddress.getId()), "event_send_delivery_address");
                }
            }
        }
    }

    /**
     * No save or discard actions: nothing is reported as customised and every label and message is
     * null.
     */
    @Override
    public boolean contentsCustomised()
    {
        return false;
    }

    @Override
    public String getSaveActionLabel()
    {
        return null;
    }

    @Override
    public void onSaveClicked()
    {
    }

    @Override
    public String getDiscardActionLabel()
    {
        return null;
    }

    @Override
    public String getDiscardConfirmationMessage()
    {
        return null;
    }

    /**
     * Dismissing a GenericDialog, such as the failed-send dialog, closes the whole screen.
     */
    @Override
    public void onDismiss(final int id, final String tag)
    {
        getActivity().finish();
    }

    @Override
    public void dialogCanceledOrDismissed()
    {
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull final Event event)
    {
        super.onEvent(event);

        // The tags are the same strings passed to the manager calls, so each reply goes to its
        // handler.
        switch (event.getTag())
        {
            case "event_get_delivery_address":
                addressesLoaded((ArrayList<DeliveryAddress>) event.getObject());
                break;

            case "event_send_delivery_address":
                setSendAddressResponse((GenericResponse) event.getObject());
                break;
        }
    }

    /**
     * Success finishes with result 181 and no data; failure shows the server description in an OK
     * dialog, whose dismissal finishes through onDismiss.
     */
    private void setSendAddressResponse(GenericResponse genericResponse)
    {
        // hide progressdialog
        progressDialog.cancelDialog();
        if (genericResponse.isSuccess())
        {
            getActivity().setResult(181);
            getActivity().finish();
        }
        else
        {
            GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, "", genericResponse.getDescription()).show(getFragmentManager(), "genericDialog");
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull final ErrorEvent errorEvent)
    {
        super.onEvent(errorEvent);

        // Errors from the two requests this screen makes go to ErrorManager; other tags are
        // ignored.
        switch (errorEvent.getTag())
        {
            case "event_get_delivery_address":
            case "event_send_delivery_address":
            {
                ErrorManager.INSTANCE.handleWrapperApiError(
                    Wrapper.getSingleton(),
                    errorEvent,
                    getToolBarActivity());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Rows are built fresh in getView; convertView is never reused.
     */
    @Instrumented
    public class DeliveryAddressesAdapter extends BaseAdapter
    {
        private final ArrayList<DeliveryAddress> addresses;

        public DeliveryAddressesAdapter(ArrayList<DeliveryAddress> addresses)
        {
            this.addresses = addresses;
        }

        @Override
        public int getCount()
        {
            // A null list gives an empty adapter instead of failing.
            return (addresses == null) ? 0 : addresses.size();
        }

        @NonNull
        @Override
        public Object getItem(int position)
        {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position doubles as the item id.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            DeliveryAddress address = (DeliveryAddress) getItem(position);
            return getAddressView(address, position);
        }
    }
}
