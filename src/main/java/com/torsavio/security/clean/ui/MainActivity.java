/*
 * Keeps the pages in a list whose order matches the tab views in tabBar. select(i) hides the
 * current page and shows or adds page i in one committed transaction, pairing each switch with the
 * pages' own pause and resume calls. onResume and onPause forward to the current page.
 */
package com.torsavio.security.clean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.earnmoney.flow.FlowCoinFragment;
import com.torsavio.security.clean.earnmoney.flow.FlowFragment;
import com.torsavio.security.clean.ui.applock.gui.LockMasterAct;
import com.torsavio.security.clean.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.NewsFragment;
import unnamed.NewsState;

/**
 * The launcher: the app's pages as tabs. A page is created when its tab is first shown, and hears
 * onMyResume / onMyPause as its tab is shown or left and as this screen comes and goes, and its
 * visible hint as its tab is left and shown again.
 */
public class MainActivity extends BaseActivity {

    /**
     * Page i here must be child i of tabBar, because select finds a tab with getChildAt.
     */
    public final List<BaseFragment> pages = new ArrayList<>();
    public LinearLayout tabBar;
    /**
     * Stays -1 until the first select. onCreate selects 0, so onResume and onPause always find a
     * page.
     */
    public int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.main_tabs);
        // One line a page.
        addTab("金币", new FlowCoinFragment());
        addTab("流量", new FlowFragment());
        addTab("新闻", NewsFragment.newInstance(NewsState.categories.get(0), true));
        select(0);
    }

    public void addTab(String title, BaseFragment page) {
        // The list size before adding becomes the tab's index, which the click lambda captures as
        // final.
        final int index = pages.size();
        pages.add(page);
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.main_tab, tabBar, false);
        tab.setText(title);
        tab.setOnClickListener(v -> select(index));
        tabBar.addView(tab);
    }

    public void select(int index) {
        // Tapping the tab that is already open does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when nothing is shown yet.
        if (current >= 0) {
            pages.get(current).onMyPause();
            pages.get(current).setUserVisibleHint(false);
            transaction.hide(pages.get(current));
            tabBar.getChildAt(current).setSelected(false);
        }
        BaseFragment page = pages.get(index);
        // Checked before the commit, because after it every page that has been selected is added.
        boolean shownBefore = page.isAdded();
        if (shownBefore) {
            transaction.show(page);
        } else {
            transaction.add(R.id.main_container, page);
        }
        // commitNow applies the change at once, so the page is already shown when it receives
        // setUserVisibleHint and onMyResume.
        transaction.commitNow();
        current = index;
        tabBar.getChildAt(index).setSelected(true);
        // A page shown again is told it is visible; a new one loads by itself.
        if (shownBefore) {
            page.setUserVisibleHint(true);
        }
        // During onCreate the screen is not resumed yet, so select(0) skips this call and onResume
        // later resumes page 0 once. Later tab taps resume the new page here.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            page.onMyResume();
        }
    }

    /**
     * The app lock's entry, in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true marks the tap as handled.
        menu.add(R.string.main_label).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, LockMasterAct.class));
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        pages.get(current).onMyResume();
    }

    @Override
    public void onPause() {
        // The page is paused before the activity's own pause runs.
        pages.get(current).onMyPause();
        super.onPause();
    }
}
