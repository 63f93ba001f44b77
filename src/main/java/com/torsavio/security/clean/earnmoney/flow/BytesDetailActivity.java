/*
 * Builds a padded TextView in code showing the package name and today's Wi-Fi and mobile byte
 * totals. Each total is found by scanning a FlowDataSource list for that package and is formatted
 * by ByteFormatUtils.
 */
package com.torsavio.security.clean.earnmoney.flow;

import android.os.Bundle;
import android.widget.TextView;

import com.torsavio.security.clean.ui.base.BaseActivity;

import java.util.List;

import unnamed.ByteFormatUtils;
import unnamed.FlowDataSource;
import unnamed.FlowItem;

/**
 * One app's traffic today (the app's package in "ExtraPackage"), on Wi-Fi and on mobile.
 */
public class BytesDetailActivity extends BaseActivity {

    public TextView detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("ExtraPackage");
        detail = new TextView(this);
        detail.setPadding(48, 48, 48, 48);
        // List 0 is shown under the Wi-Fi label and list 1 under the mobile one. A missing extra
        // prints "null" and matches no item, so both totals are 0.
        detail.setText(packageName + "\n今日WiFi流量 " + ByteFormatUtils.format(bytesOf(FlowDataSource.getFlowItems(this, 0), packageName))
                + "\n今日手机流量 " + ByteFormatUtils.format(bytesOf(FlowDataSource.getFlowItems(this, 1), packageName)));
        setContentView(detail);
    }

    /**
     * Returns the first match's bytes, or 0 for an empty list or when nothing matches.
     */
    public static long bytesOf(List<FlowItem> items, String packageName) {
        for (FlowItem item : items) {
            if (item.getPackageName().equals(packageName)) {
                return item.bytes;
            }
        }
        return 0;
    }
}
