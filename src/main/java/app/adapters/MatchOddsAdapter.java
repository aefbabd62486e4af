/*
 * Binds a list of match odds entries to RecyclerView rows. onCreateViewHolder inflates
 * adapter_match_odds and caches its eight text views in a MatchOddsViewHolder. onBindViewHolder
 * then copies one entry's session, match rate, batting team, overs and score strings into them,
 * plus a time cut from the entry's sub-date.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.models.MatchOddsModel;

import java.util.ArrayList;

public class MatchOddsAdapter extends RecyclerView.Adapter {
    /**
     * Starts null and is set by the constructor; getItemCount reads it directly, so the list must
     * be non-null by then.
     */
    public ArrayList<MatchOddsModel.MatchEntry> items = null;

    public static class MatchOddsViewHolder extends RecyclerView.ViewHolder {
        public TextView SessionA;
        public TextView SessionB;
        public TextView battingteam;
        public TextView matchRateA;
        public TextView matchRateB;
        public TextView oversions;
        public TextView score;
        public TextView time;

        public MatchOddsViewHolder(View itemView) {
            super(itemView);
            SessionA = itemView.findViewById(R.id.SessionA);
            SessionB = itemView.findViewById(R.id.SessionB);
            battingteam = itemView.findViewById(R.id.Battingteam);
            matchRateA = itemView.findViewById(R.id.MrateA);
            matchRateB = itemView.findViewById(R.id.MrateB);
            oversions = itemView.findViewById(R.id.oversions);
            score = itemView.findViewById(R.id.Score);
            // This one id comes from the admost.sdk resource class instead of the app's own R.
            time = itemView.findViewById(admost.sdk.R.id.time);
        }
    }

    public MatchOddsAdapter(Context context, ArrayList<MatchOddsModel.MatchEntry> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MatchOddsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_match_odds, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds MatchOddsViewHolder.
        MatchOddsViewHolder holder = (MatchOddsViewHolder) viewHolder;
        // Any exception ends the bind silently, so views after the failing call keep what the
        // recycled row last showed.
        try {
            MatchOddsModel.MatchEntry o = this.items.get(position);
            holder.SessionA.setText(o.getSessionA());
            holder.SessionB.setText(o.getSessionB());
            holder.battingteam.setText(o.getBattingTeam());
            holder.matchRateA.setText(o.getMatchRateA());
            holder.matchRateB.setText(o.getMatchRateB());
            holder.oversions.setText(o.getOvers());
            holder.score.setText(o.getScore());
            if (o.getSubDate().contains("")) {
                // Keeps the text from the first space up to the last colon, not including the
                // colon: "x 10:15:30" gives 1 and 7, so " 10:15" with its leading space. With no
                // space, indexOf is -1 and substring throws; the catch swallows it and the old
                // time stays.
                holder.time.setText(o.getSubDate().substring(o.getSubDate().indexOf(" "), o.getSubDate().lastIndexOf(":")));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
