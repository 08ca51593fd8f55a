// Stand-in for the tamir7 contacts library's phone entry of a contact: the number as stored, the
// provider's normalized (E.164) form when it has one, and the kind of number as an enum mapped
// from ContactsContract's Phone.TYPE codes.
package com.github.tamir7.contacts;

import android.provider.ContactsContract.CommonDataKinds.Phone;

public class PhoneNumber {

    public enum Type {
        CUSTOM(Phone.TYPE_CUSTOM),
        HOME(Phone.TYPE_HOME),
        MOBILE(Phone.TYPE_MOBILE),
        WORK(Phone.TYPE_WORK),
        FAX_WORK(Phone.TYPE_FAX_WORK),
        FAX_HOME(Phone.TYPE_FAX_HOME),
        PAGER(Phone.TYPE_PAGER),
        OTHER(Phone.TYPE_OTHER),
        CALLBACK(Phone.TYPE_CALLBACK),
        CAR(Phone.TYPE_CAR),
        COMPANY_MAIN(Phone.TYPE_COMPANY_MAIN),
        ISDN(Phone.TYPE_ISDN),
        MAIN(Phone.TYPE_MAIN),
        OTHER_FAX(Phone.TYPE_OTHER_FAX),
        RADIO(Phone.TYPE_RADIO),
        TELEX(Phone.TYPE_TELEX),
        TTY_TDD(Phone.TYPE_TTY_TDD),
        WORK_MOBILE(Phone.TYPE_WORK_MOBILE),
        WORK_PAGER(Phone.TYPE_WORK_PAGER),
        ASSISTANT(Phone.TYPE_ASSISTANT),
        MMS(Phone.TYPE_MMS);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        /** The type for a Phone.TYPE code; a code this list does not know is OTHER. */
        static Type fromCode(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return OTHER;
        }
    }

    private final String number;
    private final String normalizedNumber;
    private final Type type;

    PhoneNumber(String number, String normalizedNumber, Type type) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public String getNormalizedNumber() {
        return normalizedNumber;
    }

    public Type getType() {
        return type;
    }
}
