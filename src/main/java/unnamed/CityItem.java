/*
 * An immutable value; getName gives the label the picker shows, and CityDbManager always passes an
 * empty code.
 */
package unnamed;

/**
 * A city of the city data: its name, province and code.
 */
public class CityItem {

    public final String name;
    public final String province;
    public final String code;

    public CityItem(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
