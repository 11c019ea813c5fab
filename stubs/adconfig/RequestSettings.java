/* Stand-in for Google Mobile Ads' RequestConfiguration (here adconfig.RequestSettings): -1 marks a tag as unset. */
package adconfig;

public final class RequestSettings {
    public int primaryValue = -1;
    public int secondaryValue = -1;
}
