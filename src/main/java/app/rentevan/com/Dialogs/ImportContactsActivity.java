/*
 * Screen that offers importing phone contacts, opening the terms page, or closing. On creation it
 * binds its button clicks to the handler methods and initializes the contacts library with itself
 * as context.
 */
package app.rentevan.com.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.rentevan.com.Activities.TermsActivity;
import app.rentevan.com.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.tamir7.contacts.Contacts;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ImportContactsActivity extends AppCompatActivity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_contacts);
        // Binding has to follow setContentView, because the views it looks up must already be
        // inflated.
        ButterKnife.bind(this);
        mContext = this;
        Contacts.initialize(mContext);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets Calligraphy apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @OnClick(R.id.btn_import_phone_contacts)
    public void importPhoneContacts() {
        finish();
    }

    @OnClick(R.id.tv_terms)
    public void terms() {
        startActivity(new Intent(mContext, TermsActivity.class));
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }

}
