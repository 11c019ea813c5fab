/*
 * OTHER covers every name without one of the four recognised extensions.
 */
package app.scan;

/** Kind of a file found on storage, told by its name's extension. */
public enum FileType {
    APK, BAP, BAPX, BHP, OTHER
}
