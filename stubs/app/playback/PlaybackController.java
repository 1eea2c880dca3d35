// Stand-in for the ExoPlayer instance under the app's name. It decodes nothing:
// play(url) reads the URL over HTTP on a worker thread and, on the main thread, reports buffering (2), then
// ready (3) or a PlayerError (2001 connection failed, 2004 bad HTTP status) to its listeners. For an HLS
// playlist it takes the video size from the RESOLUTION attribute (following the first variant of a master
// playlist) and, for a playlist with #EXT-X-ENDLIST, the duration from the #EXTINF lengths; once that much
// time has played it reports ended (4). A live playlist never ends: like a live HLS player it reads the
// playlist again every #EXT-X-TARGETDURATION seconds while ready and reports a PlayerError when that read fails.
// The master playlist's #EXT-X-MEDIA audio and subtitle renditions are its tracks (onTracksChanged), DEFAULT=YES
// ones selected; selectTrack selects another. seekTo moves the position. listeners, videoSize and verifyThread are
// the library's private members that the control overlays use directly.
package app.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.video.VideoDimensions;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlaybackController implements Player {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
    private static final Pattern EXTINF = Pattern.compile("#EXTINF:([0-9.]+)");
    private static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)");
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z-]+)=(\"[^\"]*\"|[^,]*)");
    private static final int MAX_READ = 256 * 1024;

    public final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    public VideoDimensions videoSize = new VideoDimensions(0, 0);
    public TrackSelectionParameters trackSelectionParameters = new TrackSelectionParameters.Builder().build();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private int loadId;
    private long duration = -1;
    private long position;
    private long positionTime;
    private float speed = 1f;
    private String url;
    private TrackInfo tracks = new TrackInfo();
    private final Runnable reloadAction = () -> fetch(loadId);
    private final Runnable endAction = () -> {
        position = duration;
        positionTime = SystemClock.uptimeMillis();
        setState(STATE_ENDED);
    };

    /** The context is taken as ExoPlayer.Builder takes it; reading over HTTP needs none. */
    public PlaybackController(Context context) {
    }

    /**
     * Only the main looper passes this check. ExoPlayer instead compares against the application
     * looper the player was built on, which need not be the main one.
     */
    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Prepares the URL and starts playing it as soon as it is ready. */
    public void play(final String url) {
        verifyThread();
        stop();
        this.url = url;
        duration = -1;
        position = 0;
        positionTime = SystemClock.uptimeMillis();
        tracks = new TrackInfo();
        setPlayWhenReady(true);
        setState(STATE_BUFFERING);
        fetch(loadId);
    }

    /** Reads url on a worker thread: the first read prepares it, a later one reloads a live playlist. */
    private void fetch(final int id) {
        final String url = this.url;
        new Thread(() -> {
            try {
                TrackInfo found = new TrackInfo();
                long[] media = load(url, found);
                handler.post(() -> {
                    if (id == loadId) {
                        loaded(media, found);
                    }
                });
            } catch (PlayerError error) {
                handler.post(() -> {
                    if (id == loadId) {
                        failed(error);
                    }
                });
            }
        }, "playback-loader").start();
    }

    public void stop() {
        verifyThread();
        loadId++;
        settle();
        handler.removeCallbacks(endAction);
        handler.removeCallbacks(reloadAction);
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    /**
     * After release this player can still play again, with only its listeners gone; ExoPlayer's
     * player cannot be used after release.
     */
    public void release() {
        stop();
        listeners.clear();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyThread();
        settle();
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (PlayerListener listener : listeners) {
            listener.onPlayWhenReadyChanged(1, playWhenReady);
        }
        playingChanged(wasPlaying);
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    /** Milliseconds, or -1 while unknown (loading or live). */
    public long getDuration() {
        // An unknown duration is -1 here, where ExoPlayer returns C.TIME_UNSET.
        return duration;
    }

    public long getCurrentPosition() {
        if (!isPlaying()) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - positionTime) * speed);
        return duration >= 0 ? Math.min(now, duration) : now;
    }

    /** Plays on from positionMs (at most the duration, once known). */
    public void seekTo(long positionMs) {
        // Only the position moves here. There is no state change and no onPositionDiscontinuity,
        // which ExoPlayer reports for a seek.
        verifyThread();
        position = duration >= 0 ? Math.min(positionMs, duration) : positionMs;
        positionTime = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public TrackInfo getCurrentTracks() {
        return tracks;
    }

    /** Selects track and no other of its type, as a track selection override does. */
    public void selectTrack(TrackInfo.Group track) {
        verifyThread();
        for (TrackInfo.Group group : tracks.groups) {
            if (group.type == track.type) {
                group.selected = group == track;
            }
        }
        for (PlayerListener listener : listeners) {
            listener.onTracksChanged(tracks);
        }
    }

    /**
     * Nothing checks speed here, whereas ExoPlayer's PlaybackParameters rejects a speed that is
     * not above zero.
     */
    public void setPlaybackSpeed(float speed) {
        verifyThread();
        settle();
        this.speed = speed;
        for (PlayerListener listener : listeners) {
            listener.onPlaybackSettingsChanged(new PlaybackSettings(speed));
        }
        scheduleEnd();
    }

    private void settle() {
        position = getCurrentPosition();
        positionTime = SystemClock.uptimeMillis();
    }

    private void setState(int state) {
        settle();
        boolean wasPlaying = isPlaying();
        this.state = state;
        for (PlayerListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (PlayerListener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        scheduleEnd();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endAction);
        if (isPlaying() && duration >= 0) {
            handler.postDelayed(endAction, (long) ((duration - position) / speed));
        }
    }

    private void loaded(long[] media, TrackInfo found) {
        if (media[3] > 0) {
            handler.postDelayed(reloadAction, media[3]);
        }
        if (state == STATE_READY) {
            return;
        }
        if (media[0] != 0) {
            videoSize = new VideoDimensions((int) media[0], (int) media[1]);
            for (PlayerListener listener : listeners) {
                listener.onVideoSizeChanged(videoSize);
            }
        }
        tracks = found;
        for (PlayerListener listener : listeners) {
            listener.onTracksChanged(tracks);
        }
        duration = media[2];
        setState(STATE_READY);
    }

    private void failed(PlayerError error) {
        for (PlayerListener listener : listeners) {
            listener.onPlayerErrorChanged(error);
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    /** Reads the URL: {width, height, duration in ms or -1, live reload interval in ms or 0}, and its tracks. */
    private static long[] load(String url, TrackInfo tracks) throws PlayerError {
        long[] media = {0, 0, -1, 0};
        String text = read(url);
        for (String line : text.split("\n")) {
            Map<String, String> attributes = new HashMap<>();
            Matcher attribute = ATTRIBUTE.matcher(line);
            while (line.startsWith("#EXT-X-MEDIA:") && attribute.find()) {
                attributes.put(attribute.group(1), attribute.group(2).replace("\"", ""));
            }
            String type = attributes.getOrDefault("TYPE", "");
            if (type.equals("AUDIO") || type.equals("SUBTITLES")) {
                tracks.groups.add(new TrackInfo.Group(type.equals("AUDIO") ? TrackInfo.TYPE_AUDIO : TrackInfo.TYPE_TEXT,
                        attributes.get("NAME"), attributes.get("LANGUAGE"), "YES".equals(attributes.get("DEFAULT"))));
            }
        }
        Matcher size = RESOLUTION.matcher(text);
        if (size.find()) {
            media[0] = Long.parseLong(size.group(1));
            media[1] = Long.parseLong(size.group(2));
        }
        if (text.contains("#EXT-X-STREAM-INF")) {
            String[] lines = text.split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.length) {
                    try {
                        text = read(new URL(new URL(url), lines[i + 1].trim()).toString());
                    } catch (IOException e) {
                        throw new PlayerError(e.toString(), e, PlayerError.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
                    }
                    break;
                }
            }
        }
        if (text.contains("#EXT-X-ENDLIST")) {
            double seconds = 0;
            Matcher segment = EXTINF.matcher(text);
            while (segment.find()) {
                seconds += Double.parseDouble(segment.group(1));
            }
            media[2] = (long) (seconds * 1000);
        }
        Matcher target = TARGET_DURATION.matcher(text);
        if (media[2] < 0 && target.find()) {
            media[3] = Long.parseLong(target.group(1)) * 1000;
        }
        return media;
    }

    private static String read(String url) throws PlayerError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                // Only codes of 400 and above count as failures here; ExoPlayer's
                // DefaultHttpDataSource rejects any code outside 200 to 299.
                if (code >= 400) {
                    throw new PlayerError("HTTP " + code + " for " + url, null, PlayerError.ERROR_CODE_IO_BAD_HTTP_STATUS);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Reading stops once 256 KiB are held, so a longer playlist is cut off, at
                    // most one 8 KiB buffer past that limit; ExoPlayer reads the playlist whole.
                    while (body.size() < MAX_READ && (n = in.read(buffer)) != -1) {
                        body.write(buffer, 0, n);
                    }
                }
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new PlayerError(e.toString(), e, PlayerError.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
    }

    /**
     * The parameters are only stored. Nothing is selected by them and no listener hears of a
     * change, whereas ExoPlayer applies them to its track selector.
     */
    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
    }
}
