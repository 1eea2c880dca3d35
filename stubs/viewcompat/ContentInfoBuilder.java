// Stands in for AndroidX core's ContentInfoCompat.BuilderCompat (package-private), with the
// members WrappedDelegate's API 31 builder implements.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setFlags(int flags);

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfoWrapper build();
}
