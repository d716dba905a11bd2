/*
 * Carries the request header fields bound to XML by JAXB. Only the annotated fields are mapped,
 * and JAXB fills them directly, so the paddingZero calls in three setters affect only values set
 * in code. Every field is a String, so a null field is left out of the XML rather than written
 * empty.
 */
package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "Header")
public class Header implements Cloneable {
    /**
     * Makes a shallow field copy through Object.clone; because every field is an immutable String,
     * the copy can be changed without touching the original. The class implements Cloneable, so
     * super.clone does not throw here, yet callers must still handle the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        return super.clone();
    }

    @XmlElement(name = "KAISYACD")
    String kaisyacd;
    @XmlElement(name = "ANGOCD")
    String angocd;
    @XmlElement(name = "ANGOKEY")
    String angokey;
    @XmlElement(name = "ANGOIV")
    String angoiv;
    @XmlElement(name = "REQYMD")
    String reqymd;
    @XmlElement(name = "REQTM")
    String reqtm;
    @XmlElement(name = "TANMATSUNO")
    String tanmatsuno;
    @XmlElement(name = "REQNO")
    String reqno;
    @XmlElement(name = "REQSYSTEM")
    String reqsystem;
    @XmlElement(name = "REQPROGRAM")
    String reqprogram;

    public String getKaisyacd() {
        return this.kaisyacd;
    }
    public void setKaisyacd(String val) {
        // Stores Message.paddingZero(val, 2) rather than val, so getKaisyacd can return a
        // different string than was passed in; setReqymd and setReqtm below do the same with
        // widths 8 and 6.
        this.kaisyacd = Message.paddingZero(val, 2);
    }

    public String getAngocd() {
        return this.angocd;
    }
    public void setAngocd(String val) {
        this.angocd = val;
    }

    public String getAngokey() {
        return this.angokey;
    }
    public void setAngokey(String val) {
        this.angokey = val;
    }

    public String getAngoiv() {
        return this.angoiv;
    }
    public void setAngoiv(String val) {
        this.angoiv = val;
    }

    public String getReqymd() {
        return this.reqymd;
    }
    public void setReqymd(String val) {
        this.reqymd = Message.paddingZero(val, 8);
    }

    public String getReqtm() {
        return this.reqtm;
    }
    public void setReqtm(String val) {
        this.reqtm = Message.paddingZero(val, 6);
    }

    public String getTanmatsuno() {
        return this.tanmatsuno;
    }
    public void setTanmatsuno(String val) {
        this.tanmatsuno = val;
    }

    public String getReqno() {
        return this.reqno;
    }
    public void setReqno(String val) {
        this.reqno = val;
    }

    public String getReqsystem() {
        return this.reqsystem;
    }
    public void setReqsystem(String val) {
        this.reqsystem = val;
    }

    public String getReqprogram() {
        return this.reqprogram;
    }
    public void setReqprogram(String val) {
        this.reqprogram = val;
    }

}
