/*
 * Singleton property reference that reads the selectedCountry CountrySuggestion from an
 * UpdateExperienceState.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceState

internal object UpdateExperienceScreenSelectedCountry : PropertyReference1Impl(
    UpdateExperienceState::class.java,
    "selectedCountry",
    "getSelectedCountry()Lnz/co/fenrevel/wrapper/model/CountrySuggestion;",
    0,
) {
    /**
     * The receiver is cast unchecked, so passing anything but an UpdateExperienceState throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as UpdateExperienceState).selectedCountry
}
