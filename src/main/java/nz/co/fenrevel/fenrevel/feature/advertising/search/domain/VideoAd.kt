/*
 * A video search ad, which may hold the loaded native custom format ad.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import nz.co.fenrevel.search.api.model.domain.SearchAdType

internal data class VideoAd(val ad: NativeCustomFormatAd? = null) : SearchAd(type = SearchAdType.VIDEO)
