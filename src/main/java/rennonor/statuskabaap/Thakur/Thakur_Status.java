package rennonor.statuskabaap.Thakur;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import rennonor.statuskabaap.Menu_Activity;
import rennonor.statuskabaap.R;

import unnamed.DatabaseHelper;
import unnamed.StatusItem;

/**
 * Lists every status from the bundled thakur.sqlite database. The list is static so
 * Read_Status_thakur and the adapter can index it by position.
 */
public class Thakur_Status extends AppCompatActivity {

    public static  ArrayList<StatusItem> statuses;
    // List of status
    public ListView statusList;
    // Adapter to bind data and status list
    public frag_statusadapter3 adapter;
    //Database helper
    public DatabaseHelper dbHelper;
    public static InterstitialAd interstitialAd;

    public ImageView back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thakur__status);
        dbHelper = new DatabaseHelper(getApplicationContext());
        // The asset copy runs only when no thakur.sqlite file exists yet. If the copy fails, the
        // file is deleted so that the next open copies it again, and onCreate returns before any
        // view is bound and statuses is not reassigned.
        boolean doesDatabaseExist = getApplicationContext().getDatabasePath("thakur.sqlite").exists();
        if(!doesDatabaseExist){
            dbHelper.getReadableDatabase();
            boolean isDBCopySucceded = copyDatabaseFromAssets(getApplicationContext());
            if (!isDBCopySucceded) {
                dbHelper.close();
                getApplicationContext().deleteDatabase("thakur.sqlite");
                return;
            }
        }


        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Fetch status from database
        statuses = dbHelper.getAllStatuses();
        // Get the reference to ListView of status
        statusList = findViewById(R.id.List_status);
        // Set Adapter of List
        adapter = new frag_statusadapter3(this, statuses);
        statusList.setAdapter(adapter);

    }


    /**
     * Streams the asset in 1024-byte chunks to the database path of thakur.sqlite.
     * Returns false on any IOException and true otherwise.
     */
    public final boolean copyDatabaseFromAssets(Context applicationContext) {
        //return false if db. copy failed
        // Path to the just created empty db
        String outFileName = applicationContext.getDatabasePath("thakur.sqlite").getPath();
        //Open the empty db as the output stream; both streams are closed on every path
        try (InputStream myInput = applicationContext.getAssets().open("thakur.sqlite");
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            //transfer bytes from the inputfile to the outputfile
            int size = 1024;
            byte[] buffer = new byte[size];
            int length;
            // read returns -1 at end of stream. The loop also stops on a 0-byte read.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer,0,length);
            }

            //Close the output stream
            myOutput.flush();
            myOutput.close();

        } catch (IOException e) {
            e.printStackTrace();
            return false;

        }
        return true;

    }

    /**
     * Called from every onResume, so each resume replaces the static ad with a new one. After a
     * dismissal the same ad reloads, so a later show has content.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitia2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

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

    /**
     * Static so the adapter can call it without an activity reference. It does nothing until an ad
     * has loaded, so callers need not check.
     */
    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }


    @Override
    public void onResume() {
        super.onResume();

        loadInterstitialAd();
    }
    /**
     * Opens Menu_Activity explicitly and finishes, instead of popping the back stack. The back
     * ImageView takes the same path.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Thakur_Status.this, Menu_Activity.class));
        finish();
    }


}
