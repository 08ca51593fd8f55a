/*
 * Shows a business-card view of a user. It inflates its layout, binds the child views, then fills
 * them from the current user held by Constant's shared instance, or with dotted placeholders when
 * there is none. The company logo is loaded with Glide through one shared request listener: a
 * failed load shows the add-thumbnail button and a loaded image hides it. Tapping the button or
 * the image opens the gallery only after setPicPicker has built a PicPicker. The chosen bitmap is
 * uploaded with the current user's token, and uploadPictureCompleted stores the returned URL as
 * the user's logo and reloads the image.
 */
package app.rentevan.com.CustomViews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserUploadPictureCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.brunodles.pic_picker.PicPicker;
import com.github.brunodles.pic_picker.listener.PicResultListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardLayout extends RelativeLayout implements UserUploadPictureCallBack {
    private View rootView;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.btn_add_company_thumbnail)
    Button buttonAddCompanyThumbnail;
    @BindView(R.id.img_company_thumbnail)
    RoundedImageView imageCompanyThumbnail;
    @BindView(R.id.tv_name)
    TextView textViewName;
    @BindView(R.id.tv_job)
    TextView textViewJob;
    @BindView(R.id.tv_company)
    TextView textViewCompanyName;
    @BindView(R.id.tv_address)
    TextView textViewAddress;
    @BindView(R.id.tv_phone)
    TextView textViewPhone;
    @BindView(R.id.tv_email)
    TextView textViewEmail;

    /**
     * Host activity, taken by casting the constructor context. Glide requests and the picture
     * picker are both tied to it, so the view must be created with an Activity context or the cast
     * in init throws.
     */
    private Activity activity;
    /**
     * Null until setPicPicker is called, and while it is null, taps on the thumbnail do nothing.
     */
    private PicPicker mPicPicker;

    public CardLayout(Context context) {
        super(context);
        init(context);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardLayout(Context context,
                      AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the card's children to this view, so the bound
        // fields exist before refreshCard touches them.
        rootView = inflate(context, R.layout.layout_card, this);
        ButterKnife.bind(rootView, this);

        this.activity = (Activity) context;

        // The card starts with whichever user is current at construction; later changes need an
        // explicit refreshCard call.
        User user = Constant.sharedInstance().getCurrentUser();
        refreshCard(user);
    }

    /**
     * Fills each text field from the user, or with dots when user is null. Both branches start a
     * logo load, so the same listener decides the add button's visibility.
     */
    public void refreshCard(User user) {
        if(user != null) {
            // Writes the combined name back into the user object itself: first "Ann" and last
            // "Lee" give "Ann Lee", and a null part becomes the text "null".
            user.setName(user.getFirstName() + " " + user.getLastName());
            textViewName.setText(user.getName());
            textViewJob.setText(user.getJob().getPosition());
            textViewCompanyName.setText(user.getJob().getCompany());
            textViewAddress.setText(user.getAddress().getBody());
            textViewPhone.setText(user.getContact().getMobile());
            textViewEmail.setText(user.getEmail());

            Glide.with(activity).load(user.getLogo()).listener(requestListener).into(imageCompanyThumbnail);
        } else {
            textViewName.setText(".............");
            textViewJob.setText(".............");
            textViewCompanyName.setText(".............");
            textViewAddress.setText(".............");
            textViewPhone.setText(".............");
            textViewEmail.setText(".............");

            Glide.with(activity).load("").listener(requestListener).into(imageCompanyThumbnail);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden shadow also stops taking layout space.
     */
    public void hideShadow(boolean hide) {
        if (hide) {
            viewShadow.setVisibility(GONE);
        } else {
            viewShadow.setVisibility(VISIBLE);
        }
    }

    /**
     * Both the add button and the image itself lead to the gallery.
     */
    @OnClick({R.id.btn_add_company_thumbnail, R.id.img_company_thumbnail})
    public void addCompanyThumbnail() {
        if (mPicPicker != null) {
            mPicPicker.gallery();
        }
    }

    /**
     * Each call builds a new picker and replaces any earlier one; it is also returned so the
     * caller can hold on to it.
     */
    public PicPicker setPicPicker() {
        mPicPicker = new PicPicker(activity, new PicResultListener() {
            @Override
            public void onPictureResult(Bitmap bitmap) {
                Log.e("Bitmap height: ", bitmap.getHeight() + "");
                Log.e("Bitmap width: ", bitmap.getWidth() + "");

                // The token is read when the picture arrives, not at setup, so it belongs to
                // whichever user is current then. The upload result comes back to this view
                // through uploadPictureCompleted.
                String token = Constant.sharedInstance().getCurrentUser().getToken();
                ES_API.sharedInstance().userUploadPicture(activity, token, "logo", bitmap, CardLayout.this);
            }
        });
        return mPicPicker;
    }

    /**
     * Both callbacks return false, which lets Glide go on with its default handling of the target
     * after the button's visibility is set.
     */
    private RequestListener<String, GlideDrawable> requestListener = new RequestListener<String, GlideDrawable>() {

        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            buttonAddCompanyThumbnail.setVisibility(VISIBLE);
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            buttonAddCompanyThumbnail.setVisibility(GONE);
            return false;
        }
    };

    /**
     * These setters overwrite one text field only and leave the User object unchanged, so the next
     * refreshCard replaces their text.
     */
    public void setName(String name) {
        textViewName.setText(name);
    }

    public void setCompanyName(String name) {
        textViewCompanyName.setText(name);
    }

    public void setJob(String job) {
        textViewJob.setText(job);
    }

    public void setAddress(String address) {
        textViewAddress.setText(address);
    }

    public void setPhone(String phone) {
        textViewPhone.setText(phone);
    }

    public void setEmail(String email) {
        textViewEmail.setText(email);
    }

    /**
     * An empty URL is ignored. Otherwise the new logo is saved on the current user and shown, so
     * later refreshCard calls keep it.
     */
    @Override
    public void uploadPictureCompleted(String url) {
        if (!url.isEmpty()) {
            Constant.sharedInstance().getCurrentUser().setLogo(url);
            Glide.with(activity).load(url).listener(requestListener).into(imageCompanyThumbnail);
        }
    }

}
