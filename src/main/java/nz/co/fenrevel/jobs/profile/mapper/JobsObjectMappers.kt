/*
 * Converts the backend job-profile model into the API-facing objects, with one toUI extension per
 * type, so a caller only needs JobProfile.toUI() and the nested calls walk the whole tree. Data
 * flows top-down: the profile converts its basics, settings, lists, work preference, properties
 * and attributes, and each of those converts its own children. Numeric or string codes become
 * enums through each enum's fromInt or fromString, and the other fields are copied across, mostly
 * under the same name. The functions hold no state and can be called in any order. Both packages
 * reuse the same type names, so whichever side would clash is imported under a UI or Backend
 * alias, and the imports show which type a signature means.
 */
package nz.co.fenrevel.jobs.profile.mapper

import nz.co.fenrevel.jobs.profile.api.objects.JobLocation as UIJobLocation
import nz.co.fenrevel.jobs.profile.api.objects.JobProfile as UIJobProfile
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileAttributes
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileBasics as UIJobProfileBasics
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileProperties
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileSettings as UIJobProfileSettings
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileStatus
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileVisibilitySettings
import nz.co.fenrevel.jobs.profile.api.objects.JobResourceLocation
import nz.co.fenrevel.jobs.profile.api.objects.JobResourceType
import nz.co.fenrevel.jobs.profile.api.objects.JobSkillStatus
import nz.co.fenrevel.jobs.profile.api.objects.MinimumQuality
import nz.co.fenrevel.jobs.profile.api.objects.PayType
import nz.co.fenrevel.jobs.profile.api.objects.WorkNextRole
import nz.co.fenrevel.jobs.profile.api.objects.Certificate as UICertificate
import nz.co.fenrevel.jobs.profile.api.objects.Education as UIEducation
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileMinimumQuality as UIJobProfileMinimumQuality
import nz.co.fenrevel.jobs.profile.api.objects.JobProfileTierDetails as UIJobProfileTierDetails
import nz.co.fenrevel.jobs.profile.api.objects.JobResource as UIJobResource
import nz.co.fenrevel.jobs.profile.api.objects.JobSkill as UIJobSkill
import nz.co.fenrevel.jobs.profile.api.objects.MinimumQualityRequiredItems as UIMinimumQualityRequiredItems
import nz.co.fenrevel.jobs.profile.api.objects.PhoneNumber as UIPhoneNumber
import nz.co.fenrevel.jobs.profile.api.objects.TierItem as UITierItem
import nz.co.fenrevel.wrapper.model.WorkExperience as UIWorkExperience
import nz.co.fenrevel.wrapper.model.WorkLocation as UIWorkLocation
import nz.co.fenrevel.jobs.profile.api.objects.WorkPreference as UIWorkPreference
import nz.co.fenrevel.jobs.profile.objects.Certificate
import nz.co.fenrevel.jobs.profile.objects.Education
import nz.co.fenrevel.jobs.profile.objects.JobLocation
import nz.co.fenrevel.jobs.profile.objects.JobProfile
import nz.co.fenrevel.jobs.profile.objects.JobProfileAttributes as BackendJobProfileAttributes
import nz.co.fenrevel.jobs.profile.objects.JobProfileBasics
import nz.co.fenrevel.jobs.profile.objects.JobProfileMinimumQuality as BackendJobProfileMinimumQuality
import nz.co.fenrevel.jobs.profile.objects.JobProfileProperties as BackendJobProfileProperties
import nz.co.fenrevel.jobs.profile.objects.JobProfileSettings
import nz.co.fenrevel.jobs.profile.objects.JobProfileTierDetails as BackendJobProfileTierDetails
import nz.co.fenrevel.jobs.profile.objects.JobResource
import nz.co.fenrevel.jobs.profile.objects.JobSkill
import nz.co.fenrevel.jobs.profile.objects.MinimumQualityRequiredItems as BackendMinimumQualityRequiredItems
import nz.co.fenrevel.jobs.profile.objects.PhoneNumber
import nz.co.fenrevel.jobs.profile.objects.TierItem as BackendTierItem
import nz.co.fenrevel.jobs.profile.objects.WorkExperience
import nz.co.fenrevel.jobs.profile.objects.WorkLocation
import nz.co.fenrevel.jobs.profile.objects.WorkNextRole as BackendWorkNextRole
import nz.co.fenrevel.jobs.profile.objects.WorkPreference

/**
 * Entry point for a whole profile. basics, settings and attributes are converted every time, while
 * the five lists, workPreference and properties use ?., so a null on the backend stays null in the
 * UI object and an empty list maps to an empty list, keeping null and empty distinct.
 */
fun JobProfile.toUI(): UIJobProfile {
    return UIJobProfile(
        profileId = profileId,
        memberId = memberId,
        lastModified = lastModified,
        basics = basics.toUI(),
        settings = settings.toUI(),
        skills = skills?.map { it.toUI() },
        resources = resources?.map { it.toUI() },
        workPreference = workPreference?.toUI(),
        workExperiences = workExperiences?.map { it.toUI() },
        education = education?.map { it.toUI() },
        certificates = certificates?.map { it.toUI() },
        properties = properties?.toUI(),
        attributes = attributes.toUI()
    )
}

/**
 * phone is optional and converted only when present, while location is always converted through
 * JobLocation.toUI. name, firstName and lastName are all copied unchanged, so no name is derived
 * from the others here.
 */
fun JobProfileBasics.toUI(): UIJobProfileBasics {
    return UIJobProfileBasics(
        key = key,
        name = name,
        firstName = firstName,
        lastName = lastName,
        label = label,
        email = email,
        phone = phone?.toUI(),
        website = website,
        summary = summary,
        picture = picture,
        location = location.toUI(),
    )
}

/**
 * Copies prefix and number as separate fields without joining or reformatting them.
 */
fun PhoneNumber.toUI(): UIPhoneNumber {
    return UIPhoneNumber(
        prefix = prefix,
        number = number,
    )
}

/**
 * Keeps countryCode alongside region and district, unlike WorkLocation.toUI below, which carries
 * only region and district.
 */
fun JobLocation.toUI(): UIJobLocation {
    return UIJobLocation(
        regionId = regionId,
        districtId = districtId,
        countryCode = countryCode,
    )
}

/**
 * visibility is stored as an Int and becomes a JobProfileVisibilitySettings through fromInt.
 * Whatever an unrecognised number yields is decided by that enum, not here.
 */
fun JobProfileSettings.toUI(): UIJobProfileSettings {
    return UIJobProfileSettings(
        visibility = JobProfileVisibilitySettings.fromInt(visibility),
    )
}

/**
 * status is optional and is narrowed with toInt() before JobSkillStatus.fromInt, so a null status
 * stays null instead of being looked up.
 */
fun JobSkill.toUI(): UIJobSkill {
    return UIJobSkill(
        skillId = skillId,
        masterSkillId = masterSkillId,
        name = name,
        status = status?.let { JobSkillStatus.fromInt(it.toInt()) }
    )
}

/**
 * type and location are Int codes turned into JobResourceType and JobResourceLocation via fromInt,
 * and resourceId and resourceKey pass through untouched.
 */
fun JobResource.toUI(): UIJobResource {
    return UIJobResource(
        resourceId = resourceId,
        resourceKey = resourceKey,
        type = JobResourceType.fromInt(type),
        location = JobResourceLocation.fromInt(location),
    )
}

/**
 * The backend field locations is renamed to workLocations here, so a search for one name will not
 * find the other. payType is a string parsed by PayType.fromString only when non-null. The single
 * nextRoleTitle and the nextRoleTitles list are both carried and converted independently, and
 * nothing here reconciles them.
 */
fun WorkPreference.toUI(): UIWorkPreference {
    return UIWorkPreference(
        industries = industries,
        fullTime = fullTime,
        partTime = partTime,
        contract = contract,
        permanent = permanent,
        payType = payType?.let { PayType.fromString(it) },
        payAmount = payAmount,
        weeksNotice = weeksNotice,
        rightToWork = rightToWork,
        workLocations = locations?.map { it.toUI() },
        nextRoleTitle = nextRoleTitle,
        nextRoleTitles = nextRoleTitles?.map { it.toUI() },
        openToAnything = openToAnything
    )
}

/**
 * Produces the wrapper.model WorkLocation, not a jobs API type, and is applied by
 * WorkPreference.toUI to each entry of locations.
 */
fun WorkLocation.toUI(): UIWorkLocation {
    return UIWorkLocation(
        regionId = regionId,
        districtId = districtId,
    )
}

/**
 * Here the backend type carries the alias and the API WorkNextRole keeps its plain name, the
 * reverse of most functions in this file. dateCreated is passed through without conversion.
 */
fun BackendWorkNextRole.toUI(): WorkNextRole {
    return WorkNextRole(
        nextRoleTitleId = nextRoleTitleId,
        title = title,
        dateCreated = dateCreated,
    )
}

/**
 * Targets the wrapper.model WorkExperience. duration is copied from the backend value rather than
 * recomputed from the start and end month and year, so a change to those dates shows here only if
 * the backend object's duration changes too.
 */
fun WorkExperience.toUI(): UIWorkExperience {
    return UIWorkExperience(
        workExperienceId = workExperienceId,
        companyName = companyName,
        companyNameId = companyNameId,
        jobTitle = jobTitle,
        countryId = countryId,
        countryCode = countryCode,
        regionId = regionId,
        districtId = districtId,
        description = description,
        startDateMonth = startDateMonth,
        startDateYear = startDateYear,
        endDateMonth = endDateMonth,
        endDateYear = endDateYear,
        isCurrent = isCurrent,
        duration = duration,
    )
}

/**
 * Uses the same month and year pairs as WorkExperience, with isCurrent and duration copied as
 * given.
 */
fun Education.toUI(): UIEducation {
    return UIEducation(
        educationId = educationId,
        educationProviderName = educationProviderName,
        educationProviderId = educationProviderId,
        qualification = qualification,
        startDateMonth = startDateMonth,
        startDateYear = startDateYear,
        endDateMonth = endDateMonth,
        endDateYear = endDateYear,
        isCurrent = isCurrent,
        duration = duration,
    )
}

/**
 * resourceId and resourceFileName are copied as plain values, and the linked resource is not
 * looked up or converted here.
 */
fun Certificate.toUI(): UICertificate {
    return UICertificate(
        certificateId = certificateId,
        certificateTypeName = certificateTypeName,
        certificateTypeId = certificateTypeId,
        issuer = issuer,
        issueMonth = issueMonth,
        issueYear = issueYear,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        isCurrent = isCurrent,
        resourceId = resourceId,
        resourceFileName = resourceFileName,
    )
}

/**
 * status is an Int mapped with JobProfileStatus.fromInt, and percentageCompleted is passed through
 * rather than computed. The minimum-quality and tier blocks are both optional and converted only
 * when present.
 */
fun BackendJobProfileProperties.toUI(): JobProfileProperties {
    return JobProfileProperties(
        status = JobProfileStatus.fromInt(status),
        percentageCompleted = percentageCompleted,
        jobProfileMinimumQuality = jobProfileMinimumQuality?.toUI(),
        jobProfileTierDetails = jobProfileTierDetails?.toUI()
    )
}

/**
 * isMinimumQualityAchieved is copied as given rather than derived from the required items, so the
 * flag and the per-section states match only as far as the backend object's values do.
 */
fun BackendJobProfileMinimumQuality.toUI(): UIJobProfileMinimumQuality {
    return UIJobProfileMinimumQuality(
        isMinimumQualityAchieved = isMinimumQualityAchieved,
        minimumQualityRequiredItems = minimumQualityRequiredItems?.toUI(),
    )
}

/**
 * Each of the three section states is an Int mapped through the same MinimumQuality enum, so one
 * set of codes serves basics, work preference and work experience.
 */
fun BackendMinimumQualityRequiredItems.toUI(): UIMinimumQualityRequiredItems {
    return UIMinimumQualityRequiredItems(
        basicsState = MinimumQuality.fromInt(basicsState),
        workPreferenceState = MinimumQuality.fromInt(workPreferenceState),
        workExperienceState = MinimumQuality.fromInt(workExperienceState),
    )
}

/**
 * tierAchieved and tierNext are copied unchanged. items is optional, and each entry goes through
 * BackendTierItem.toUI.
 */
fun BackendJobProfileTierDetails.toUI(): UIJobProfileTierDetails {
    return UIJobProfileTierDetails(
        tierAchieved = tierAchieved,
        tierNext = tierNext,
        items = items?.map { it.toUI() }
    )
}

/**
 * achieved uses MinimumQuality.fromInt, the same enum as the section states above, so tier items
 * and minimum-quality sections share one value set.
 */
fun BackendTierItem.toUI(): UITierItem {
    return UITierItem(
        name = name,
        tier = tier,
        achieved = MinimumQuality.fromInt(achieved),
    )
}

/**
 * Wraps the single isNewToWorkforce flag. JobProfile.toUI calls this every time because attributes
 * is non-null there.
 */
fun BackendJobProfileAttributes.toUI(): JobProfileAttributes {
    return JobProfileAttributes(
        isNewToWorkforce = isNewToWorkforce
    )
}
