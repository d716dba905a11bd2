package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * MessageHelper checks instanceof PosSales to build the request number from the transaction number
 * instead of the request time.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "PosSales")
public class PosSales extends Message {

    /**
     * Only annotated members are bound, so JAXB does not use the getter or setters for this field.
     */
    @XmlElement(name="BODY")
	PosSalesBody body;

    public void setBody(PosSalesBody val) {
        body = val;
    }
    public PosSalesBody getBody() {
        return body;
    }

    /**
     * Replaces the body by unmarshalling its XML text; getBodyString below does the reverse.
     */
    public void setBody(String val) {
        body = unmarshall(val, PosSalesBody.class);
    }
    public String getBodyString() {
        return marshall(body);
    }

    /**
     * Both MessageHelper tables key this class by the simple name PosSalesBody, so renaming it
     * makes the helper throw. The helper also finds the Tencd, Posno, Tranno, Sosiki, UpdPgid,
     * TermKaisyaCd, RaitenKaisyaCd and UpdTancdKaisyaCd accessors by name. A renamed accessor is
     * only printed and skipped.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class PosSalesBody {

        @XmlElement(name="UPD_SYUBETSU")
        long updSyubetsu;
        /**
         * MessageHelper fills this with the company's terminal code, and does the same for
         * raitenKaisyaCd and updTancdKaisyaCd.
         */
        @XmlElement(name="TERM_KAISYA_CD")
        String termKaisyaCd;
        /**
         * Numeric fields are plain longs. An element missing from the XML leaves 0, and leading
         * zeros in the text are not kept.
         */
        @XmlElement(name="UNYOYMD")
        long unyoymd;
        @XmlElement(name="SOSIKI")
        String sosiki;
        /**
         * MessageHelper takes tencd and posno as storeId and terminalId, so both end up in the
         * request number.
         */
        @XmlElement(name="TENCD")
        String tencd;
        @XmlElement(name="POSNO")
        String posno;
        /**
         * MessageHelper reads this as txId and places it in the request number for updates.
         */
        @XmlElement(name="TRANNO")
        long tranno;
        @XmlElement(name="JANLNO")
        long janlno;
        @XmlElement(name="TRANKBN")
        long trankbn;
        @XmlElement(name="TRANMODE")
        long tranmode;
        @XmlElement(name="TRANEDDT")
        long traneddt;
        @XmlElement(name="TRANEDTM")
        long tranedtm;
        @XmlElement(name="TKAIIN_CD")
        String tkaiinCd;
        @XmlElement(name="CARD_KAISYA_CD")
        String cardKaisyaCd;
        @XmlElement(name="KAIIN_CD1")
        String kaiinCd1;
        @XmlElement(name="KAIIN_CD2")
        String kaiinCd2;
        @XmlElement(name="CARD_KBN")
        long cardKbn;
        @XmlElement(name="CARD_TYPE_NO")
        long cardTypeNo;
        @XmlElement(name="TORIHIKI_KIN")
        long torihikiKin;
        @XmlElement(name="SYOUHIN_KIN")
        long syouhinKin;
        @XmlElement(name="POINT_KIN")
        long pointKin;
        @XmlElement(name="SYOUHIN_KIN_RANK")
        long syouhinKinRank;
        @XmlElement(name="KASAN_FLG")
        long kasanFlg;
        @XmlElement(name="BEFORE_POINT")
        long beforePoint;
        @XmlElement(name="K_POINT")
        long kPoint;
        @XmlElement(name="H_POINT")
        long hPoint;
        @XmlElement(name="SIKOU_YOTEI_POINT")
        long sikouYoteiPoint;
        @XmlElement(name="EXTENSION_MONTH")
        long extensionMonth;
        @XmlElement(name="EXTENSION_FLG")
        long extensionFlg;
        @XmlElement(name="KAIIN_JYOTAI_CD")
        long kaiinJyotaiCd;
        @XmlElement(name="RAITEN_KAISYA_CD")
        String raitenKaisyaCd;
        @XmlElement(name="MIKETSU_FLG")
        String miketsuFlg;
        /**
         * MessageHelper sets this to UPDATE_PROGNAME or SEARCH_PROGNAME, depending on the update
         * flag.
         */
        @XmlElement(name="UPD_PGID")
        String updPgid;
        @XmlElement(name="UPD_TERM_NAME")
        String updTermName;
        @XmlElement(name="UPD_TANCD_KAISYA_CD")
        String updTancdKaisyaCd;
        @XmlElement(name="UPD_TANCD")
        String updTancd;

        /**
         * @return the updSyubetsu
         */
        public long getUpdSyubetsu() {
            return updSyubetsu;
        }
        /**
         * @param val the updSyubetsu to set
         */
        public void setUpdSyubetsu(long val) {
            updSyubetsu = val;
        }
        /**
         * @return the termKaisyaCd
         */
        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }
        /**
         * @param val the termKaisyaCd to set
         */
        public void setTermKaisyaCd(String val) {
            termKaisyaCd = val;
        }
        /**
         * @return the unyoymd
         */
        public long getUnyoymd() {
            return unyoymd;
        }
        /**
         * @param val the unyoymd to set
         */
        public void setUnyoymd(long val) {
            unyoymd = val;
        }
        /**
         * @return the sosiki
         */
        public String getSosiki() {
            return sosiki;
        }
        /**
         * @param val the sosiki to set
         */
        public void setSosiki(String val) {
            // MessageHelper passes "1" here, so the stored value is paddingZero("1", 4).
            sosiki = paddingZero(val, 4);
        }
        /**
         * @return the tencd
         */
        public String getTencd() {
            return tencd;
        }
        /**
         * @param val the tencd to set
         */
        public void setTencd(String val) {
            // Padding happens only through this setter; values unmarshalled from XML go straight
            // to the field.
            tencd = paddingZero(val, 4);
        }
        /**
         * @return the posno
         */
        public String getPosno() {
            return posno;
        }
        /**
         * @param val the posno to set
         */
        public void setPosno(String val) {
            posno = paddingZero(val, 4);
        }
        /**
         * @return the tranno
         */
        public long getTranno() {
            return tranno;
        }
        /**
         * @param val the tranno to set
         */
        public void setTranno(long val) {
            tranno = val;
        }
        /**
         * @return the janlno
         */
        public long getJanlno() {
            return janlno;
        }
        /**
         * @param val the janlno to set
         */
        public void setJanlno(long val) {
            janlno = val;
        }
        /**
         * @return the trankbn
         */
        public long getTrankbn() {
            return trankbn;
        }
        /**
         * @param val the trankbn to set
         */
        public void setTrankbn(long val) {
            trankbn = val;
        }
        /**
         * @return the tranmode
         */
        public long getTranmode() {
            return tranmode;
        }
        /**
         * @param val the tranmode to set
         */
        public void setTranmode(long val) {
            tranmode = val;
        }
        /**
         * @return the traneddt
         */
        public long getTraneddt() {
            return traneddt;
        }
        /**
         * @param val the traneddt to set
         */
        public void setTraneddt(long val) {
            traneddt = val;
        }
        /**
         * @return the tranedtm
         */
        public long getTranedtm() {
            return tranedtm;
        }
        /**
         * @param val the tranedtm to set
         */
        public void setTranedtm(long val) {
            tranedtm = val;
        }
        /**
         * @return the tkaiinCd
         */
        public String getTkaiinCd() {
            return tkaiinCd;
        }
        /**
         * @param val the tkaiinCd to set
         */
        public void setTkaiinCd(String val) {
            tkaiinCd = val;
        }
        /**
         * @return the cardKaisyaCd
         */
        public String getCardKaisyaCd() {
            return cardKaisyaCd;
        }
        /**
         * @param val the cardKaisyaCd to set
         */
        public void setCardKaisyaCd(String val) {
            cardKaisyaCd = val;
        }
        /**
         * @return the kaiinCd1
         */
        public String getKaiinCd1() {
            return kaiinCd1;
        }
        /**
         * @param val the kaiinCd1 to set
         */
        public void setKaiinCd1(String val) {
            kaiinCd1 = val;
        }
        /**
         * @return the kaiinCd2
         */
        public String getKaiinCd2() {
            return kaiinCd2;
        }
        /**
         * @param val the kaiinCd2 to set
         */
        public void setKaiinCd2(String val) {
            kaiinCd2 = val;
        }
        /**
         * @return the cardKbn
         */
        public long getCardKbn() {
            return cardKbn;
        }
        /**
         * @param val the cardKbn to set
         */
        public void setCardKbn(long val) {
            cardKbn = val;
        }
        /**
         * @return the cardTypeNo
         */
        public long getCardTypeNo() {
            return cardTypeNo;
        }
        /**
         * @param val the cardTypeNo to set
         */
        public void setCardTypeNo(long val) {
            cardTypeNo = val;
        }
        /**
         * @return the torihikiKin
         */
        public long getTorihikiKin() {
            return torihikiKin;
        }
        /**
         * @param val the torihikiKin to set
         */
        public void setTorihikiKin(long val) {
            torihikiKin = val;
        }
        /**
         * @return the syouhinKin
         */
        public long getSyouhinKin() {
            return syouhinKin;
        }
        /**
         * @param val the syouhinKin to set
         */
        public void setSyouhinKin(long val) {
            syouhinKin = val;
        }
        /**
         * @return the pointKin
         */
        public long getPointKin() {
            return pointKin;
        }
        /**
         * @param val the pointKin to set
         */
        public void setPointKin(long val) {
            pointKin = val;
        }
        /**
         * @return the syouhinKinRank
         */
        public long getSyouhinKinRank() {
            return syouhinKinRank;
        }
        /**
         * @param val the syouhinKinRank to set
         */
        public void setSyouhinKinRank(long val) {
            syouhinKinRank = val;
        }
        /**
         * @return the kasanFlg
         */
        public long getKasanFlg() {
            return kasanFlg;
        }
        /**
         * @param val the kasanFlg to set
         */
        public void setKasanFlg(long val) {
            kasanFlg = val;
        }
        /**
         * @return the beforePoint
         */
        public long getBeforePoint() {
            return beforePoint;
        }
        /**
         * @param val the beforePoint to set
         */
        public void setBeforePoint(long val) {
            beforePoint = val;
        }
        /**
         * @return the kPoint
         */
        public long getKPoint() {
            // JAXB binds the field itself, so this accessor's name does not affect the XML.
            return kPoint;
        }
        /**
         * @param val the kPoint to set
         */
        public void setKPoint(long val) {
            kPoint = val;
        }
        /**
         * @return the hPoint
         */
        public long getHPoint() {
            return hPoint;
        }
        /**
         * @param val the hPoint to set
         */
        public void setHPoint(long val) {
            hPoint = val;
        }
        /**
         * @return the sikouYoteiPoint
         */
        public long getSikouYoteiPoint() {
            return sikouYoteiPoint;
        }
        /**
         * @param val the sikouYoteiPoint to set
         */
        public void setSikouYoteiPoint(long val) {
            sikouYoteiPoint = val;
        }
        /**
         * @return the extensionMonth
         */
        public long getExtensionMonth() {
            return extensionMonth;
        }
        /**
         * @param val the extensionMonth to set
         */
        public void setExtensionMonth(long val) {
            extensionMonth = val;
        }
        /**
         * @return the extensionFlg
         */
        public long getExtensionFlg() {
            return extensionFlg;
        }
        /**
         * @param val the extensionFlg to set
         */
        public void setExtensionFlg(long val) {
            extensionFlg = val;
        }
        /**
         * @return the kaiinJyotaiCd
         */
        public long getKaiinJyotaiCd() {
            return kaiinJyotaiCd;
        }
        /**
         * @param val the kaiinJyotaiCd to set
         */
        public void setKaiinJyotaiCd(long val) {
            kaiinJyotaiCd = val;
        }
        /**
         * @return the raitenKaisyaCd
         */
        public String getRaitenKaisyaCd() {
            return raitenKaisyaCd;
        }
        /**
         * @param val the raitenKaisyaCd to set
         */
        public void setRaitenKaisyaCd(String val) {
            raitenKaisyaCd = val;
        }
        /**
         * @return the miketsuFlg
         */
        public String getMiketsuFlg() {
            return miketsuFlg;
        }
        /**
         * @param val the miketsuFlg to set
         */
        public void setMiketsuFlg(String val) {
            miketsuFlg = val;
        }
        /**
         * @return the updPgid
         */
        public String getUpdPgid() {
            return updPgid;
        }
        /**
         * @param val the updPgid to set
         */
        public void setUpdPgid(String val) {
            updPgid = val;
        }
        /**
         * @return the updTermName
         */
        public String getUpdTermName() {
            return updTermName;
        }
        /**
         * @param val the updTermName to set
         */
        public void setUpdTermName(String val) {
            updTermName = val;
        }
        /**
         * @return the updTancdKaisyaCd
         */
        public String getUpdTancdKaisyaCd() {
            return updTancdKaisyaCd;
        }
        /**
         * @param val the updTancdKaisyaCd to set
         */
        public void setUpdTancdKaisyaCd(String val) {
            updTancdKaisyaCd = val;
        }
        /**
         * @return the updTancd
         */
        public String getUpdTancd() {
            return updTancd;
        }
        /**
         * @param val the updTancd to set
         */
        public void setUpdTancd(String val) {
            updTancd = val;
        }
    }
}
