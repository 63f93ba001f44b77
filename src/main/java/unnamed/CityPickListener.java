/*
 * One call to onPick or onCancel ends a picker dialog; CityPickerBuilder never calls onLocate.
 */
package unnamed;

/**
 * What the city picker tells its page.
 */
public interface CityPickListener {

    void onLocate();

    // code is the picked row's position in the picker.
    void onPick(int code, CityItem cityBean);

    void onCancel();
}
