/*
 * Result holding an easy code and a success flag; a fresh instance has ok false and an empty code.
 */
package app.rentevan.com.Entities;

public class EasyCode {

    private boolean ok;
    private String easyCode;

    public EasyCode() {
        this.ok = false;
        this.easyCode = "";
    }

    public boolean isOk() {
        return ok;
    }

    public String getEasyCode() {
        return easyCode;
    }
}
