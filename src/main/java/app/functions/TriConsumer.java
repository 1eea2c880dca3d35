/*
 * Single callback type shared by the lists and dialogs; the implementations shown here all return
 * null.
 */
package app.functions;

import java.io.Serializable;

/**
 * The one callback of the lists: (item, position, isClick). Clicks pass Boolean.TRUE, focus
 * changes Boolean.FALSE.
 */
public interface TriConsumer {
    Object invoke(Object item, Object position, Serializable isClick);
}
