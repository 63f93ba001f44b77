/*
 * Wires FlowFragment to its layout in the constructor: each view is found by id and cast to its
 * field's type, and the five clickable views are also kept here. unbind clears the fragment's
 * fields, detaches the click listeners and forgets the fragment, and it can succeed only once.
 */
package com.torsavio.security.clean.earnmoney.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.data.stream.save.support.tool.R;
import com.torsavio.optads.view.CustomCircleProgress;

/**
 * Binds the views of the traffic fragment's layout to the target's fields and routes five views'
 * clicks to target.onViewClicked. unbind reverses all of this.
 */
public class FlowFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  public FlowFragment target;

  /**
   * These five views are kept so that unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  public View viewImgDate;

  public View viewTvWifiClick;

  public View viewTvPhoneClick;

  public View viewTvChangeDate;

  public View viewTvTodayTips;

  /**
   * Runs on the main thread, as the annotation marks. If a lookup fails partway, the fields bound
   * before it stay set.
   */
  @UiThread
  public FlowFragment_ViewBinding(final FlowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, quoting this
    // description; castView throws the same way when the view has another type.
    view = Utils.findRequiredView(source, R.id.img_date, "field 'imgDate' and method 'onViewClicked'");
    target.imgDate = Utils.castView(view, R.id.img_date, "field 'imgDate'", ImageView.class);
    viewImgDate = view;
    // DebouncingOnClickListener shares one flag among all such listeners. After a click it ignores
    // further clicks until a posted reset runs on the main thread, so two fast taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds a reference to the fragment, which is why unbind removes
        // it.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTodayTime = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tvTodayTime'", TextView.class);
    target.tvTodayBytes = Utils.findRequiredViewAsType(source, R.id.tv_today_bytes, "field 'tvTodayBytes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wifi_click, "field 'tvWifiClick' and method 'onViewClicked'");
    target.tvWifiClick = Utils.castView(view, R.id.tv_wifi_click, "field 'tvWifiClick'", TextView.class);
    viewTvWifiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_click, "field 'tvPhoneClick' and method 'onViewClicked'");
    target.tvPhoneClick = Utils.castView(view, R.id.tv_phone_click, "field 'tvPhoneClick'", TextView.class);
    viewTvPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneBytes = Utils.findRequiredViewAsType(source, R.id.tv_phone_bytes, "field 'tvPhoneBytes'", TextView.class);
    target.tvWifiBytes = Utils.findRequiredViewAsType(source, R.id.tv_wifi_bytes, "field 'tvWifiBytes'", TextView.class);
    target.tvPhoneProgress = Utils.findRequiredViewAsType(source, R.id.tv_phone_progress, "field 'tvPhoneProgress'", TextView.class);
    target.tvWifiProgress = Utils.findRequiredViewAsType(source, R.id.tv_wifi_progress, "field 'tvWifiProgress'", TextView.class);
    // Both rings are the module's CustomCircleProgress, and the layout must declare that class at
    // these ids.
    target.customProgressPhone = Utils.findRequiredViewAsType(source, R.id.custom_progress_phone, "field 'customProgressPhone'", CustomCircleProgress.class);
    target.customProgressWifi = Utils.findRequiredViewAsType(source, R.id.custom_progress_wifi, "field 'customProgressWifi'", CustomCircleProgress.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'tvFlowType'", TextView.class);
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_date, "field 'tvChangeDate' and method 'onViewClicked'");
    target.tvChangeDate = Utils.castView(view, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    viewTvChangeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.flow_rootview, "field 'rootView'", ViewGroup.class);
    target.flowRefresh = Utils.findRequiredViewAsType(source, R.id.flow_refresh, "field 'flowRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_today_tips, "field 'tvTodayTips' and method 'onViewClicked'");
    target.tvTodayTips = Utils.castView(view, R.id.tv_today_tips, "field 'tvTodayTips'", TextView.class);
    viewTvTodayTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowFragment target = this.target;
    // Clearing target before anything else makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment lives on.
    target.imgDate = null;
    target.tvTodayTime = null;
    target.tvTodayBytes = null;
    target.tvWifiClick = null;
    target.tvPhoneClick = null;
    target.tvPhoneBytes = null;
    target.tvWifiBytes = null;
    target.tvPhoneProgress = null;
    target.tvWifiProgress = null;
    target.customProgressPhone = null;
    target.customProgressWifi = null;
    target.recycleView = null;
    target.tvFlowType = null;
    target.netSpeed = null;
    target.tvChangeDate = null;
    target.rootView = null;
    target.flowRefresh = null;
    target.tvTodayTips = null;

    // Listener removal comes last and uses the saved views, since the fragment's fields are
    // already null by now.
    viewImgDate.setOnClickListener(null);
    viewImgDate = null;
    viewTvWifiClick.setOnClickListener(null);
    viewTvWifiClick = null;
    viewTvPhoneClick.setOnClickListener(null);
    viewTvPhoneClick = null;
    viewTvChangeDate.setOnClickListener(null);
    viewTvChangeDate = null;
    viewTvTodayTips.setOnClickListener(null);
    viewTvTodayTips = null;
  }
}
