/*
 * Models the MemberRequest XML message, a root element with one BODY of single-valued elements
 * bound through JAXB field annotations. The body is either assigned as an object or built from
 * text by Message.unmarshall, and it is turned into text by Message.marshall. The SOSIKI, TENCD
 * and POSNO setters store Message.paddingZero results with width 4, while JAXB unmarshalling fills
 * the fields as read.
 */
package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Field-level annotations with access type NONE mean that only BODY is mapped, and JAXB does not
 * go through the accessor methods.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "MemberRequest")
public class MemberRequest extends Message {
    @XmlElement(name = "BODY")
    MemberRequestBody body;

    public void setBody(MemberRequestBody val) {
        this.body = val;
    }

    public MemberRequestBody getBody() {
        return this.body;
    }

    public void setBody(String val) {
        this.body = Message.unmarshall(val, MemberRequestBody.class);
    }

    /**
     * Sends the current body, which may still be null, to Message.marshall.
     */
    public String getBodyString() {
        return Message.marshall(this.body);
    }

    /**
     * Static so that JAXB can instantiate it with its implicit no-argument constructor.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class MemberRequestBody {
        /**
         * Reads 0 when SEL_SYUBETSU is missing, and the setter stores any long without a range
         * check.
         */
        @XmlElement(name = "SEL_SYUBETSU")
        long selSyubetsu;
        @XmlElement(name = "TERM_KAISYA_CD")
        String termKaisyaCd;
        @XmlElement(name = "SOSIKI")
        String sosiki;
        @XmlElement(name = "TENCD")
        String tencd;
        @XmlElement(name = "POSNO")
        String posno;
        /**
         * Stored exactly as given, unlike the three store and terminal codes, which are padded.
         */
        @XmlElement(name = "KAIIN_CD")
        String kaiinCd;
        @XmlElement(name = "SEL_PGID")
        String selPgid;
        @XmlElement(name = "SEL_TERM_NAME")
        String selTermName;
        @XmlElement(name = "SEL_TANCD_KAISYA_CD")
        String selTancdKaisyaCd;
        @XmlElement(name = "SEL_TANCD")
        String selTancd;

        public long getSelSyubetsu() {
            return selSyubetsu;
        }

        public void setSelSyubetsu(long val) {
            this.selSyubetsu = val;
        }

        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }

        public void setTermKaisyaCd(String val) {
            this.termKaisyaCd = val;
        }

        public String getSosiki() {
            return sosiki;
        }

        /**
         * Unlike in HistoryRequestBody, SOSIKI here goes through Message.paddingZero with 4. The
         * getter therefore returns that result, not the raw argument.
         */
        public void setSosiki(String val) {
            this.sosiki = Message.paddingZero(val, 4);
        }

        public String getTencd() {
            return tencd;
        }

        public void setTencd(String val) {
            this.tencd = Message.paddingZero(val, 4);
        }

        public String getPosno() {
            return posno;
        }

        public void setPosno(String val) {
            this.posno = Message.paddingZero(val, 4);
        }

        public String getKaiinCd() {
            return kaiinCd;
        }

        /**
         * Accepts null and empty strings unchanged. A null value is left out when the body is
         * marshalled.
         */
        public void setKaiinCd(String val) {
            this.kaiinCd = val;
        }

        public String getSelPgid() {
            return selPgid;
        }

        public void setSelPgid(String val) {
            this.selPgid = val;
        }

        public String getSelTermName() {
            return selTermName;
        }

        public void setSelTermName(String val) {
            this.selTermName = val;
        }

        public String getSelTancdKaisyaCd() {
            return selTancdKaisyaCd;
        }

        public void setSelTancdKaisyaCd(String val) {
            this.selTancdKaisyaCd = val;
        }

        public String getSelTancd() {
            return selTancd;
        }

        public void setSelTancd(String val) {
            this.selTancd = val;
        }
    }

}
