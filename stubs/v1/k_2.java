/* Stand-in for a recyclerview-internal type (minified v1.k_2) that is only cast to; no members are used. */
package v1;

public final class k_2 {
}
