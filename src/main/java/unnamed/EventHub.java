/*
 * Wraps one EventBus that is built with an index. EventBus asks that index about each subscriber
 * class, and handlersOf answers with the class's @EventHandler methods. The bus is built once at
 * class load, and getDefault returns it instead of EventBus.getDefault().
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: an EventBus that finds the @EventHandler methods of the objects registered
 * with it.
 */
public class EventHub {

    private static final EventBus DEFAULT = EventBus.builder().addIndex(EventHub::handlersOf).build();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * The @EventHandler methods declared in the class, or null when it has none (EventBus then
     * looks for its own annotation).
     */
    static SubscriberInfo handlersOf(Class<?> type) {
        List<SubscriberMethod> methods = new ArrayList<>();
        // getDeclaredMethods sees only this class's own methods, private ones included; handlers
        // of superclasses are found through shouldCheckSuperclass.
        for (Method method : type.getDeclaredMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null) {
                // The first parameter type is taken as the event type, so a marked method with no
                // parameters throws here; the priority is always 0 and sticky always false.
                methods.add(new SubscriberMethod(method, method.getParameterTypes()[0], handler.threadMode(), 0, false));
            }
        }
        if (methods.isEmpty()) {
            // With null, EventBus falls back to its own reflection for this class.
            return null;
        }
        return new SubscriberInfo() {
            public Class<?> getSubscriberClass() {
                return type;
            }

            public SubscriberMethod[] getSubscriberMethods() {
                return methods.toArray(new SubscriberMethod[0]);
            }

            public SubscriberInfo getSuperSubscriberInfo() {
                return null;
            }

            public boolean shouldCheckSuperclass() {
                // true makes EventBus go on to the superclass and ask the index again for it.
                return true;
            }
        };
    }
}
