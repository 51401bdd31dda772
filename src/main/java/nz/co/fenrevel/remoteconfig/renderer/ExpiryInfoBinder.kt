/*
 * Sets an expiry chip's text and background from expirable metadata; both the experiment and
 * feature flag rows use it.
 */
package nz.co.fenrevel.remoteconfig.renderer

import android.content.res.ColorStateList
import android.graphics.Color
import co.nz.fenrevel.remoteconfig.api.metadata.ExpirableMetadata
import com.google.android.material.chip.Chip
import nz.co.fenrevel.remoteconfig.R

private val EXPIRED_CHIP_COLOR = ColorStateList.valueOf(Color.parseColor("#FFCDD2"))
private val ACTIVE_CHIP_COLOR = ColorStateList.valueOf(Color.parseColor("#C8E6C9"))

/**
 * Text and color are both set on every call, so a recycled chip always matches the current
 * metadata. Either way the same formattedExpiryDate is used, placed into the expired or the
 * expires string resource.
 */
fun bindExpiryInfo(expiryDateChip: Chip, metadata: ExpirableMetadata) {
    expiryDateChip.text =
        if (metadata.isExpired) {
            expiryDateChip.context.getString(
                R.string.config_expired_date,
                metadata.formattedExpiryDate
            )
        } else {
            expiryDateChip.context.getString(
                R.string.config_expires_date,
                metadata.formattedExpiryDate
            )
        }
    expiryDateChip.chipBackgroundColor =
        if (metadata.isExpired) EXPIRED_CHIP_COLOR else ACTIVE_CHIP_COLOR
}
