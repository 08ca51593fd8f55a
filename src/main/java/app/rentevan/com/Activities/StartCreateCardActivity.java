/*
 * Shows an introduction screen whose only button opens CreateCardActivity. This screen is not
 * finished, so back returns to it.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.rentevan.com.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class StartCreateCardActivity extends AppCompatActivity{

    private TextView tv_title;
    private TextView tv_description;
    private Button btn_createCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_create_card);
        // The button is looked up by hand, which works only after setContentView has inflated the
        // layout.
        btn_createCard = (Button) findViewById(R.id.btn_createCard);

        btn_createCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartCreateCardActivity.this, CreateCardActivity.class));
            }
        });
    }

    // Initialize this activity to support calligraphy
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
