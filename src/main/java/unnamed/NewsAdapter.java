/*
 * Paging runs as a status machine shared by footer binding, the footer tap, loadMoreComplete and
 * loadMoreFail. A footer bind moves DEFAULT to LOADING. The owner's call then sets DEFAULT or
 * FAIL, and a tap moves FAIL back to LOADING. Row types come from each bean's coverMode, so the
 * list owner places ad rows by inserting beans with coverMode 100.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.optads.model.obj.ContentResp;

import java.util.List;

/**
 * The news list: a row per news item, an ad row per coverMode 100 placeholder, and a load-more
 * footer. Binding the footer asks the load-more listener for more, once until loadMoreComplete or
 * loadMoreFail; after a failure a tap on the footer asks again. The ad rows are the ad unit's
 * place in the list: each loads and shows one ad of the unit; without an ad unit they stay empty.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NEWS = 0;
    public static final int TYPE_AD = 100;
    public static final int TYPE_LOAD_MORE = -1;

    public interface OnItemClickListener {
        void onItemClick(NewsAdapter adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public final Context context;
    /**
     * Held by reference: positions are this list's indexes, and the footer sits at index
     * data.size().
     */
    public final List<ContentResp.DataBean> data;
    public final String adUnit;
    public OnItemClickListener itemClickListener;
    public boolean loadMoreEnabled;
    public NewsLoadMoreView loadMoreView;
    public OnLoadMoreListener loadMoreListener;
    public RecyclerView recyclerView;
    /**
     * One of NewsLoadMoreView's STATUS constants. It starts at DEFAULT, so the first footer bind
     * asks for a page.
     */
    public int loadMoreStatus = NewsLoadMoreView.STATUS_DEFAULT;

    public NewsAdapter(Context context, List<ContentResp.DataBean> data, String adUnit) {
        this.context = context;
        this.data = data;
        this.adUnit = adUnit;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setLoadMoreView(NewsLoadMoreView view) {
        loadMoreView = view;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
    }

    /**
     * Only sets the status. The footer shows it at its next bind, and that bind, now in DEFAULT,
     * asks for the next page again.
     */
    public void loadMoreComplete() {
        loadMoreStatus = NewsLoadMoreView.STATUS_DEFAULT;
    }

    public void loadMoreFail() {
        loadMoreStatus = NewsLoadMoreView.STATUS_FAIL;
    }

    private boolean hasFooter() {
        // With no data there is no footer row, so binding can't ask for more until items are
        // added.
        return loadMoreEnabled && loadMoreView != null && !data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer can sit at data.size(), since hasFooter adds exactly that one extra
        // position.
        if (position == data.size()) {
            return TYPE_LOAD_MORE;
        }
        return data.get(position).coverMode == TYPE_AD ? TYPE_AD : TYPE_NEWS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_LOAD_MORE) {
            view = loadMoreView.create(parent);
            // A tap retries only after a failure. Taps while idle or loading are ignored.
            view.setOnClickListener(v -> {
                if (loadMoreStatus == NewsLoadMoreView.STATUS_FAIL) {
                    requestMore();
                }
            });
        } else if (viewType == TYPE_AD) {
            view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        }
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the view.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        if (viewType == TYPE_NEWS) {
            view.setOnClickListener(v -> {
                // The position is read at tap time, so it stays correct after rows move. A row
                // being removed, or not yet laid out, gives NO_POSITION and is ignored.
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_LOAD_MORE) {
            // requestMore sets LOADING before convert draws the footer. So the footer shows
            // loading at once, and rebinding doesn't ask twice.
            if (loadMoreStatus == NewsLoadMoreView.STATUS_DEFAULT && loadMoreListener != null) {
                requestMore();
            }
            loadMoreView.convert((TextView) holder.itemView, loadMoreStatus);
        } else if (type == TYPE_NEWS) {
            ContentResp.DataBean bean = data.get(position);
            ((TextView) holder.itemView.findViewById(R.id.news_title)).setText(bean.title);
            ((TextView) holder.itemView.findViewById(R.id.news_source)).setText(bean.source);
        } else if (!TextUtils.isEmpty(adUnit) && ((ViewGroup) holder.itemView).getChildCount() == 0) {
            // Whenever adUnit is set, context must be an Activity, or this cast throws.
            AdLoader.loadAndShow((Activity) context, (ViewGroup) holder.itemView, adUnit,
                    new FrameLayout(context), new AdLoader.Listener());
        }
    }

    // Marks the footer loading and asks the listener after this layout pass.
    private void requestMore() {
        loadMoreStatus = NewsLoadMoreView.STATUS_LOADING;
        // Posted because the listener may change data and notify, which RecyclerView does not
        // allow during a layout pass. This needs setOnLoadMoreListener to have supplied both a
        // listener and a RecyclerView.
        recyclerView.post(() -> {
            loadMoreListener.onLoadMoreRequested();
            // Redraws whatever now sits at the footer's index, picking up any status the listener
            // set synchronously.
            notifyItemChanged(data.size());
        });
    }
}
