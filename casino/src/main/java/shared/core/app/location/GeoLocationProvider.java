/*
 * Looks up the country of a latitude and longitude with one GET to the configured service, and
 * reports either the country code or a StartupPipelineErrorCode error. The request runs on the
 * shared HTTP client's threads. Every outcome after the request is sent goes through answer, which
 * posts the result to the main thread.
 */
package shared.core.app.location;

import android.os.Handler;
import android.os.Looper;

import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.orchestrator.error.StartupPipelineErrorCode;
import com.calbeza.orchestrator.network.NetworkTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import shared.core.api.location.GeoLocationApi;

/**
 * The app's geolocation check, created by the Application before AppDep starts. It asks the
 * geolocation service, whose address is the setting "casino.geo.url", for the country of a
 * latitude/longitude.
 */
public class GeoLocationProvider implements GeoLocationApi {
    public static final String SERVICE_URL_SETTING = "casino.geo.url";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void lookUpCountry(double latitude, double longitude, final GeoLocationApi.Callback callback) {
        String serviceUrl = System.getProperty(SERVICE_URL_SETTING);
        HttpUrl url = serviceUrl == null ? null : HttpUrl.parse(serviceUrl);
        // A missing or unparsable setting fails before any request is made, and this callback runs
        // at once on the calling thread instead of being posted.
        if (url == null) {
            callback.onError(StartupPipelineErrorCode.geoLocationInitClientError());
            return;
        }
        // Adds a lookup segment and the coordinates as text; for example, latitude 51.5 and
        // longitude -0.12 give lookup?lat=51.5&lng=-0.12 under the service path.
        Request request = new Request.Builder().url(url.newBuilder().addPathSegment("lookup")
                .addQueryParameter("lat", String.valueOf(latitude))
                .addQueryParameter("lng", String.valueOf(longitude)).build()).build();
        NetworkTask.getHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, null, StartupPipelineErrorCode.geoLookupServiceProblemError());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response in every branch releases the connection. A 400 means bad
                // coordinates, a 404 means no country was found, and any other failure counts as a
                // service problem.
                try (Response r = response) {
                    if (r.code() == 400) {
                        answer(callback, null, StartupPipelineErrorCode.geoLookupArgumentProblemError());
                    } else if (r.code() == 404) {
                        answer(callback, null, StartupPipelineErrorCode.geoLookupError());
                    } else if (!r.isSuccessful() || r.body() == null) {
                        answer(callback, null, StartupPipelineErrorCode.geoLookupServiceProblemError());
                    } else {
                        // The body must be JSON with a string CountryCode. A missing key or a
                        // malformed body throws JSONException and becomes a service problem.
                        answer(callback, new JSONObject(r.body().string()).getString("CountryCode"), null);
                    }
                } catch (JSONException | IOException e) {
                    answer(callback, null, StartupPipelineErrorCode.geoLookupServiceProblemError());
                }
            }
        });
    }

    /**
     * Every call passes exactly one of country and error as non-null; a null country selects
     * onError.
     */
    private void answer(GeoLocationApi.Callback callback, String country, ErrorDictionary error) {
        mainHandler.post(() -> {
            if (country != null) callback.onCountryFound(country);
            else callback.onError(error);
        });
    }
}
