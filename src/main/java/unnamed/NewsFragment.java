/*
 * News feed screen for one category: it shows articles in a RecyclerView with ad placeholder rows
 * spliced in, supports pull-to-refresh and load-more paging, and lets the user pick a city.
 * onViewCreated reads the arguments, resolves the city and calls initList, which wires the adapter
 * and listeners and optionally does the first loadNews. Every load goes through loadNews, whose
 * callback either replaces dataList or appends to it, chosen by the loadingMore flag, always via
 * mergeWithAds. Tapping an item opens the article for a result with request code 1012, which
 * onActivityResult turns into an OnResultListener call.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torsavio.optads.act.WebActivity;
import com.torsavio.optads.model.obj.ContentResp;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView cityText;
    public SwipeRefreshLayout refreshLayout;
    public NewsAdapter adapter;
    public ShimmerFrameLayout emptyLayout;

    /**
     * The list handed to the adapter in initList; it holds articles and ad placeholders together,
     * so adapter positions index straight into it.
     */
    public final List<ContentResp.DataBean> dataList = new ArrayList<>();
    public String category = NewsState.categories.get(0);
    public String adUnit;

    /**
     * True while a load-more request is outstanding; the loadNews success path uses it to choose
     * between appending and replacing.
     */
    public boolean loadingMore = false;

    /**
     * When false, initList skips the first load and the list stays empty until a refresh or
     * visibility change starts one.
     */
    public boolean loadOnInit = true;

    public static NewsFragment newInstance(String category, boolean loadOnInit) {
        NewsFragment newsFragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putBoolean("load_on_init", loadOnInit);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Appends every source item to target and inserts an ad placeholder before item startIndex and
     * before each item whose offset from startIndex is a multiple of period. With the defaults 1
     * and 4 and ten items, placeholders precede items 1, 5 and 9, giving thirteen entries.
     */
    public final void mergeWithAds(List<ContentResp.DataBean> target, List<ContentResp.DataBean> source) {
        //插入间隔
        int startIndex = 1;
        int period = 4; //跳过first出现一次后，每次出现的间隔
        // Configured positions, when present, replace both defaults; first is the start index and
        // second the period.
        Pair<Integer, Integer> adIndexes = AdConfigManager.getInstance().getInsertPositions();
        if (adIndexes != null) {
            startIndex = adIndexes.first;
            period = adIndexes.second;
        }
        for (int i = 0; i < source.size(); i++) {
            // Negative offsets count as well: with startIndex 5 and period 4, item 1 gets a
            // placeholder because -4 % 4 is 0.
            if ((i != startIndex) && (((i - startIndex) == 0) || (((i - startIndex) % period) != 0))) {
                target.add(source.get(i));
                continue;
            }
            ContentResp.DataBean adDataBean = new ContentResp.DataBean();
            // A placeholder is an otherwise empty bean whose coverMode marks it as an ad row for
            // the adapter.
            adDataBean.coverMode = NewsAdapter.TYPE_AD;
            target.add(adDataBean);
            target.add(source.get(i));
        }
    }

    public OnResultListener resultListener;

    public interface OnResultListener {
        void onResult();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1012 is the request code passed to WebActivity.startForResult in the item click handler.
        if (requestCode == 1012) { //从新闻详情返回，刷新数据状态
            if (resultListener != null) {
                resultListener.onResult();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.location_tv || id == R.id.location_iv) {
            showCityPicker();
        }
    }

    @Override
    public void onMyPause() {
        super.onMyPause();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_news_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments override the field defaults; newInstance does not write ad_unit, so adUnit
        // stays null for fragments made there.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            loadOnInit = getArguments().getBoolean("load_on_init", true);
            adUnit = getArguments().getString("ad_unit");
        }
        // Covers a missing or empty category argument by falling back to the first known category.
        if (TextUtils.isEmpty(category)) {
            category = NewsState.categories.get(0);
        }

        recyclerView = view.findViewById(R.id.contentRecyclerView);
        ImageView locationIv = view.findViewById(R.id.location_iv);
        cityText = view.findViewById(R.id.location_tv);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = view.findViewById(R.id.empty_layout);

        locationIv.setOnClickListener(this::onClick);
        cityText.setOnClickListener(this::onClick);

        // The resolved city is shown and published to NewsState.currentCity before initList runs
        // the first load.
        String city = getCurrentCity();
        cityText.setText(city);
        NewsState.currentCity = city;

        initList();
    }

    /**
     * Opens the picker with five fixed hot cities and the current city as the located entry;
     * picking one updates the label, NewsState and the saved history city, then reloads the
     * current category.
     */
    public final void showCityPicker() {
        List<HotCityItem> hotCities = new ArrayList<>();
        hotCities.add(new HotCityItem("北京", "", "0"));
        hotCities.add(new HotCityItem("上海", "", "0"));
        hotCities.add(new HotCityItem("广州", "", "0"));
        hotCities.add(new HotCityItem("深圳", "", "0"));
        hotCities.add(new HotCityItem("杭州", "", "0"));

        String currentCityName = getCurrentCity();

        CityPickerBuilder cityPicker = CityPickerBuilder.from(this);
        cityPicker.enableAnimation(true);
        cityPicker.setLocatedCity(new LocatedCityItem(currentCityName, "", "0"));
        cityPicker.setHotCities(hotCities);
        cityPicker.setOnPickListener(new CityPickListener() {
                    @Override
                    public void onLocate() {

                    }

                    @Override
                    public void onPick(int code, CityItem cityBean) {
                        cityText.setText(cityBean.getName());
                        NewsState.currentCity = cityBean.getName();

                        SpUtils.putString("sp_history_city", cityBean.getName());
                        loadNews(category);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        cityPicker.show();
    }

    /**
     * Resolution order: the saved history city, then the first database city whose name contains
     * or is contained in the located city name (saved for next time), then Beijing.
     */
    public String getCurrentCity() {
        String currentCity = SpUtils.getString("sp_history_city", "");
        if (!StrUtils.isEmpty(currentCity)) {
            return currentCity;
        }
        // Any exception from the location lookup or the city database is printed and falls through
        // to the default.
        try {
            //根据当前位置查找对应数据
            String location = LocationUtils.getCity();
            if (!TextUtils.isEmpty(location)) {
                List<CityItem> cityBeans = new CityDbManager(getActivity()).getAllCities();
                for (CityItem city: cityBeans) {
                    if (StrUtils.contains(location, city.getName()) || StrUtils.contains(city.getName(), location)) {
                        SpUtils.putString("sp_history_city", city.getName());
                        return city.getName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "北京";
    }

    /**
     * Requests the category's news; the same callback serves initial load, refresh and load-more,
     * told apart only by loadingMore.
     */
    public final void loadNews(final String category) {
        NewsLoader.load(getActivity(), category, new NewsLoader.Callback() {
            @Override
            public void onFailed(int code, String msg) {
                // On failure the load-more footer shows its failed state and the refresh spinner
                // is stopped.
                if (loadingMore && adapter != null) {
                    adapter.loadMoreFail();
                    adapter.notifyDataSetChanged();
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // The shimmer placeholder is hidden even on failure, so the list area leaves its
                // loading look.
                if (null != recyclerView && emptyLayout != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<ContentResp.DataBean> data, boolean hasMore) {
                LogUtils.log("optads", "response : " + data);

                // A load-more result appends to the existing items; any other result clears them
                // first, so a refresh replaces the list.
                if (loadingMore) {
                    adapter.loadMoreComplete();
                    loadingMore = false;
                } else {
                    dataList.clear();
                }
                mergeWithAds(dataList, data);
                adapter.setLoadMoreEnabled(hasMore);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                adapter.notifyDataSetChanged();

                // An empty response does not change visibility, so the shimmer stays if it was
                // showing.
                if (data.size() > 0 && recyclerView != null && emptyLayout != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void initList() {
        adapter = new NewsAdapter(getActivity(), dataList, adUnit);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only drag starts count, and only when an ad unit is set.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING || TextUtils.isEmpty(adUnit)) {
                    return;
                }
                try {
                    // report the slide event at most once every 30 seconds
                    Handler handler = NewsFragment.this.recyclerView.getHandler();
                    // The pending delayed message acts as the throttle timer: while it sits in the
                    // queue, further drags report nothing.
                    if (!handler.hasMessages(5645076)) {
                        handler.sendEmptyMessageDelayed(5645076, 30000L);
                        EventTracker.getInstance().onEvent("lock_screen_up_slide");
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // adUnit selects which click event is recorded; the article is then opened for result with
        // request code 1012, and a read report is sent with the item's group id.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (!TextUtils.isEmpty(adUnit)) {
                EventTracker.getInstance().onEvent("lock_screen_news_enter");
            } else {
                EventTracker.getInstance().onEvent("news_stream_click");
            }
            ContentResp.DataBean dataBean = dataList.get(position);
            String articleUrl = dataBean.articleUrl;
            WebActivity.startForResult(getActivity(), articleUrl, "news_type", 0, this, dataBean.groupId + "", category, 1012);
            EventTracker.getInstance().onEvent("v_news_click_lineitem");
            NewsReadReporter.report(getActivity(), dataBean.groupId + "", category, null);
        });

        adapter.setLoadMoreEnabled(true);
        adapter.setLoadMoreView(new NewsLoadMoreView());

        // Load-more sets loadingMore before loading so the success path appends instead of
        // replacing.
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            loadNews(category);
        }, recyclerView);

        refreshLayout.setColorSchemeColors(Color.parseColor("#F86A6A"));
        // Refresh clears loadingMore so the next success replaces the list.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            loadingMore = false;
            loadNews(category);
        });

        if (loadOnInit) {
            loadNews(category);
        }
    }

    /**
     * Each switch to visible, once attached to an activity, forces a reload of this category.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            refreshData();
        }
    }

    /**
     * Shows the spinner if it is not already running, then loads.
     */
    public final void refreshData() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        loadNews(category);
    }
}
