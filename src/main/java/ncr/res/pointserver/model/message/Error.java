/*
 * Holds an error reply for JAXB binding: a numeric code plus a list of Errors entries, each with
 * an id, a key and a message. With access type NONE only the annotated fields are bound, and JAXB
 * reads and writes those fields directly rather than through the setters. As a result, the
 * paddingZero call in setErrorid runs only for ids set in code, not for unmarshalled ones.
 */
package ncr.res.pointserver.model.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "Error")
public class Error {
    /**
     * A primitive long, so JAXB always writes ERRORCD, as 0 when it was never set.
     */
    @XmlElement(name = "ERRORCD")
    long errorcd;
    @XmlElement(name = "ERRORS")
    List<Errors> errors;

    public long getErrorcd() {
        return this.errorcd;
    }
    public void setErrorcd(long val) {
        this.errorcd = val;
    }

    /**
     * Returns an empty list for null and otherwise a read-only view that still reflects later
     * addErrors calls, so callers must add through addErrors.
     */
    public List<Errors> getErrors() {
        if(this.errors == null)
            return Collections.emptyList();
        else
            return Collections.unmodifiableList(this.errors);
    }
    /**
     * Copies the given list, so later changes to the caller's list are not seen here; null resets
     * the field so no ERRORS elements are marshalled.
     */
    public void setErrors(List<Errors> val) {
        if(val == null)
            this.errors = null;
        else
            this.errors = new ArrayList<Errors>(val);
    }
    public void addErrors(Errors val) {
        if(this.errors == null)
            this.errors = new ArrayList<Errors>();
        this.errors.add(val);
    }

    @XmlAccessorType(XmlAccessType.NONE)
    public static class Errors {
        @XmlElement(name = "ERRORID")
        String errorid;
        @XmlElement(name = "ERRORKEY")
        String errorkey;
        @XmlElement(name = "ERRORMESSAGE")
        String errormessage;

        public String getErrorid() {
            return this.errorid;
        }
        public void setErrorid(String val) {
            // Stores the result of Message.paddingZero(val, 4) rather than val, so getErrorid can
            // return a different string than was set.
            this.errorid = Message.paddingZero(val, 4);
        }

        public String getErrorkey() {
            return this.errorkey;
        }
        public void setErrorkey(String val) {
            this.errorkey = val;
        }

        public String getErrormessage() {
            return this.errormessage;
        }
        public void setErrormessage(String val) {
            this.errormessage = val;
        }

    }

}
