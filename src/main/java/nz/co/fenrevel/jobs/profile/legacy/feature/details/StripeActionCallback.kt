/*
 * Re-exposes BaseStripeActionCallback in this package without adding any members of its own.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.stripe.BaseStripeActionCallback

@Instrumented
interface StripeActionCallback : BaseStripeActionCallback
