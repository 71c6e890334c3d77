/*
 * Shows one quote from Akad_Status.statusMessages on a screen with a random background color, and
 * lets the user copy it, share it through a chooser or send it straight to WhatsApp. onCreate
 * fixes the index in postion, and onClick reads that same array entry for each of the three
 * buttons. The shown, copied and shared text therefore match, apart from the share prefix.
 */
package rennonor.statuskabaap.Akad;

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

public class Read_Status_akad extends AppCompatActivity implements View.OnClickListener{

    public LinearLayout copyBtn,wtsBtn,shareBtn,mainlayout;
    /**
     * Must be below the length of Akad_Status.statusMessages, because both onCreate and onClick
     * index the array with it.
     */
    public int postion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read__status);
        TextView tv=findViewById(R.id.tex);
        // The "marc" extra indexes Akad_Status.statusMessages and every button below reuses the
        // same index. If the extra is missing, the index is 0 and the first quote is shown.
        postion=getIntent().getIntExtra("marc",0);
        tv.setText(Akad_Status.statusMessages[postion]);

        copyBtn=findViewById(R.id.btn_copy);
        copyBtn.setOnClickListener(this);

        wtsBtn=findViewById(R.id.btn_wts);
        wtsBtn.setOnClickListener(this);

        shareBtn=findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(this);

        mainlayout=findViewById(R.id.main_lin);

        // nextInt(length) yields 0 to length-1, so with five colors any of indexes 0 to 4 can be
        // picked, and the androidcolors array must not be empty. A new color is drawn each time
        // the activity is created.
        int[] color_list = getResources().getIntArray(R.array.androidcolors);
        int color_code= color_list[new Random().nextInt(color_list.length)];
        mainlayout.setBackgroundColor(color_code);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_copy:
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // The clipboard gets the bare quote, without the prefix that the two share paths
                // add.
                clipboard.setText(Akad_Status.statusMessages[postion]);
                Toast.makeText(getApplicationContext(),"Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_share:
                Intent j =new Intent(Intent.ACTION_SEND);
                j.setType("text/plain");
                j.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Akad_Status.statusMessages[postion]);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(j,"Share..."));
                break;

            case R.id.btn_wts:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Limiting the intent to the WhatsApp package skips the chooser. When no activity
                // there accepts it, startActivity throws ActivityNotFoundException, which is
                // caught below to show a toast instead.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix+Akad_Status.statusMessages[postion]);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
