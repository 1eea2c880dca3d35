// Stand-in for ExoPlayer's metadata.Metadata (timed metadata in a stream): the media player stand-in decodes none.
package app.metadata;

public class MetadataBundle {
}
