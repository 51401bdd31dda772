// Stands in for LocalResources of androidx.compose.ui:ui >= 1.9 (the build pins Compose 1.7.6): the
// Resources of the composition's Context.
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

val LocalResources: ProvidableCompositionLocal<Resources> =
    compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }
