/*
 * Builds the consent Bundle. Each name in consentAttributes maps to 1 when ad data sharing is
 * allowed, otherwise 0.
 */
@file:JvmName("DefaultAudienceSegmentsRetrieverKt")

package nz.co.fenrevel.fenrevel.audience

import android.os.Bundle

import androidx.core.os.bundleOf

private val consentAttributes = listOf(
    "",
    "",
    "",
    "",
    "",
    ""
)

internal fun getConsentAttributes(isEnabled: Boolean): Bundle = consentAttributes.associateWith {
    if (isEnabled) 1 else 0
}.let { consentBundle ->
    bundleOf(*consentBundle.toList().toTypedArray())
}
