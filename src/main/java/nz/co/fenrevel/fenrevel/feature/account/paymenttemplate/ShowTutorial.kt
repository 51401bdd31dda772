/*
 * View state for an initialized state that has no template text.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

class ShowTutorial : PaymentTemplateViewState()
