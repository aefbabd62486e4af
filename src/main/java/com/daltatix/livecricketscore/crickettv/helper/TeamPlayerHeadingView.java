package com.daltatix.livecricketscore.crickettv.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;
import com.mindorks.placeholderview.annotations.Layout;

import k.g.a.m.g;
import k.g.a.m.h_2;
import k.g.a.m.i.b;
import k.g.a.m.i.c;
import k.g.a.m.i.d;
import k.g.a.m.i.f;

/**
 * Collapsible heading row for one team's innings, filled from a Player2 record.
 */
@Layout(R.layout.test_match_playing_heading)
@d
@f
@SuppressLint("NonConstantResourceId")
public class TeamPlayerHeadingView {

    public Context mContext;
    public PlayersModel.Player2 mHeading;

    @h_2(R.id.toggleIcon)
    public ImageView toggleIcon;


    @h_2(R.id.headingTxt)
    public TextView headingTxt;

    @h_2(R.id.headingTeamScore)
    public TextView headingTeamScore;

    public TeamPlayerHeadingView(Context context, PlayersModel.Player2 heading) {
        mContext = context;
        mHeading = heading;
    }

    @b
    public void onCollapse() {
        // A failure is only logged, and the icon keeps its previous drawable.
        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @c
    public void onExpand() {
        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @g
    public void onResolved() {
        try {
            // Starts with the same icon that onExpand sets.
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            // Only inning 1 reads "st"; every other number takes "nd". For example, inning 2 gives
            // "Name (2nd Innings)".
            if (mHeading.getInning() == 1) {
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInning() + "st Innings)");
            }else{
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInning() + "nd Innings)");
            }
            // Runs are shown spaced inside brackets, e.g. 245 becomes " ( 245 )".
            headingTeamScore.setText(" ( "+mHeading.getTeamRuns() +" )");


        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
