// Stands in for AndroidX core's ContentInfoCompat.Compat31Impl (package-private): the platform
// ContentInfo it wraps.
package contentinfo;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}
