/* Stand-in for Google Mobile Ads' InitializationStatus (here consent.ConsentResult): initialization finished. */
package consent;

/**
 * Carries no adapter statuses, unlike InitializationStatus.
 */
public final class ConsentResult {
}
