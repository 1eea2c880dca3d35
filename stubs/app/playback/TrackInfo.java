// Stand-in for ExoPlayer's Tracks (the tracks of the playing item): the audio and subtitle renditions the media
// player stand-in reads from an HLS playlist's #EXT-X-MEDIA lines, each a Group with its type (ExoPlayer's
// C.TRACK_TYPE_AUDIO 1, C.TRACK_TYPE_TEXT 3), NAME, LANGUAGE and whether it is selected.
package app.playback;

import java.util.ArrayList;
import java.util.List;

public class TrackInfo {
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_TEXT = 3;

    public final List<Group> groups = new ArrayList<>();

    public static class Group {
        public final int type;
        public final String label;
        public final String language;
        public boolean selected;

        public Group(int type, String label, String language, boolean selected) {
            this.type = type;
            this.label = label;
            this.language = language;
            this.selected = selected;
        }
    }
}
