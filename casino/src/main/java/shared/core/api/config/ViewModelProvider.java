package shared.core.api.config;

/** Source of the app's view models, handed out by AppConfig. */
public interface ViewModelProvider {
}
