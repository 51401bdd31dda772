/*
 * Declares a string Compose semantics property for tagging UI nodes with a privacy value.
 */
package com.newrelic.agent.android.sessionReplay.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val NewRelicPrivacyKey = SemanticsPropertyKey<String>("NewRelicPrivacy")
/**
 * Assigning this inside a semantics block stores the string under NewRelicPrivacyKey.
 */
var SemanticsPropertyReceiver.newRelicPrivacy by NewRelicPrivacyKey
