/*
 * Uploads one listing photo and keeps its local record in step with the upload. photoUpload marks
 * the Photo as uploading and sends the file through the wrapper's photo API. On either outcome it
 * clears the flag, passes the Photo to ListingTemplateManager.updatePhoto, and posts an event
 * tagged with callbackTag for EventBus subscribers.
 */
package nz.co.fenrevel.fenrevel.manager;

import de.greenrobot.event.EventBus;

import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.fenrevel.component.Event;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest;
import nz.co.fenrevel.wrapper.model.response.PhotoResponse;
import nz.co.fenrevel.wrapper.util.Retrofit1Callback;

import retrofit2.Response;

public final class PhotoManager {
    public static void photoUpload(
            final Photo photo,
            String file,
            String fileName,
            String fileType,
            final String callbackTag
    ) {
        // Set before the request is queued, so the flag is already true while the upload is in
        // flight; both callbacks clear it.
        photo.setIsUploading(true);
        PhotoUploadRequest.Builder builder = new PhotoUploadRequest.Builder();
        builder.setPhotoData(file);
        builder.setFileName(fileName);
        builder.setFileType(fileType);

        Wrapper.getSingleton().getPhotoApi().photoUpload(builder.build()).enqueue(new Retrofit1Callback<PhotoResponse>() {

            @Override
            public void success(PhotoResponse photoResponse, Response response) {
                photo.setIsUploading(false);
                // The server's photo id is stored on the Photo before updatePhoto is called, so
                // that update includes it.
                photo.setFenrevelPhotoId(photoResponse.getPhotoId());
                ListingTemplateManager.updatePhoto(photo, false);
                EventBus.getDefault().post(new Event(photoResponse, callbackTag));
            }

            @Override
            public void failure(Response response, Throwable t) {
                photo.setIsUploading(false);
                // This is the same update call as on success, but with true as its second argument
                // and no photo id. The error event carries both the response and the throwable.
                ListingTemplateManager.updatePhoto(photo, true);
                    EventBus.getDefault().post(new ErrorEvent(response, t, callbackTag));
            }
        });
    }

}
