// Stand-in for ExoPlayer's TrackSelectionParameters: the track types whose overrides were cleared, the enabled
// track types and the ignored text selection flags, made by its Builder.
package com.google.android.exoplayer2.trackselection;

import java.util.HashSet;
import java.util.Set;

public class TrackSelectionParameters {
    public final Set<Integer> clearedOverrideTypes;
    public final Set<Integer> enabledTypes;
    public final int ignoredTextSelectionFlags;

    TrackSelectionParameters(Builder builder) {
        clearedOverrideTypes = new HashSet<>(builder.clearedOverrideTypes);
        enabledTypes = new HashSet<>(builder.enabledTypes);
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static class Builder {
        final Set<Integer> clearedOverrideTypes = new HashSet<>();
        /**
         * Starts empty, so every type counts as disabled until enabled; ExoPlayer keeps the
         * disabled types instead, none by default.
         */
        final Set<Integer> enabledTypes = new HashSet<>();
        int ignoredTextSelectionFlags;

        public Builder() {
        }

        Builder(TrackSelectionParameters parameters) {
            clearedOverrideTypes.addAll(parameters.clearedOverrideTypes);
            enabledTypes.addAll(parameters.enabledTypes);
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        }

        public Builder clearOverridesOfType(int trackType) {
            // Only records the type; ExoPlayer removes the overrides of that type.
            clearedOverrideTypes.add(trackType);
            return this;
        }

        public Builder setTrackTypeDisabled(int trackType, boolean disabled) {
            if (disabled) {
                enabledTypes.remove(trackType);
            } else {
                enabledTypes.add(trackType);
            }
            return this;
        }

        public Builder setIgnoredTextSelectionFlags(int flags) {
            ignoredTextSelectionFlags = flags;
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
