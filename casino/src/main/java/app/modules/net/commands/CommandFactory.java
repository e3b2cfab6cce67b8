package app.modules.net.commands;

import com.calbeza.net.api.ICommand;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import shared.auth.module.CookieStorage;

/** Makes the commands the requests run on, over one OkHttp client that shares the auth cookie jar. */
public final class CommandFactory {
    private static OkHttpClient httpClient;

    private CommandFactory() { }

    public static ICommand getCmd() {
        return new OkHttpCommand(getHttpClient());
    }

    /** The app's HTTP client: its cookie jar is the auth module's CookieStorage. */
    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .cookieJar(CookieStorage.getCookieJar())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}
