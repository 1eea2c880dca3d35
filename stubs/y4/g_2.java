// Stand-in for ExoPlayer's TrackSelectionParameters.Builder under its obfuscated name g_2: new g_2(params) is
// params.buildUpon(), a(type) clearOverridesOfType, f(type) setTrackTypeDisabled(type, false), u the ignored
// text selection flags.
package y4;

import java.util.HashSet;
import java.util.Set;

public class g_2 {
    final Set<Integer> clearedOverrideTypes = new HashSet<>();
    final Set<Integer> enabledTypes = new HashSet<>();
    public int u;

    public g_2() {
    }

    public g_2(h_2 parameters) {
        clearedOverrideTypes.addAll(parameters.clearedOverrideTypes);
        enabledTypes.addAll(parameters.enabledTypes);
        u = parameters.ignoredTextSelectionFlags;
    }

    public g_2 a(int trackType) {
        clearedOverrideTypes.add(trackType);
        return this;
    }

    public g_2 f(int trackType) {
        enabledTypes.add(trackType);
        return this;
    }
}
