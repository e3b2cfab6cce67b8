package shared.core.api.config;

/** Marks the object that owns the app's image provider (the Application). */
public interface ImageProviderOwner {
}
