/* Stand-in for the appcompat settings type whose static instance AdsAppBase reads to initialise its class. */
package compat;

public final class CompatSettings {
}
