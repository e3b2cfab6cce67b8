package app.core.common.web.bridge.messages;

import org.json.JSONObject;

/** An answer to a page's postMessage: the JSON object handed back to the page's window. */
public class PostMessageResponse {
    private final JSONObject message;

    public PostMessageResponse(JSONObject message) {
        this.message = message;
    }

    /** The script that delivers the answer to the page. */
    public String getAsEvaluateJavaScriptString() {
        return "window.postMessage(" + message + ", '*');";
    }
}
