/*
 * Lists statuses read from a bundled SQLite database and opens Read_Status for the tapped row. On
 * first run onCreate copies bstatus.sqlite from assets into the database folder, then loads the
 * rows through StatusDbHelper into the static statuses list, which Read_Status indexes by the same
 * position. Each onResume builds and loads a new interstitial in the static interstitialAd field,
 * which the list adapter shows through showInterstitialAd. Back, from the system or the on-screen
 * arrow, returns to Menu_Activity.
 */
package rennonor.statuskabaap.Badamashi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import rennonor.statuskabaap.Menu_Activity;
import rennonor.statuskabaap.R;

import unnamed.StatusDbHelper;
import unnamed.StatusItem;

public class Badamashi_Status extends AppCompatActivity{

    public ImageView backBtn;
    public ListView listView;
    public frag_statusadapter adapter;
    public StatusDbHelper dbHelper;
    /**
     * Static, so the adapter can reach it without a reference to this activity; each onResume
     * replaces it with a new instance.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Static and shared with Read_Status, which reads items by list position.
     */
    public static ArrayList<StatusItem> statuses;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badamashi__status);

        dbHelper = new StatusDbHelper(getApplicationContext());
        boolean dbExist=true;
        boolean isCopied=false;
        File databasePath = getApplicationContext().getDatabasePath("bstatus.sqlite");
        // Only a missing file triggers the copy; an existing file is used as it is, so a changed
        // asset is not copied over it.
        if (!databasePath.exists()) {
            dbExist = false;
        }

        if(!dbExist){
            dbHelper.getReadableDatabase();
            isCopied = copyDatabase(getApplicationContext());

            // If the copy fails, onCreate returns before the back button, list and click handler
            // are set up, and the file is deleted so that the next open copies it again.
            if(!isCopied){
                dbHelper.close();
                getApplicationContext().deleteDatabase("bstatus.sqlite");
                return;
            }
        }

        backBtn=findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Badamashi_Status.this.onBackPressed();
            }
        });

        statuses=dbHelper.getAllStatuses();

        listView = findViewById(R.id.List_status);
        adapter = new frag_statusadapter(this, statuses);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent1= new Intent(Badamashi_Status.this, Read_Status.class);
                // The key "postion" must match the one Read_Status reads, and i is the row index
                // in statuses.
                intent1.putExtra("postion",i);
                startActivity(intent1);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always starts Menu_Activity and finishes, so back leads to the menu rather than to
        // whatever screen lay below.
        startActivity(new Intent(Badamashi_Status.this, Menu_Activity.class));
        finish();
    }

    // copies the bundled database from assets into the app's database folder
    public final boolean copyDatabase(Context context){
        String outFileName = context.getDatabasePath("bstatus.sqlite").getPath();
        try (InputStream inputStream = context.getAssets().open("bstatus.sqlite");
             OutputStream outputStream = new FileOutputStream(outFileName))
        {
            byte[] buff = new byte[1024];
            int length = 0;

            // read returns -1 at the end of the stream, which ends the loop. A 2500-byte asset is
            // copied as chunks of 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();

            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Returning false on any IOException makes onCreate delete the partial file.
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(Badamashi_Status.this, getResources().getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after each dismissal, so a later showInterstitialAd call can find a
                // loaded ad.
                getInterstitialAd().loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();

    }

    public static InterstitialAd getInterstitialAd(){
        return interstitialAd;
    }

    public static void showInterstitialAd(){
        // Does nothing when no ad exists yet or the current one has not finished loading, so
        // callers may invoke it at any time.
        if (interstitialAd!=null && interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }
    }
}
