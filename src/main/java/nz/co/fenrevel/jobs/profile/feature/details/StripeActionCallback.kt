/*
 * Profile-module alias of the shared Stripe action callback contract.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import nz.co.fenrevel.common.stripe.BaseStripeActionCallback

internal interface StripeActionCallback : BaseStripeActionCallback
