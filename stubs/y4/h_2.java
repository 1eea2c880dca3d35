// Stand-in for ExoPlayer's trackselection.TrackSelectionParameters under its obfuscated name h_2: built from a
// builder (g_2), it holds the track types whose overrides were cleared, the enabled track types and the
// ignored text selection flags.
package y4;

import java.util.HashSet;
import java.util.Set;

public class h_2 {
    public final Set<Integer> clearedOverrideTypes;
    public final Set<Integer> enabledTypes;
    public final int ignoredTextSelectionFlags;

    public h_2(g_2 builder) {
        clearedOverrideTypes = new HashSet<>(builder.clearedOverrideTypes);
        enabledTypes = new HashSet<>(builder.enabledTypes);
        ignoredTextSelectionFlags = builder.u;
    }
}
