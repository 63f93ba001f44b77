/*
 * Both hooks do nothing by default; subclasses override them to start and stop work that should
 * run only while their tab is visible.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page of the launcher. The launcher calls onMyResume when the page's tab is shown (and when it
 * comes back to the front with this tab open) and onMyPause when the tab is left or the launcher
 * goes to the back.
 */
public class BaseFragment extends Fragment {

    public void onMyResume() {
    }

    public void onMyPause() {
    }
}
