/*
 * Models the HistoryResponse XML message, whose BODY holds a list of MEISAI_RIREKI records bound
 * to element names through JAXB field annotations. The body can be set as an object or built from
 * text by Message.unmarshall, and read back as text by Message.marshall. Each MeisaiRireki record
 * carries String codes and names plus long counters and amounts. Three of its setters (SOSIKI,
 * TENCD and POSNO) pass values through Message.paddingZero. The record list is copied when set,
 * grown one entry at a time by addMeisaiRireki, and exposed read-only.
 */
package ncr.res.pointserver.model.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The annotations are on fields and nothing else is bound, so a response read by JAXB fills the
 * fields without running the padding setters further down.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "HistoryResponse")
public class HistoryResponse extends Message {
    /**
     * Stays null until a setBody overload runs. The object overload stores the given instance
     * itself, so later changes made through the caller's reference show up in this message.
     */
    @XmlElement(name = "BODY")
    HistoryResponseBody body;

    public void setBody(HistoryResponseBody val) {
        this.body = val;
    }

    public HistoryResponseBody getBody() {
        return this.body;
    }

    /**
     * Rebuilds the body from text through Message.unmarshall, using the HistoryResponseBody class
     * as the target type, and drops any body already held.
     */
    public void setBody(String val) {
        this.body = Message.unmarshall(val, HistoryResponseBody.class);
    }

    /**
     * Text form of the current body, produced by Message.marshall. The body may be null here if
     * setBody was never called.
     */
    public String getBodyString() {
        return Message.marshall(this.body);
    }

    /**
     * Declared static, which JAXB needs in order to instantiate a nested class through its default
     * constructor.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class HistoryResponseBody {
        /**
         * Each record becomes a separate MEISAI_RIREKI element at the same level, with no
         * enclosing wrapper. The field is null until records are set or added, or until JAXB fills
         * it.
         */
        @XmlElement(name = "MEISAI_RIREKI")
        List<MeisaiRireki> meisaiRireki;

        /**
         * Returns an empty list instead of null. Otherwise it returns an unmodifiable view of the
         * live list, so records added later appear in a view obtained earlier, and writing through
         * the view throws UnsupportedOperationException.
         */
        public List<MeisaiRireki> getMeisaiRireki() {
            if (meisaiRireki == null)
                return Collections.emptyList();

            return Collections.unmodifiableList(meisaiRireki);
        }

        /**
         * Takes a shallow copy, so later changes to the argument list do not affect this body,
         * while the record objects themselves are shared. Passing null clears the list, and
         * getMeisaiRireki then reports it as empty.
         */
        public void setMeisaiRireki(List<MeisaiRireki> val) {
            if (val == null)
                this.meisaiRireki = null;
            else
                this.meisaiRireki = new ArrayList<MeisaiRireki>(val);
        }

        /**
         * Creates the backing list the first time it is needed, then appends. Duplicates and
         * repeated calls with the same record are kept as separate entries.
         */
        public void addMeisaiRireki(MeisaiRireki val) {
            if (meisaiRireki == null)
                meisaiRireki = new ArrayList<MeisaiRireki>();

            meisaiRireki.add(val);
        }

        /**
         * One record per MEISAI_RIREKI element. Codes and names are Strings, and counts, amounts
         * and date-like values are primitive longs that default to 0 when absent.
         */
        @XmlAccessorType(XmlAccessType.NONE)
        public static class MeisaiRireki {
            @XmlElement(name = "KAISYA_CD")
            String kaisyaCd;
            @XmlElement(name = "MEISYO_EN")
            String meisyoEn;
            /**
             * A long cannot keep leading zeros. If the XML text "0012" is unmarshalled it becomes
             * 12, and it is marshalled back as "12".
             */
            @XmlElement(name = "UNYOYMD")
            long unyoymd;
            @XmlElement(name = "SOSIKI")
            String sosiki;
            @XmlElement(name = "TENCD")
            String tencd;
            @XmlElement(name = "TENNM")
            String tennm;
            @XmlElement(name = "POSNO")
            String posno;
            /**
             * TRANNO is a long here, but IssueTicketBody holds the same element name as a padded
             * String.
             */
            @XmlElement(name = "TRANNO")
            long tranno;
            @XmlElement(name = "JANLNO")
            long janlno;
            @XmlElement(name = "SYORIYMD")
            long syoriymd;
            @XmlElement(name = "SYORIHMS")
            long syorihms;
            @XmlElement(name = "TKAIIN_CD")
            String tkaiinCd;
            @XmlElement(name = "CARD_KAISYA_CD")
            String cardKaisyaCd;
            @XmlElement(name = "KAIIN_CD1")
            String kaiinCd1;
            @XmlElement(name = "KAIIN_CD2")
            String kaiinCd2;
            /**
             * CARD_KBN is a String in this record but a long in IssueTicketBody, so copying a
             * value between the two needs a conversion.
             */
            @XmlElement(name = "CARD_KBN")
            String cardKbn;
            @XmlElement(name = "CARD_TYPE_NO")
            long cardTypeNo;
            @XmlElement(name = "KAIIN_KBN")
            long kaiinKbn;
            @XmlElement(name = "POINTSYUBETSU")
            long pointsyubetsu;
            @XmlElement(name = "POINT_MEISYO_NM")
            String pointMeisyoNm;
            @XmlElement(name = "TRANKBN")
            long trankbn;
            @XmlElement(name = "TRANMODE")
            long tranmode;
            @XmlElement(name = "TORI_MEISYO_NM")
            String toriMeisyoNm;
            @XmlElement(name = "GOPOINTKBN")
            long gopointkbn;
            @XmlElement(name = "GOPOINTKBNNM")
            String gopointkbnnm;
            @XmlElement(name = "HENPINKOUKANF")
            long henpinkoukanf;
            /**
             * These counts and amounts are stored exactly as given. Nothing here computes one from
             * another, and any long value is accepted, including negative ones.
             */
            @XmlElement(name = "URISUU")
            long urisuu;
            @XmlElement(name = "URIGAK")
            long urigak;
            @XmlElement(name = "HINGAK")
            long hingak;
            @XmlElement(name = "POINTGAK")
            long pointgak;
            @XmlElement(name = "KPOINT")
            long kpoint;
            @XmlElement(name = "SPOINT")
            long spoint;
            @XmlElement(name = "KSMPOINT")
            long ksmpoint;
            @XmlElement(name = "POINT")
            long point;
            @XmlElement(name = "BIKOU")
            String bikou;
            @XmlElement(name = "TANCD")
            String tancd;
            @XmlElement(name = "TANNM")
            String tannm;
            /**
             * Any long is accepted, and nothing restricts the value to particular flag values.
             */
            @XmlElement(name = "KAIIN_RECEIPT_FLG")
            long kaiinReceiptFlg;

            public String getKaisyaCd() {
                return kaisyaCd;
            }

            public void setKaisyaCd(String val) {
                this.kaisyaCd = val;
            }

            public String getMeisyoEn() {
                return meisyoEn;
            }

            public void setMeisyoEn(String val) {
                this.meisyoEn = val;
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
             * In this record SOSIKI goes through Message.paddingZero with 4, but in
             * HistoryRequestBody it is stored as given.
             */
            public void setSosiki(String val) {
                this.sosiki = Message.paddingZero(val, 4);
            }

            public String getTencd() {
                return tencd;
            }

            /**
             * Stores the paddingZero result, so the getter may differ from the input. Records read
             * by JAXB keep the raw element text.
             */
            public void setTencd(String val) {
                this.tencd = Message.paddingZero(val, 4);
            }

            public String getTennm() {
                return tennm;
            }

            public void setTennm(String val) {
                this.tennm = val;
            }

            public String getPosno() {
                return posno;
            }

            /**
             * Uses the same width argument, 4, as SOSIKI and TENCD.
             */
            public void setPosno(String val) {
                this.posno = Message.paddingZero(val, 4);
            }

            public long getTranno() {
                return tranno;
            }

            public void setTranno(long val) {
                this.tranno = val;
            }

            public long getJanlno() {
                return janlno;
            }

            public void setJanlno(long val) {
                this.janlno = val;
            }

            public long getSyoriymd() {
                return syoriymd;
            }

            /**
             * Kept as a long, so any leading zeros in the incoming element text are lost, in the
             * same way as for UNYOYMD.
             */
            public void setSyoriymd(long val) {
                this.syoriymd = val;
            }

            public long getSyorihms() {
                return syorihms;
            }

            public void setSyorihms(long val) {
                this.syorihms = val;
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

            public String getCardKbn() {
                return cardKbn;
            }

            public void setCardKbn(String val) {
                this.cardKbn = val;
            }

            public long getCardTypeNo() {
                return cardTypeNo;
            }

            public void setCardTypeNo(long val) {
                this.cardTypeNo = val;
            }

            public long getKaiinKbn() {
                return kaiinKbn;
            }

            public void setKaiinKbn(long val) {
                this.kaiinKbn = val;
            }

            public long getPointsyubetsu() {
                return pointsyubetsu;
            }

            public void setPointsyubetsu(long val) {
                this.pointsyubetsu = val;
            }

            public String getPointMeisyoNm() {
                return pointMeisyoNm;
            }

            public void setPointMeisyoNm(String val) {
                this.pointMeisyoNm = val;
            }

            public long getTrankbn() {
                return trankbn;
            }

            public void setTrankbn(long val) {
                this.trankbn = val;
            }

            public long getTranmode() {
                return tranmode;
            }

            public void setTranmode(long val) {
                this.tranmode = val;
            }

            public String getToriMeisyoNm() {
                return toriMeisyoNm;
            }

            public void setToriMeisyoNm(String val) {
                this.toriMeisyoNm = val;
            }

            public long getGopointkbn() {
                return gopointkbn;
            }

            public void setGopointkbn(long val) {
                this.gopointkbn = val;
            }

            public String getGopointkbnnm() {
                return gopointkbnnm;
            }

            public void setGopointkbnnm(String val) {
                this.gopointkbnnm = val;
            }

            public long getHenpinkoukanf() {
                return henpinkoukanf;
            }

            public void setHenpinkoukanf(long val) {
                this.henpinkoukanf = val;
            }

            public long getUrisuu() {
                return urisuu;
            }

            public void setUrisuu(long val) {
                this.urisuu = val;
            }

            public long getUrigak() {
                return urigak;
            }

            public void setUrigak(long val) {
                this.urigak = val;
            }

            public long getHingak() {
                return hingak;
            }

            public void setHingak(long val) {
                this.hingak = val;
            }

            public long getPointgak() {
                return pointgak;
            }

            public void setPointgak(long val) {
                this.pointgak = val;
            }

            public long getKpoint() {
                return kpoint;
            }

            public void setKpoint(long val) {
                this.kpoint = val;
            }

            public long getSpoint() {
                return spoint;
            }

            public void setSpoint(long val) {
                this.spoint = val;
            }

            public long getKsmpoint() {
                return ksmpoint;
            }

            public void setKsmpoint(long val) {
                this.ksmpoint = val;
            }

            public long getPoint() {
                return point;
            }

            public void setPoint(long val) {
                this.point = val;
            }

            public String getBikou() {
                return bikou;
            }

            public void setBikou(String val) {
                this.bikou = val;
            }

            public String getTancd() {
                return tancd;
            }

            public void setTancd(String val) {
                this.tancd = val;
            }

            public String getTannm() {
                return tannm;
            }

            public void setTannm(String val) {
                this.tannm = val;
            }

            public long getKaiinReceiptFlg() {
                return kaiinReceiptFlg;
            }

            public void setKaiinReceiptFlg(long val) {
                this.kaiinReceiptFlg = val;
            }
        }
    }

}
