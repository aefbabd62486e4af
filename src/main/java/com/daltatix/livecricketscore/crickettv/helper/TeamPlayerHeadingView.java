package com.daltatix.livecricketscore.crickettv.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatix.livecricketscore.crickettv.R;
import com.daltatix.livecricketscore.crickettv.models.PlayersModel;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Collapse;
import com.mindorks.placeholderview.annotations.expand.Expand;
import com.mindorks.placeholderview.annotations.expand.Parent;
import com.mindorks.placeholderview.annotations.expand.SingleTop;

@Layout(R.layout.test_match_playing_heading)
@Parent
@SingleTop
@SuppressLint("NonConstantResourceId")
public class TeamPlayerHeadingView {

    public Context mContext;
    public PlayersModel.Player2 mHeading;

    @View(R.id.toggleIcon)
    public ImageView toggleIcon;


    @View(R.id.headingTxt)
    public TextView headingTxt;

    @View(R.id.headingTeamScore)
    public TextView headingTeamScore;

    public TeamPlayerHeadingView(Context context, PlayersModel.Player2 heading) {
        mContext = context;
        mHeading = heading;
    }

    @Collapse
    public void onCollapse() {
        try {
            // The collapsed state shows the "less" icon and the expanded state the "more" icon;
            // onResolved starts with "more". Errors are only logged, which leaves the previous
            // icon in place.
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Expand
    public void onExpand() {
        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Resolve
    public void onResolved() {
        try {
            toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
            // Inning 1 gives "<team> (1st Innings)"; any other number takes "nd", so 2 gives
            // "<team> (2nd Innings)".
            if (mHeading.getInning() == 1) {
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInning() + "st Innings)");
            }else{
                headingTxt.setText(mHeading.getTeamName() + " (" + mHeading.getInning() + "nd Innings)");
            }
            // The runs value is wrapped with spaces inside the brackets, so 250 shows as " ( 250
            // )".
            headingTeamScore.setText(" ( "+mHeading.getTeamRuns() +" )");


        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
