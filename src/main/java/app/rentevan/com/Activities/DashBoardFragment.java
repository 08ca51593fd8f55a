package app.rentevan.com.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.NewContactLayout;
import app.rentevan.com.CustomViews.NotificationsLayout;
import app.rentevan.com.Dialogs.EasyCodeActivity;
import app.rentevan.com.Dialogs.EasyQRCodeActivity;
import app.rentevan.com.Entities.Notifications;
import app.rentevan.com.Network.CallBacks.UserNotificationsCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.RediseMenu.ResideMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Home screen: the user's own card and a tab for adding a contact. It also opens my easy code, my
 * QR code, my profile and the notifications overlay.
 */
public class DashBoardFragment extends Fragment implements UserNotificationsCallBack {

    @BindView(R.id.img_tab_dashboard)
    ImageView imageViewTabDashboard;

    @BindView(R.id.img_tab_new_contact)
    ImageView imageViewTabNewContact;

    @BindView(R.id.txt_tab_dashboard)
    TextView textViewTabDashboard;

    @BindView(R.id.txt_tab_new_contact)
    TextView textViewTabNewContact;

    @BindView(R.id.card)
    CardLayout cardLayout;

    /**
     * MainActivity.onBackPressed reads this panel's visibility to decide whether back closes it.
     */
    @BindView(R.id.new_contact)
    NewContactLayout layoutNewContact;

    @BindView(R.id.notifications)
    NotificationsLayout notificationsLayout;

    private Unbinder unbinder;
    private ResideMenu resideMenu;

    private final int REQUEST_LIMIT = 10;
    private final int REQUEST_PAGE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // The cast requires the host activity to be MainActivity. changeFragment clears the
        // ignored views again.
        resideMenu = ((MainActivity) getActivity()).getResideMenu();
        resideMenu.addIgnoredView(parentView);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the card, so edits saved on the profile screen show on return.
        cardLayout.refreshCard(Constant.sharedInstance().getCurrentUser());
    }

    /**
     * Shows the card tab and hides the new-contact panel. MainActivity calls it on back.
     */
    @OnClick(R.id.button_tab_dashboard)
    public void dashboard()
    {
        imageViewTabDashboard.setImageResource(R.mipmap.contacts_active);
        textViewTabDashboard.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        imageViewTabNewContact.setImageResource(R.mipmap.add_contact);
        textViewTabNewContact.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_4));

        layoutNewContact.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_title_new_contact)
    public void newContact()
    {
        imageViewTabNewContact.setImageResource(R.mipmap.add_contact_active);
        textViewTabNewContact.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        layoutNewContact.setVisibility(View.VISIBLE);
        imageViewTabDashboard.setImageResource(R.mipmap.contacts);
        textViewTabDashboard.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_4));
    }

    @OnClick(R.id.btn_easy_code)
    public void myEasyCode()
    {
        startActivity(new Intent(getActivity(), EasyCodeActivity.class));
    }

    @OnClick(R.id.btn_qr_code)
    public void myQRCode()
    {
        startActivity(new Intent(getActivity(), EasyQRCodeActivity.class));
    }

    @OnClick(R.id.btn_profile)
    public void myProfile()
    {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("from_main", true);
        startActivity(intent);
    }

    /**
     * Shows the overlay at once and fills it when the first page arrives in
     * gettingNotificationsCompleted. Tapping outside its box hides it again.
     */
    @OnClick(R.id.btn_notifications)
    public void notifications()
    {
        notificationsLayout.setVisibility(View.VISIBLE);

        // Assumes a current user is set.
        String token = Constant.sharedInstance().getCurrentUser().getToken();
        ES_API.sharedInstance().getUserNotifications(getActivity(), token, REQUEST_LIMIT, REQUEST_PAGE, this);
    }

    @Override
    public void gettingNotificationsCompleted(Notifications notifications) {
        // The answer may come after the view is gone.
        if (notificationsLayout != null)
            notificationsLayout.setNotifications(notifications.getNotifications());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
