/*
 * Builds the footer row as a centred TextView and sets its text from the status code that
 * NewsAdapter tracks.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The news list's footer: shows that more news is loading, or that loading failed (a tap retries).
 */
public class NewsLoadMoreView {

    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;

    public TextView create(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 48 is in dp: it is scaled by density and truncated, e.g. density 2.0 gives 96 px and 1.5
        // gives 72 px.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * parent.getResources().getDisplayMetrics().density)));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public void convert(TextView view, int status) {
        // DEFAULT, or any other unknown status, shows empty text.
        view.setText(status == STATUS_LOADING ? "正在加载…" : status == STATUS_FAIL ? "加载失败，点击重试" : "");
    }
}
