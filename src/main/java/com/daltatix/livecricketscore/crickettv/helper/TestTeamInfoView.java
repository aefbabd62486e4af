package com.daltatix.livecricketscore.crickettv.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatix.livecricketscore.crickettv.AppController;
import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;
import com.mindorks.placeholderview.annotations.Layout;

import java.text.DecimalFormat;

import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

/**
 * Batting line for one player in the innings list. PlaceHolderView inflates the player item
 * layout, binds the annotated views and then calls onResolved. That method writes balls, runs,
 * name, fours, sixes and dismissal text from the Player2 model and derives a strike rate. It then
 * asks Glide to load the player's thumbnail into img_player.
 */
@Layout(R.layout.adapter_player_item)
@SuppressLint("NonConstantResourceId")
public class TestTeamInfoView {

    public Context mContext;
    public PlayersModel.Player2 mInfo;


    @View(R.id.txtPlayerName)
    public TextView txtPlayerName;

    @View(R.id.txtPlayerFours)
    public TextView txtPlayerFours;

    @View(R.id.txtPlayerSix)
    public TextView txtPlayerSix;

    @View(R.id.txtPlayerBalls)
    public TextView txtPlayerBalls;

    @View(R.id.txtPlayerScore)
    public TextView txtPlayerScore;

    @View(R.id.txtPlayerSR)
    public TextView txtPlayerSR;

    @View(R.id.img_player)
    public ImageView img_player;

    @View(R.id.outBy)
    public TextView outBy;


    public TestTeamInfoView(Context context, PlayersModel.Player2 info) {
        mContext = context;
        mInfo = info;
    }


    @Resolve
    public void onResolved() {
        try {
            // Concatenating with "" turns each number into a string; passing a bare int to setText
            // would instead be read as a string resource id.
            txtPlayerBalls.setText(""+mInfo.getBalls());
            txtPlayerScore.setText(""+mInfo.getRuns());
            txtPlayerName.setText(mInfo.getPlayerName());
            txtPlayerFours.setText(""+mInfo.getFours());
            txtPlayerSix.setText(""+mInfo.getSixes());
            outBy.setText(""+mInfo.getOutBy());
            // Zero runs short-circuits to "0.00" without dividing. Otherwise runs divided by balls
            // times 100 is printed with at most one decimal, so 50 runs off 30 balls gives
            // 166.666… and prints "166.7", while 45 off 30 gives 150 and prints "150".
            if (mInfo.getRuns() == 0){
                txtPlayerSR.setText("0.00");
            }else{
                DecimalFormat formatter = new DecimalFormat("#.#");
                double sr = ((double)mInfo.getRuns() /(double) mInfo.getBalls()) * 100.0;
                String strikeRate = formatter.format(sr)+"";
                txtPlayerSR.setText(strikeRate);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Returning here skips the image load whenever filling any text field throws, so such
            // a row gets no photo.
            return;
        }
        try {
            // Requested only when an image name is present. The address is playerImageBaseUrl,
            // then "thumb/", then that name.
            if (mInfo.getPlayerImage() != null) {
                Glide.with(mContext)
                        .load(AppController.playerImageBaseUrl+"thumb/"+mInfo.getPlayerImage())
                        .into(img_player);

            }
        }catch (Exception e){
            // Image load failures are only logged; the row keeps the text already set.
            e.printStackTrace();
        }

    }
}
