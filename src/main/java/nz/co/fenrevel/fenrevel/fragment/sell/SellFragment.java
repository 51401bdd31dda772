/*
 * Builds the sell form page from the shared ListingTemplate, runs photo selection and processing,
 * and reacts to photo and upload events. refreshContent rebuilds the form from photo, category and
 * details sections when the fragment is ready; otherwise it sets needsRefreshing, and onReady
 * replays the refresh. A photo pick returns under request code 220, which opens a progress dialog
 * and starts ImageHelper processing. onPhotoCreated then advances that dialog and adds each photo
 * to the upload list. Upload results arrive as "event_upload_photo" events that go to
 * photoSection.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.activity.sell.ImageHelper;
import nz.co.fenrevel.fenrevel.activity.sell.PhotoCreationEventData;
import nz.co.fenrevel.fenrevel.activity.sell.section.CategorySection;
import nz.co.fenrevel.fenrevel.activity.sell.section.DetailsSection;
import nz.co.fenrevel.fenrevel.activity.sell.section.PhotoSection;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.component.NonFocusingScrollView;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.category.CategoryDetails;
import nz.co.fenrevel.wrapper.model.response.PhotoResponse;

public class SellFragment extends BaseSellFragment implements GenericRadioDialogListener {

    /**
     * Used as the log tag and returned by getClassTag.
     */
    private static final String TAG = SellFragment.class.getName();

    // data to be used by other sections on this page
    private ListingTemplate listingTemplate;
    /**
     * Holds the scroll position that onSaveInstanceState saves and onCreateView restores.
     */
    private NonFocusingScrollView scrollViewListView;
    /**
     * Set only by refreshContent and null until the first refresh completes, so every caller
     * checks it before use.
     */
    private PhotoSection photoSection;
    /**
     * Start time of the current photo batch; onPhotoCreated logs the time elapsed since then for
     * each photo in the batch.
     */
    private long processingTime = 0;

    /**
     * Records a refresh requested before the fragment was ready, so that onReady can run it later.
     */
    private boolean needsRefreshing = false;

    public PhotoSection getPhotoSection() {
        return photoSection;
    }

    public SellFragment() {
        // Required empty public constructor
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * The PagedSellFragment link is needed later for the photo dialog, error dialogs, listing mode
     * and page moves.
     */
    public static SellFragment newInstance(PagedSellFragment pagedSellFragment) {
        SellFragment sellFragment = new SellFragment();
        sellFragment.setPagedSellFragment(pagedSellFragment);
        return sellFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The scroll view is null before onCreateView, so nothing is saved then; x and y are
        // stored under the key that onCreateView reads back.
        if (scrollViewListView != null) {
            int[] location = new int[] {
                    scrollViewListView.getScrollX(),
                    scrollViewListView.getScrollY()
            };
            outState.putIntArray("scrollViewListView", location);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_custom_listview, container, false);

        scrollViewListView = view.findViewById(R.id.scrollview_listview);
        contentView = view.findViewById(R.id.layout_parent);
        isUnregisterEventBusOnDestroyInstead = true;

        if (savedInstanceState != null) {
            // Posting defers the scroll until after view creation, so it runs once the content is
            // in place rather than during inflation.
            scrollViewListView.post(
                    () -> {
                        int[] location = savedInstanceState.getIntArray("scrollViewListView");
                        // location is null when the saved state came from a moment with no scroll
                        // view.
                        if (scrollViewListView != null && location != null) {
                            scrollViewListView.scrollTo(location[0], location[1]);
                        }
                    }
            );
        }

        return view;
    }

    private void onPhotoCreatedError(String path) {
        ProgressDialog progressDialog = getPagedSellFragment().getPhotoDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        getPagedSellFragment().showErrorDialog(path);
    }

    private void onPhotoCreated(PhotoCreationEventData photoCreationEventData) {

        // Each photo in a batch is timed from the same start, so later photos report larger
        // totals.
        LogUtil.log(Log.DEBUG, "SellActivity", "Image processing before upload took " + (System.currentTimeMillis() - processingTime) + "ms");

        if (photoCreationEventData.getPhoto() != null) {

            // Add the new image to the upload list
            ListingTemplateManager.addPhoto(photoCreationEventData.getPhoto(), "event_upload_photo");

            if (photoSection != null) {
                photoSection.onPhotoAdded(photoCreationEventData.getPhoto());
            }

            if (listingTemplate.getCategoryFeeForKey("Gallery") == 0.0) {
                // Gallery is free, so turn it on by default
                getPagedSellFragment().setGallery(true);
            }

            ProgressDialog progressDialog = getPagedSellFragment().getPhotoDialog();

            if (progressDialog != null) {
                // For a batch of 5, processed 3 sets the progress to 3 of 5; when processed
                // reaches 5 of 5, the dialog is dismissed.
                if (photoCreationEventData.getProcessed() == photoCreationEventData.getTotal()) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.setProgress(photoCreationEventData.getProcessed());
                    progressDialog.setMax(photoCreationEventData.getTotal());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds only when the container is empty, so a normal resume keeps the existing form
        // views.
        if (contentView != null && contentView.getChildCount() == 0) {
            refreshContent();
        }
    }

    @Override
    public void refreshContent() {

        if (isReady()) {

            LogUtil.log(Log.DEBUG, TAG, "refreshContent");

            listingTemplate = ListingTemplateManager.getInstance().getListingTemplate();

            // When the activity was started for a specific listing id that differs from the
            // template's, the refresh is skipped and the current views are left as they are.
            String listingId = requireActivity().getIntent().getStringExtra("id");

            if (listingId != null && !listingId.equals(listingTemplate.getListingId())) {
                return;
            }

            // Old views and form elements are cleared first, so the sections below add to an empty
            // container before the error tags and links are recalculated.
            contentView.removeAllViews();
            clearFormElements();

            scrollViewListView.setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), android.R.attr.colorBackground));

            // Sections are added in this order, which sets their order on screen; only the photo
            // section is kept, because photo events need it later.
            photoSection = new PhotoSection(this, listingTemplate);
            photoSection.addViews(contentView);
            (new CategorySection(this, listingTemplate)).addViews(contentView);
            (new DetailsSection(this, listingTemplate)).addViews(contentView);

            refreshErrorTags();

            linkFormElements();

            needsRefreshing = false;
        } else {
            needsRefreshing = true;
        }
    }

    @Override
    protected void onReady() {
        super.onReady();

        // refreshContent also clears the flag when it runs while ready.
        if (needsRefreshing) {
            refreshContent();
            needsRefreshing = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 220 is the request code startActivityForAddingPhoto uses for the chooser.
                case 220:
                    // Show photo upload progress
                    final int numberOfImages = getIntentPhotoCount(data);
                    ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage(getResources().getQuantityString(R.plurals.sell_loading_photos, numberOfImages));
                    // A single image shows a spinner; for example, 4 images show a horizontal bar
                    // with a maximum of 4.
                    progressDialog.setIndeterminate(numberOfImages == 1);
                    progressDialog.setCancelable(false);
                    progressDialog.setProgress(0);
                    progressDialog.setMax(numberOfImages);
                    if (numberOfImages > 1) {
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    }
                    progressDialog.show();
                    getPagedSellFragment().setPhotoDialog(progressDialog);

                    // Process the selected images
                    processingTime = System.currentTimeMillis();
                    // onPhotoCreated and onPhotoCreatedError, driven by the photo events, later
                    // update or dismiss the dialog stored just above.
                    getImageHelper().handleImageAsync(data, numberOfImages);

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * With no intent or no ClipData (a camera shot or a single pick), the count is 1; otherwise it
     * is capped at the remaining slots, so 7 picked with 4 remaining gives 4, and 3 picked gives
     * 3.
     */
    private int getIntentPhotoCount(Intent data) {

        if (data == null || data.getClipData() == null) {
            return 1;
        } else {
            if (data.getClipData().getItemCount() > listingTemplate.getRemainingPhotoCount()) {
                return listingTemplate.getRemainingPhotoCount();
            } else {
                return data.getClipData().getItemCount();
            }
        }
    }

    public void setListingTemplate(ListingTemplate listingTemplate) {
        this.listingTemplate = listingTemplate;
    }

    /**
     * The wait dialog is shown for new listings or once attributes are loaded; the category
     * details are fetched on an IO thread and delivered on the main thread, and both success and
     * error go to the EventCallback tagged "event_load_category_detail".
     */
    public void categorySelected() {

        // Load additional custom field details
        if (getPagedSellFragment().getListingMode() == ListingTemplate.ListingMode.NEW || getPagedSellFragment().isAttributesLoaded()) {
            getPagedSellFragment().showPleaseWaitDialog();
        }

        String categoryCode = listingTemplate.getCategory();
        EventCallback<CategoryDetails> callback = new EventCallback<>("event_load_category_detail");
        Wrapper.getSingleton().getCatalogueApi()
                .retrieveCategoryDetailsRx(categoryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.onResponse(null, response), error -> callback.onFailure(null, error));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        LogUtil.log(Log.DEBUG, TAG, "onRequestPermissionsResult");

        // Retries only for request code 1 with exactly one granted result; a denial leaves the
        // photo flow unstarted.
        if (requestCode == 1
                && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForAddingPhoto();
        }
    }

    /**
     * Without storage permission, this asks for it and returns; otherwise it opens a chooser that
     * combines a multi-select gallery pick with the camera as an extra option.
     */
    @SuppressLint("InlinedApi")
    public void startActivityForAddingPhoto() {

        // Check for storage permission
        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            LogUtil.log(Log.DEBUG, TAG, "Storage permission has not been granted. Requesting permission.");

            // The result arrives in onRequestPermissionsResult()
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);

        } else {

            // Build Camera Intent
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Have the camera write the full image to our own file
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageHelper.getFileUri(getContext(), "image.tmp"));
            getImageHelper().setCaptureTimeNow();

            // Build Gallery Intent
            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            Intent chooserIntent = Intent.createChooser(galleryIntent, getString(R.string.sell_select_photo));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});

            // The result comes back under request code 220, which onActivityResult handles.
            getActivity().startActivityForResult(chooserIntent, 220);
        }
    }

    @Override
    public void itemSelected(GenericCheckableDialogItem genericCheckableDialogItem, Object tag) {

        // tag must be non-null, since equals is called on it; the two String tags set boolean
        // listing flags from the chosen item.
        if (tag.equals("condition")) {
            listingTemplate.setBrandNew((Boolean) genericCheckableDialogItem.getValue());

        } else if (tag.equals("legal_notice")) {
            listingTemplate.setHasAcceptedLegalNotice((Boolean) genericCheckableDialogItem.getValue());

        } else if (tag instanceof Attribute) {
            Attribute field = (Attribute) tag;
            if (field.getOptions() != null && !field.getOptions().isEmpty()) {
                // Options selection
                String value = genericCheckableDialogItem != null ? (String) genericCheckableDialogItem.getValue() : null;
                field.setValue(value);
            } else if (field.getType() == Attribute.TYPE_DECIMAL) {
                // unit selection
                AttributeUnit unit = (AttributeUnit) genericCheckableDialogItem.getValue();
                field.setSelectedUnit(unit);
            }

        }

        LogUtil.log(Log.DEBUG, TAG, "refreshContent from detail section");
        // Runs for every tag, so the rebuilt form shows the new selection.
        refreshContent();
    }

    /**
     * Looks up the category on the calling thread with blocking calls and passes its parent to the
     * category page, then moves to page 1 even when no category code is set.
     */
    public void selectCategory() {

        String categoryCode = listingTemplate.getCategory();

        if (categoryCode != null) {

            CategoryManager categoryManager = FenreVelApp.getInstance().getComponent().getCategoryManager();
            Category category = categoryManager.blockingGetCategoryByMcat(categoryCode);

            if (category != null) {
                Category parentCategory = category.blockingGetParent(categoryManager);
                getPagedSellFragment().getSellCategoryFragment().categorySelectedFromItemDetails(parentCategory);
            }
        }

        getPagedSellFragment().moveToPage(1);
    }

    public void hidePhotoActionMode() {
        if (photoSection != null) {
            photoSection.hideActionMode();
        }
    }

    @Override
    public void onEventMainThread(Event event) {
        super.onEventMainThread(event);

        // Only these tags are handled here; any other tag falls through after the base class has
        // seen it.
        switch (event.getTag()) {

            // New photo created from event
            case "event_photo_created":
                onPhotoCreated((PhotoCreationEventData) event.getObject());
                break;

            case "event_photo_created_error":
                onPhotoCreatedError((String) event.getObject());
                break;

            // New photo uploaded
            case "event_upload_photo":
                if (photoSection != null) {
                    // Skipped until refreshContent has created the photo section.
                    photoSection.onPhotoUploaded((PhotoResponse) event.getObject());
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {
        super.onEventMainThread(errorEvent);

        // An upload failure triggers a full rebuild so that the photo section reflects the current
        // photo list.
        switch (errorEvent.getTag()) {
            case "event_upload_photo":
                // Refresh photos section in case a failed entry was removed
                refreshContent();
                break;
        }
    }
}
