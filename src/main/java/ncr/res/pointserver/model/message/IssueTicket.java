/*
 * Models the IssueTicket XML message as a root element with one BODY of single-valued elements and
 * no lists, bound through JAXB field annotations. The body is set as an object or built from text
 * with Message.unmarshall, and turned into text with Message.marshall. Several setters pass
 * identifiers and date/time strings through Message.paddingZero with widths of 4, 8 or 6 before
 * storing them. Fields filled by JAXB unmarshalling keep the raw text, because JAXB writes the
 * fields directly.
 */
package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Only the annotated BODY field is bound here, and it is accessed as a field, not through the
 * accessors.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "IssueTicket")
public class IssueTicket extends Message {
    /**
     * The object overload of setBody stores the given instance as it is. A bare null argument is
     * ambiguous between the two overloads and must be cast.
     */
    @XmlElement(name = "BODY")
    IssueTicketBody body;

    public void setBody(IssueTicketBody val) {
        this.body = val;
    }

    public IssueTicketBody getBody() {
        return this.body;
    }

    /**
     * The result of Message.unmarshall for this text, with IssueTicketBody as the target class,
     * replaces any body set earlier.
     */
    public void setBody(String val) {
        this.body = Message.unmarshall(val, IssueTicketBody.class);
    }

    public String getBodyString() {
        return Message.marshall(this.body);
    }

    /**
     * Static nested class so JAXB can create it without an enclosing instance. It is written only
     * inside BODY.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class IssueTicketBody {
        /**
         * A primitive long, so it reads 0 when HAKKEN_SYUBETSU is absent, and the setter accepts
         * any value.
         */
        @XmlElement(name = "HAKKEN_SYUBETSU")
        long hakkenSyubetsu;
        @XmlElement(name = "TERM_KAISYA_CD")
        String termKaisyaCd;
        @XmlElement(name = "UNYOYMD")
        long unyoymd;
        @XmlElement(name = "SOSIKI")
        String sosiki;
        @XmlElement(name = "TENCD")
        String tencd;
        @XmlElement(name = "POSNO")
        String posno;
        /**
         * Held as a String, so the text returned by paddingZero is written exactly as stored. In
         * HistoryResponse, TRANNO is a long and is written in plain decimal.
         */
        @XmlElement(name = "TRANNO")
        String tranno;
        @XmlElement(name = "JANLNO")
        String janlno;
        /**
         * These two use paddingZero widths of 8 and 6, not the 4 used by the store, terminal and
         * transaction identifiers.
         */
        @XmlElement(name = "TRANEDDT")
        String traneddt;
        @XmlElement(name = "TRANEDTM")
        String tranedtm;
        @XmlElement(name = "TKAIIN_CD")
        String tkaiinCd;
        @XmlElement(name = "CARD_KAISYA_CD")
        String cardKaisyaCd;
        @XmlElement(name = "KAIIN_CD1")
        String kaiinCd1;
        @XmlElement(name = "KAIIN_CD2")
        String kaiinCd2;
        /**
         * CARD_KBN is numeric here, and an absent element leaves it at 0.
         */
        @XmlElement(name = "CARD_KBN")
        long cardKbn;
        @XmlElement(name = "CARD_TYPE_NO")
        long cardTypeNo;
        /**
         * BEFORE_POINT and H_POINT are stored independently. Nothing in this class derives or
         * checks one against the other.
         */
        @XmlElement(name = "BEFORE_POINT")
        long beforePoint;
        @XmlElement(name = "H_POINT")
        long hPoint;
        @XmlElement(name = "KAIIN_JYOTAI_CD")
        long kaiinJyotaiCd;
        @XmlElement(name = "RAITEN_KAISYA_CD")
        String raitenKaisyaCd;
        @XmlElement(name = "UPD_PGID")
        String updPgid;
        @XmlElement(name = "UPD_TERM_NAME")
        String updTermName;
        @XmlElement(name = "UPD_TANCD_KAISYA_CD")
        String updTancdKaisyaCd;
        @XmlElement(name = "UPD_TANCD")
        String updTancd;

        public long getHakkenSyubetsu() {
            return hakkenSyubetsu;
        }

        public void setHakkenSyubetsu(long val) {
            this.hakkenSyubetsu = val;
        }

        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }

        public void setTermKaisyaCd(String val) {
            this.termKaisyaCd = val;
        }

        public long getUnyoymd() {
            return unyoymd;
        }

        public void setUnyoymd(long val) {
            this.unyoymd = val;
        }

        public String getSosiki() {
            return sosiki;
        }

        /**
         * SOSIKI, TENCD, POSNO, TRANNO and JANLNO all go through paddingZero with 4. The getter
         * returns the processed value, not the argument.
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

        public String getTranno() {
            return tranno;
        }

        public void setTranno(String val) {
            this.tranno = Message.paddingZero(val, 4);
        }

        public String getJanlno() {
            return janlno;
        }

        public void setJanlno(String val) {
            this.janlno = Message.paddingZero(val, 4);
        }

        public String getTraneddt() {
            return traneddt;
        }

        /**
         * Uses width 8 and stores paddingZero's result. Values unmarshalled by JAXB bypass this
         * setter.
         */
        public void setTraneddt(String val) {
            this.traneddt = Message.paddingZero(val, 8);
        }

        public String getTranedtm() {
            return tranedtm;
        }

        /**
         * Uses width 6, unlike the width 8 used by setTraneddt.
         */
        public void setTranedtm(String val) {
            this.tranedtm = Message.paddingZero(val, 6);
        }

        public String getTkaiinCd() {
            return tkaiinCd;
        }

        public void setTkaiinCd(String val) {
            this.tkaiinCd = val;
        }

        public String getCardKaisyaCd() {
            return cardKaisyaCd;
        }

        public void setCardKaisyaCd(String val) {
            this.cardKaisyaCd = val;
        }

        public String getKaiinCd1() {
            return kaiinCd1;
        }

        public void setKaiinCd1(String val) {
            this.kaiinCd1 = val;
        }

        public String getKaiinCd2() {
            return kaiinCd2;
        }

        public void setKaiinCd2(String val) {
            this.kaiinCd2 = val;
        }

        public long getCardKbn() {
            return cardKbn;
        }

        public void setCardKbn(long val) {
            this.cardKbn = val;
        }

        public long getCardTypeNo() {
            return cardTypeNo;
        }

        public void setCardTypeNo(long val) {
            this.cardTypeNo = val;
        }

        public long getBeforePoint() {
            return beforePoint;
        }

        public void setBeforePoint(long val) {
            this.beforePoint = val;
        }

        public long getHPoint() {
            return hPoint;
        }

        public void setHPoint(long val) {
            this.hPoint = val;
        }

        public long getKaiinJyotaiCd() {
            return kaiinJyotaiCd;
        }

        public void setKaiinJyotaiCd(long val) {
            this.kaiinJyotaiCd = val;
        }

        public String getRaitenKaisyaCd() {
            return raitenKaisyaCd;
        }

        public void setRaitenKaisyaCd(String val) {
            this.raitenKaisyaCd = val;
        }

        public String getUpdPgid() {
            return updPgid;
        }

        public void setUpdPgid(String val) {
            this.updPgid = val;
        }

        public String getUpdTermName() {
            return updTermName;
        }

        public void setUpdTermName(String val) {
            this.updTermName = val;
        }

        public String getUpdTancdKaisyaCd() {
            return updTancdKaisyaCd;
        }

        public void setUpdTancdKaisyaCd(String val) {
            this.updTancdKaisyaCd = val;
        }

        public String getUpdTancd() {
            return updTancd;
        }

        public void setUpdTancd(String val) {
            this.updTancd = val;
        }
    }

}
