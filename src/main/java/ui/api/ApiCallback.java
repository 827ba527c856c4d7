/*
 * Callback with one method for a success answer and one for an error message.
 */
package ui.api;

/**
 * Result of a request: the answer on success, a message on error.
 */
public interface ApiCallback {
    void onSuccess(Object response);

    void onError(String message);
}
