/*
 * Event that replaces the state's dealer services, null included.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.domain

import nz.co.fenrevel.wrapper.model.response.DealerService

class DealerServicesLoaded(
    val dealerServices: List<DealerService>?
) : DealerShowroomEvent()
