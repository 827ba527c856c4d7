/*
 * Exposes one Retrofit instance through a public static field that any class can read or replace.
 */
package api.client;

import retrofit2.Retrofit;

/**
 * Holds the one Retrofit instance that LaunchActivity builds on its first start.
 */
public class ApiClient {
    public static Retrofit retrofit;
}
