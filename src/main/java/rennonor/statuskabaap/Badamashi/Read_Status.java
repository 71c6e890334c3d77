/*
 * Shows one status text from Badamashi_Status.statuses, chosen by the "postion" extra, on a
 * randomly colored screen, and lets the user copy it, share it through a chooser or send it
 * straight to WhatsApp. onCreate sets postion once and fills the text view, and onClick looks up
 * the same list item for every button. All three actions therefore use the shown text, with
 * ShareConstants.sharePrefix prepended for the two share paths.
 */
package rennonor.statuskabaap.Badamashi;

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

import unnamed.ShareConstants;
import unnamed.StatusDbHelper;

public class Read_Status extends AppCompatActivity implements View.OnClickListener{

    public TextView textView;
    public LinearLayout copyBtn,wtsBtn,shareBtn,mainlayout;
    public int postion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read__status);
        // Defaults to 0 when the extra is absent, so the first status is shown.
        postion=getIntent().getIntExtra("postion",0);

        textView=findViewById(R.id.tex);
        copyBtn=findViewById(R.id.btn_copy);
        copyBtn.setOnClickListener(this);
        wtsBtn=findViewById(R.id.btn_wts);
        wtsBtn.setOnClickListener(this);
        shareBtn=findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(this);

        // Badamashi_Status.statuses must hold an item at postion; a new process that restores this
        // screen reads it anew. The full text is shown here, including line breaks.
        if (Badamashi_Status.statuses == null) {
            Badamashi_Status.statuses = new StatusDbHelper(getApplicationContext()).getAllStatuses();
        }
        textView.setText(Badamashi_Status.statuses.get(postion).getText());

        mainlayout=findViewById(R.id.main_lin);

        int[] color_list = getResources().getIntArray(R.array.androidcolors);
        // nextInt picks an index from 0 to length-1 of the androidcolors array, which must not be
        // empty. A fresh color is drawn each time the activity is created.
        int color_code= color_list[new Random().nextInt(color_list.length)];
        mainlayout.setBackgroundColor(color_code);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_copy:
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // The clipboard gets the text without the share prefix.
                clipboard.setText(Badamashi_Status.statuses.get(postion).getText());
                Toast.makeText(getApplicationContext(),"Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_share:
                Intent j =new Intent(Intent.ACTION_SEND);
                j.setType("text/plain");
                j.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Badamashi_Status.statuses.get(postion).getText());
                startActivity(Intent.createChooser(j,"Share..."));
                break;

            case R.id.btn_wts:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Limiting the intent to the WhatsApp package bypasses the chooser. If no matching
                // activity exists, startActivity throws ActivityNotFoundException, and a toast is
                // shown instead.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Badamashi_Status.statuses.get(postion).getText());
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
