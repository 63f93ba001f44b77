/*
 * Collects the picker's options through chained setters. show then builds parallel lists of labels
 * and cities, one row per heading or city, and puts them in an AlertDialog list. Heading rows
 * carry a null city, which both disables them in the adapter and dims them. The dialog is kept in
 * the dialog field, and picks and cancels go to the listener when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city picker: a dialog listing the located city, the hot cities and all cities of the city
 * data under their headings. A pick tells the listener the row and the city; a back press or a tap
 * outside tells it onCancel.
 */
public class CityPickerBuilder {

    public final Fragment fragment;
    public boolean animation;
    public LocatedCityItem locatedCity;
    /**
     * Starts empty, so the hot section then shows only its heading; show copies this list, so it
     * must not be null.
     */
    public List<HotCityItem> hotCities = new ArrayList<>();
    public CityPickListener listener;
    public AlertDialog dialog;

    private CityPickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public static CityPickerBuilder from(Fragment fragment) {
        return new CityPickerBuilder(fragment);
    }

    public CityPickerBuilder enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPickerBuilder setLocatedCity(LocatedCityItem city) {
        locatedCity = city;
        return this;
    }

    public CityPickerBuilder setHotCities(List<HotCityItem> cities) {
        hotCities = cities;
        return this;
    }

    public CityPickerBuilder setOnPickListener(CityPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Requires the fragment to be attached, since requireContext throws otherwise.
     */
    public void show() {
        // Rows in order; a heading's row holds its title and no city.
        final List<String> labels = new ArrayList<>();
        final List<CityItem> cities = new ArrayList<>();
        // The located section, heading included, appears only when a located city was set.
        if (locatedCity != null) {
            addRows(labels, cities, "定位城市", Collections.<CityItem>singletonList(locatedCity));
        }
        addRows(labels, cities, "热门城市", new ArrayList<CityItem>(hotCities));
        // getAllCities throws before addRows runs, so a failed read drops the whole all-cities
        // section, heading included, and the dialog still opens.
        try {
            addRows(labels, cities, "全部城市", new CityDbManager(fragment.requireContext()).getAllCities());
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(fragment.requireContext(),
                android.R.layout.simple_list_item_1, labels) {
            @Override
            public boolean isEnabled(int position) {
                // ListView ignores taps on disabled rows, so the click handler only sees rows that
                // hold a city.
                return cities.get(position) != null;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Views are recycled, so the alpha is set on every call and not only for headings.
                view.setAlpha(isEnabled(position) ? 1f : 0.5f);
                return view;
            }
        };
        dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle("选择城市")
                .setAdapter(adapter, (d, which) -> {
                    if (listener != null) {
                        listener.onPick(which, cities.get(which));
                    }
                })
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        if (animation) {
            // The window exists once create has run, so the animation can be set before show.
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        dialog.show();
    }

    /**
     * Appends the heading with a null city, then each item, which keeps both lists the same length
     * so one position indexes both.
     */
    private static void addRows(List<String> labels, List<CityItem> cities, String heading, List<CityItem> items) {
        labels.add(heading);
        cities.add(null);
        for (CityItem item : items) {
            labels.add(item.getName());
            cities.add(item);
        }
    }
}
