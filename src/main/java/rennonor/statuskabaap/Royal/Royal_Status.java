/*
 * Presents the Royal lines in a ListView and sends a tapped row's position to Read_Status_royal.
 * The reader indexes the same static array, so only the "marc" number connects the two screens.
 * Back, by image or system key, starts Menu_Activity and finishes this screen.
 */
package rennonor.statuskabaap.Royal;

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
 * Lists the Royal statuses held below; a row opens Read_Status_royal at its position.
 */
public class Royal_Status extends AppCompatActivity {

    public ListView statusList;
    public ImageView backButton;
    public frag_statusadapter_royal adapter;

    /**
     * Read_Status_royal reads this array at the position passed in the "marc" extra.
     */
    public static String[] statusMessages = {
            "शाही अंदाज़ है, शौक भी नवाबी हैं।",
            "राजा की तरह जीते हैं, दिल भी बड़ा रखते हैं।",
            "रॉयल हैं हम, भीड़ में भी अलग दिखते हैं।",
            "ठाठ ऐसे हैं कि महल भी सलाम करे।"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the other category lists, so it has to provide List_status
        // and back.
        setContentView(R.layout.activity_akad__status);

        statusList = findViewById(R.id.List_status);
        // The adapter gets a reference to this same array, the one the reader indexes, so row i
        // and reader position i agree.
        adapter = new frag_statusadapter_royal(this, statusMessages);
        statusList.setAdapter(adapter);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image calls the key's handler, so both exits reach the menu alike.
                onBackPressed();
            }
        });
        statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(Royal_Status.this, Read_Status_royal.class);
                intent.putExtra("marc", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Royal_Status.this, Menu_Activity.class));
        finish();
    }
}
