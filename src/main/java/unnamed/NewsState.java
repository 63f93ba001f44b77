/*
 * Static state: NewsLoader and NewsReadReporter read currentCity, and the single-entry categories
 * list can't be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The news pages' shared state: the categories, and the city whose news they show.
 */
public class NewsState {

    public static final List<String> categories = Collections.singletonList("推荐");

    public static String currentCity;
}
