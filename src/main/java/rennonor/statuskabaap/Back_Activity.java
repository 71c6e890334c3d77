package rennonor.statuskabaap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The exit screen that RatingDialog's cancel leads to. MainActivity is finished by then, so Exit
 * ends the app.
 */
public class Back_Activity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_no) {
            startActivity(new Intent(Back_Activity.this, MainActivity.class));
        }
        finish();
    }
}
