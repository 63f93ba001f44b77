/*
 * Copies views from an inflated layout into the fields of a FlowCoinFragment and sends clicks on
 * seven of them to the fragment's single onViewClicked method. The constructor fills 27 target
 * fields, and each lookup fails if the id is absent or the view has the wrong type. It also keeps
 * its own reference to each clickable view. unbind reverses this: it nulls the same target fields,
 * then detaches the seven click listeners through the kept references and drops them. unbind runs
 * once per binding; a second call throws because target is already null.
 */
package com.torsavio.security.clean.earnmoney.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.data.stream.save.support.tool.R;

public class FlowCoinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled first thing in unbind, so a
   * null here marks the binding as cleared.
   */
  public FlowCoinFragment target;

  /**
   * Each of the seven view fields keeps a clickable view of its own, because unbind nulls the
   * matching target field before removing listeners and could not reach the view through target
   * afterwards.
   */
  public View viewImgWithDraw;

  public View viewImgScratch;

  public View viewImgTurntable;

  public View viewLinearIdiom;

  public View viewLinearScratch;

  public View viewLinearGetCash;

  public View viewLinearLucky;

  /**
   * Runs on the UI thread with source as the root of the fragment's inflated layout. Every lookup
   * uses a required-view call, so a layout missing any of these ids fails at once with an
   * exception whose text names the quoted field, instead of leaving a null field.
   */
  @UiThread
  public FlowCoinFragment_ViewBinding(final FlowCoinFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view, which is cast for the target
    // field, stored for unbind and given the listener.
    View view;
    target.lottieClean = Utils.findRequiredViewAsType(source, R.id.lottie_clean, "field 'lottieClean'", LottieAnimationView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.tvGetCoin = Utils.findRequiredViewAsType(source, R.id.tv_get_coin, "field 'tvGetCoin'", TextView.class);
    target.tvCashDou = Utils.findRequiredViewAsType(source, R.id.tv_cash_dou, "field 'tvCashDou'", TextView.class);
    target.linearEarn = Utils.findRequiredViewAsType(source, R.id.linear_earn, "field 'linearEarn'", LinearLayout.class);
    target.tvCoinFull = Utils.findRequiredViewAsType(source, R.id.tv_coin_full, "field 'tvCoinFull'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_with_draw, "field 'tvWithDraw'", TextView.class);
    target.imgCoinBg = Utils.findRequiredViewAsType(source, R.id.img_coin_bg, "field 'imgCoinBg'", ImageView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.linearWithDraw = Utils.findRequiredViewAsType(source, R.id.linear_with_draw, "field 'linearWithDraw'", LinearLayout.class);
    target.constraintWithDraw = Utils.findRequiredViewAsType(source, R.id.constraint_with_draw, "field 'constraintWithDraw'", ConstraintLayout.class);
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.tvSaveBytes = Utils.findRequiredViewAsType(source, R.id.tv_save_bytes, "field 'tvSaveBytes'", TextView.class);
    target.constraintSpeed = Utils.findRequiredViewAsType(source, R.id.constraint_speed, "field 'constraintSpeed'", ConstraintLayout.class);
    target.dailyWithdrawnDesc = Utils.findRequiredViewAsType(source, R.id.daily_withdrawn_desc, "field 'dailyWithdrawnDesc'", TextView.class);
    target.todayCoinProgressBar = Utils.findRequiredViewAsType(source, R.id.today_coin_progress_bar, "field 'todayCoinProgressBar'", ProgressBar.class);
    target.tvTodayCoin = Utils.findRequiredViewAsType(source, R.id.tv_today_coin, "field 'tvTodayCoin'", TextView.class);
    // Clickable views take two steps, findRequiredView then castView, because the untyped view is
    // also needed for the listener and the stored field. The description names both field and
    // method, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.img_with_draw, "field 'imgWithDraw' and method 'onViewClicked'");
    target.imgWithDraw = Utils.castView(view, R.id.img_with_draw, "field 'imgWithDraw'", ImageView.class);
    viewImgWithDraw = view;
    // DebouncingOnClickListener shares one enabled flag among all such listeners and re-enables it
    // by posting to the main thread. A second tap on any of the seven views before that post runs
    // is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so the fragment's onViewClicked has to tell
        // them apart by the view it is passed, such as by its id.
        target.onViewClicked(p0);
      }
    });
    target.linearWithDraw3 = Utils.findRequiredViewAsType(source, R.id.linear_with_draw_3, "field 'linearWithDraw3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_scratch, "field 'imgScratch' and method 'onViewClicked'");
    target.imgScratch = Utils.castView(view, R.id.img_scratch, "field 'imgScratch'", ImageView.class);
    viewImgScratch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_turntable, "field 'imgTurntable' and method 'onViewClicked'");
    target.imgTurntable = Utils.castView(view, R.id.img_turntable, "field 'imgTurntable'", ImageView.class);
    viewImgTurntable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearTurntableScratch = Utils.findRequiredViewAsType(source, R.id.linear_turntable_scratch, "field 'linearTurntableScratch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_idiom, "field 'linearIdiom' and method 'onViewClicked'");
    target.linearIdiom = Utils.castView(view, R.id.linear_idiom, "field 'linearIdiom'", LinearLayout.class);
    viewLinearIdiom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_scratch, "field 'linearScratch' and method 'onViewClicked'");
    target.linearScratch = Utils.castView(view, R.id.linear_scratch, "field 'linearScratch'", LinearLayout.class);
    viewLinearScratch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_get_cash, "field 'linearGetCash' and method 'onViewClicked'");
    target.linearGetCash = Utils.castView(view, R.id.linear_get_cash, "field 'linearGetCash'", LinearLayout.class);
    viewLinearGetCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_lucky, "field 'linearLucky' and method 'onViewClicked'");
    target.linearLucky = Utils.castView(view, R.id.linear_lucky, "field 'linearLucky'", LinearLayout.class);
    viewLinearLucky = view;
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
    FlowCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its layout without holding the old views.
    target.lottieClean = null;
    target.tvHeadName = null;
    target.tvGetCoin = null;
    target.tvCashDou = null;
    target.linearEarn = null;
    target.tvCoinFull = null;
    target.topLayout = null;
    target.tvWithDraw = null;
    target.imgCoinBg = null;
    target.tvCoinNum = null;
    target.linearWithDraw = null;
    target.constraintWithDraw = null;
    target.tvWifiName = null;
    target.tvSaveBytes = null;
    target.constraintSpeed = null;
    target.dailyWithdrawnDesc = null;
    target.todayCoinProgressBar = null;
    target.tvTodayCoin = null;
    target.imgWithDraw = null;
    target.linearWithDraw3 = null;
    target.imgScratch = null;
    target.imgTurntable = null;
    target.linearTurntableScratch = null;
    target.linearIdiom = null;
    target.linearScratch = null;
    target.linearGetCash = null;
    target.linearLucky = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the fragment
    // reachable from its old view tree. Removing them breaks that link.
    viewImgWithDraw.setOnClickListener(null);
    viewImgWithDraw = null;
    viewImgScratch.setOnClickListener(null);
    viewImgScratch = null;
    viewImgTurntable.setOnClickListener(null);
    viewImgTurntable = null;
    viewLinearIdiom.setOnClickListener(null);
    viewLinearIdiom = null;
    viewLinearScratch.setOnClickListener(null);
    viewLinearScratch = null;
    viewLinearGetCash.setOnClickListener(null);
    viewLinearGetCash = null;
    viewLinearLucky.setOnClickListener(null);
    viewLinearLucky = null;
  }
}
