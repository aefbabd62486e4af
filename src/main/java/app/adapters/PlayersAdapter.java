/*
 * Shows one row per batting entry in a RecyclerView, filling a cached PlayerViewHolder from a
 * PlayersModel.Player2. Not-out batters get a "*" after their name and the random color on five
 * views. A strike rate is worked out from runs and balls, and the photo is loaded with Glide from
 * imageBaseUrl joined to the entry's image name. Both branches of each choice set the same colors,
 * visibility and image state, so a recycled row doesn't keep the previous player's look.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PlayersAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Joined directly in front of each player's image name, so any separator between the two has
     * to be part of this prefix.
     */
    public final String imageBaseUrl;
    public final ArrayList<PlayersModel.Player2> items;

    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView inning;
        public TextView outBy;
        public ImageView playerImage;
        public TextView playerName;
        public TextView playerScore;
        public TextView sixes;
        public TextView strikeRate;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            this.playerName = itemView.findViewById(R.id.txtPlayerName);
            this.playerScore = itemView.findViewById(R.id.txtPlayerScore);
            this.balls = itemView.findViewById(R.id.txtPlayerBalls);
            this.fours = itemView.findViewById(R.id.txtPlayerFours);
            this.sixes = itemView.findViewById(R.id.txtPlayerSix);
            this.strikeRate = itemView.findViewById(R.id.txtPlayerSR);
            this.outBy = itemView.findViewById(R.id.outBy);
            this.playerImage = itemView.findViewById(R.id.img_player);
            this.inning = itemView.findViewById(R.id.txtInning);
        }
    }

    public PlayersAdapter(Context context, ArrayList<PlayersModel.Player2> items, String imageBaseUrl) {
        this.items = items;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds PlayerViewHolder.
        PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
        // Exceptions, such as an unboxing NullPointerException from a null not-out flag, run count
        // or ball count, are printed and end the bind, leaving later views with the recycled row's
        // content.
        try {
            PlayersModel.Player2 playersModel = this.items.get(position);
            // Only the value 1 marks not out; any other number takes the black branch. Strike
            // rate, dismissal and inning views keep their own color in both cases.
            if (playersModel.getIsNotOut().intValue() == 1) {
                holder.playerName.setText(playersModel.getPlayerName() + "*");
                holder.playerName.setTextColor(this.context.getResources().getColor(R.color.random));
                holder.playerScore.setTextColor(this.context.getResources().getColor(R.color.random));
                holder.balls.setTextColor(this.context.getResources().getColor(R.color.random));
                holder.fours.setTextColor(this.context.getResources().getColor(R.color.random));
                holder.sixes.setTextColor(this.context.getResources().getColor(R.color.random));
            } else {
                holder.playerName.setText(playersModel.getPlayerName());
                holder.playerName.setTextColor(this.context.getResources().getColor(R.color.black));
                holder.playerScore.setTextColor(this.context.getResources().getColor(R.color.black));
                holder.balls.setTextColor(this.context.getResources().getColor(R.color.black));
                holder.fours.setTextColor(this.context.getResources().getColor(R.color.black));
                holder.sixes.setTextColor(this.context.getResources().getColor(R.color.black));
            }
            if (playersModel.getOutBy() == null || playersModel.getOutBy().trim().length() <= 0) {
                // The empty dismissal line takes no space.
                holder.outBy.setVisibility(View.GONE);
                // Appending "" turns each Integer count into text; an Integer passed alone would
                // unbox to setText(int) and be read as a resource id.
                holder.playerScore.setText(playersModel.getRuns()+"");
                holder.balls.setText(playersModel.getBalls()+"");
                holder.fours.setText(playersModel.getFours()+"");
                holder.sixes.setText(playersModel.getSixes()+"");
                // Rows without a dismissal go on to the same inning, strike rate and image.
                holder.inning.setText("Inning : " + playersModel.getInning());
            } else {
                holder.outBy.setText(playersModel.getOutBy()+"");
                // VISIBLE undoes a GONE left by a recycled holder.
                holder.outBy.setVisibility(View.VISIBLE);
                holder.playerScore.setText(playersModel.getRuns()+"");
                holder.balls.setText(playersModel.getBalls()+"");
                holder.fours.setText(playersModel.getFours()+"");
                holder.sixes.setText(playersModel.getSixes()+"");
                holder.inning.setText("Inning : " + playersModel.getInning());
            }
            // Zero runs gives "0.00" without dividing, even when balls were faced; other rates use
            // the shorter format below.
            if (playersModel.getRuns().intValue() == 0) {
                holder.strikeRate.setText("0.00");
            } else {
                double dRuns = (double) playersModel.getRuns().intValue();
                double dBalls = (double) playersModel.getBalls().intValue();
                // Runs divided by balls times 100, with at most one decimal: 45 off 30 gives
                // "150", and 7 off 9 gives 77.77…, shown as "77.8".
                holder.strikeRate.setText(new DecimalFormat("#.#").format(dRuns / dBalls * 100.0) + "");
            }

            if (!TextUtils.isEmpty(playersModel.getPlayerImage())) {
                // The placeholder and error image are the same drawable, so a failed load looks
                // like one still in progress.
                Glide.with(this.context).load(this.imageBaseUrl + playersModel.getPlayerImage()).apply(new RequestOptions().placeholder(R.drawable.erroe_img).dontAnimate().error(R.drawable.erroe_img)).into(holder.playerImage);
            } else {
                // Without a name, a recycled row drops the earlier player's image.
                Glide.with(this.context).clear(holder.playerImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, held by reference, so its size at each call
        // decides how many rows exist.
        return this.items.size();
    }
}
