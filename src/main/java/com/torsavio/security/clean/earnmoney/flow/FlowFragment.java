/*
 * Shows one day's network usage split into Wi-Fi and mobile bytes with percentage rings, a per-app
 * list on two tabs, the current connection label and a live speed label. onViewCreated runs
 * initData, which starts a speed monitor that posts to messageHandler, loads the app lists, shows
 * tab 0 and fills today's totals. Date picks and the today tip go through updateFlowForDate, and
 * tab clicks rebuild the adapter through setupAdapter. onResume refreshes the label and the lists,
 * while onRefresh and onMyResume reload today's totals after a delay.
 */
package com.torsavio.security.clean.earnmoney.flow;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.data.stream.save.support.tool.R;
import com.torsavio.optads.view.CustomCircleProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.ByteFormatUtils;
import unnamed.DateUtils;
import unnamed.FlowAdapter;
import unnamed.FlowDataSource;
import unnamed.FlowItem;
import unnamed.FlowSpeedMonitor;
import unnamed.NetworkTypeUtils;
import unnamed.NetworkUtils;
import unnamed.OnAppClickListener;
import unnamed.StatusBarUtils;
import unnamed.ThreadUtils;
import unnamed.TrafficQuery;

public class FlowFragment extends BaseFragment implements OnAppClickListener, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.img_date)
    public ImageView imgDate;
    @BindView(R.id.tv_today_time)
    public TextView tvTodayTime;
    @BindView(R.id.tv_today_bytes)
    public TextView tvTodayBytes;
    @BindView(R.id.tv_wifi_click)
    public TextView tvWifiClick;
    @BindView(R.id.tv_phone_click)
    public TextView tvPhoneClick;
    @BindView(R.id.tv_phone_bytes)
    public TextView tvPhoneBytes;
    @BindView(R.id.tv_wifi_bytes)
    public TextView tvWifiBytes;
    @BindView(R.id.tv_phone_progress)
    public TextView tvPhoneProgress;
    @BindView(R.id.tv_wifi_progress)
    public TextView tvWifiProgress;
    @BindView(R.id.custom_progress_phone)
    public CustomCircleProgress customProgressPhone;
    @BindView(R.id.custom_progress_wifi)
    public CustomCircleProgress customProgressWifi;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.tv_flow_type)
    public TextView tvFlowType;
    @BindView(R.id.net_speed)
    public TextView netSpeed;
    @BindView(R.id.tv_change_date)
    public TextView tvChangeDate;
    @BindView(R.id.flow_rootview)
    public ViewGroup rootView;
    @BindView(R.id.flow_refresh)
    public SwipeRefreshLayout flowRefresh;
    @BindView(R.id.tv_today_tips)
    public TextView tvTodayTips;

    public FlowAdapter adapter;
    /**
     * Shown on tab 0 and used as the fallback for tab 1. refreshAppList replaces both lists with
     * new objects instead of changing them in place.
     */
    public List<FlowItem> mainList = new ArrayList<FlowItem>();
    /**
     * Filled only by the delayed task in refreshAppList, so it stays empty for at least 500 ms
     * after the first load. setupAdapter falls back to mainList while it is empty.
     */
    public List<FlowItem> secondaryList = new ArrayList<FlowItem>();

    /**
     * Set once in initData. The date picker opens at its date, and the shown code never moves it
     * after a pick.
     */
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public WifiManager wifiManager;
    /**
     * Parses the strings passed to updateFlowForDate. Picker strings are not zero-padded, such as
     * month 3 written as "3", and SimpleDateFormat still reads them because numeric fields accept
     * fewer digits when parsing.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages whose what is 100 change the label, using the text of obj, which must
            // then be non-null. Other messages only reach the super call.
            if (msg.what == 100) {
                netSpeed.setText("" + msg.obj.toString());
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.img_date, R.id.tv_change_date, R.id.tv_phone_click, R.id.tv_wifi_click, R.id.tv_today_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_date:
            case R.id.tv_change_date:
                showDatePicker();
                break;
            case R.id.tv_phone_click:
                switchTab(1);
                break;
            case R.id.tv_wifi_click:
                switchTab(0);
                break;
            case R.id.tv_today_tips:
                // Returns the display to today's usage after another date was picked.
                updateFlowForDate(DateUtils.formatDate(DateUtils.now()));
                break;
        }
    }

    /**
     * 切换 手机 or WiFi 流量
     *
     * @param tab
     */
    public final void switchTab(int tab) {
        // The click mapping sends the Wi-Fi label as 0 and the phone label as 1. The chosen label
        // turns black and the other gray, and any other value changes nothing.
        switch (tab) {
            case 0:
                tvPhoneClick.setTextColor(getContext().getResources().getColor(R.color.gray));
                tvWifiClick.setTextColor(getContext().getResources().getColor(R.color.black));
                setupAdapter(0);
                break;
            case 1:
                tvPhoneClick.setTextColor(getContext().getResources().getColor(R.color.black));
                tvWifiClick.setTextColor(getContext().getResources().getColor(R.color.gray));
                setupAdapter(1);
                break;
        }
    }


    /**
     * 获取应用列表
     */
    public final void refreshAppList() {
        // Both lists load only while the network is available. Otherwise the previous lists, empty
        // at first, are kept.
        if (NetworkUtils.isAvailable(getContext())) {
            // mainList loads on the calling thread, and secondaryList loads 500 ms later through
            // ThreadUtils. An exception there is printed and leaves the previous secondaryList in
            // place.
            mainList = FlowDataSource.getFlowItems(getContext(), 0);
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        secondaryList = FlowDataSource.getFlowItems(getContext(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        }
    }

    public final void initData() {
        // Order matters. wifiManager must exist before updateFlowType calls getConnectionInfo,
        // mainList must be loaded before setupAdapter(0) hands it to the adapter, and calendar
        // must be set before the date picker can open.
        FlowSpeedMonitor netMonitor = new FlowSpeedMonitor(getContext(), messageHandler);
        // The monitor runs on messageHandler, so onDestroyView stops it with the view.
        netMonitor.start();
        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        updateFlowType();
        refreshAppList();
        setupAdapter(0);
        calendar = Calendar.getInstance();
        // The spinner shows during the first load, and updateFlowForDate clears it at its end. The
        // refresh listener is attached only afterwards, so this load skips onRefresh's 2 s delay.
        flowRefresh.setRefreshing(true);
        updateFlowForDate(DateUtils.formatDate(DateUtils.now()));
        flowRefresh.setOnRefreshListener(this);
        int statusHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // Top padding equal to the status bar height keeps the content below it.
        rootView.setPadding(0, statusHeight, 0, 0);
    }

    public final void updateFlowType() {
        int networkType = NetworkTypeUtils.getNetworkType(getActivity());
        // Value 1 takes the Wi-Fi branch, values 2 to 5 each pick a label, and anything else shows
        // the not-connected text.
        if (networkType == 1) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // A null WifiInfo, or an SSID containing the checked text, gets a generic label.
            // Otherwise the quotes are stripped, so "\"HomeNet\"" shows as HomeNet.
            if (wifiInfo == null || wifiInfo.getSSID().contains("unknow")) {
                tvFlowType.setText("WIFI连接");
            } else {
                tvFlowType.setText(wifiInfo.getSSID().replace("\"", ""));
            }
        } else if (networkType == 2) {
            tvFlowType.setText("2G数据流量");
        } else if (networkType == 3) {
            tvFlowType.setText("3G数据流量");
        } else if (networkType == 4) {
            tvFlowType.setText("4G数据流量");
        } else if (networkType == 5) {
            tvFlowType.setText("5G数据流量");
        } else {
            tvFlowType.setText("未连接网络");
        }
    }

    /**
     * 流量详情时间选择器
     */
    public final void showDatePicker() {
        //实例化
        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, hence the +1: month index 2 becomes "3" in the
                // string.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                updateFlowForDate(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        datePickerDialog.show();
    }

    /**
     * 更新流量数据
     *
     * @param date
     */
    public final void updateFlowForDate(String date) {
        // If parsing fails, start and end stay 0 and timeFormat stays null. The query then covers
        // a 0-to-0 range and the time label becomes empty.
        long start = 0;
        long end = 0;
        try {
            // The TRUE and FALSE boundaries of the same parsed day become the start and end of the
            // range that queryBytes uses.
            start = DateUtils.toMillis(DateUtils.dayBoundary(dateFormat.parse(date), Boolean.TRUE));
            end = DateUtils.toMillis(DateUtils.dayBoundary(dateFormat.parse(date), Boolean.FALSE));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeFormat = null;
        try {
            timeFormat = DateUtils.format(dateFormat.parse(date), DateUtils.displayPattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvTodayTime.setText(timeFormat);

        long totalWifi = 0;
        long totalPhone = 0;
        // Without a network both totals stay 0, and the labels then show zero usage and 0% each.
        if (NetworkUtils.isAvailable(getContext())) {
            totalWifi = TrafficQuery.queryBytes(getContext(), ConnectivityManager.TYPE_WIFI, start, end);
            totalPhone = TrafficQuery.queryBytes(getContext(), ConnectivityManager.TYPE_MOBILE, start, end);
        }

        tvTodayBytes.setText(ByteFormatUtils.format(totalWifi + totalPhone));
        tvPhoneBytes.setText(ByteFormatUtils.format(totalPhone));
        tvWifiBytes.setText(ByteFormatUtils.format(totalWifi));

        int phoneProgress = 0;
        int wifiProgress = 0;
        // The guard avoids dividing by zero. Integer division truncates: 300 Wi-Fi and 700 mobile
        // bytes give 30% and 70%, but 1 and 2 give 33% and 66%, which total 99.
        if (totalWifi + totalPhone != 0) {
            wifiProgress = (int) (totalWifi * 100 / (totalWifi + totalPhone));
            phoneProgress = (int) (totalPhone * 100 / (totalWifi + totalPhone));
        }
        tvWifiProgress.setText(wifiProgress + "%");
        tvPhoneProgress.setText(phoneProgress + "%");

        customProgressPhone.setProgress(phoneProgress);
        customProgressWifi.setProgress(wifiProgress);

        // Ends the spinner that initData or onRefresh started.
        if (flowRefresh.isRefreshing()) {
            flowRefresh.setRefreshing(false);
        }
    }

    public final void setupAdapter(int tab) {
        // Each call builds a new layout manager and a new adapter with whichever list is current.
        // Lists loaded later appear only after the next setupAdapter call.
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (tab == 0) {
            adapter = new FlowAdapter(getContext(), mainList, tab, this);
        } else {
//            secondaryList 为空时使用 mainList
            if (!secondaryList.isEmpty()) {
                // secondaryList only goes to tab 1 when it is non-empty, for example once the
                // delayed load in refreshAppList has finished.
                adapter = new FlowAdapter(getContext(), secondaryList, tab, this);
            } else {
                adapter = new FlowAdapter(getContext(), mainList, tab, this);
            }
        }
        recycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow, container, false);
        // Binds the @BindView fields and @OnClick handlers. This has to happen before initData in
        // onViewCreated touches them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onMyResume() {
        super.onMyResume();
        // Reloads today's totals through the same 2 s delayed path as a pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onAppClick(final FlowItem item) {
        Intent intent = new Intent(getContext(), BytesDetailActivity.class);
        // The detail screen receives the tapped app's package name under the key "ExtraPackage".
        intent.putExtra("ExtraPackage", item.getPackageName());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        flowRefresh.setRefreshing(true);
        // After 2000 ms on the UI thread, reloads today's totals and clears the spinner. This
        // resets the display to today even if another date was picked.
        ThreadUtils.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                updateFlowForDate(DateUtils.formatDate(DateUtils.now()));
                flowRefresh.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * 切换到前台
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the connection label and the lists, but not the totals or the adapter. The
        // fragment lifecycle runs this after onViewCreated, so wifiManager is already set.
        updateFlowType();
        refreshAppList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any queued speed messages so none reaches handleMessage after the view is gone.
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so initData can use every bound field.
        initData();
    }
}
