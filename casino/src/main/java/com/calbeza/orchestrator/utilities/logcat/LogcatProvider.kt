/*
 * Applies debug logcat switches at startup. Each Features entry pairs a hard-coded flag with the
 * app's debug check, so in non-debug builds every switch resolves to false. initialise reads these
 * resolved values and passes them to the matching logger objects, calling the whitelist step first
 * when at least one switch is on.
 */
package com.calbeza.orchestrator.utilities.logcat

import android.app.Application
import com.calbeza.orchestrator.AppDep
import shared.core.auth.diagnostics.logcat.AuthLogcatDebugHelper
import shared.core.framework.diagnostics.logcat.AdapterLogcat
import shared.core.framework.diagnostics.logcat.DebugHelperLogcat
import shared.core.framework.diagnostics.logcat.EventQueueLogcat
import shared.core.framework.diagnostics.logcat.FragmentManagerLogcat
import shared.core.framework.diagnostics.logcat.LogcatWhitelist
import shared.core.framework.diagnostics.logcat.WebPluginLogcat
import shared.core.framework.diagnostics.logcat.transaction.TransactionTooLargeLogger
import shared.core.pipeline.diagnostics.logcat.PipelineLogcat

class LogcatProvider {
    //SET EACH TO TRUE OR FALSE
    enum class Features(private val enabled: Boolean) {
        LogcatDebugHelper(false),
        Analytics(false),
        AppsFlyer(false),
        SplunkLogcatLogger(false),
        ServiceMessageType(false),
        EventQueueHandler(false),
        EventCache(false),
        TransactionTooLargeTool(false),
        FragmentManager(false),
        AuthLogcatDebugHelper(false),
        AdapterLogcat(false),
        PipelineLogcat(false),
        WebPluginLogcat(false);

        // A feature only takes effect in debug builds
        fun isEnabled() = AppDep.dep.isDebug && enabled
    }

    fun initialise(app: Application) {
        // With every flag set to false, as here, this is false and the whitelist step is skipped.
        val enabled = Features.values().any { it.isEnabled() }
        if (enabled) LogcatWhitelist.whitelistApp()

        DebugHelperLogcat.setEnabled(Features.LogcatDebugHelper.isEnabled())
        // The single FragmentManager switch drives both setters, so they cannot be set to
        // different values.
        FragmentManagerLogcat.let {
            it.setEnabled(Features.FragmentManager.isEnabled())
            it.enableFragmentManagerDebugLogcat(Features.FragmentManager.isEnabled())
        }
        // Logging is only started when the switch is on; nothing here stops it when the switch is
        // off.
        if (Features.TransactionTooLargeTool.isEnabled())
            TransactionTooLargeLogger.startLogging(app)
        AuthLogcatDebugHelper.setEnabled(Features.AuthLogcatDebugHelper.isEnabled())
        EventQueueLogcat.setEnabled(Features.EventQueueHandler.isEnabled())
        AdapterLogcat.setEnabled(Features.AdapterLogcat.isEnabled())
        PipelineLogcat.setEnabled(Features.PipelineLogcat.isEnabled())
        // If the analytics handler is not yet initialised, it is not touched and the Analytics
        // switch is not applied here.
        if (AppDep.dep.analyticsHandlerIsInitialized)
            AppDep.dep.analyticsHandler.initLogger(Features.Analytics.isEnabled())
        WebPluginLogcat.setEnabled(Features.WebPluginLogcat.isEnabled())
    }
}
