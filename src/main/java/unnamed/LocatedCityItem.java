/*
 * Marks a CityItem as the located entry; it adds no fields or behavior.
 */
package unnamed;

/**
 * The picker's located (current) city.
 */
public class LocatedCityItem extends CityItem {

    public LocatedCityItem(String name, String province, String code) {
        super(name, province, code);
    }
}
