/*
 * Composition local holding the active card properties. TangramTheme provides it, and reading it
 * with no provider above throws this error.
 */
@file:JvmName("TGCardPropertiesKt")

package nz.norbenex.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented val LocalTangramCardProperties: ProvidableCompositionLocal<TGCardProperties> =
  staticCompositionLocalOf {
		error("Tangram card not provided")
	}
