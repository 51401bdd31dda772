package nz.co.fenrevel.propertyhome.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Sp size that cancels out the user's font scale setting. */
val TextUnit.noneScaledSp
    /**
     * Divides by fontScale so the later sp scaling cancels out, e.g. 14 at fontScale 1.3 becomes
     * about 10.8sp, rendering as 14.
     */
    @Composable get() = (this.value / LocalDensity.current.fontScale).sp
