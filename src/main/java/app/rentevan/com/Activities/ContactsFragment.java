/*
 * Lists the current user's contacts page by page, with a search bar, a tab switch that shows or
 * hides a new-contact form and a carousel over the same list. onActivityCreated attaches both
 * adapters to contactsItems and loads page 0 unfiltered. Each answer arrives in
 * gettingContactsCompleted, which appends the rows, decides whether more pages exist and stores
 * the next page number in REQUEST_PAGE. Searching or cancelling goes through refreshList, which
 * resets the page and empties the list before loading again, and clickItem opens a row's details
 * by position.
 */
package app.rentevan.com.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rentevan.com.Adapters.ContactsAdapter;
import app.rentevan.com.Constants.Constant;
import app.rentevan.com.CustomViews.NewContactLayout;
import app.rentevan.com.Entities.Contacts;
import app.rentevan.com.Entities.User;
import app.rentevan.com.Network.CallBacks.UserContactsCallBack;
import app.rentevan.com.Network.ES_API;
import app.rentevan.com.R;
import app.rentevan.com.RediseMenu.ResideMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.softw4re.views.InfiniteListView;

import java.util.ArrayList;
import java.util.List;

public class ContactsFragment extends Fragment implements UserContactsCallBack {

    @BindView(R.id.img_tab_contacts)
    ImageView imageViewTabContacts;

    @BindView(R.id.img_tab_new_contact)
    ImageView imageViewTabNewContact;

    @BindView(R.id.txt_tab_contacts)
    TextView textViewTabContacts;

    @BindView(R.id.txt_tab_new_contact)
    TextView textViewTabNewContact;

    @BindView(R.id.list_contacts)
    InfiniteListView listViewContacts;

    @BindView(R.id.rv_list_contacts_carousel)
    RecyclerView recyclerViewContactsCarousel;

    @BindView(R.id.new_contact)
    NewContactLayout layoutNewContact;

    @BindView(R.id.et_search)
    public EditText editTextSearch;

    @BindView(R.id.ll_bottom_search)
    LinearLayout searchLayout;

    private Unbinder unbinder;
    /**
     * Backing list shared by ContactsAdapter and the carousel adapter; positions given to
     * clickItem index into it.
     */
    private ArrayList<User> contactsItems = new ArrayList<User>();
    private ContactsAdapter contactsAdapter;
    private MainActivity parentActivity;
    private ResideMenu resideMenu;

    /**
     * Page size sent with every contacts request.
     */
    private final int REQUEST_LIMIT = 10;
    /**
     * Next page to request: reset to 0 by search and refreshList, advanced by
     * gettingContactsCompleted.
     */
    private int REQUEST_PAGE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.fragment_contacts_tmp, container, false);

        // The cast requires MainActivity as host; any other activity throws ClassCastException
        // here.
        parentActivity = (MainActivity) getActivity();
        resideMenu = parentActivity.getResideMenu();
        // The whole fragment view is registered with the reside menu's ignored views;
        // changeFragment clears that list before leaving.
        resideMenu.addIgnoredView(parentView);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        contactsAdapter = new ContactsAdapter(this, R.layout.row_contact , contactsItems);
        listViewContacts.setAdapter(contactsAdapter);

        // A horizontal carousel: CarouselZoomPostLayoutListener scales items after each layout and
        // CenterScrollListener settles the nearest item in the center.
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        recyclerViewContactsCarousel.setLayoutManager(layoutManager);
        recyclerViewContactsCarousel.setHasFixedSize(true);

        recyclerViewContactsCarousel.setAdapter(new ContactsCarouselAdapter(contactsItems));
        recyclerViewContactsCarousel.addOnScrollListener(new CenterScrollListener());

        // First load: page 0 with an empty search term.
        loadNewItems("");
    }
    @OnClick(R.id.btn_dashboard)
    public void dashboard()
    {
        changeFragment(new ContactsFragment());
    }

    @OnClick({R.id.button_img_contacts, R.id.button_title_contacts})
    public void contacts()
    {
        // Tab switch: the selected tab gets its active icon and white text, the other its plain
        // icon and blue_4 text, and the new-contact layout's visibility changes with them.
        imageViewTabContacts.setImageResource(R.mipmap.contacts_active);
        textViewTabContacts.setTextColor(ContextCompat.getColor(getContext(), R.color.white));


        imageViewTabNewContact.setImageResource(R.mipmap.add_contact);
        textViewTabNewContact.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_4));

        layoutNewContact.setVisibility(View.GONE);

    }

    @OnClick(R.id.button_title_new_contact)
    public void newContacts()
    {
        imageViewTabNewContact.setImageResource(R.mipmap.add_contact_active);
        textViewTabNewContact.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        layoutNewContact.setVisibility(View.VISIBLE);
        imageViewTabContacts.setImageResource(R.mipmap.contacts);
        textViewTabContacts.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_4));
    }

    @OnClick(R.id.btn_profile)
    public void myProfile()
    {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("from_main", true);
        startActivity(intent);

    }

    @OnClick(R.id.btn_search)
    public void search()
    {
        // Only shows the bar and empties the list at page 0; the next load waits for the search
        // action in editorAction.
        searchLayout.setVisibility(View.VISIBLE);
        REQUEST_PAGE = 0;
        listViewContacts.clearList();
    }

    @OnEditorAction(R.id.et_search)
    public boolean editorAction (TextView v,
                                 int actionId,
                                 KeyEvent event)
    {
        boolean handled = false;
        // Only the keyboard's search action submits, from page 0 on an empty list, so a second
        // term replaces the first one's rows. Other actions return false so the system handles
        // them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshList(v.getText().toString().trim());
            handled = true;
        }

        return handled;
    }

    @OnClick(R.id.btn_cancel_search)
    public void cancelSearch()
    {
        searchLayout.setVisibility(View.GONE);
        // Hides the search bar and reloads the unfiltered list from page 0. The field is emptied
        // too, since the adapter reads it for the next pages.
        editTextSearch.setText("");
        refreshList("");
    }

    public void loadNewItems(String search){

        // The list stays in its loading state until gettingContactsCompleted calls stopLoading.
        listViewContacts.startLoading();
        // Needs a logged-in current user; limit, page and term go to the server, and this fragment
        // receives the answer.
        String token = Constant.sharedInstance().getCurrentUser().getToken();
        ES_API.sharedInstance().getUserContacts(getActivity(), token, REQUEST_LIMIT, REQUEST_PAGE, search, this);
    }

    public void refreshList(String search)
    {
        // Example: with REQUEST_PAGE at 3, a new term resets it to 0, so the list refills from the
        // first 10 rows.
        REQUEST_PAGE = 0;
        listViewContacts.clearList();
        loadNewItems(search);
    }

    public void longClickItem(int position){

    }

    public void clickItem(int position) {

        try{
            // A position outside contactsItems throws IndexOutOfBoundsException, which is caught
            // and printed, so nothing opens.
            User user = contactsItems.get(position);
            Intent intent = new Intent(getActivity(), DetailContactActivity.class);
            intent.putExtra(DetailContactActivity.USER_PARAM,user);
            startActivity(intent);

        }
        catch (IndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void changeFragment(Fragment targetFragment){
        // Clears the views registered in onCreateView, then lets the activity handle a click on
        // the reside menu's first item.
        resideMenu.clearIgnoredViewList();
        parentActivity.onClick(resideMenu.getMenuItems().get(0));
    }

    @Override
    public void gettingContactsCompleted(Contacts contacts, boolean search) {

        // An answer that arrives after onDestroyView unbound the list is dropped.
        if (listViewContacts == null)
            return;

        // The check runs before this page is added, comparing rows already held in contactsItems
        // with the total count the answer reports. Example: count 25, 10 held and answer page 1
        // give hasMore true and a next page of 2.
        if (contactsItems.size() >= contacts.getCount()) {
            listViewContacts.hasMore(false);
        } else {
            listViewContacts.hasMore(true);
            REQUEST_PAGE = contacts.getPage()+1;
        }

        // Rows are appended after the more-pages decision, then the loading state begun in
        // loadNewItems ends.
        listViewContacts.addAll(contacts.getContacts());

        listViewContacts.stopLoading();
    }

    /**
     * Carousel adapter over the same User list; rows are inflated from row_contact_carousel and
     * the item count is always the list's size.
     */
    public class ContactsCarouselAdapter extends RecyclerView.Adapter<ContactsCarouselAdapter.ViewHolder> {

        private List<User> users;

        public ContactsCarouselAdapter(List<User> users) {
            this.users = users;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_carousel, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }


}
