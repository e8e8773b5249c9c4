/*
 * Feeds a RecyclerView from a list of LeaderBoardBean. onCreateViewHolder inflates an
 * item_leader_board row, and RowHolder looks up its rank, name and score views once per row.
 * onBindViewHolder then fills those views from the bean at each position. The list is kept by
 * reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnofen.bean.LeaderBoardBean;

import java.util.List;

import garnofen.com.ged.R;

/**
 * One row per leaderboard entry: rank, name, score.
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.RowHolder> {
    private final List<LeaderBoardBean> list;
    private final Context context;

    public LeaderBoardAdapter(List<LeaderBoardBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView rank, name, score;

        RowHolder(View row) {
            super(row);
            rank = row.findViewById(R.id.mRank);
            name = row.findViewById(R.id.mName);
            score = row.findViewById(R.id.mScore);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent applies its layout params, and attachToRoot is false because RecyclerView
        // adds the row itself.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_leader_board, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        LeaderBoardBean bean = list.get(position);
        holder.rank.setText(String.valueOf(bean.rank));
        holder.name.setText(bean.name);
        // rank and score are turned into text with String.valueOf before being shown.
        holder.score.setText(String.valueOf(bean.score));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}
