/*
 * Runs the app's main screen: a left-side ResideMenu whose items swap fragments in main_fragment,
 * with a profile header inside the menu filled from the current user. onCreate calls setUpMenu
 * before anything else, because refreshProfile, onClick and dispatchTouchEvent all use resideMenu
 * and the views found in its left panel. Each menu item carries its index as its tag, and onClick
 * maps that index to a fragment and moves the highlight. Back navigation first returns to the
 * dashboard, and only exits from there. Sign-out wipes the stored credentials and returns to
 * StartActivity.
 */
package app.rentevan.com.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.rentevan.com.Constants.Constant;
import app.rentevan.com.Entities.User;
import app.rentevan.com.R;
import app.rentevan.com.RediseMenu.ResideMenu;
import app.rentevan.com.RediseMenu.ResideMenuItem;
import app.rentevan.com.Utils.PreferenceUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private ResideMenu resideMenu;
    private TextView textViewName,textViewSign_out,textViewPosition,textViewCompany;
    private CircleImageView circleImageViewThumbnail;

    /**
     * Reloads the profile header every time the menu opens, so a user replaced elsewhere (for
     * example by ProfileActivity after a save) shows up without restarting this activity.
     */
    private ResideMenu.OnMenuListener menuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {
         refreshProfile();

        }

        @Override
        public void closeMenu() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setUpMenu();
        // On recreation the fragment manager restores the fragment that was shown, so the
        // dashboard is only put in place on a fresh start.
        if (savedInstanceState == null)
            changeFragment(new DashBoardFragment());
    }

    private void setUpMenu() {

        // attach to current activity;
        resideMenu = new ResideMenu(this);
        resideMenu.setBackground(R.drawable.bg_menu);
        resideMenu.attachToActivity(this);
        resideMenu.setUse3D(false);
        resideMenu.setMenuListener(menuListener);
        //valid scale factor is between 0.0f and 1.0f.
        resideMenu.setScaleValue(0.5f);

        // create menu items;
        String[] array_menu = getResources().getStringArray(R.array.arr_menu);

        // The tag set here is the index onClick switches on, so the order of arr_menu must match
        // cases 0 to 6 there. Item 0 starts highlighted because the dashboard is the first
        // fragment shown.
        for (int i = 0; i< array_menu.length ; i++) {
            ResideMenuItem menuItem = new ResideMenuItem(this, array_menu[i]);
            menuItem.setOnClickListener(this);
            menuItem.setTag(i);
            if(i == 0){
                menuItem.setBackgroundResource(R.mipmap.select_menu_item);
            }
            resideMenu.addMenuItem(menuItem, ResideMenu.DIRECTION_LEFT);
        }

        // Only the left menu is used, so swiping from the other side is turned off.
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        findViewById(R.id.btn_left_menu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        });


        //call views from submenu

        circleImageViewThumbnail = (CircleImageView) resideMenu.getLeftMenuView().findViewById(R.id.img_thumbnail);
        // These views are looked up in the menu's left panel, not in activity_main, so they exist
        // only after the menu is built above.
        textViewName = (TextView) resideMenu.getLeftMenuView().findViewById(R.id.tv_name);

        textViewPosition = (TextView) resideMenu.getLeftMenuView().findViewById(R.id.tv_position);
        textViewCompany = (TextView) resideMenu.getLeftMenuView().findViewById(R.id.tv_company);

        textViewSign_out = (TextView) resideMenu.getLeftMenuView().findViewById(R.id.tv_sign_out);

        textViewSign_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Forgets the stored token, credentials and current user, so the next launch
                // shows the start screen. Finishing stops back navigation from returning here.
                PreferenceUtils.setToken("");
                PreferenceUtils.setEmail("");
                PreferenceUtils.setPassword("");
                Constant.sharedInstance().setCurrentUser(null);
                startActivity(new Intent(MainActivity.this, StartActivity.class));
                finish();

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also refreshes on resume, so returning from another activity shows the latest current
        // user.
        refreshProfile();
    }

    /**
     * If there is no current user or it has no job, the call throws and the catch leaves the
     * header as it was. Glide shows avatar_placeholder when the avatar fails to load.
     */
    private void refreshProfile() {
        try {

            User user = Constant.sharedInstance().getCurrentUser();

            textViewName.setText(user.getFirstName());
            textViewPosition.setText(user.getJob().getPosition());
            textViewCompany.setText("@"+user.getJob().getCompany());

            Glide.with(this).load(user.getAvatar()).error(R.drawable.avatar_placeholder).into(circleImageViewThumbnail);

        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes through the menu first so it can catch swipe gestures. Its result is
        // returned as this activity's result.
        return resideMenu.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View view) {

        // Un-highlights every item, then the clicked one is highlighted after the switch. An
        // unknown tag only moves the highlight.
        clearSelections();

        switch ((Integer)view.getTag()){

            case 0: changeFragment(new DashBoardFragment()); break;

            case 1: changeFragment(new ContactsFragment()); break;

            case 2: changeFragment(new ImportContactsFragment()); break;

            case 3: changeFragment(new CO2CalculatorFragment()); break;

            case 4: changeFragment(new SettingsFragment()); break;

            case 5: changeFragment(new AboutFragment()); break;

            case 6: changeFragment(new TermsFragment()); break;

            default: break;
        }

        view.setBackgroundResource(R.mipmap.select_menu_item);

        resideMenu.closeMenu();

    }


    private void clearSelections() {
        List<ResideMenuItem> resideMenuItems = resideMenu.getMenuItems();

        for (ResideMenuItem item: resideMenuItems){
            item.setBackgroundResource(0);
        }
    }

    /**
     * Drops the views registered with the menu's ignore list, since they belong to the fragment
     * being replaced. The new fragment replaces the old one under the tag "fragment".
     */
    private void changeFragment(Fragment targetFragment){
        resideMenu.clearIgnoredViewList();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_fragment, targetFragment, "fragment")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    public ResideMenu getResideMenu(){
        return resideMenu;
    }


    @Override
    public void onBackPressed() {

        // On the dashboard, back first closes the new-contact layout if it is showing, and only
        // exits the app when it is not. On any other fragment, back acts like tapping menu item 0,
        // which shows the dashboard and highlights that item. If the item cannot be reached, the
        // activity finishes.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_fragment);

        if(fragment instanceof DashBoardFragment){

            if(((DashBoardFragment) fragment).layoutNewContact.getVisibility() == View.VISIBLE){

                ((DashBoardFragment) fragment).dashboard();

            }else {
                finish();
            }



        }else  {
            try {
                onClick(resideMenu.getMenuItems().get(0));
            }catch (Exception e){e.printStackTrace();finish();}

        }


    }

}
