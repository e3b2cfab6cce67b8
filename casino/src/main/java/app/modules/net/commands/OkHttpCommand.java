/*
 * Runs one HTTP request per command. execPost or execGet builds the request, enqueue hands it to
 * the shared OkHttpClient, and OkHttp calls back onFailure or onResponse on its own thread. Both
 * paths end in finish, which posts to the main thread, stores status and result there and then
 * calls one listener. Listeners are read only when that posted task runs, and getStatus and
 * getResult stay null until then.
 */
package app.modules.net.commands;

import android.os.Handler;
import android.os.Looper;

import com.calbeza.net.api.ICommand;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** An ICommand run asynchronously by OkHttp; the listener hears the outcome on the main thread. */
class OkHttpCommand implements ICommand, Callback {
    /**
     * The body string goes out exactly as given, so the caller must already have encoded the
     * name=value pairs.
     */
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;
    private Listener listener;
    private Listener errorListener;
    private CommandStatus status;
    private String result;

    OkHttpCommand(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public CommandStatus getStatus() {
        return status;
    }

    @Override
    public String getResult() {
        return result;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setIfError(Listener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void execPost(String url, String body) {
        // A null body still sends a POST, with an empty form, since OkHttp needs a body for POST.
        RequestBody requestBody = body == null ? new FormBody.Builder().build() : RequestBody.create(FORM, body);
        enqueue(url, new Request.Builder().post(requestBody));
    }

    @Override
    public void execGet(String url) {
        enqueue(url, new Request.Builder().get());
    }

    /** A URL that is no http(s) URL (no server set) fails like an unreachable server. */
    private void enqueue(String url, Request.Builder request) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparseable URL finishes at once with kFailed and no result, still through the
        // main-thread post.
        if (httpUrl == null) {
            finish(CommandStatus.kFailed, null);
        } else {
            client.newCall(request.url(httpUrl).build()).enqueue(this);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        finish(CommandStatus.kFailed, null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Try-with-resources closes the body; string() is read here on OkHttp's thread so the main
        // thread receives plain text.
        try (ResponseBody body = response.body()) {
            String text = body == null ? null : body.string();
            // A non-2xx reply counts as kFailed but keeps its body as the result.
            finish(response.isSuccessful() ? CommandStatus.kSuccess : CommandStatus.kFailed, text);
        }
    }

    private void finish(CommandStatus status, String result) {
        MAIN.post(() -> {
            this.status = status;
            this.result = result;
            // Non-success goes to errorListener when one is set, otherwise to listener; success
            // always goes to listener. For example, a 500 reply with only setListener called still
            // reaches listener.
            Listener target = status != CommandStatus.kSuccess && errorListener != null ? errorListener : listener;
            if (target != null) {
                target.onFinished(this);
            }
        });
    }
}
