package shared.core.api.location;

/** The regulated location check the app runs before play; AppConfig hands it out. */
public interface GeoLocationApi {
}
