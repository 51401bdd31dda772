/*
 * Owns a single AppSdk instance, created by initialize, which also registers the SDK's lifecycle
 * observer. loadMetadata builds metadata and passes it on, and does nothing before initialize has
 * run. Assigning a new instance closes the old one, so repeated initialize calls keep only one
 * open.
 */
package nz.co.fenrevel.fenrevel.feature.nielsen

import android.content.Context

import com.nielsen.app.sdk.AppSdk

import nz.co.fenrevel.logging.api.LogUtil

class NielsenSdk(
    private val context: Context,
    private val isDebug: Boolean,
): NielsenLogTag {

    /**
     * The setter closes the previous instance before storing the new one.
     */
    private var nielsenSdk: AppSdk? = null
        set(newValue) {
            nielsenSdk?.let { oldSdk ->
                oldSdk.close()
            }
            field = newValue
        }

    private fun createNielsenSdk(): AppSdk? {
        return AppSdk(
            context,
            nielsenConfig(isDebug, appVersion = "153.0"),
            NielsenAppNotifier()
        )
    }

    fun initialize() {
        LogUtil.i(logTag, "Nielsen SDK pre-initialize")
        nielsenSdk = createNielsenSdk()
        if (nielsenSdk == null) {
            LogUtil.w(logTag, "Failed to initialize Nielsen SDK")
            return
        }
        // Registered only after an instance exists.
        AppSdk.registerLifeCycleObserver(context);
        LogUtil.i(logTag, "Nielsen SDK initialized")
    }

    fun loadMetadata(assetId: String, subbrand: String, section: String) {
        nielsenSdk?.let { sdk ->
            LogUtil.v(
                logTag,
                "Nielsen: load metadata '$assetId', subbrand '$subbrand', section '$section'"
            )
            sdk.loadMetadata(nielsenMetadataForAssetId(assetId, subbrand, section))
        }
    }

    /**
     * Sends the fixed asset id "foreground" with the All subbrand and section.
     */
    fun loadForegroundMetadata() {
        NielsenSubbrandAndSection.All.let { (subbrand, section) ->
            loadMetadata("foreground", subbrand, section)
        }
    }
}
