// Stand-in for ExoPlayer's text.CueGroup (the captions shown at one time): the media player stand-in decodes no captions.
package app.text;

public class CaptionGroup {
}
