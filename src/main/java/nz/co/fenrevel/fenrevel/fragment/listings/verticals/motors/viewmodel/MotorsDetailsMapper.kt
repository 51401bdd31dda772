/*
 * Turns a motors listing response and its listing into a MotorDetailsState. The map extension
 * builds a drive chat URL from remote config and the wrapper's website URL, keeps the response's
 * car statistics, and assembles the view model's BackgroundCheck from the response's own check,
 * whose class shares that name, hence the fully qualified receivers below. The private helpers
 * read the MotorWeb link, plate, VIN and generation date by testing which check subtype is
 * present, giving null for any other.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.CheckType
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck.getPassCheck
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.fenrevel.util.getDriveChatUrl
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.FullCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.NoCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.PartialCheck

@Instrumented
class MotorsDetailsMapper(
    private val appConfig: RemoteConfig,
    private val wrapper: FenreVelWrapper
) {

    /**
     * Declared as a member extension, so a caller needs a MotorsDetailsMapper in scope, for
     * example through with(mapper), to call it on a response.
     */
    fun MotorsListingResponse.map(listing: Listing) : MotorDetailsState {

        val driveChatUrl = getDriveChatUrl(appConfig, wrapper.environment.websiteUrl)
        val carStatistics = carStatistics
        // The response's check may be null; each pass check and helper receives it as is, and the
        // MotorWeb link alone uses a safe call.
        val backgroundChecks = BackgroundCheck(
            stolen = backgroundCheck.getPassCheck(CheckType.STOLEN),
            damaged = backgroundCheck.getPassCheck(CheckType.DAMAGED),
            reRegistered = backgroundCheck.getPassCheck(CheckType.RE_REGISTERED),
            moneyOwing = backgroundCheck.getPassCheck(CheckType.MONEY_OWING),
            moneyOwingExplanation = listing.motorWebBasicReport?.moneyOwingExplanation,
            // Falls back to the listing's full report URL when the check has no MotorWeb link
            motorWebUrl = backgroundCheck?.getMotorWebLinkedUrl() ?: ListingUtil.getMotorWebFullReportUrl(listing),
            numberPlate = backgroundCheck.getNumberPlate(),
            vin = backgroundCheck.getVin(),
            generatedAt = backgroundCheck.getGeneratedAt()
        )

        return MotorDetailsState(
            carStatistics,
            backgroundChecks,
            driveChatUrl
        )
    }

    /**
     * Unlike the helpers below, NoCheck also carries a MotorWeb URL here, so only a subtype
     * outside these three gives null.
     */
    private fun nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck.getMotorWebLinkedUrl(): String? {
        return if (this is FullCheck) motorWebUrl
        else if (this is PartialCheck) motorWebUrl
        else if (this is NoCheck) motorWebUrl
        else null
    }

    /**
     * A null receiver or a NoCheck gives null, so the plate is absent unless a full or partial
     * check exists.
     */
    private fun nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck?.getNumberPlate(): String? {
        return if (this is FullCheck) numberPlate
        else if (this is PartialCheck) numberPlate
        else null
    }

    private fun nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck?.getVin(): String? {
        return if (this is FullCheck) vin
        else if (this is PartialCheck) vin
        else null
    }

    private fun nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck?.getGeneratedAt(): Date? {
        return if (this is FullCheck) generatedAt
        else if (this is PartialCheck) generatedAt
        else null
    }
}
