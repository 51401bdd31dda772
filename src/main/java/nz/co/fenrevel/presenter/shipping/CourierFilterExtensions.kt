/*
 * Classifies a courier filter's signature services. A null or empty list gives UNKNOWN, several
 * services give both kinds, and a single service is judged by whether its id is 0.
 */
package nz.co.fenrevel.presenter.shipping

import nz.co.fenrevel.wrapper.model.CourierFilter

fun CourierFilter.findSignatureServiceType(): SignatureServiceType {
    val list = signatureServices ?: return SignatureServiceType.UNKNOWN
    if (list.isEmpty()) return SignatureServiceType.UNKNOWN
    if (list.size > 1) return SignatureServiceType.SIGNATURE_AND_NON_SIGNATURE
    val service = list.first()
    return if (service.id == 0L) SignatureServiceType.NON_SIGNATURE_ONLY else SignatureServiceType.SIGNATURE_ONLY
}
