/*
 * Binds a search request message to XML with JAXB. Its BODY holds the search criteria and caller
 * identification as text and numeric fields. As with the response type, the body can be set as an
 * object, or parsed from XML text through Message.unmarshall and turned back into text with
 * Message.marshall. Three setters pass their input through Message.paddingZero with width 4 before
 * storing it. Because access is NONE, JAXB writes the fields directly when reading XML, so values
 * that arrive that way skip that step.
 */
package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="MemberSearchRequest")
@XmlAccessorType(XmlAccessType.NONE)
public class MemberSearchRequest extends Message {

    @XmlElement(name="BODY")
    MemberSearchRequestBody body;

    public void setBody(MemberSearchRequestBody val) {
        this.body = val;
    }
    public MemberSearchRequestBody getBody() {
        return this.body;
    }

    /**
     * Replaces the body with the parsed result. Fields filled this way are set by JAXB directly,
     * not through setSosiki, setTencd or setPosno.
     */
    public void setBody(String val) {
        this.body = Message.unmarshall(val, MemberSearchRequestBody.class);
    }
    public String getBodyString() {
        return Message.marshall(this.body);
    }

    /**
     * Static nested so JAXB can instantiate it on its own, and bound as the content of BODY.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class MemberSearchRequestBody {

        @XmlElement(name="TERM_KAISYA_CD")
        String termKaisyaCd;

        @XmlElement(name="SOSIKI")
        String sosiki;

        @XmlElement(name="TENCD")
        String tencd;

        @XmlElement(name="POSNO")
        String posno;

        @XmlElement(name="TEL")
        String tel;

        @XmlElement(name="KAIIN_NM_KANA")
        String kaiinNmKana;

        @XmlElement(name="BIRTH_YMD")
        long birthYmd;

        @XmlElement(name="MAIL")
        String mail;

        @XmlElement(name="CARD_KBN")
        long cardKbn;

        /**
         * Like every long field here, an unset MAX_COUNT is marshalled as 0 rather than left out.
         */
        @XmlElement(name="MAX_COUNT")
        long maxCount;

        @XmlElement(name="SEL_PGID")
        String selPgid;

        @XmlElement(name="SEL_TERM_NAME")
        String selTermName;

        @XmlElement(name="SEL_TANCD_KAISYA_CD")
        String selTancdKaisyaCd;

        @XmlElement(name="SEL_TANCD")
        String selTancd;
    
        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }
        public void setTermKaisyaCd(String val) {
            termKaisyaCd = val;
        }

        public String getSosiki() {
            return sosiki;
        }
        /**
         * Stores Message.paddingZero(val, 4) instead of val, so getSosiki may return a different
         * string from the one passed in. The same applies to setTencd and setPosno, but to no
         * other setter in this body.
         */
        public void setSosiki(String val) {
            sosiki = Message.paddingZero(val, 4);
        }

        public String getTencd() {
            return tencd;
        }
        public void setTencd(String val) {
            tencd = Message.paddingZero(val, 4);
        }

        public String getPosno() {
            return posno;
        }
        public void setPosno(String val) {
            posno = Message.paddingZero(val, 4);
        }

        public String getTel() {
            return tel;
        }
        public void setTel(String val) {
            // Stored unchanged, unlike the three padded fields above.
            this.tel = val;
        }

        public String getKaiinNmKana() {
            return kaiinNmKana;
        }
        public void setKaiinNmKana(String val) {
            kaiinNmKana = val;
        }

        public long getBirthYmd() {
            return birthYmd;
        }
        public void setBirthYmd(long val) {
            birthYmd = val;
        }

        public String getMail() {
            return mail;
        }
        public void setMail(String val) {
            mail = val;
        }

        public long getCardKbn() {
            return cardKbn;
        }
        public void setCardKbn(long val) {
            cardKbn = val;
        }

        public long getMaxCount() {
            return maxCount;
        }
        public void setMaxCount(long val) {
            maxCount = val;
        }

        public String getSelPgid() {
            return selPgid;
        }
        public void setSelPgid(String val) {
            selPgid = val;
        }

        public String getSelTermName() {
            return selTermName;
        }
        public void setSelTermName(String val) {
            selTermName = val;
        }

        public String getSelTancdKaisyaCd() {
            return selTancdKaisyaCd;
        }
        public void setSelTancdKaisyaCd(String val) {
            selTancdKaisyaCd = val;
        }

        public String getSelTancd() {
            return selTancd;
        }
        public void setSelTancd(String val) {
            selTancd = val;
        }
    }
}
