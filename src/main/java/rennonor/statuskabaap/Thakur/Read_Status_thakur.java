/*
 * Shows the full text of one status, picked by the list index the caller passes in the "postion"
 * extra, over a background colour chosen at random from the androidcolors array. onCreate resolves
 * the index and binds the three action rows to this activity as their listener, so onClick can
 * branch on the view id. Every action reads the same entry of the shared static
 * Thakur_Status.statuses list. The copy action puts the plain text on the clipboard, while both
 * send actions put ShareConstants.sharePrefix in front of the text.
 */
package rennonor.statuskabaap.Thakur;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import rennonor.statuskabaap.R;

import unnamed.DatabaseHelper;
import unnamed.ShareConstants;

/**
 * Shows one status in full with copy, WhatsApp and share actions. The status comes from the static
 * Thakur_Status.statuses list, read anew from the database when a new process restores this screen.
 */
public class Read_Status_thakur extends AppCompatActivity implements View.OnClickListener {



    public LinearLayout share,wts,copy,main_lin;

    public TextView tex;
    public int position;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read__status);


        Intent i = getIntent();
        // The key is spelled "postion" and must match the one the adapter writes. If the extra is
        // absent, the index falls back to 0, the first status.
        position  = i.getIntExtra("postion", 0);

        tex = findViewById(R.id.tex);
        if (Thakur_Status.statuses == null) {
            // This assigns the shared static field, so the lookups in onClick read the same list
            // that is displayed here.
            Thakur_Status.statuses = new DatabaseHelper(getApplicationContext()).getAllStatuses();
        }
        // The index is not range-checked, so a position past the end of the list throws
        // IndexOutOfBoundsException.
        tex.setText(Thakur_Status.statuses.get(position).getText());
        copy = findViewById(R.id.btn_copy);
        copy.setOnClickListener(this);
        wts =findViewById(R.id.btn_wts);
        wts.setOnClickListener(this);
        share = findViewById(R.id.btn_share);
        share.setOnClickListener(this);
        main_lin = findViewById(R.id.main_lin);
        int[] color = getResources().getIntArray(R.array.androidcolors);
        // nextInt(length) returns an index from 0 to length minus 1. With 8 colours, for example,
        // it picks one of indexes 0 through 7, and the colour changes each time the screen is
        // created.
        int randomColor = color[new Random().nextInt(color.length)];
        main_lin.setBackgroundColor(randomColor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_copy:
                ClipboardManager ClipMan = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // This replaces the clipboard contents with the raw status text, without the share
                // prefix.
                ClipMan.setText(Thakur_Status.statuses.get(position).getText());
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();

                break;

            case R.id.btn_wts:
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // Limiting the intent to one package means startActivity throws
                // ActivityNotFoundException when that app is missing, and the catch below turns
                // that into a toast.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Thakur_Status.statuses.get(position).getText());
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_share:
                Intent sendIntent1 = new Intent(Intent.ACTION_SEND);
                sendIntent1.setType("text/plain");
                sendIntent1.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Thakur_Status.statuses.get(position).getText());
                sendIntent1.putExtra(Intent.EXTRA_SUBJECT, "app link");
                // Here the chooser lets any app that accepts text/plain receive the message, and
                // the subject extra goes along with it.
                startActivity(Intent.createChooser(sendIntent1, "Share..."));
                break;
            default:
                break;
    }
    }
}
