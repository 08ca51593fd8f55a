/*
 * Shows the signed-in user's name, job, company and avatar, a settings list, and two switches for
 * push notifications and a public card. Switch state lives in PUSH_ON and CARD_PUBLIC: it is read
 * from the user's preferences in onActivityCreated, flipped by taps, and sent with the user's
 * token only when save is pressed. The edit button opens the gallery through PicPicker; the chosen
 * bitmap is uploaded, and uploadPictureCompleted makes the returned path the user's avatar. Views
 * are bound in onCreateView, which must run before onActivityCreated uses them.
 */
package app.rentevan.com.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.Adapters.SettingsAdapter;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.Preferences;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserUploadPictureCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.Utils.Utils;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.brunodles.pic_picker.PicPicker;
import com.github.brunodles.pic_picker.listener.ActivityStarter;
import com.github.brunodles.pic_picker.listener.PicResultListener;

public class SettingsFragment extends Fragment implements ActivityStarter, UserUploadPictureCallBack {

    /**
     * Filled from resources by the binding, before onActivityCreated hands it to the adapter.
     */
    @BindArray(R.array.sf_arr_items)
    String[] items;
    @BindView(R.id.img_thumbnail)
    ImageView imageViewThumbnail;
    @BindView(R.id.tv_full_name)
    TextView textViewFullName;
    @BindView(R.id.tv_job)
    TextView textViewJob;
    @BindView(R.id.tv_company)
    TextView textViewCompany;
    @BindView(R.id.list_settings)
    ListView listViewSettings;
    @BindView(R.id.img_switch_enable_push)
    ImageView imageViewEnablePush;
    @BindView(R.id.img_switch_enable_card)
    ImageView imageViewEnableCard;

    private SettingsAdapter settingsAdapter;
    private PicPicker thumbnailPicker;
    /**
     * Local copies of the two switches; every change to them goes through check, so the switch
     * images follow them.
     */
    private boolean CARD_PUBLIC = false;
    private boolean PUSH_ON = false;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.fragment_settings, container, false);
        // The unbinder is kept so onDestroy can clear the bound views and listeners.
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        settingsAdapter = new SettingsAdapter(getActivity(), items);
        listViewSettings.setAdapter(settingsAdapter);
        Utils.setListViewHeightBasedOnItems(listViewSettings);

        // Created here rather than in onCreateView, so editThumbnail ignores taps until it exists.
        // The listener reads the token when the result arrives, uploads the bitmap under the name
        // avatar and registers this fragment to receive uploadPictureCompleted.
        thumbnailPicker = new PicPicker(getActivity(), this, new PicResultListener() {
            @Override
            public void onPictureResult(Bitmap bitmap) {
                String token = Constant.sharedInstance().getCurrentUser().getToken();
                ES_API.sharedInstance().userUploadPicture(getActivity(), token, "avatar", bitmap, SettingsFragment.this);
            }
        });

        User user = Constant.sharedInstance().getCurrentUser();
        textViewFullName.setText(user.getName());
        textViewJob.setText(user.getJob().getPosition());
        // A company value Foo is shown as @Foo.
        textViewCompany.setText("@" + user.getJob().getCompany());

        // The assignment inside the call stores the preference and passes the same value to check,
        // so each field and its image start out matching.
        check(imageViewEnableCard, CARD_PUBLIC = user.getPreferences().isOpenCard());
        check(imageViewEnablePush, PUSH_ON = user.getPreferences().isPushNotification());

        loadAvatar(user.getAvatar());
    }

    /**
     * When the load fails, Glide shows the placeholder drawable instead.
     */
    private void loadAvatar(String url) {
        Glide.with(this).load(url).error(R.drawable.avatar_placeholder).into(imageViewThumbnail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker reports whether the result was its own; other request codes fall through to
        // the default handling.
        if (!thumbnailPicker.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btn_edit_thumbnail)
    public void editThumbnail() {
        if (null != thumbnailPicker) {
            thumbnailPicker.gallery();
        }
    }

    @OnClick(R.id.img_switch_enable_push)
    public void pushSwitchValueChanged() {
        // Example: with PUSH_ON false, a tap sets it to true and shows switch_on. Nothing is sent
        // to the server until save.
        check(imageViewEnablePush, PUSH_ON = !PUSH_ON);
    }

    @OnClick(R.id.img_switch_enable_card)
    public void cardSwitchValueChanged() {
        check(imageViewEnableCard, CARD_PUBLIC = !CARD_PUBLIC);
    }

    private void check(ImageView imageViewSwitch, boolean checked) {
        if (checked) {
            imageViewSwitch.setImageResource(R.mipmap.switch_on);
        } else {
            imageViewSwitch.setImageResource(R.mipmap.switch_off);
        }
    }

    @OnItemClick(R.id.list_settings)
    public void selectSetting(int position) {
        // Only the row at position 5 has an action; taps on other rows do nothing.
        switch (position){
            case 5: // delete account
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Not cancelable, so the dialog closes only through its yes or no button.
                builder.setCancelable(false);
                builder.setTitle(R.string.app_name);
                builder.setMessage(getResources().getString(R.string.sf_txt_delete_account))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });

                builder.create();
                builder.show();
                break;
        }

    }

    @OnClick(R.id.btn_save)
    public void save() {
        // The argument order is push first, then card. For example, push on with a private card
        // gives Preferences(true, false).
        Preferences preferences = new Preferences(PUSH_ON, CARD_PUBLIC);
        String token = Constant.sharedInstance().getCurrentUser().getToken();
        ES_API.sharedInstance().updatePreferences(getActivity(), token, preferences);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void uploadPictureCompleted(String path) {
        User user = Constant.sharedInstance().getCurrentUser();
        user.setAvatar(path);
        loadAvatar(path);
    }
}
