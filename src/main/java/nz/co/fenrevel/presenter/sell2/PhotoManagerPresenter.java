/*
 * Lets a user build the photo set for a listing template on a working copy: photos are added from
 * a picker or the camera, uploaded one by one, reordered by drag and marked for deletion, and the
 * copy is written back to the template only on save. Chosen URIs become Photo objects on a
 * computation thread through PhotoHelper, and each created photo is appended and uploaded through
 * the API wrapper. Both stages report back on the main thread through the two inner observers.
 * Outstanding creation and upload disposables live in two lists, and whether those lists are empty
 * drives the loading state, the save gate and the failed-upload banner.
 */
package nz.co.fenrevel.presenter.sell2;

import android.net.Uri;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.fenrevel.activity.sell2.PhotoHelper;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Promotion;
import nz.co.fenrevel.fenrevel.manager.Timer;
import nz.co.fenrevel.fenrevel.util.PhotoSource;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest;
import nz.co.fenrevel.wrapper.model.response.PhotoResponse;

import retrofit2.Response;

public class PhotoManagerPresenter extends MVPPresenter<PhotoManagerPresenter.PhotoManagerView> {

    @NonNull
    private final FenreVelWrapper fenreVelWrapper;
    @NonNull
    private final ListingTemplate listingTemplate;
    @NonNull
    private final PhotoHelper photoHelper;
    @NonNull
    private final Timer timer;
    @NonNull
    protected final List<Photo> photos;
    @NonNull
    private final List<Photo> photosMarkedForDeletion = new ArrayList<>();
    /**
     * Each entry is removed by its own observer on completion or error, so a non-empty list means
     * work is still in flight; isLoading reads both this list and photoUploadSubscriptions.
     */
    @NonNull
    final List<Disposable> photoCreationSubscriptions = new ArrayList<>();
    @NonNull
    final List<Disposable> photoUploadSubscriptions = new ArrayList<>();
    String loadingPhotoError;
    /**
     * Photos requested but not yet delivered by a creation stream; they count against the
     * free-photo limit, so picks made while earlier ones still load cannot overshoot it.
     */
    int loadingPhotosCount = 0;
    private boolean isDeletionMode;
    /**
     * -10 is the no-drag sentinel that isDragInProgress compares against; it is restored when a
     * drag ends and when the view unbinds.
     */
    private int photoBeingDragged = -10;
    private String locatingPhotoError;

    public PhotoManagerPresenter(@NonNull FenreVelWrapper fenreVelWrapper,
                                 @NonNull ListingTemplateManager listingTemplateManager,
                                 @NonNull PhotoHelper photoHelper,
                                 @NonNull Timer timer) {
        this.fenreVelWrapper = fenreVelWrapper;
        this.listingTemplate = listingTemplateManager.getListingTemplate();
        this.photoHelper = photoHelper;
        this.timer = timer;
        // Make a copy of the photos. We don't make any changes on the original list until we save
        this.photos = new ArrayList<>(this.listingTemplate.getPhotos());
    }

    /**
     * Replays the state the presenter kept across a view rebind: deletion mode, the loading
     * spinner and any upload-failure banner.
     */
    public void initialise() {
        restoreDeletionMode();
        restoreViewState();
    }

    @Override
    public void unbindView(@NonNull PhotoManagerView view) {
        super.unbindView(view);
        // A newly bound view starts with no drag in progress, so the stale drag index is dropped.
        photoBeingDragged = -10;
    }

    private void restoreDeletionMode() {
        if (isDeletionMode) {
            getView().onDeletionModeEnabled();
            getView().updatePhotosCount(true);
        }
    }

    private void restoreViewState() {
        if (isLoading()) {
            getView().showLoadingProgress();
        }
        checkForFailedUploads();
    }

    public void onAddImagesButtonClicked() {
        if (isUnderMaxPhotoCount()) {
            // The timer runs under the picker tag while the user is in the external picker;
            // onResume pauses it again.
            timer.resume("timeManagerTagExternalPhotoPicker");
            getView().openPhotoSelector();
        }
    }

    public void onPhotoClicked(int position) {
        // A click both enters deletion mode and toggles that photo, so the first click on any
        // photo marks it; position -1 only refreshes the view.
        if (!isDeletionMode) {
            enableDeletionMode();
        }

        if (isValidPosition(position)) {
            toggleImageForDeletion(position);
        }

        togglePositionsVisibility();
        getView().updatePhotosCount(true);
    }

    public void onPhotoSelected() {
        togglePositionsVisibility();
    }

    public void onStartDrag(int position) {
        photoBeingDragged = position;
        getView().startDrag(position);
    }

    public void onEndDrag() {
        photoBeingDragged = -10;
        togglePositionsVisibility();
        PhotoManagerView view = getView();
        if (view != null) {
            view.endDrag();
        }
    }

    public void onDeletionModeExited() {
        disableDeletionMode();
    }

    public void onDeleteButtonClicked() {
        // Deletion must run before disableDeletionMode, which clears photosMarkedForDeletion.
        deleteSelectedPhotos();
        disableDeletionMode();
        getView().updatePhotosCount(true);
        // Remove the failure notification once failed photos have been deleted
        if (getFailedToUploadPhotos().isEmpty()) {
            getView().hidePhotoUploadError();
        }
    }

    public void onSaveClicked() {
        // Pending work takes precedence: while anything is loading the user is told to wait, even
        // if some uploads have already failed; only when nothing is loading do failed uploads
        // bring up the discard prompt.
        boolean noFailedUploads = getFailedToUploadPhotos().isEmpty();
        if (!isLoading() && noFailedUploads) {
            save();
        } else if (isLoading()) {
            getView().showPleaseWaitMessage();
        } else if (!noFailedUploads) {
            getView().showDiscardUnuploadedPhotosConfirmation();
        }
    }

    public void onRetryUploadClicked() {
        // The failed list is rebuilt from the photos' flags; the flags stay set until each retried
        // upload reports back.
        uploadPhotos(getFailedToUploadPhotos());
        getView().showLoadingProgress();
    }

    public void save() {
        // Failed uploads are dropped from the working copy first, so they never reach the
        // template.
        photos.removeAll(getFailedToUploadPhotos());
        // Now persist the changes
        this.listingTemplate.getPhotos().clear();
        this.listingTemplate.getPhotos().addAll(photos);
        getView().finish();
    }

    public boolean hasPhotosChanged() {
        // Compares by size, then position by position with equals, so a reorder alone counts as a
        // change.
        List<Photo> originalPhotos = new ArrayList<>(listingTemplate.getPhotos());
        if (originalPhotos.size() != getPhotoCount()) {
            return true;
        }
        for (int i = 0; i < originalPhotos.size(); i++) {
            if (!originalPhotos.get(i).equals(getPhoto(i))) {
                return true;
            }
        }
        return false;
    }

    public void onPhotoUrisSelectedForUpload(PhotoSource photoSource, List<Uri> photoUris) {
        // A null or empty selection is ignored without any message.
        if (photoUris == null || photoUris.isEmpty()) {
            return;
        }

        int selectedPhotosCount = photoUris.size();
        // Picks beyond the remaining room are cut from the end: with 2 slots remaining and 5
        // picked, only the first 2 are kept.
        int remaining = getRemainingAvailablePhotoCount();
        if (remaining < selectedPhotosCount) {
            photoUris = photoUris.subList(0, remaining);
        }

        if (!photoUris.isEmpty()) {
            // We need to know when the photos are created so we can upload them
            PhotosCreatedSubscriber disposableObserver = new PhotosCreatedSubscriber();

            // loadingPhotosCount rises by the accepted count now; it falls by one for each onNext,
            // or by the undelivered rest in onError.
            loadingPhotosCount += photoUris.size();
            disposableObserver.pendingCount = photoUris.size();

            Disposable disposable = getPhotoCreateResultObservable(photoSource, photoUris)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(disposableObserver);

            // The observer holds its own disposable so it can remove itself from
            // photoCreationSubscriptions when its stream ends.
            disposableObserver.setSubscription(disposable);

            photoCreationSubscriptions.add(disposable);

            getView().showLoadingProgress();

        }
        // Uses the untrimmed selection count, so excess is the number of picks that were dropped
        // (3 in the example above).
        int excess = selectedPhotosCount - remaining;
        if (excess > 0) {
            getView().showTooManyPhotosMessage(getMaxFreePhotoCount(), excess);
        }
    }

    @NonNull
    private Observable<PhotoHelper.PhotoCreatedResult> getPhotoCreateResultObservable(
            PhotoSource photoSource, @NonNull List<Uri> photoUris) {
        // For the camera source the URIs are not read, and a single result comes from the camera
        // image cache; otherwise each URI is mapped, in order, to one result.
        if (photoSource == PhotoSource.Camera) {
            return Observable
                    .fromCallable(photoHelper::createPhotoFromCameraImageCache);
        } else {
            return Observable.fromIterable(photoUris)
                    .map(photoHelper::createPhotoFromUri);
        }
    }

    void handlePhotoCreationSuccess(@NonNull Photo photo) {
        // The upload result is delivered through the main-thread scheduler after this method
        // returns, so the photo is already in photos when handlePhotoUploadedSuccess looks up its
        // index.
        uploadPhoto(photo);
        photos.add(photo);
        getView().onPhotoAdded();
    }

    void handlePhotoCreationError(String error) {
        getView().showPhotoLoadError(error);
    }

    public void handlePhotoUploadedSuccess(@NonNull Photo photo) {
        // Clearing both flags takes a retried photo out of the failed list.
        photo.setIsUploading(false);
        photo.setUploadFailed(false);
        // The spinner hides only once no creation or upload remains; the failure banner is checked
        // after that.
        refreshProgressState();
        checkForFailedUploads();
        getView().onPhotoUploaded(photos.indexOf(photo));
    }

    void handlePhotoUploadedError(@NonNull Photo photo) {
        photo.setIsUploading(false);
        photo.setUploadFailed(true);
        refreshProgressState();
        checkForFailedUploads();
    }

    void refreshProgressState() {
        if (!isLoading()) {
            getView().hideLoadingProgress();
        }
    }

    private void checkForFailedUploads() {
        // The banner waits until every upload has reported, so the count shown covers the whole
        // batch rather than changing with each failure.
        if (photoUploadSubscriptions.isEmpty()) {
            int failedToUploadCount = getFailedToUploadPhotos().size();
            if (failedToUploadCount > 0) {
                getView().showPhotoUploadError(failedToUploadCount);
            }
        }
    }

    private void uploadPhotos(@NonNull List<Photo> photos) {
        for (Photo photo : photos) {
            uploadPhoto(photo);
        }
    }

    private void uploadPhoto(@NonNull Photo photo) {
        // Each upload gets its own observer bound to its Photo, which is how the result finds its
        // way back to the right item.
        PhotoUploadRequest photoUploadRequest =
                photoHelper.createPhotoUploadRequest(photo.getCompressedData());
        PhotoUploadSubscriber photoUploadSubscriber = new PhotoUploadSubscriber(photo);

        // The request runs on the io scheduler, and Response::body unwraps the retrofit response
        // before the observer sees it.
        Disposable disposable = fenreVelWrapper.getPhotoApi()
                .photoUploadRx(photoUploadRequest)
                .map(Response::body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(photoUploadSubscriber);

        photoUploadSubscriber.setSubscription(disposable);
        photoUploadSubscriptions.add(disposable);
    }

    @NonNull
    String getLoadingPhotoErrorMessage(int error) {
        // Code 1 selects locatingPhotoError; any other code falls back to loadingPhotoError. The
        // view supplies both strings through the setters.
        if (error == 1) {
            return locatingPhotoError;
        } else {
            return loadingPhotoError;
        }
    }

    public void movePhoto(int fromPosition, int toPosition) {
        // Removes, then inserts at the target, so the photo ends at index toPosition: moving 0 to
        // 2 in [A, B, C] gives [B, C, A].
        Photo fromPhoto = photos.get(fromPosition);
        photos.remove(fromPosition);
        photos.add(toPosition, fromPhoto);
        // The dragged index follows the photo, so isPhotoBeingDragged keeps matching it.
        photoBeingDragged = toPosition;

        getView().onPhotoMoved(fromPosition, toPosition);
        getView().onPhotosPositionsChanged(isDragInProgress());
    }

    private void toggleImageForDeletion(int position) {
        Photo photo = photos.get(position);
        // Membership uses the list's contains, so it relies on Photo equality.
        boolean isSelected = photosMarkedForDeletion.contains(photo);

        if (isSelected) {
            photosMarkedForDeletion.remove(photo);
        } else {
            photosMarkedForDeletion.add(photo);
        }

        // The overlay receives the new marked state, which is the opposite of the old one.
        getView().updatePhotoOverlay(position, !isSelected, true);

        // Unmarking the last marked photo leaves deletion mode entirely.
        if (photosMarkedForDeletion.isEmpty()) {
            disableDeletionMode();
        }
    }

    private void deleteSelectedPhotos() {
        for (Photo photo : photosMarkedForDeletion) {
            // The position is looked up again for each photo because every removal shifts later
            // indices; the view is told the index at the moment of removal.
            int photoPosition = photos.indexOf(photo);
            photos.remove(photoPosition);
            // Runs after every removal and writes straight to the template rather than the working
            // copy, so a promotion can be cleared before save.
            updateSelectedPromotionForMinPhotoCount();
            getView().onPhotoDeleted(photoPosition, photo);
        }
    }

    private void updateSelectedPromotionForMinPhotoCount() {
        // -1 means no promotion is selected: the method returns on it and writes it to clear a
        // selection.
        int selectedPromotionId = listingTemplate.getPromotionId();
        if (selectedPromotionId == -1) {
            return;
        }

        Promotion selectedPromotion = null;
        // The loop does not stop at a match, so if ids repeat, the last matching promotion is
        // used.
        for (Promotion promotion : listingTemplate.getPromotions()) {
            if (promotion.getId() == selectedPromotionId) {
                selectedPromotion = promotion;
            }
        }
        if (selectedPromotion ==  null || selectedPromotion.getMinimumPhotoCount() == null) {
            return;
        }

        // Example: a promotion that needs 3 photos stays while 3 remain and is cleared when a
        // deletion leaves 2.
        if (photos.size() < selectedPromotion.getMinimumPhotoCount()) {
            listingTemplate.setPromotionId(-1);
        }
    }

    public void togglePositionsVisibility() {
        // Guarded because the view may be unbound when this runs.
        if (getView() != null)
            getView().onPhotosPositionsChanged(isDragInProgress());
    }

    private void enableDeletionMode() {
        isDeletionMode = true;
        getView().onDeletionModeEnabled();
    }

    private void disableDeletionMode() {
        isDeletionMode = false;
        // Leaving deletion mode always discards the current marks.
        photosMarkedForDeletion.clear();
        getView().onDeletionModeDisabled();
    }

    @Override
    public void onDestroy() {
        clearSubscriptions();
    }

    private void clearSubscriptions() {
        // Disposed observers get no further callbacks and so never remove themselves; both lists
        // are therefore cleared here.
        for (Disposable disposable: photoCreationSubscriptions) {
            disposable.dispose();
        }
        for (Disposable disposable: photoUploadSubscriptions) {
            disposable.dispose();
        }
        photoCreationSubscriptions.clear();
        photoUploadSubscriptions.clear();
    }

    /*
     * Below here are short methods
     */

    private int getRemainingAvailablePhotoCount() {
        // Photos still loading count as taken: with 10 free slots, 6 photos present and 2 loading,
        // 2 remain.
        return getMaxFreePhotoCount() - (getPhotoCount() + loadingPhotosCount);
    }

    private boolean isUnderMaxPhotoCount() {
        return getRemainingAvailablePhotoCount() > 0;
    }

    public boolean isPhotoMarkedForDeletion(int position) {
        Photo photo = getPhoto(position);
        return photosMarkedForDeletion.contains(photo);
    }

    public boolean isPhotoBeingDragged(int position) {
        return position == photoBeingDragged;
    }

    public boolean isDeletionMode() {
        return isDeletionMode;
    }

    public boolean isDragInProgress() {
        return photoBeingDragged != -10;
    }

    public boolean isLoading() {
        // True while any creation stream or upload is still in flight.
        return !photoCreationSubscriptions.isEmpty() || !photoUploadSubscriptions.isEmpty();
    }

    private boolean isValidPosition(int position) {
        // Only -1 is rejected; any other index is used as given.
        return position != -1;
    }

    public boolean canAddPhotos() {
        // Adding is offered only while there is room left and neither deletion mode nor a drag is
        // active.
        return isUnderMaxPhotoCount() && !isDeletionMode() && !isDragInProgress();
    }

    /**
     * Get the maximum number of free photos
     *
     * @return max number of free photos
     */
    public int getMaxFreePhotoCount() {
        return listingTemplate.getFreePhotoCount();
    }

    public int getPhotoCount() {
        return photos.size();
    }

    public int getPhotosMarkedForDeletionCount() {
        return photosMarkedForDeletion.size();
    }

    @NonNull
    public Photo getPhoto(int position) {
        return photos.get(position);
    }

    @NonNull
    public List<Photo> getFailedToUploadPhotos() {
        // Built fresh from the working copy on each call and kept in list order, so callers get a
        // snapshot that later changes do not affect.
        List<Photo> failedUploads = new ArrayList<>();
        for (Photo photo : photos) {
            if (photo.getUploadFailed()) {
                failedUploads.add(photo);
            }
        }
        return failedUploads;
    }

    public void setLoadingPhotoError(String loadingPhotoError) {
        this.loadingPhotoError = loadingPhotoError;
    }

    public void setLocatingPhotoError(String locatingPhotoError) {
        this.locatingPhotoError = locatingPhotoError;
    }

    public void onResume() {
        // Stops the picker timer once the screen is back in front.
        timer.pause("timeManagerTagExternalPhotoPicker");
    }

    /*
     * Internal classes
     */

    public interface PhotoManagerView extends MVPView {

        void openPhotoSelector();

        void onPhotosPositionsChanged(boolean isDragInProgress);

        void onDeletionModeEnabled();

        void onDeletionModeDisabled();

        void updatePhotosCount(boolean countDisplayed);

        void onPhotoAdded();

        void onPhotoUploaded(int position);

        void onPhotoMoved(int currentPosition, int targetPosition);

        void onPhotoDeleted(int position, @NonNull Photo photo);

        void startDrag(int position);

        void endDrag();

        void showLoadingProgress();

        void hideLoadingProgress();

        void showPhotoUploadError(int photosCount);

        void hidePhotoUploadError();

        void showPhotoLoadError(@NonNull String errorMessage);

        void showTooManyPhotosMessage(int maxFreePhotos, int excess);

        void updatePhotoOverlay(int photoPosition, boolean photoMarkedForDeletion,
                                boolean deletionMode);

        void showPleaseWaitMessage();

        void showDiscardUnuploadedPhotosConfirmation();

        void finish();
    }

    /**
     * Tracks one creation stream; pendingCount holds how many of its accepted items have not been
     * delivered yet.
     */
    private class PhotosCreatedSubscriber extends DisposableObserver<PhotoHelper.PhotoCreatedResult> {

        private Disposable subscription;
        private int pendingCount;

        @Override
        public void onComplete() {
            // The stream is over, so it stops counting as loading, and the spinner hides if
            // nothing else is pending.
            photoCreationSubscriptions.remove(subscription);
            refreshProgressState();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // A stream-level failure always shows the generic loading message, whatever the cause.
            // Counts for items never delivered are returned to loadingPhotosCount.
            loadingPhotosCount -= pendingCount;
            pendingCount = 0;
            handlePhotoCreationError(loadingPhotoError);
            photoCreationSubscriptions.remove(subscription);
            refreshProgressState();
        }

        @Override
        public void onNext(@NonNull PhotoHelper.PhotoCreatedResult photoCreatedResult) {
            // Each delivered result frees one slot, whether it succeeded or failed.
            loadingPhotosCount--;
            pendingCount--;
            if (photoCreatedResult.hasError()) {
                handlePhotoCreationError(getLoadingPhotoErrorMessage(photoCreatedResult.getError()));
            } else {
                handlePhotoCreationSuccess(photoCreatedResult.getPhoto());
            }
        }

        public void setSubscription(@NonNull Disposable subscription) {
            this.subscription = subscription;
        }

    }

    /**
     * Reports one photo's upload: onNext stores the returned photo id on the Photo, and completion
     * then marks the photo as uploaded.
     */
    private class PhotoUploadSubscriber extends DisposableObserver<PhotoResponse> {

        @NonNull
        private final Photo photo;

        private PhotoResponse response;
        private Disposable subscription;

        public PhotoUploadSubscriber(@NonNull Photo photo) {
            this.photo = photo;
        }

        @Override
        public void onComplete() {
            // Removal comes before the handler so that isLoading and the failure-banner check
            // treat this upload as finished.
            photoUploadSubscriptions.remove(subscription);
            handlePhotoUploadedSuccess(photo);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            photoUploadSubscriptions.remove(subscription);
            handlePhotoUploadedError(photo);
        }

        @Override
        public void onNext(@NonNull PhotoResponse photoResponse) {
            response = photoResponse;
            photo.setFenrevelPhotoId(photoResponse.getPhotoId());
        }

        public void setSubscription(@NonNull Disposable subscription) {
            this.subscription = subscription;
        }

    }

}
