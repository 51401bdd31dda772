/*
 * Builds ActivityResultContract objects that let the user take a photo or pick images, and turns
 * their results into content URIs. The single, multiple and profile contracts get their camera and
 * gallery intents from the camera and gallery contracts. When the device has a camera, they wrap
 * the gallery intent in a chooser and add the camera intent as an extra option; without a camera
 * they return the gallery intent alone. Every parseResult goes through PhotoHelper, which infers
 * the photo source from the returned intent, deletes the unused temporary camera file, collects
 * the URIs and records an analytics event. Gallery intents use the system photo picker when it is
 * available and GetContent or GetMultipleContents otherwise; this choice is made once, when
 * PhotoHelper is initialised.
 */
package nz.co.fenrevel.fenrevel.util

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

import javax.inject.Inject

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * Groups the nested contracts with the PhotoHelper companion, whose private fields the nested
 * contracts read directly.
 */
class PhotoSelectionActivityResultContracts {

    /**
     * Single-image contract whose optional input only supplies the chooser title; a null input
     * passes a null title to createChooser.
     */
    class PhotoSingleSelectionActivityResultContract(
        private val context: Context
    ) : ActivityResultContract<PhotoSingleSelectionOptions?, Uri?>() {

        /**
         * Set by the init block; parseResult reads it, so a result must never be parsed before
         * injection has run.
         */
        @Inject
        lateinit var analytics: Analytics

        init {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        }

        override fun createIntent(
            context: Context,
            input: PhotoSingleSelectionOptions?
        ): Intent {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
            // Without any camera feature the gallery intent is returned on its own with maxItems
            // 1, which selects a single-item intent.
            return if (PhotoHelper.hasCamera(context).not()) {
                GallerySelectionActivityResultContract(context).createGalleryIntent(context, 1)
            } else {
                val cameraIntent = CameraPhotoActivityResultContract(context).createCameraPhotoIntent(context)
                val galleryIntent = GallerySelectionActivityResultContract(context).createGalleryIntent(context, 1)
                // The gallery intent is the chooser's target and the camera intent is added
                // through EXTRA_INITIAL_INTENTS, so both show up as options in one chooser.
                Intent.createChooser(galleryIntent, input?.title)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent) as Array<out Parcelable?>?)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // The source comes from the returned intent, not from which option was tapped; see
            // photoSourceForIntent for how a missing intent counts as camera.
            val photoSource = PhotoHelper.photoSourceForIntent(intent)
            return PhotoHelper.parseResult(context, analytics, photoSource, resultCode, intent)
        }
    }

    /**
     * Multi-image contract; a null input or a null maxItems becomes Int.MAX_VALUE, which
     * createGalleryIntent treats as a multiple selection.
     */
    class PhotoMultipleSelectionActivityResultContract(
        private val context: Context
    ) : ActivityResultContract<PhotoMultipleSelectionOptions?, List<Uri>?>() {

        @Inject
        lateinit var analytics: Analytics

        init {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        }

        override fun createIntent(
            context: Context,
            input: PhotoMultipleSelectionOptions?
        ): Intent {
            return if (PhotoHelper.hasCamera(context).not()) {
                GallerySelectionActivityResultContract(context).createGalleryIntent(context, input?.maxItems ?: Int.MAX_VALUE)
            } else {
                val cameraIntent = CameraPhotoActivityResultContract(context).createCameraPhotoIntent(context)
                val galleryIntent = GallerySelectionActivityResultContract(context).createGalleryIntent(context, input?.maxItems ?: Int.MAX_VALUE)
                Intent.createChooser(galleryIntent, input?.title)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent) as Array<out Parcelable?>?)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? {
            val photoSource = PhotoHelper.photoSourceForIntent(intent)
            // Yields null rather than an empty list when nothing was picked or the result was not
            // OK.
            return PhotoHelper.parseResults(context, analytics, photoSource, resultCode, intent)
        }
    }
    
    /**
     * Same flow as the single-selection contract, except that the non-null input string is the
     * chooser title itself.
     */
    class ProfilePhotoSingleSelectionActivityResultContract(
        private val context: Context
    ) : ActivityResultContract<String, Uri?>() {

        @Inject
        lateinit var analytics: Analytics

        init {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        }

        override fun createIntent(
            context: Context,
            input: String
        ): Intent {
            return if (PhotoHelper.hasCamera(context).not()) {
                GallerySelectionActivityResultContract(context).createGalleryIntent(context, 1)
            } else {
                val cameraIntent = CameraPhotoActivityResultContract(context).createCameraPhotoIntent(context)
                val galleryIntent = GallerySelectionActivityResultContract(context).createGalleryIntent(context, 1)
                Intent.createChooser(galleryIntent, input)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            val photoSource = PhotoHelper.photoSourceForIntent(intent)
            return PhotoHelper.parseResult(context, analytics, photoSource, resultCode, intent)
        }
    }

    /**
     * Camera-only contract; its input is ignored and every result is parsed as a camera photo.
     */
    class CameraPhotoActivityResultContract(private val context: Context) : ActivityResultContract<Void?, Uri?>() {
        @Inject
        lateinit var analytics: Analytics

        init {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        }

        override fun createIntent(
            context: Context,
            input: Void?
        ): Intent {
            return createCameraPhotoIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return PhotoHelper.parseResult(
                context,
                analytics,
                PhotoSource.Camera,
                resultCode,
                intent
            )
        }

        /**
         * TakePicture builds an ACTION_IMAGE_CAPTURE intent that writes to the given URI; when
         * PhotoHelper has no camera URI, Uri.EMPTY is passed instead.
         */
        internal fun createCameraPhotoIntent(context: Context): Intent {
            val photoUri = PhotoHelper.uriForCamera(context.applicationContext) ?: Uri.EMPTY

            return ActivityResultContracts.TakePicture().createIntent(
                context,
                photoUri
            )
        }
    }

    /**
     * Gallery-only contract that always asks for one image and parses every result as coming from
     * the gallery.
     */
    class GallerySelectionActivityResultContract(private val context: Context) : ActivityResultContract<Void?, Uri?>() {
        @Inject
        lateinit var analytics: Analytics

        init {
            DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        }

        override fun createIntent(
            context: Context,
            input: Void?
        ): Intent {
            return createGalleryIntent(context, 1)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return PhotoHelper.parseResult(context, analytics, PhotoSource.Gallery, resultCode, intent)
        }

        /**
         * Chooses one of four intents from two flags. For example, maxItems 1 gives a single-item
         * intent, while maxItems 5 with the photo picker available gives PickMultipleVisualMedia
         * limited to the smaller of 5 and the platform limit.
         */
        internal fun createGalleryIntent(context: Context, maxItems: Int): Intent {
            val isMultipleSelectionAllowed = maxItems > 1
            return when {
                // isRemoteStorageAccessible is true only when the photo picker is unavailable, so
                // these two branches fall back to the GetContent-style image intents.
                isRemoteStorageAccessible && isMultipleSelectionAllowed -> {
                    ActivityResultContracts.GetMultipleContents().createIntent(
                        context,
                        "image/*"
                    )
                }
                isRemoteStorageAccessible && isMultipleSelectionAllowed.not() -> {
                    ActivityResultContracts.GetContent().createIntent(
                        context,
                        "image/*"
                    )
                }

                isRemoteStorageAccessible.not() && isMultipleSelectionAllowed -> {
                    // The requested count is capped by maxItemsAllowed; for example, Int.MAX_VALUE
                    // from null options drops to the platform's pick limit wherever that limit can
                    // be read.
                    val pickLimit = maxItems.coerceAtMost(PhotoHelper.maxItemsAllowed())
                    ActivityResultContracts.PickMultipleVisualMedia(pickLimit).createIntent(
                        context,
                        pickVisualMediaType
                    )
                }

                else -> {
                    // Reached when the photo picker is available and at most one item is wanted,
                    // which includes a maxItems of zero or below.
                    ActivityResultContracts.PickVisualMedia().createIntent(
                        context,
                        pickVisualMediaType
                    )
                }
            }
        }
    }

    /**
     * Its fields are computed once, when the companion is initialised, so the picker choice stays
     * fixed for the rest of the process.
     */
    companion object PhotoHelper {
        private val usePhotoPickerApi = ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()

        /**
         * True exactly when the photo picker is unavailable; createGalleryIntent uses it to choose
         * GetContent or GetMultipleContents instead of the picker.
         */
        private val isRemoteStorageAccessible = !usePhotoPickerApi

        private val pickVisualMediaType = PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )

        fun hasCamera(context: Context): Boolean {
            // FEATURE_CAMERA_ANY counts front, back or external cameras, so a device with only a
            // front camera still gets the chooser.
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        }

        fun uriForCamera(context: Context): Uri? {
            return PhotoSelection.ImageHelper.getUriForCamera(context)
        }

        /**
         * A null intent, or one with neither data nor clipData, is treated as a camera result,
         * because an image capture that writes to a preset URI may return no data. An intent that
         * carries data or clipData counts as gallery unless its action is ACTION_IMAGE_CAPTURE.
         */
        fun photoSourceForIntent(intent: Intent?): PhotoSource {
            return if (intent?.action == MediaStore.ACTION_IMAGE_CAPTURE ||
                (intent?.data == null && intent?.clipData == null)
            ) {
                PhotoSource.Camera
            } else {
                PhotoSource.Gallery
            }
        }

        fun parseResult(
            context: Context,
            analytics: Analytics?,
            photoSource: PhotoSource,
            resultCode: Int,
            intent: Intent?
        ): Uri? {
            // Delegates to parseResults, so cleanup and analytics run once for this result, then
            // keeps only the first URI.
            val results = parseResults(context, analytics, photoSource, resultCode, intent)
            return if (results.isNullOrEmpty()) null else results.first()
        }

        fun parseResults(
            context: Context,
            analytics: Analytics?,
            photoSource: PhotoSource,
            resultCode: Int,
            intent: Intent?
        ): List<Uri>? {
            // Runs before any URI is collected: a cancelled or gallery result means the temporary
            // camera file is not needed, while a successful camera result keeps it because its URI
            // is returned.
            if (resultCode != Activity.RESULT_OK || photoSource != PhotoSource.Camera) {
                // delete previous file if it exists and we're not using it now
                PhotoSelection.ImageHelper.deleteTemporaryFileForCamera(context)
            }

            val result = mutableListOf<Uri>()

            if (resultCode == Activity.RESULT_OK) {
                // Order matters: a camera source is handled first, then clipData takes precedence
                // over data, so a multi-select result that also sets data is read from clipData
                // only.
                when {
                    // The camera URI is fetched again here rather than carried over from
                    // createIntent; a null answer leaves the list empty.
                    photoSource == PhotoSource.Camera -> uriForCamera(context)?.let { result += it }
                    intent?.clipData != null -> intent.clipData?.let {
                        result += PhotoHelper.splitClipData(it)
                    }
                    intent != null -> intent.data?.let { result += it }
                }
            }
            // Tracked on every call, including cancelled ones, in which case the event records
            // zero selections.
            trackPhotoSelectionEvent(analytics, photoSource, result)

            // Empty results become null, so callers only need to check for null.
            if (result.isEmpty()) {
                return null
            }

            return result.toList()
        }

        /**
         * Reads MediaStore's picker limit on API 33 and later, or on API 30 and later with R SDK
         * extension level 2 or higher.
         */
        private fun maxItemsAllowed(): Int {
            // Without the system photo picker there is no platform limit, so the caller's value
            // is not reduced.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2))
                MediaStore.getPickImagesMaxLimit()
            else
                Int.MAX_VALUE
        }

        /**
         * Copies each ClipData item's URI in order; an empty ClipData gives an empty list.
         */
        private fun splitClipData(clipData: ClipData): MutableList<Uri> {
            val uris = mutableListOf<Uri>()

            for (i in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(i)
                uris += item.uri
            }

            return uris
        }

        private fun trackPhotoSelectionEvent(
            analytics: Analytics?,
            photoSource: PhotoSource,
            uris: List<Uri>?
        ) {
            // With a null Analytics nothing is recorded.
            analytics?.let {
                val isCamera = photoSource == PhotoSource.Camera
                val numberSelections = uris?.size ?: 0
                var isFromPhotoPicker = false
                var isFromRemoteStorage = false
                val remoteStorageIdentifiers = listOf(
                    "com.android.providers.",
                    "//media/external/",
                    "com.android.externalstorage.",
                    "internal_images",
                )
                // Both flags stay false for camera results and for empty gallery results.
                if (photoSource == PhotoSource.Gallery && uris.isNullOrEmpty().not()) {
                    uris?.forEach { uri ->
                        val uriStr = uri.toString()
                        // Compared case-insensitively with the photo picker's provider authority;
                        // one matching URI is enough to set the flag.
                        if (uriStr.contains("com.android.providers.media.photopicker", true)) {
                            isFromPhotoPicker = true
                        }
                        // The remote flag is set once any URI contains none of the identifiers
                        // above, as judged by containsAny.
                        if (uriStr.containsAny(remoteStorageIdentifiers).not()) {
                            isFromRemoteStorage = true
                        }
                    }
                }

                analytics.track(
                    Event.PhotoSelection(
                        isCamera = isCamera,
                        selectionCount = numberSelections,
                        photoPicker = isFromPhotoPicker,
                        remoteSource = isFromRemoteStorage
                    )
                )
            }
        }
    }
}
