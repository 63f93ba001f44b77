/*
 * Shows the apps passed to newInstance in a multiple-choice ListView, each row checked from its
 * locked state. A tap copies the row's new check state into the app and rebuilds the full locked
 * set from all apps. The set is saved to Prefs before the count is posted.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torsavio.security.clean.ui.applock.databases.bean.CommLockInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The apps as a checked list: a tap locks or unlocks the app, saves the locked set and posts the
 * new locked count as a LockCountEvent.
 */
public class LockAppListFragment extends BaseFragment {
    public List<CommLockInfo> apps = new ArrayList<>();

    public static LockAppListFragment newInstance(List<CommLockInfo> apps) {
        LockAppListFragment fragment = new LockAppListFragment();
        // The list is held as given, not saved in arguments, so a fragment the system recreates
        // starts with an empty list.
        fragment.apps = apps;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // ArrayAdapter labels each row with the app's toString().
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice, apps));
        for (int i = 0; i < apps.size(); i++) {
            list.setItemChecked(i, apps.get(i).isLocked());
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // ListView has already toggled the check state when the click arrives, so
            // isItemChecked gives the new value.
            apps.get(position).setLocked(list.isItemChecked(position));
            Set<String> locked = new HashSet<>();
            for (CommLockInfo app : apps) {
                if (app.isLocked()) {
                    locked.add(app.getPackageName());
                }
            }
            Prefs.getInstance().putStringSet(Prefs.LOCKED_APPS, locked);
            EventHub.getDefault().post(new LockCountEvent(locked.size()));
        });
        return list;
    }
}
