package app.ads.loader;

/**
 * Retrofit service for the ad config, created in LaunchActivity; it declares no endpoints.
 */
public interface ConfigField {
}
