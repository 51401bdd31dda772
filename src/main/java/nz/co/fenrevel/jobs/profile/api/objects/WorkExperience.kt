package nz.co.fenrevel.jobs.profile.api.objects

data class WorkExperience(
    val workExperienceId: Int?,
    val companyName: String?,
    val companyNameId: Int?,
    val jobTitle: String?,
    val countryId: Int?,
    val countryCode: String?,
    val regionId: Int?,
    val districtId: Int?,
    val description: String?,
    val startDateMonth: Int?,
    val startDateYear: Int?,
    val endDateMonth: Int?,
    val endDateYear: Int?,
    val isCurrent: Boolean?,
    val duration: String?,
)
