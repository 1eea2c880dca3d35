// Stand-in for ExoPlayer's DeviceInfo (the playback device): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class DeviceDetails {
}
