/* Stand-in for FirebaseMessaging's transport factory (here transport.TransportProvider); nothing is sent. */
package transport;

public final class TransportProvider {
}
