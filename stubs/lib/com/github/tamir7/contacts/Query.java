// Stand-in for the tamir7 contacts library's query: reads the phone, email and name rows of
// ContactsContract.Data through the ContentResolver and groups them into one Contact per
// contact id, in the order the provider returns them (sorted by display name).
package com.github.tamir7.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    private final Context context;
    private boolean onlyWithPhoneNumber = false;

    Query(Context context) {
        this.context = context;
    }

    /** Keeps only contacts that have at least one phone number. Changes this query. */
    public Query hasPhoneNumber() {
        onlyWithPhoneNumber = true;
        return this;
    }

    public List<Contact> find() {
        String[] projection = {
                Data.CONTACT_ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI,
                Data.MIMETYPE,
                Phone.NUMBER,             // data1, also Email.ADDRESS
                Phone.TYPE,               // data2
                Phone.NORMALIZED_NUMBER,  // data4
        };
        // Only phone, email and name rows are read in this stub, so each contact carries just its
        // name, photo URI, numbers and emails; the library's query can also fill in other contact
        // data, such as addresses and events.
        String selection = Data.MIMETYPE + " IN (?,?,?)";
        if (onlyWithPhoneNumber) {
            selection += " AND " + ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1";
        }
        String[] args = {Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, StructuredName.CONTENT_ITEM_TYPE};

        Map<Long, Contact> byId = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(Data.CONTENT_URI, projection, selection, args,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Long id = getLong(cursor, Data.CONTACT_ID);
                    if (id == null) {
                        continue;
                    }
                    Contact contact = byId.get(id);
                    if (contact == null) {
                        contact = new Contact(getString(cursor, ContactsContract.Contacts.DISPLAY_NAME),
                                getString(cursor, ContactsContract.Contacts.PHOTO_URI));
                        byId.put(id, contact);
                    }
                    String mimeType = getString(cursor, Data.MIMETYPE);
                    if (Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                        String number = getString(cursor, Phone.NUMBER);
                        if (number != null) {
                            Long type = getLong(cursor, Phone.TYPE);
                            contact.addPhoneNumber(new PhoneNumber(number,
                                    getString(cursor, Phone.NORMALIZED_NUMBER),
                                    type == null ? null : PhoneNumber.Type.fromCode(type.intValue())));
                        }
                    } else if (Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                        String address = getString(cursor, Email.ADDRESS);
                        if (address != null) {
                            contact.addEmail(new com.github.tamir7.contacts.Email(address));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }

        List<Contact> result = new ArrayList<>();
        for (Contact contact : byId.values()) {
            if (!onlyWithPhoneNumber || !contact.getPhoneNumbers().isEmpty()) {
                result.add(contact);
            }
        }
        return result;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        try {
            return cursor.getLong(index);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
