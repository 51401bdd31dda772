/*
 * Asks a fragment for permission to read images for image search, and turns the permission
 * callback into one of three states. checkImageSearchPermissions reports whether the permission is
 * already held. Unless it is called from a result callback, it also requests the permission under
 * a private request code. imageSearchPermissionsGranted then reads the callback for that code.
 */
package nz.co.fenrevel.fenrevel.feature.imagesearch

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object ImageSearchPermissionHelper {

    private const val IMAGE_SEARCH_PERMISSION_RESULT_CODE = 5432
    /**
     * Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES for image access, so that permission
     * is requested there and READ_EXTERNAL_STORAGE below it.
     */
    private val IMAGE_SEARCH_PERMISSION =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    @JvmStatic
    fun Fragment.checkImageSearchPermissions(fromPermissionResult: Boolean): Boolean {
        val permission = ContextCompat.checkSelfPermission(requireContext(), IMAGE_SEARCH_PERMISSION)
        val isPermissionGranted = permission == PackageManager.PERMISSION_GRANTED
        // Skipping the request when fromPermissionResult is true stops a denial handled in the
        // callback from reopening the system dialog straight away.
        if (!isPermissionGranted && !fromPermissionResult) {
            requestPermissions(
                arrayOf(IMAGE_SEARCH_PERMISSION),
                IMAGE_SEARCH_PERMISSION_RESULT_CODE
            )
        }
        return isPermissionGranted
    }

    @JvmStatic
    fun Fragment.imageSearchPermissionsGranted(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): PermissionState {
        return if (requestCode == IMAGE_SEARCH_PERMISSION_RESULT_CODE) {
            if (permissions.firstOrNull() == IMAGE_SEARCH_PERMISSION &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            ) {
                PermissionState.ALLOWED
            } else {
                // After a failed request, a false rationale check is read as a permanent denial.
                if (shouldShowRequestPermissionRationale(IMAGE_SEARCH_PERMISSION)) {
                    PermissionState.DENIED
                } else {
                    PermissionState.DENIED_PERMANENTLY
                }
            }
        } else {
            // Callbacks for any other request code come back as DENIED rather than being ignored.
            PermissionState.DENIED
        }
    }

    enum class PermissionState {
        ALLOWED,
        DENIED,
        DENIED_PERMANENTLY
    }
}
