/*
 * Empty marker type; ConnectivityReceiver casts whatever listener it holds to ConnectivityDialog.
 */
package app.network.receiver;

public interface ConnectivityListener {

}
