/*
 * Top-level drawable id for the warning icon, kept outside the TGIcons object.
 */
@file:JvmName("TGIconsKt")

package nz.norbenex.compose.theme

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.R

@Instrumented val TG_WARNING: Int = R.drawable.tg_warning
