/*
 * Models the HistoryRequest XML message as a root element that wraps a single BODY element, mapped
 * through JAXB annotations on fields. The body can be set directly as an object, or built from
 * text by Message.unmarshall, and Message.marshall turns it back into text. The TENCD and POSNO
 * setters pass their values through Message.paddingZero, but JAXB writes the annotated fields
 * directly and skips that step. MEISAI entries are kept in a private list that callers can only
 * read.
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
@XmlRootElement(name = "HistoryRequest")
public class HistoryRequest extends Message {
    /**
     * Both setBody overloads write this one field, so the last call wins. A bare setBody(null)
     * does not compile because the two overloads are ambiguous, so cast the null to choose one.
     */
    @XmlElement(name = "BODY")
    HistoryRequestBody body;

    public void setBody(HistoryRequestBody val) {
        this.body = val;
    }

    public HistoryRequestBody getBody() {
        return this.body;
    }

    /**
     * Replaces the body with the object that Message.unmarshall returns for this text and the body
     * class.
     */
    public void setBody(String val) {
        this.body = Message.unmarshall(val, HistoryRequestBody.class);
    }

    /**
     * Passes the current body to Message.marshall even if no setBody call has been made yet and it
     * is still null.
     */
    public String getBodyString() {
        return Message.marshall(this.body);
    }

    /**
     * Must be static so JAXB can create it through the implicit no-argument constructor. It has no
     * root element and is only written inside BODY.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class HistoryRequestBody {
        @XmlElement(name = "TERM_KAISYA_CD")
        String termKaisyaCd;
        @XmlElement(name = "SOSIKI")
        String sosiki;
        @XmlElement(name = "TENCD")
        String tencd;
        @XmlElement(name = "POSNO")
        String posno;
        /**
         * A primitive long reads 0 when its element is missing from the XML, so a 0 and an absent
         * value look the same. A String field stays null instead.
         */
        @XmlElement(name = "KOUBAI_SYUBETSU")
        long koubaiSyubetsu;
        @XmlElement(name = "MEM_SYUBETSU")
        long memSyubetsu;
        @XmlElement(name = "SEL_FROM")
        long selFrom;
        @XmlElement(name = "SEL_TO")
        long selTo;
        @XmlElement(name = "XEBIO_CD")
        String xebioCd;
        @XmlElement(name = "SKU")
        String sku;
        /**
         * Each entry is written as its own MEISAI element, with no wrapper around the group. A
         * null list and an empty list both produce no MEISAI elements.
         */
        @XmlElement(name = "MEISAI")
        List<Meisai> meisai;
        @XmlElement(name = "MAX_COUNT")
        long maxCount;
        @XmlElement(name = "SEL_PGID")
        String selPgid;
        @XmlElement(name = "SEL_TERM_NAME")
        String selTermName;
        @XmlElement(name = "SEL_TANCD_KAISYA_CD")
        String selTancdKaisyaCd;
        @XmlElement(name = "SEL_TANCD")
        String selTancd;

        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }

        public void setTermKaisyaCd(String val) {
            this.termKaisyaCd = val;
        }

        public String getSosiki() {
            return sosiki;
        }

        public void setSosiki(String val) {
            this.sosiki = val;
        }

        public String getTencd() {
            return tencd;
        }

        /**
         * Stores whatever Message.paddingZero returns for the value and 4, so getTencd may not
         * return the exact string passed in. A value filled in by JAXB unmarshalling is stored
         * unchanged.
         */
        public void setTencd(String val) {
            this.tencd = Message.paddingZero(val, 4);
        }

        public String getPosno() {
            return posno;
        }

        public void setPosno(String val) {
            this.posno = Message.paddingZero(val, 4);
        }

        public long getKoubaiSyubetsu() {
            return koubaiSyubetsu;
        }

        public void setKoubaiSyubetsu(long val) {
            this.koubaiSyubetsu = val;
        }

        public long getMemSyubetsu() {
            return memSyubetsu;
        }

        public void setMemSyubetsu(long val) {
            this.memSyubetsu = val;
        }

        public long getSelFrom() {
            return selFrom;
        }

        public void setSelFrom(long val) {
            this.selFrom = val;
        }

        public long getSelTo() {
            return selTo;
        }

        public void setSelTo(long val) {
            this.selTo = val;
        }

        public String getXebioCd() {
            return xebioCd;
        }

        public void setXebioCd(String val) {
            this.xebioCd = val;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String val) {
            this.sku = val;
        }

        /**
         * Never returns null, because a null field yields an empty list. The result is a read-only
         * view, so later addMeisai calls show through it.
         */
        public List<Meisai> getMeisai() {
            if (meisai == null)
                return Collections.emptyList();

            return Collections.unmodifiableList(meisai);
        }

        /**
         * Copies the caller's list, so the Meisai objects are shared but the list is not. For
         * example, after setting a 2-item list and then calling addMeisai, the caller's list still
         * has 2 items and this body has 3.
         */
        public void setMeisai(List<Meisai> val) {
            if (val == null)
                this.meisai = null;
            else
                this.meisai = new ArrayList<>(val);
        }

        /**
         * Creates the list on first use, so this works on a fresh body and after setMeisai(null).
         */
        public void addMeisai(Meisai val) {
            if (meisai == null)
                meisai = new ArrayList<>();

            meisai.add(val);
        }

        @XmlAccessorType(XmlAccessType.NONE)
        public static class Meisai {
            @XmlElement(name = "KAIIN_CD")
            String kaiinCd;

            public String getKaiinCd() {
                return kaiinCd;
            }

            public void setKaiinCd(String val) {
                this.kaiinCd = val;
            }
        }

        public long getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(long val) {
            this.maxCount = val;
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
