/*
 * Reports the platform name, OS release, SDK and ad library versions, and screen size through the
 * shared DeviceInfo contract. Each property is a getter, so it is computed on every read. The
 * screen width and height come from the stored display metrics, which default to the system
 * resources but can be passed in.
 */
package com.jalsalin.fuseappsdk

import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.DeviceInfo

internal class AndroidDeviceInfo(
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
) : DeviceInfo {
    override val platform: String
        get() = "Android"

    override val platformVersion: String
        get() = Build.VERSION.RELEASE

    override val sdkVersion: String
        get() = "1.6.1"

    override val gamVersion: String
        get() = MobileAds.getVersion().toString()

    override val prebidVersion: String
        get() = "2.2.3"

    /**
     * Raw pixel widths from the display metrics are passed through pxToDp before they are
     * reported.
     */
    override val screenWidth: Int
        get() = displayMetrics.widthPixels.pxToDp()

    override val screenHeight: Int
        get() = displayMetrics.heightPixels.pxToDp()

}
