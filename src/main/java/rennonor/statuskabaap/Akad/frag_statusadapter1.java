/*
 * Feeds a ListView with rows built from a string array, each showing one quote on a randomly
 * colored panel with a button that opens Read_Status_akad for that row. The click handler captures
 * the row position and passes it as the "marc" extra. For even positions it also calls
 * Akad_Status.showInterstitialAd after starting the activity.
 */
package rennonor.statuskabaap.Akad;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Random;

import rennonor.statuskabaap.R;

/**
 * Row i shows statuses[i] and opens Read_Status_akad with i, and that activity reads
 * Akad_Status.statusMessages[i].
 */
public class frag_statusadapter1 extends BaseAdapter {

    public Context context;
    public String[] statuses;

    public frag_statusadapter1(Context context, String[] statuses) {

        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed, so the row index from getView and getItemId is the only
        // handle on a quote.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call instead of reusing convertView. Each redraw,
        // including scrolling a row back into view, therefore picks a fresh random color.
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
                    Intent intent1 = new Intent(context, Read_Status_akad.class);
                    intent1.putExtra("marc", position);
                    context.startActivity(intent1);
                    Akad_Status.showInterstitialAd();
                }

                else{
                    Intent intent = new Intent(context, Read_Status_akad.class);
                    intent.putExtra("marc", position);
                    context.startActivity(intent);
                }
            }
        });

        TextView textView=convertView.findViewById(R.id.text_status);
        textView.setText(statuses[position]);
        return convertView;
    }
}
