/*
 * Binds each status in a list to a row that shows its text flattened to one line, over a random
 * colour from the androidcolors array. Each row's "more" button opens Read_Status_thakur with the
 * row index. On even rows it also asks Thakur_Status to show its interstitial ad, if one is
 * loaded. The row count equals the list size, and the index doubles as the row id.
 */
package rennonor.statuskabaap.Thakur;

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

public class frag_statusadapter3 extends BaseAdapter {
    /**
     * This holds the same list reference the activity passed in, so the row index given to the
     * read screen has to index the static list that screen reads.
     */
    public ArrayList<StatusItem> statuses;
    public Context context;

    public frag_statusadapter3(Context context, ArrayList<StatusItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }
    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position){

        // Rows are built straight from statuses, so no caller in these files uses getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is not reused, so scrolling also
        // gives rows new random backgrounds.
        View statusItemView = View.inflate(context, R.layout.status_listitem, null);
        // Reference to a status layout
        CardView main = statusItemView.findViewById(R.id.main_card);


        LinearLayout mainLin = statusItemView.findViewById(R.id.st_lin);

        Button more = statusItemView.findViewById(R.id.btn_more);
        int[] color = context.getResources().getIntArray(R.array.androidcolors);
        int randomColor = color[new Random().nextInt(color.length)];
        mainLin.setBackgroundColor(randomColor);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even indexes (0, 2, 4 …) start the read screen and then request the ad. Odd
                // indexes only start the read screen.
                if (position %2 == 0){
                    Intent i = new Intent(context , Read_Status_thakur.class);
                    // The key spelling "postion" must match what Read_Status_thakur reads, or that
                    // screen falls back to index 0.
                    i.putExtra("postion", position);

                    context.startActivity(i);
                    Thakur_Status.showInterstitialAd();
                }else {
                    Intent i = new Intent(context , Read_Status_thakur.class);
                    i.putExtra("postion", position);

                    context.startActivity(i);
                }
            }

        });
        TextView textView = statusItemView.findViewById(R.id.text_status);
        // Setting the textview in status layout to text of the current status item
        textView.setText(statuses.get(position).getText().replace("\n", " "));
return statusItemView;
}


}
