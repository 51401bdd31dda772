package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import kotlin.reflect.KProperty1

import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceState

// Flag on the work preference state telling the wizard to move on to the next page
internal val workPreferenceProgressToNextPage: KProperty1<UpdateWorkPreferenceState, Boolean> =
    UpdateWorkPreferenceState::progressToNextPage
