package app.functions;

import java.io.Serializable;

/**
 * The one callback of the lists: (item, position, isClick). Clicks pass Boolean.TRUE, focus
 * changes Boolean.FALSE.
 */
public interface TriConsumer {
    Object invoke(Object obj, Object obj2, Serializable serializable);
}
