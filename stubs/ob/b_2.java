/* Stand-in for BillingConnector's ProductType enum (minified as ob.b_2). */
package ob;

public enum b_2 {
    INAPP,
    SUBS
}
