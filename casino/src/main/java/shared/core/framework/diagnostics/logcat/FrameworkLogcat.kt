package shared.core.framework.diagnostics.logcat

import androidx.fragment.app.FragmentManager

/** Debug-only tracing switches of the framework's parts; LogcatProvider sets them at start. */
object DebugHelperLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}

object EventQueueLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}

object AdapterLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}

object WebPluginLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}

object FragmentManagerLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }

    /** Turns the fragment manager's own debug logging on or off. */
    @Suppress("DEPRECATION")
    @JvmStatic fun enableFragmentManagerDebugLogcat(enable: Boolean) = FragmentManager.enableDebugLogging(enable)
}

/** Lets the app's log lines through the logcat filter once any tracing switch is on. */
object LogcatWhitelist {
    private var whitelisted = false

    @JvmStatic fun whitelistApp() { whitelisted = true }
}
