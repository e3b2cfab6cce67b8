package shared.core.app.location;

import shared.core.api.location.GeoLocationApi;

/** The app's geolocation check, created by the Application before AppDep starts. */
public class GeoLocationProvider implements GeoLocationApi {
}
