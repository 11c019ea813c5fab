/* Stand-in for Play Billing's shaded list factory (here collect.ListFactory). */
package collect;

public final class ListFactory {
}
