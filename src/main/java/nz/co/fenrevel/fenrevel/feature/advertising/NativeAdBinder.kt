/*
 * Views that a native-ad cell exposes, so show() can fill them from a NativeAd and register them
 * with nativeAdView. Each cell binding supplies its own implementation.
 */
package nz.co.fenrevel.fenrevel.feature.advertising

import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

interface NativeAdBinder {
    val nativeAdView: NativeAdView
    val adMediaView: MediaView
    val logoImageView: ImageView
    val headlineTextView: TextView
    val bodyTextView: TextView
    val ctaTextView: TextView
    val advertiserTextView: TextView
}
