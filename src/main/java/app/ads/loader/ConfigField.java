package app.ads.loader;

/**
 * Declares no members, and none of the classes shown implement it.
 */
public interface ConfigField {
}
