package shared.core.pipeline.diagnostics.logcat

/** Debug-only tracing switch of the start-up pipeline; LogcatProvider sets it at start. */
object PipelineLogcat {
    private var enabled = false

    @JvmStatic fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}
