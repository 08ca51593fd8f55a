/*
 * Edits the current user's profile. onCreate takes the user from Constant into TMP_user, shows
 * each field through an Info item, and attaches a text watcher to each field that writes the
 * trimmed text back into TMP_user. After every change, the watcher's base class refreshes the card
 * preview from TMP_user. Saving first checks the required fields, then sends TMP_user to
 * ES_API.updateUser with the stored token. updateUserCompleted then stores the returned user and
 * leaves, the same way back does, depending on the FROM_MAIN extra.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.ProfileInfoItemLayout;
import app.rentevan.com.CustomViews.ProfileSocialNetworkItemLayout;
import app.rentevan.com.Entities.Contact;
import app.rentevan.com.Entities.Info;
import app.rentevan.com.Entities.SocialLinks;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserUpdateCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.brunodles.pic_picker.PicPicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ProfileActivity extends AppCompatActivity implements UserUpdateCallBack {

    @BindView(R.id.item_first_name)
    ProfileInfoItemLayout itemFirstName;
    @BindView(R.id.item_last_name)
    ProfileInfoItemLayout itemLastName;
    @BindView(R.id.item_email)
    ProfileInfoItemLayout itemEmail;
    @BindView(R.id.item_address)
    ProfileInfoItemLayout itemAddress;
    @BindView(R.id.item_mobile)
    ProfileInfoItemLayout itemMobile;
    @BindView(R.id.item_landline)
    ProfileInfoItemLayout itemLandLine;
    @BindView(R.id.item_website) ProfileInfoItemLayout itemWebSite;
    @BindView(R.id.item_job) ProfileInfoItemLayout itemJob;
    @BindView(R.id.item_company) ProfileInfoItemLayout itemCompany;
    @BindView(R.id.item_in) ProfileSocialNetworkItemLayout itemIN;
    @BindView(R.id.item_fb) ProfileSocialNetworkItemLayout itemFB;
    @BindView(R.id.item_tw) ProfileSocialNetworkItemLayout itemTW;
    @BindView(R.id.item_inst) ProfileSocialNetworkItemLayout itemInst;
    @BindView(R.id.item_g) ProfileSocialNetworkItemLayout itemG;
    @BindView(R.id.card) CardLayout cardLayout;

    /**
     * Holds one Info for each item set up, in setup order.
     */
    private List<Info> infos = new ArrayList<>();
    /**
     * The picker comes from the card layout, and onActivityResult forwards results to it.
     */
    private PicPicker thumbnailCompanyPicker;


    /**
     * The user being edited: watchers write into it, the card is drawn from it, and saveChanges
     * sends it.
     */
    private User TMP_user;
   /**
    * Intent extra: true means the screen was opened from MainActivity, so finishing returns there.
    * False or absent means MainActivity is started first.
    */
   public static final String FROM_MAIN = "from_main";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        TMP_user = Constant.sharedInstance().getCurrentUser();

        // Missing social links and contact are replaced with empty objects, so the getters below
        // and the setters in the watchers do not hit null. getJob() and getAddress() are used
        // without such a check, so the user must already have them.
        if(TMP_user.getSocialLinks() == null)
            TMP_user.setSocialLinks(new SocialLinks());

        if(TMP_user.getContact() == null)
            TMP_user.setContact(new Contact());

        thumbnailCompanyPicker = cardLayout.setPicPicker();

        // Arguments are the item, hint string, current value, icon, is_info and hasSwitch. The
        // required fields checked in stepValidate get no switch; the optional ones get one.
        setupItem(itemFirstName, R.string.pa_txt_first_name, TMP_user.getFirstName(), R.mipmap.name, true,false);
        setupItem(itemLastName, R.string.pa_txt_last_name, TMP_user.getLastName(), R.mipmap.name, true,false);

        setupItem(itemJob, R.string.pa_txt_job,TMP_user.getJob().getPosition(), R.mipmap.job, true,false);
        setupItem(itemCompany, R.string.pa_txt_company,TMP_user.getJob().getCompany(), R.mipmap.company, true,false);

        setupItem(itemEmail, R.string.pa_txt_email, TMP_user.getEmail(), R.mipmap.email_contact, true,false);
        setupItem(itemMobile, R.string.pa_txt_mobile, TMP_user.getContact().getMobile(), R.mipmap.mobile, true,false);

        setupItem(itemAddress, R.string.pa_txt_address, TMP_user.getAddress().getBody(), R.mipmap.adresse, true,false);
        setupItem(itemWebSite, R.string.pa_txt_website, "", R.mipmap.web_site, true,true);

        setupItem(itemLandLine, R.string.pa_txt_phone, TMP_user.getContact().getLandline(), R.mipmap.fixe, true,true);

        setupItem(itemFB, R.string.pa_txt_facebook, TMP_user.getSocialLinks().getFacebook(), R.mipmap.fb, true,true);
        setupItem(itemIN, R.string.pa_txt_linkedin, TMP_user.getSocialLinks().getLinkedin(), R.mipmap.in, true,true);
        setupItem(itemTW, R.string.pa_txt_twitter, TMP_user.getSocialLinks().getTwitter(), R.mipmap.t, true,true);
        setupItem(itemInst, R.string.pa_txt_instagram, TMP_user.getSocialLinks().getInstagram(), R.mipmap.insta, true,true);
        setupItem(itemG, R.string.pa_txt_google, TMP_user.getSocialLinks().getGoogle(), R.mipmap.gplus, true,true);


        // Each watcher is given its own edit text so typing clears any "Required" error on it.
        // Names, job, company and address are trimmed and then capitalized, which uppercases only
        // the first character: "  john doe" trims to "john doe" and is stored as "John doe".
        itemFirstName.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemFirstName.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.setFirstName(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });
        itemLastName.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemLastName.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.setLastName(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });
        itemJob.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemJob.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getJob().setPosition(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });
        itemCompany.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemCompany.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getJob().setCompany(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });
        // Email, phone numbers and social links are stored trimmed but not capitalized.
        itemEmail.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemEmail.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.setEmail(charSequence.toString().trim());
            }
        });
        itemAddress.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemAddress.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getAddress().setBody(StringUtils.capitalize(charSequence.toString().trim()));
            }
        });

        itemMobile.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemMobile.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getContact().setMobile(charSequence.toString().trim());
            }
        });

        // This watcher has no edit text, so typing does not clear an error here; stepValidate
        // never sets one on this field.
        itemLandLine.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getContact().setLandline(charSequence.toString().trim());
            }
        });
        itemFB.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemFB.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getSocialLinks().setFacebook(charSequence.toString().trim());
            }
        });

        itemIN.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemIN.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getSocialLinks().setLinkedin(charSequence.toString().trim());
            }
        });

        itemTW.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemTW.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getSocialLinks().setTwitter(charSequence.toString().trim());
            }
        });

        itemInst.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemInst.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getSocialLinks().setInstagram(charSequence.toString().trim());
            }
        });

        itemG.getMaterialEditTextInfo().addTextChangedListener(new MTextChangedListener(itemG.getMaterialEditTextInfo()) {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                super.onTextChanged(charSequence, start, before, count);
                TMP_user.getSocialLinks().setGoogle(charSequence.toString().trim());
            }
        });

    }

    /**
     * Wraps the value in an Info, hands it to the item, shows or hides the item's switch and
     * records the Info in infos. The overload below does the same for social-network items.
     */
    private void setupItem(ProfileInfoItemLayout layout, int strHint,String strBody, int icon, boolean is_info, boolean hasSwitch){
        Info info = new Info(strBody, strHint, icon, is_info);
        layout.setInfo(info);
        layout.hasSwitch(hasSwitch);
        infos.add(info);
    }

    private void setupItem(ProfileSocialNetworkItemLayout layout, int strHint,String strBody, int icon, boolean is_info, boolean hasSwitch){
        Info info = new Info(strBody, strHint, icon, is_info);
        layout.setInfo(info);
        layout.hasSwitch(hasSwitch);
        infos.add(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the card's picker, so an image chosen there reaches it.
        thumbnailCompanyPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The returned user takes over the token of the user it replaces, so later requests that read
     * the token from the current user still have one.
     */
    @Override
    public void updateUserCompleted(User user) {

        String token = Constant.sharedInstance().getCurrentUser().getToken();

        user.setToken(token);
        Constant.sharedInstance().setCurrentUser(user);


        // Same exit as back: finish if opened from MainActivity, otherwise open it first. On any
        // exception it falls back to opening MainActivity.
        try {
            boolean from_main = getIntent().getBooleanExtra(FROM_MAIN, false);
            if (from_main) {
                finish();
            } else {
                startActivity(new Intent(ProfileActivity.this, MainActivity.class));
                finish();
            }
        }catch (Exception e){ startActivity(new Intent(ProfileActivity.this, MainActivity.class));finish();}



    }

    /**
     * Nothing is sent unless every required field passes. This activity is passed as the callback,
     * so updateUserCompleted runs with the server's user.
     */
    @OnClick(R.id.fab_save) public void saveChanges(){

        if(stepValidate()){
            String token = Constant.sharedInstance().getCurrentUser().getToken();

            ES_API.sharedInstance().updateUser(this, token, TMP_user, this);

        }
    }

    /**
     * Checks every field without stopping at the first failure, so all empty fields show
     * "Required" at once. It checks the trimmed text, as it is stored, so a field of spaces is empty.
     */
    public boolean stepValidate(){
        // The required fields are first name, last name, job, company, mobile, address and email.
        // Errors set here are cleared by the field's watcher as soon as the user types in it.
        boolean is_valide = true;

        if(itemFirstName.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemFirstName.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }

        if(itemLastName.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemLastName.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }

        if(itemJob.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemJob.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }
        if(itemCompany.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemCompany.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }

        if(itemMobile.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemMobile.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }
        if(itemAddress.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemAddress.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }

        if(itemEmail.getMaterialEditTextInfo().getText().toString().trim().isEmpty()){
            itemEmail.getMaterialEditTextInfo().setError("Required");
            is_valide = false;
        }




        return is_valide;
    }


    /**
     * Leaves without sending anything, choosing the target the same way updateUserCompleted does.
     */
    @OnClick(R.id.btn_back) public void back(){
        try {
            boolean from_main = getIntent().getBooleanExtra(FROM_MAIN, false);
            if (from_main) {
                finish();
            } else {
                startActivity(new Intent(ProfileActivity.this, MainActivity.class));
                finish();
            }
        }catch (Exception e){ startActivity(new Intent(ProfileActivity.this, MainActivity.class));finish();}

    }

    /**
     * Base watcher that the field watchers extend. For each edit, beforeTextChanged clears the
     * error, then the subclass's onTextChanged writes to TMP_user, then afterTextChanged redraws
     * the card. That order makes the card show the new value.
     */
    private class MTextChangedListener implements TextWatcher{


        private MaterialEditText materialEditText;

        /**
         * With no edit text, materialEditText stays null and beforeTextChanged skips clearing the
         * error.
         */
        public MTextChangedListener(){}
        public MTextChangedListener(MaterialEditText editText){this.materialEditText = editText;}

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            if(materialEditText != null){
                materialEditText.setError(null);
            }

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Redraws the card from TMP_user after every keystroke in any field.
            cardLayout.refreshCard(TMP_user);

        }
    }
}
