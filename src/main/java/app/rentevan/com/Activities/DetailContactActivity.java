package app.rentevan.com.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.ProfileInfoItemLayout;
import app.rentevan.com.Dialogs.EasyInvitationByEasyCodeActivity;
import app.rentevan.com.Entities.Info;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the contact passed in the USER_PARAM extra: card, details, exchange note and meeting place,
 * with email, call and social link actions.
 */
public class DetailContactActivity extends AppCompatActivity {

    public static String USER_PARAM = "user";

    @BindView(R.id.card)
    CardLayout cardLayout;
    @BindView(R.id.btn_tw)
    ImageView imageViewTw;
    @BindView(R.id.btn_fb)
    ImageView imageViewFb;
    @BindView(R.id.btn_insta)
    ImageView imageViewInsta;
    @BindView(R.id.btn_in)
    ImageView imageViewIn;
    @BindView(R.id.btn_g)
    ImageView imageViewG;
    @BindView(R.id.img_thumbnail)
    CircleImageView circleImageViewThumbnail;
    @BindView(R.id.tv_name)
    TextView textViewName;
    @BindView(R.id.tv_job)
    TextView textViewJob;
    @BindView(R.id.item_website)
    ProfileInfoItemLayout itemWebSite;
    @BindView(R.id.item_landline)
    ProfileInfoItemLayout itemLandLine;
    @BindView(R.id.ed_note)
    MaterialEditText editTextNote;
    @BindView(R.id.ed_meeting_place)
    MaterialEditText editTextMeetingPlace;
    @BindView(R.id.tv_card_created_at)
    TextView textViewCreatedAt;

    /**
     * Stays an empty User when the extra is missing or of another type.
     */
    private User contact = new User();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_contact);
        ButterKnife.bind(this);

        try {
            User user = (User) getIntent().getExtras().getSerializable(USER_PARAM);
            if (user != null) {
                contact = user;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initUI(contact);
    }

    private void initUI(User user) {
        // The card's layout holds its own tv_name and tv_job; the activity's come first in the
        // layout, so the bindings above find the activity's.
        cardLayout.refreshCard(user);

        Glide.with(this).load(user.getAvatar()).error(R.drawable.avatar_placeholder).into(circleImageViewThumbnail);
        textViewName.setText(user.getFirstName() + " " + user.getLastName());
        textViewJob.setText(user.getJob().getPosition());

        // User has no website, so that item stays empty.
        setupItem(itemWebSite, R.string.pa_txt_website, "", R.mipmap.web_site);
        setupItem(itemLandLine, R.string.pa_txt_phone, user.getContact().getLandline(), R.mipmap.fixe);

        editTextNote.setText(user.getNote());
        editTextMeetingPlace.setText(user.getLocation());
        textViewCreatedAt.setText(user.getCreatedAt());
    }

    private void setupItem(ProfileInfoItemLayout layout, int strHint, String strBody, int icon) {
        layout.setInfo(new Info(strBody, strHint, icon, true));
        layout.hasSwitch(false);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_send_email)
    public void sendEmail() {
        String email = contact.getEmail();
        if (email != null && !email.isEmpty()) {
            openIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
        }
    }

    @OnClick(R.id.btn_call)
    public void call() {
        String mobile = contact.getContact().getMobile();
        if (mobile != null && !mobile.isEmpty()) {
            openIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }
    }

    @OnClick(R.id.btn_tw)
    public void tw() {
        openLink(contact.getSocialLinks().getTwitter());
    }

    @OnClick(R.id.btn_fb)
    public void fb() {
        openLink(contact.getSocialLinks().getFacebook());
    }

    @OnClick(R.id.btn_insta)
    public void insta() {
        openLink(contact.getSocialLinks().getInstagram());
    }

    @OnClick(R.id.btn_in)
    public void in() {
        openLink(contact.getSocialLinks().getLinkedin());
    }

    @OnClick(R.id.btn_g)
    public void g() {
        openLink(contact.getSocialLinks().getGoogle());
    }

    /**
     * An empty link opens nothing.
     */
    private void openLink(String link) {
        if (link != null && !link.isEmpty()) {
            openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    /**
     * With no app to handle the intent, the error is only logged.
     */
    private void openIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to clicks on the note and meeting place fields, which are not editable here.
     */
    @OnClick({R.id.ed_note, R.id.ed_meeting_place})
    public void updateExchange() {
        Intent intent = new Intent(this, EasyInvitationByEasyCodeActivity.class);
        intent.putExtra(EasyInvitationByEasyCodeActivity.USER_PARAM, contact);
        startActivity(intent);
    }

    @OnClick(R.id.tv_delete)
    public void deleteRelation() {
        // As the delete-account dialog: Yes only closes the dialog, no request is sent.
        // A button without a listener only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.app_name)
                .setMessage(R.string.dca_txt_delete_contact)
                .setPositiveButton(R.string.yes, null)
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
