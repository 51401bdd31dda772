/*
 * Unchecked exception whose only payload is an Alertable; it sets no message or cause.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

import nz.co.fenrevel.common.alertables.Alertable

internal class PagingException(val alertable: Alertable) : RuntimeException()
