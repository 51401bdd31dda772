/*
 * Merges DisplayMetadata and ExpirableMetadata into a single type with no members of its own.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata

@Instrumented
interface FeatureFlagMetadata : DisplayMetadata, ExpirableMetadata
