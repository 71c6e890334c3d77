/*
 * Backs the Badamashi_Status list with rows built from StatusItem objects, each showing its text
 * on a randomly colored panel with a button that opens Read_Status for that row. The button's
 * listener captures the position and passes it under "postion", the key Read_Status reads. On even
 * positions it also calls Badamashi_Status.showInterstitialAd after starting the activity.
 */
package rennonor.statuskabaap.Badamashi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Random;

import rennonor.statuskabaap.R;

import unnamed.StatusItem;

public class frag_statusadapter extends BaseAdapter {

    public Context context;
    /**
     * Badamashi_Status passes its static statuses list here, so positions in this adapter match
     * the indexes Read_Status uses.
     */
    public ArrayList <StatusItem> statuses;

    public frag_statusadapter(Context context, ArrayList<StatusItem> statuses) {

        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a fresh row is inflated on each call, so a row scrolled back
        // into view gets a new random color.
        convertView = View.inflate(context, R.layout.status_listitem, null);
        CardView mainCard = convertView.findViewById(R.id.main_card);
        LinearLayout mainTextLayout = convertView.findViewById(R.id.st_lin);
        Button moreButton = convertView.findViewById(R.id.btn_more);

        int[] color_list = context.getResources().getIntArray(R.array.androidcolors);
        int color_code = color_list[new Random().nextInt(color_list.length)];
        mainTextLayout.setBackgroundColor(color_code);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // every other item also shows an interstitial ad
                if (position%2==0){
                    Intent intent1 = new Intent(context, Read_Status.class);
                    intent1.putExtra("postion", position);
                    context.startActivity(intent1);
                    Badamashi_Status.showInterstitialAd();
                }

                else{
                    Intent intent = new Intent(context, Read_Status.class);
                    intent.putExtra("postion", position);
                    context.startActivity(intent);
                }
            }
        });

        TextView textView=convertView.findViewById(R.id.text_status);
        // Line breaks are dropped only for this preview, so "one\ntwo" shows as "onetwo".
        textView.setText(statuses.get(position).getText().replaceAll("\n",""));
        return convertView;
    }
}
