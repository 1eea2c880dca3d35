package app.callbacks;

/**
 * Channel rows report (channel, position, isClick) here.
 */
public interface ChannelClickListener {
    void onChannelEvent(Object obj2, Integer num, Boolean bool);
}
