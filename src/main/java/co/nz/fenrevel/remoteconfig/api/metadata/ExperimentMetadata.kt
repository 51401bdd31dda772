/*
 * Joins DisplayMetadata and ExpirableMetadata into one type without adding members.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata

@Instrumented
interface ExperimentMetadata : DisplayMetadata, ExpirableMetadata
