/*
 * Loads the device contacts that have a phone number into a checkable list and sends an SMS to the
 * phone numbers of the checked ones. onCreateView binds the views and initializes the Contacts
 * library. onActivityCreated then attaches an adapter over the shared importContacts list and
 * calls importContacts, which asks for READ_CONTACTS first when it is missing. The list is only
 * cleared and refilled in place, so the adapter sees changes once notifyDataSetChanged runs in
 * onResume, itemSelected or inviteAll. invite joins the checked phones and passes them to
 * Utils.sendMultipleSMS.
 */
package app.rentevan.com.Activities;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.rentevan.com.Adapters.ImportContactsAdapter;
import app.rentevan.com.Entities.ImportContact;
import app.rentevan.com.R;
import app.rentevan.com.Utils.MAlert;
import app.rentevan.com.Utils.MCircularProgress;
import app.rentevan.com.Utils.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.Query;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ImportContactsFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.list_import_contacts)
    ListView listViewImportContacts;

    @BindView(R.id.linear_info)
    LinearLayout linearLayoutInfo;

    @BindView(R.id.tv_from)
    TextView textViewFrom;

    @BindView(R.id.tv_size)
    TextView textViewSize;

    /**
     * Bound to btn_select_all; its view tag, read and flipped by inviteAll, records whether the
     * next press checks ("0") or unchecks ("1") every contact.
     */
    @BindView(R.id.btn_select_all)
    Button buttonInviteAll;


    private Unbinder unbinder;

    /**
     * Backing list shared with importContactsAdapter; each ImportContact's checked flag decides
     * whether invite includes its phone.
     */
    private List<ImportContact> importContacts = new ArrayList<>();
    private ImportContactsAdapter importContactsAdapter;

    private static final int RC_CONTACTS = 111;

    public ImportContactsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View parentView = inflater.inflate(R.layout.fragment_import_contacts,container,false);
        unbinder = ButterKnife.bind(this,parentView);

        // The library is initialized here, before onActivityCreated runs the query in
        // importContacts.
        Contacts.initialize(getActivity());

        return parentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter holds the same list object, so later clear and add calls show in the list
        // after notifyDataSetChanged.
        importContactsAdapter = new ImportContactsAdapter(getActivity(),importContacts);
        listViewImportContacts.setAdapter(importContactsAdapter);

        importContacts();
    }

    @AfterPermissionGranted(RC_CONTACTS)
    private void importContacts () {

        String[] perms = {Manifest.permission.READ_CONTACTS};

        // Without READ_CONTACTS the else branch requests it; a grant brings EasyPermissions back
        // into this method, and a denial reaches onPermissionsDenied.
        if(EasyPermissions.hasPermissions(getContext(),perms)) {

            MCircularProgress.sharedInstance().showProgress(getActivity());

            Query q = Contacts.getQuery();
            // Limits the query to contacts with at least one phone number.
            q.hasPhoneNumber();
            List<Contact> contacts = q.find();

            // Clearing first keeps a second run, such as the one after a permission grant, from
            // adding every contact twice.
            importContacts.clear();

            for (Contact contact: contacts) {
                // Each field starts empty and is filled in its own try block, so one failing
                // lookup leaves only that field empty and the contact is still added.
                String name = "";
                String phone = "";
                String photo = "";
                String email = "";
                String type = "";

                try {
                    if(contact.getDisplayName() != null) {
                        name = contact.getDisplayName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if(contact.getPhotoUri() != null) {
                        photo = contact.getPhotoUri();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Only the first email is used; for a contact with none, get(0) throws and the
                    // catch leaves email empty.
                    if(contact.getEmails().get(0).getAddress() != null) {
                        email = contact.getEmails().get(0).getAddress();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Prefers the first phone's normalized number and falls back to its raw
                    // number; type shares this try block, so a failure reading the number also
                    // leaves type empty.
                    if(contact.getPhoneNumbers().get(0).getNormalizedNumber() != null) {
                        phone = contact.getPhoneNumbers().get(0).getNormalizedNumber();
                    } else {
                        if(contact.getPhoneNumbers().get(0).getNumber() != null)
                            phone = contact.getPhoneNumbers().get(0).getNumber();
                    }

                    if(contact.getPhoneNumbers().get(0).getType() != null) {
                        type = contact.getPhoneNumbers().get(0).getType().name();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last argument makes every imported contact start unchecked.
                ImportContact importContact = new ImportContact(name, phone, email, photo, type,false);
                importContacts.add(importContact);
            }

            MCircularProgress.sharedInstance().hideCircularProgress();

        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.icf_request_permission),RC_CONTACTS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, when all are granted, the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {}

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        MAlert.sharedInstance().showMessage(getContext(),getString(R.string.icf_request_permission_denied),false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the info panel only when contacts were loaded: 3 contacts gives "3 contacts", 1
        // gives "1 contact", and an empty list hides the panel.
        if(!importContacts.isEmpty()) {
            String from = getResources().getString(R.string.icf_phone_contacts);
            textViewFrom.setText(from);

            int size = importContacts.size();
            if(size > 1) {
                textViewSize.setText(size+" contacts");
            } else {
                textViewSize.setText(size+" contact");
            }

            linearLayoutInfo.setVisibility(View.VISIBLE);
            importContactsAdapter.notifyDataSetChanged();
        } else {
            linearLayoutInfo.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.list_import_contacts)
    public void itemSelected(int position) {
        try {
            // Flips the checked flag of the tapped row; an out-of-range position is caught and
            // printed, and the list is left unchanged.
            ImportContact importContact = importContacts.get(position);
            importContact.setChecked(!importContact.isChecked());
            importContactsAdapter.notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_select_all)
    public void inviteAll(View view) {
        // Tag "0" checks every contact and moves the tag to "1" with the uncheck-all label, while
        // "1" does the reverse; any other string matches no case and only refreshes the list.
        String checked = (String) view.getTag();

        switch (checked) {
            case "0":
                for(ImportContact importContact : importContacts) {
                    importContact.setChecked(true);
                }
                view.setTag("1");
                buttonInviteAll.setText(getResources().getString(R.string.icf_btn_uncheck_all));
                break;
            case "1":
                for(ImportContact importContact : importContacts) {
                    importContact.setChecked(false);
                }
                view.setTag("0");
                buttonInviteAll.setText(getResources().getString(R.string.icf_btn_check_all));
                break;
        }

        importContactsAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_invite)
    public void invite() {

        List<String> invites = new ArrayList<>();

        // Collects the phone of every checked contact, including phones the import left empty.
        for(ImportContact importContact : importContacts) {
            if(importContact.isChecked())
                invites.add(importContact.getPhone());
        }

        try {
            if(!invites.isEmpty()) {
                String message = "Invitation to Rentevan";
                // Phones "111" and "222" become "111;222", one string sent with a fixed message;
                // nothing is sent when no contact is checked.
                String number = StringUtils.join(invites,";");
                Utils.sendMultipleSMS(getActivity(),number,message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The views stay bound until onDestroyView; onCreateView binds the next view afresh.
        // Calling unbind a second time would throw.
        unbinder.unbind();
    }
}
