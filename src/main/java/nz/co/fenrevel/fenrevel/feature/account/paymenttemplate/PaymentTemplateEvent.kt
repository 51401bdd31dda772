/*
 * The sealed root that OnTemplateRetrieved extends; being sealed, it allows subclasses only within
 * its own package and module.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

sealed class PaymentTemplateEvent
