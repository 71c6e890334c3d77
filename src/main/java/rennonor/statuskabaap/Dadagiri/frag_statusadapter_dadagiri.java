/*
 * Feeds a ListView from a String array: getCount is the array length, getItemId is the position,
 * and getView builds each row. Each row's more button is a second route to Read_Status_dadagiri
 * besides the list's item click. Both routes send the row position as "marc".
 */
package rennonor.statuskabaap.Dadagiri;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

import rennonor.statuskabaap.R;

/**
 * Row i shows statuses[i] on a random androidcolors background; its button opens
 * Read_Status_dadagiri at i.
 */
public class frag_statusadapter_dadagiri extends BaseAdapter {

    public Context context;
    public String[] statuses;

    public frag_statusadapter_dadagiri(Context context, String[] statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers work with the position alone, as the list screen
        // does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so a row scrolled back into view is rebuilt and
        // gets a fresh random color.
        convertView = View.inflate(context, R.layout.status_listitem, null);
        LinearLayout mainTextLayout = convertView.findViewById(R.id.st_lin);
        Button moreButton = convertView.findViewById(R.id.btn_more);

        int[] color_list = context.getResources().getIntArray(R.array.androidcolors);
        int color_code = color_list[new Random().nextInt(color_list.length)];
        mainTextLayout.setBackgroundColor(color_code);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dadagiri_Status passes itself as context, so this start runs from an activity
                // and needs no task flag.
                Intent intent = new Intent(context, Read_Status_dadagiri.class);
                intent.putExtra("marc", position);
                context.startActivity(intent);
            }
        });

        TextView textView = convertView.findViewById(R.id.text_status);
        textView.setText(statuses[position]);
        return convertView;
    }
}
