package shared.core.auth.diagnostics.logcat

/** Debug-only tracing switch of the sign-in flows; LogcatProvider sets it at start. */
object AuthLogcatDebugHelper {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}
