/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener (here consent.ConsentCompleteListener). */
package consent;

public interface ConsentCompleteListener {
    void onComplete(ConsentResult initializationStatus);
}
