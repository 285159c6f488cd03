/*
 * Scores how well a release asset file name matches a version and a supported variant: 2 for the
 * preferred name, 1 for the plain fallback, 0 otherwise or for an unknown variant.
 */
package io.github.aldemex.hyperduo;

public final class ReleaseVariant {
    private ReleaseVariant() {}

    public static int score(String assetName, String version, String supportedVariant) {
        if (!"modern".equals(supportedVariant) && !"legacy".equals(supportedVariant)) {
            return 0;
        }

        String baseName = "ColorDuo-" + version;
        // For version 1.2, "legacy" expects ColorDuoLegacy-1.2.apk and "modern" expects
        // ColorDuo-1.2-modern.apk, both case-insensitive; a modern variant also accepts
        // ColorDuo-1.2.apk at score 1.
        String legacyName = "legacy".equals(supportedVariant) ? "ColorDuoLegacy-" + version + ".apk" : baseName + "-modern.apk";
        if (legacyName.equalsIgnoreCase(assetName)) {
            return 2;
        }
        if ("modern".equals(supportedVariant) && (baseName + ".apk").equalsIgnoreCase(assetName)) {
            return 1;
        }
        return 0;
    }
}
