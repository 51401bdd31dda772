package nz.co.fenrevel.fenrevel.feature.account.paymenttemplate

/**
 * Its members (OnEdit, OnApiError, OnSaveSuccess) stand in files of their own.
 */
sealed class PaymentTemplateViewEvent
