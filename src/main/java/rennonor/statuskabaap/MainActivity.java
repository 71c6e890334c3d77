package rennonor.statuskabaap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import rennonor.statuskabaap.ratting.RatingDialog;

/**
 * Home screen. Its button opens the menu; Back asks for a rating before the app is left.
 */
public class MainActivity extends AppCompatActivity implements RatingDialog.RatingCallback {

    /**
     * RatingDialog finishes this screen through it once the dialog is cancelled.
     */
    public static MainActivity instance;
    public RatingDialog ratingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;

        ratingDialog = new RatingDialog(this);
        ratingDialog.setRatingCallback(this);

        findViewById(R.id.btn_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu_Activity's back starts a fresh MainActivity, so this one is finished.
                startActivity(new Intent(MainActivity.this, Menu_Activity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        ratingDialog.show();
    }

    @Override
    public void onRatingChanged(float rating) {
    }

    /**
     * The stars are given on this app's store page.
     */
    @Override
    public void onRatingSubmitted(float rating) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void onDismiss() {
    }
}
