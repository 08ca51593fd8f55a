/*
 * Shows the first sign-up step as four text fields (first name, last name, job position, company)
 * that edit a User held by the view, and starts a LinkedIn or Google import. Each constructor
 * inflates the layout and binds its views through init. setUser must then be called before any
 * field changes, because the text listeners write each trimmed, capitalized value straight into
 * that user. stepValidate marks empty fields, and the shared watcher base clears a field's error
 * as soon as its text changes. The click handlers expect the context to be a CreateCardActivity.
 */
package app.rentevan.com.CustomViews;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.rentevan.com.Activities.CreateCardActivity;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;
import app.rentevan.com.SocialMedia.GoogleManager;
import app.rentevan.com.SocialMedia.LinkedInManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.apache.commons.lang3.StringUtils;

public class SignUpStep1Layout extends RelativeLayout {
    private View rootView;
    private Context mContext;
    /**
     * Static, so every instance of this layout reads and writes the same user, and calling setUser
     * on one replaces it for all of them.
     */
    private static User mUser;

    @BindView(R.id.et_first_name)
    MaterialEditText materialEditTextFirstName;
    @BindView(R.id.et_last_name)
    MaterialEditText materialEditTextLastName;
    @BindView(R.id.et_job)
    MaterialEditText materialEditTextJob;
    @BindView(R.id.et_company)
    MaterialEditText materialEditTextCompany;

    public SignUpStep1Layout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SignUpStep1Layout(Context context, AttributeSet attrs) {

        super(context, attrs);
        mContext = context;
        init();
    }

    public SignUpStep1Layout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Inflate the rootView for the first step of signup steps, bind the views
     * and set all listeners
     */
    private void init() {
        // inflate attaches the layout to this view and returns it, so rootView is this view itself
        // and the binding below fills this instance's fields.
        rootView = inflate(mContext, R.layout.layout_signup_step_1, this);

        ButterKnife.bind(rootView, this);

        materialEditTextFirstName.addTextChangedListener(new MTextChangedListener(materialEditTextFirstName){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
            
                // The stored value is trimmed and only its first letter is upper-cased, so "  ana
                // " becomes "Ana".
                mUser.setFirstName(StringUtils.capitalize(editable.toString().trim()));
                // The full name is rebuilt last name first on each change, so with last "Lee" and
                // first "Ana" it becomes "Lee Ana"; the same line in the last-name listener keeps
                // it current from either field.
                mUser.setName(mUser.getLastName() + " " + mUser.getFirstName());
            }
        });

        materialEditTextLastName.addTextChangedListener(new MTextChangedListener(materialEditTextLastName){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                mUser.setLastName(StringUtils.capitalize(editable.toString().trim()));
                mUser.setName(mUser.getLastName() + " " + mUser.getFirstName());
            }
        });

        materialEditTextJob.addTextChangedListener(new MTextChangedListener(materialEditTextJob){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Writes through the user's job object, so the user must already hold a job when a
                // text change arrives.
                mUser.getJob().setPosition(StringUtils.capitalize(editable.toString().trim()));
            }
        });

        materialEditTextCompany.addTextChangedListener(new MTextChangedListener(materialEditTextCompany){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                mUser.getJob().setCompany(StringUtils.capitalize(editable.toString().trim()));
            }
        });
    }

    /**
     * Set the user and complete the step 1 with that user info, such as First Name, Last Name,
     * Job Position and Company
     */
    public void setUser(User user) {
        // Setting the text below fires the listeners, which write each value back trimmed and
        // capitalized, rebuild the full name and clear any error shown on the field.
        mUser = user;

        materialEditTextFirstName.setText(mUser.getFirstName());
        materialEditTextLastName.setText(mUser.getLastName());
        materialEditTextJob.setText(mUser.getJob().getPosition());
        materialEditTextCompany.setText(mUser.getJob().getCompany());
    }

    /**
     * Refresh and set the user again
     */
    public void refresh() {
        // Re-applies the current user to the fields so edits made to that user elsewhere are
        // shown; setUser must have run first.
        setUser(mUser);
    }

    /**
     * Validate all the fields in the first step and set the error message if something
     * is missing, for example, if the user does not fill with some required information
     */
    public boolean stepValidate(){
        // All four checks run even after one fails, so every empty field gets its error at once.
        boolean valid = true;

        // The text is checked trimmed, as it is stored, so a field holding only spaces is empty.
        if (materialEditTextFirstName.getText().toString().trim().isEmpty()){
            materialEditTextFirstName.setError("Required");
            valid = false;
        }

        if (materialEditTextLastName.getText().toString().trim().isEmpty()){
            materialEditTextLastName.setError("Required");
            valid = false;
        }

        if (materialEditTextJob.getText().toString().trim().isEmpty()){
            materialEditTextJob.setError("Required");
            valid = false;
        }

        if (materialEditTextCompany.getText().toString().trim().isEmpty()){
            materialEditTextCompany.setError("Required");
            valid = false;
        }

        return valid;
    }

    /**
     * Try to login with LinkedIn
     */
    @OnClick(R.id.btn_update_with_linked_in)
    public void updateWithLinkedIn(){
        // Verify if there is already an access token
        if (LinkedInManager.AccessToken(mContext) != null) {
            // With a stored token the login flow is skipped and the profile data is requested
            // directly; the context is cast to CreateCardActivity, which must be the hosting
            // activity.
            LinkedInManager.fetchUserData(mContext, (CreateCardActivity) mContext);
        } else {
            // Without a token, the LinkedIn login is started first.
            LinkedInManager.init(mContext, (CreateCardActivity) mContext);
        }
    }

    /**
     * Try to login with Google
     */
    @OnClick(R.id.btn_update_with_google)
    public void updateWithGoogle(){
        // The Google client is created only on the first click and reused afterwards through the
        // shared instance.
        if (GoogleManager.sharedInstance().getmGoogleApiClient() == null)
            GoogleManager.sharedInstance().init(mContext);

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(GoogleManager.sharedInstance().getmGoogleApiClient());
        ((CreateCardActivity) mContext).startActivityForResult(signInIntent, GoogleManager.RC_SIGN_IN);

        GoogleManager.sharedInstance().fetchUserData(mContext, (CreateCardActivity) mContext);
    }

    /**
     * Base watcher whose only work is clearing the watched field's error on each change; the
     * subclasses in init override afterTextChanged to store the value and leave onTextChanged to
     * do the clearing.
     */
    private class MTextChangedListener implements TextWatcher{
        private MaterialEditText materialEditText;

        public MTextChangedListener(MaterialEditText mMaterialEditText) {
            this.materialEditText = mMaterialEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This removes the "Required" mark set by stepValidate as soon as the user types, and
            // also when setUser fills the field.
            this.materialEditText.setError(null);
        }

        @Override
        public void afterTextChanged(Editable editable) { }
    }
}
