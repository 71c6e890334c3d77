/*
 * Shows one category's status lines in a ListView and hands a tapped position to
 * Read_Status_dadagiri, which looks the line up again in the same static array. The index in the
 * "marc" extra is the only link between the two screens. Back, from the image or the system key,
 * opens Menu_Activity and finishes this screen.
 */
package rennonor.statuskabaap.Dadagiri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import rennonor.statuskabaap.Menu_Activity;
import rennonor.statuskabaap.R;

/**
 * Lists the Dadagiri statuses held below; a row opens Read_Status_dadagiri at its position.
 */
public class Dadagiri_Status extends AppCompatActivity {

    public ListView statusList;
    public ImageView backButton;
    public frag_statusadapter_dadagiri adapter;

    /**
     * Read_Status_dadagiri reads this array at the position passed in the "marc" extra.
     */
    public static String[] statusMessages = {
            "दादागिरी हम करते नहीं, लोग खुद मान लेते हैं।",
            "इलाका भी अपना, रूल भी अपने।",
            "नाम ही काफ़ी है, पहचान बताने की ज़रूरत नहीं।",
            "जहाँ हम खड़े होते हैं, लाइन वहीं से शुरू होती है।"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the other category lists, so List_status and back must exist
        // in it.
        setContentView(R.layout.activity_akad__status);

        statusList = findViewById(R.id.List_status);
        // The adapter holds a reference to the very array the reader indexes, so row i and reader
        // position i always show the same line.
        adapter = new frag_statusadapter_dadagiri(this, statusMessages);
        statusList.setAdapter(adapter);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image reuses the key's handler, so both routes go to the menu the same way.
                onBackPressed();
            }
        });
        statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(Dadagiri_Status.this, Read_Status_dadagiri.class);
                intent.putExtra("marc", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Dadagiri_Status.this, Menu_Activity.class));
        finish();
    }
}
