// Stands in for AndroidX core's ContentInfoCompat, built around its API 31 implementation.
package viewcompat;

import contentinfo.PlatformContentInfo;

/**
 * Wraps a platform content info and exposes it as a public field, unlike AndroidX
 * ContentInfoCompat, which keeps it private behind getters.
 */
public final class ContentInfoWrapper {
    public final PlatformContentInfo compat;

    public ContentInfoWrapper(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
