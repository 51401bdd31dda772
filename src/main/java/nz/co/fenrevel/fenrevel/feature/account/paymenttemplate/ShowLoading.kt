/*
 * View state mapped while the store state is not yet initialized.
 */
package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

class ShowLoading : PaymentTemplateViewState()
