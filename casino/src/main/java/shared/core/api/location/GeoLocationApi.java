package shared.core.api.location;

import com.calbeza.component.feeds.ErrorDictionary;

/** The regulated location check the app runs before play; AppConfig hands it out. */
public interface GeoLocationApi {

    /** Finds the country of a device location; the answer comes on the main thread. */
    void lookUpCountry(double latitude, double longitude, Callback callback);

    interface Callback {
        void onCountryFound(String countryIso2Code);

        /** A StartupPipelineErrorCode error: no service, service problem, no result, bad lat/long. */
        void onError(ErrorDictionary error);
    }
}
