/*
 * Marks a CityItem as a hot-list entry; it adds no fields or behavior.
 */
package unnamed;

/**
 * A city of the picker's hot list.
 */
public class HotCityItem extends CityItem {

    public HotCityItem(String name, String province, String code) {
        super(name, province, code);
    }
}
