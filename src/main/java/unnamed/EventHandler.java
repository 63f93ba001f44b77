/*
 * EventHub reads this at runtime, which is why the retention is RUNTIME. threadMode defaults to
 * POSTING, the thread that posts the event.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of one parameter, the event type, that EventHub calls for each event posted while
 * its object is registered, on the thread that threadMode names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
