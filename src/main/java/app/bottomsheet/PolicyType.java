/*
 * Each constant pairs a bundled asset with its title. FileUtils.openPolicy hands the constant to
 * PdfViewer and uses its name as the fragment tag.
 */
package app.bottomsheet;

/** The documents the app ships: each names its asset and its title. */
public enum PolicyType {
    PRIVACY("privacy_policy.txt", "Privacy policy"),
    TERMS("terms_of_use.txt", "Terms of use");

    public final String assetName;
    public final String title;

    PolicyType(String assetName, String title) {
        this.assetName = assetName;
        this.title = title;
    }
}
