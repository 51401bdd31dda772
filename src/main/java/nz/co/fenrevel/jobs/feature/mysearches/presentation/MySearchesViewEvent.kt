package nz.co.fenrevel.jobs.feature.mysearches.presentation

@com.newrelic.agent.android.instrumentation.Instrumented
internal sealed class MySearchesViewEvent
