/*
 * Lists the Killer lines in a ListView and passes a tapped row's position to Read_Status_killer.
 * The reader indexes the same static array, so the "marc" number is all that links the two
 * screens. Back, from the image or the system key, starts Menu_Activity and finishes this list.
 */
package rennonor.statuskabaap.Killer;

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
 * Lists the Killer statuses held below; a row opens Read_Status_killer at its position.
 */
public class Killer_Status extends AppCompatActivity {

    public ListView statusList;
    public ImageView backButton;
    public frag_statusadapter_killer adapter;

    /**
     * Read_Status_killer reads this array at the position passed in the "marc" extra.
     */
    public static String[] statusMessages = {
            "किलर अंदाज़ है अपना, नकल करना मना है।",
            "मेरी एक मुस्कान ही काफ़ी है दिल जीतने के लिए।",
            "नज़रें मिलाओ तो हिम्मत से, हम झुकते नहीं।",
            "लोग कहते हैं स्टाइल मार डालेगा, हम कहते हैं यही तो इरादा है।"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is also used by the other category lists, which is why it must hold
        // List_status and back.
        setContentView(R.layout.activity_akad__status);

        statusList = findViewById(R.id.List_status);
        // The adapter keeps a reference to this exact array, the one the reader indexes, so row i
        // matches reader position i.
        adapter = new frag_statusadapter_killer(this, statusMessages);
        statusList.setAdapter(adapter);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image delegates to the key's handler, so both lead to the menu in the same
                // way.
                onBackPressed();
            }
        });
        statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(Killer_Status.this, Read_Status_killer.class);
                intent.putExtra("marc", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Killer_Status.this, Menu_Activity.class));
        finish();
    }
}
