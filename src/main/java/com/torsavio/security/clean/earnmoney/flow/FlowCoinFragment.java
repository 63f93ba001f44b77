/*
 * Inflates the coin page layout and lets ButterKnife fill its views and click handler. The
 * fragment sets no text or data itself. Seven of the entries send their taps to one logging
 * method.
 */
package com.torsavio.security.clean.earnmoney.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.data.stream.save.support.tool.R;

import unnamed.BaseFragment;
import unnamed.TurboLog;

/**
 * The coin page: the coin balance, withdraw, today's coins and the turntable, scratch card,
 * idiom, cash and lucky entries.
 */
public class FlowCoinFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields from the matching ids during bind. They stay null until
     * onCreateView runs, and they must not be private.
     */
    @BindView(R.id.lottie_clean)
    public LottieAnimationView lottieClean;
    @BindView(R.id.tv_head_name)
    public TextView tvHeadName;
    @BindView(R.id.tv_get_coin)
    public TextView tvGetCoin;
    @BindView(R.id.tv_cash_dou)
    public TextView tvCashDou;
    @BindView(R.id.linear_earn)
    public LinearLayout linearEarn;
    @BindView(R.id.tv_coin_full)
    public TextView tvCoinFull;
    @BindView(R.id.top_layout)
    public ConstraintLayout topLayout;
    @BindView(R.id.tv_with_draw)
    public TextView tvWithDraw;
    @BindView(R.id.img_coin_bg)
    public ImageView imgCoinBg;
    @BindView(R.id.tv_coin_num)
    public TextView tvCoinNum;
    @BindView(R.id.linear_with_draw)
    public LinearLayout linearWithDraw;
    @BindView(R.id.constraint_with_draw)
    public ConstraintLayout constraintWithDraw;
    @BindView(R.id.tv_wifi_name)
    public TextView tvWifiName;
    @BindView(R.id.tv_save_bytes)
    public TextView tvSaveBytes;
    @BindView(R.id.constraint_speed)
    public ConstraintLayout constraintSpeed;
    @BindView(R.id.daily_withdrawn_desc)
    public TextView dailyWithdrawnDesc;
    @BindView(R.id.today_coin_progress_bar)
    public ProgressBar todayCoinProgressBar;
    @BindView(R.id.tv_today_coin)
    public TextView tvTodayCoin;
    @BindView(R.id.img_with_draw)
    public ImageView imgWithDraw;
    @BindView(R.id.linear_with_draw_3)
    public LinearLayout linearWithDraw3;
    @BindView(R.id.img_scratch)
    public ImageView imgScratch;
    @BindView(R.id.img_turntable)
    public ImageView imgTurntable;
    @BindView(R.id.linear_turntable_scratch)
    public LinearLayout linearTurntableScratch;
    @BindView(R.id.linear_idiom)
    public LinearLayout linearIdiom;
    @BindView(R.id.linear_scratch)
    public LinearLayout linearScratch;
    @BindView(R.id.linear_get_cash)
    public LinearLayout linearGetCash;
    @BindView(R.id.linear_lucky)
    public LinearLayout linearLucky;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_coin, container, false);
        // bind sets every @BindView field and attaches the @OnClick listeners; a required id
        // missing from the layout makes it throw here.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The screens these entries lead to are not part of this app yet: a click is logged.
     */
    @OnClick({R.id.img_with_draw, R.id.img_scratch, R.id.img_turntable, R.id.linear_idiom, R.id.linear_scratch, R.id.linear_get_cash, R.id.linear_lucky})
    public void onViewClicked(View view) {
        // getResourceEntryName yields the id's own name, so a tap on the lucky row logs "clicked
        // linear_lucky". tv_with_draw and linear_with_draw are not in the click list, so among the
        // withdraw views only img_with_draw answers taps.
        TurboLog.i("coin", "clicked " + getResources().getResourceEntryName(view.getId()));
    }
}
