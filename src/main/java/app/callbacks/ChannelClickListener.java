/*
 * A single-method callback, so a lambda or a method reference can implement it.
 */
package app.callbacks;

/**
 * Channel rows report (channel, position, isClick) here.
 */
public interface ChannelClickListener {
    void onChannelEvent(Object channel, Integer position, Boolean isClick);
}
