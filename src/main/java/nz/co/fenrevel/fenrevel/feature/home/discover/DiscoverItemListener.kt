/*
 * Abstract base forwarding every StripeActionCallback call to the given listener.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

abstract class DiscoverItemListener(stripeItemListener: StripeActionCallback) :
  StripeActionCallback by stripeItemListener
