package app.rentevan.com.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rentevan.com.CustomViews.CardLayout;
import app.rentevan.com.CustomViews.NewContactLayout;
import app.rentevan.com.CustomViews.NotificationsLayout;
import app.rentevan.com.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Binds DashBoardFragment's tabs, card, panels and buttons. unbind() clears the fields and
 * detaches every listener set here.
 */
public class DashBoardFragment_ViewBinding<T extends DashBoardFragment> implements Unbinder {
  protected T target;

  private View dashboardView;

  private View newContactView;

  private View myEasyCodeView;

  private View myQRCodeView;

  private View myProfileView;

  private View notificationsView;

  public DashBoardFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imageViewTabDashboard = finder.findRequiredViewAsType(source, R.id.img_tab_dashboard, "field 'imageViewTabDashboard'", ImageView.class);
    target.imageViewTabNewContact = finder.findRequiredViewAsType(source, R.id.img_tab_new_contact, "field 'imageViewTabNewContact'", ImageView.class);
    target.textViewTabDashboard = finder.findRequiredViewAsType(source, R.id.txt_tab_dashboard, "field 'textViewTabDashboard'", TextView.class);
    target.textViewTabNewContact = finder.findRequiredViewAsType(source, R.id.txt_tab_new_contact, "field 'textViewTabNewContact'", TextView.class);
    target.cardLayout = finder.findRequiredViewAsType(source, R.id.card, "field 'cardLayout'", CardLayout.class);
    target.layoutNewContact = finder.findRequiredViewAsType(source, R.id.new_contact, "field 'layoutNewContact'", NewContactLayout.class);
    target.notificationsLayout = finder.findRequiredViewAsType(source, R.id.notifications, "field 'notificationsLayout'", NotificationsLayout.class);
    // The buttons have no fields. Their views are kept only so unbind can detach the listeners.
    view = finder.findRequiredView(source, R.id.button_tab_dashboard, "method 'dashboard'");
    dashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dashboard();
      }
    });
    view = finder.findRequiredView(source, R.id.button_title_new_contact, "method 'newContact'");
    newContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newContact();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_easy_code, "method 'myEasyCode'");
    myEasyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myEasyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qr_code, "method 'myQRCode'");
    myQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myQRCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_profile, "method 'myProfile'");
    myProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_notifications, "method 'notifications'");
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifications();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewTabDashboard = null;
    target.imageViewTabNewContact = null;
    target.textViewTabDashboard = null;
    target.textViewTabNewContact = null;
    target.cardLayout = null;
    target.layoutNewContact = null;
    target.notificationsLayout = null;

    dashboardView.setOnClickListener(null);
    dashboardView = null;
    newContactView.setOnClickListener(null);
    newContactView = null;
    myEasyCodeView.setOnClickListener(null);
    myEasyCodeView = null;
    myQRCodeView.setOnClickListener(null);
    myQRCodeView = null;
    myProfileView.setOnClickListener(null);
    myProfileView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;

    this.target = null;
  }
}
