package app.rentevan.com.Dialogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Exchange;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Shows the user passed in the USER_PARAM extra and lets the note, meeting place and rating of
 * that exchange be updated.
 */
public class EasyInvitationByEasyCodeActivity extends AppCompatActivity {

    public static String USER_PARAM = "user";

    @BindView(R.id.img_thumbnail)
    ImageView imageViewThumbnail;
    @BindView(R.id.img_company_thumbnail)
    ImageView imageViewCompanyThumbnail;
    @BindView(R.id.tv_full_name)
    TextView textViewName;
    @BindView(R.id.tv_position)
    TextView textViewPosition;
    @BindView(R.id.tv_company)
    TextView textViewCompany;
    @BindView(R.id.tv_level)
    TextView textViewLevel;
    @BindView(R.id.tv_days)
    TextView textViewDays;
    @BindView(R.id.tv_rating)
    TextView textViewRating;
    @BindView(R.id.tv_rating_value)
    TextView textViewRatingValue;
    @BindView(R.id.et_meeting_place)
    MaterialEditText editTextMeetingPlace;
    @BindView(R.id.et_note)
    EditText editTextNote;
    @BindView(R.id.et_appointment_date)
    MaterialEditText editTextAppointmentDate;
    @BindView(R.id.et_appointment_time)
    MaterialEditText editTextAppointmentTime;
    @BindView(R.id.rb_rating)
    RatingBar ratingBar;

    /**
     * The user whose exchange save() updates: set only once the extra is read and shown, so a
     * missing extra or a failed setup leaves it null and saves nothing.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_invitation_by_easy_code);

        ButterKnife.bind(this);

        // If reading the extra or initUI throws, the remaining fields are left unset and user stays
        // null, so save() cannot overwrite the exchange with them. The error is only logged.
        try {
            User extra = (User) getIntent().getExtras().getSerializable(USER_PARAM);
            initUI(extra);
            user = extra;
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUI(User user) {
        if (user != null) {
            // Both images fall back to the placeholder when loading fails.
            Glide.with(this).load(user.getAvatar()).error(R.drawable.avatar_placeholder).into(imageViewThumbnail);
            Glide.with(this).load(user.getLogo()).error(R.drawable.avatar_placeholder).into(imageViewCompanyThumbnail);

            textViewName.setText(user.getFirstName() + " " + user.getLastName());
            // A null job throws here. The exception is caught in onCreate, so the fields below
            // stay unset and save() sends nothing.
            textViewPosition.setText(user.getJob().getPosition());
            textViewCompany.setText("@" + user.getJob().getCompany());
            textViewLevel.setText(user.getLevel() + " Level");
            textViewDays.setText(user.getDays() + " Days");
            textViewRating.setText(user.getRate() + " Rating");
            // Appending "" passes the rate as text. A bare int would be taken by setText as a
            // resource id.
            textViewRatingValue.setText(user.getRate() + "");

            editTextNote.setText(user.getNote());
            editTextMeetingPlace.setText(user.getLocation());
            ratingBar.setRating(user.getRate());
        }
    }

    @OnClick(R.id.btn_send)
    public void save() {
        if (user != null) {
            String note = editTextNote.getText().toString().trim();
            String location = editTextMeetingPlace.getText().toString().trim();
            // The float rating is truncated, so 3.5 stars becomes 3.
            int rate = (int) ratingBar.getRating();
            Exchange exchange = new Exchange(note, "", location, rate);

            String myToken = Constant.sharedInstance().getCurrentUser().getToken();
            // The update is keyed by the displayed user's id.
            ES_API.sharedInstance().updateExchange(this, myToken, this.user.getId(), exchange);
        }
    }

    @OnClick(R.id.btn_close)
    public void close() {
        finish();
    }
}
