/*
 * Displays one Royal line selected by the "marc" index, with buttons to copy, send to WhatsApp or
 * share. onCreate records the index in postion and shows the line. onClick reads
 * Royal_Status.statusMessages at that index again on every press, so both reads rely on that
 * array. A random androidcolors color is applied on each creation.
 */
package rennonor.statuskabaap.Royal;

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

/**
 * Shows Royal_Status.statusMessages at the "marc" extra in full, with copy, WhatsApp and share.
 */
public class Read_Status_royal extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout copyBtn, wtsBtn, shareBtn, mainlayout;
    public int postion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_read__status);
        TextView tv = findViewById(R.id.tex);
        // An absent extra means 0, the first line; a passed value must be inside the array's
        // range, here 0 to 3.
        postion = getIntent().getIntExtra("marc", 0);
        tv.setText(Royal_Status.statusMessages[postion]);

        copyBtn = findViewById(R.id.btn_copy);
        copyBtn.setOnClickListener(this);
        wtsBtn = findViewById(R.id.btn_wts);
        wtsBtn.setOnClickListener(this);
        shareBtn = findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(this);

        mainlayout = findViewById(R.id.main_lin);
        int[] color_list = getResources().getIntArray(R.array.androidcolors);
        // nextInt(n) gives 0 to n-1, so androidcolors needs at least one entry; with six colors
        // the index is 0-5, and a recreated screen can get a different color.
        int color_code = color_list[new Random().nextInt(color_list.length)];
        mainlayout.setBackgroundColor(color_code);
    }

    @Override
    public void onClick(View view) {
        String text = Royal_Status.statusMessages[postion];
        switch (view.getId()) {
            case R.id.btn_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(text);
                Toast.makeText(getApplicationContext(), "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;

            case R.id.btn_share:
                Intent j = new Intent(Intent.ACTION_SEND);
                j.setType("text/plain");
                // sharePrefix ends with a line break, putting the store link on the first line and
                // the status below it.
                j.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix + text);
                startActivity(Intent.createChooser(j, "Share..."));
                break;

            case R.id.btn_wts:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Setting the package targets WhatsApp alone; when it is missing startActivity
                // throws ActivityNotFoundException, caught here and reported with a toast.
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareConstants.sharePrefix + text);
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
