package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "PostPoints")
public class PostPoints extends Message {
    /**
     * JAXB reads and writes this field directly rather than through setBody, so a body parsed
     * along with the whole message never goes through setBody(String).
     */
    @XmlElement(name = "BODY")
    PostPointsBody body;

    /**
     * @param val {@link #body}を設定します。
     */
    public void setBody(PostPointsBody val) {
        this.body = val;
    }

    /**
     * @return {@link #body} を戻します。
     */
    public PostPointsBody getBody() {
        return body;
    }

    /**
     * @param val {@link #body}を設定します。<br>
     *            valは、marshallされたXMLになります。
     */
    public void setBody(String val) {
        // This overload takes the body as a separate XML string and replaces the current body with
        // the parsed result. The other overload stores the given object as is. Both write the same
        // field, so the last call wins.
        this.body = Message.unmarshall(val, PostPointsBody.class);
    }

    /**
     * {@link #body} をmarshallしたものを戻します。
     */
    public String getBodyString() {
        // This marshals only the body, not the enclosing PostPoints message. It is the counterpart
        // of setBody(String).
        return Message.marshall(this.body);
    }

    /**
     * This class is static so JAXB can create it without an enclosing PostPoints. It relies on the
     * implicit no-argument constructor, so adding a constructor with parameters also requires an
     * explicit no-argument one. As in the outer class, only annotated fields are bound.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class PostPointsBody {
        /**
         * String fields left null are left out of the marshalled XML, but every long field is
         * always written, as 0 if never set. A missing numeric element therefore unmarshals as 0
         * and cannot be told apart from an explicit 0.
         */
        @XmlElement(name = "TERM_KAISYA_CD")
        String termKaisyaCd;

        @XmlElement(name = "UNYOYMD")
        long unyoymd;

        /**
         * JAXB fills this field directly, so an unmarshalled SOSIKI is stored exactly as received.
         * The four-digit zero padding is applied only when setSosiki is called. The same holds for
         * TENCD, POSNO, MSOSIKI, MTENCD and MPOSNO.
         */
        @XmlElement(name = "SOSIKI")
        String sosiki;

        @XmlElement(name = "TENCD")
        String tencd;

        @XmlElement(name = "POSNO")
        String posno;

        @XmlElement(name = "TRANNO")
        long tranno;

        @XmlElement(name = "JANLNO")
        long janlno;

        @XmlElement(name = "TRANMODE")
        long tranmode;

        @XmlElement(name = "TRANEDDT")
        long traneddt;

        @XmlElement(name = "TRANEDTM")
        long tranedtm;

        /**
         * The M fields repeat the company code, date, SOSIKI, TENCD, POSNO and TRANNO of the first
         * group. Their setters keep the same four-digit padding, so both groups are formatted
         * alike.
         */
        @XmlElement(name = "MTERM_KAISYA_CD")
        String mtermKaisyaCd;

        @XmlElement(name = "MUNYOYMD")
        long munyoymd;

        @XmlElement(name = "MSOSIKI")
        String msosiki;

        @XmlElement(name = "MTENCD")
        String mtencd;

        @XmlElement(name = "MPOSNO")
        String mposno;

        @XmlElement(name = "MTRANNO")
        long mtranno;

        @XmlElement(name = "TKAIIN_CD")
        String tkaiinCd;

        @XmlElement(name = "CARD_KAISYA_CD")
        String cardKaisyaCd;

        @XmlElement(name = "KAIIN_CD1")
        String kaiinCd1;

        @XmlElement(name = "KAIIN_CD2")
        String kaiinCd2;

        @XmlElement(name = "CARD_KBN")
        long cardKbn;

        @XmlElement(name = "CARD_TYPE_NO")
        long cardTypeNo;

        @XmlElement(name = "TORIHIKI_KIN")
        long torihikiKin;

        @XmlElement(name = "SYOUHIN_KIN")
        long syouhinKin;

        @XmlElement(name = "POINT_KIN")
        long pointKin;

        @XmlElement(name = "SYOUHIN_KIN_RANK")
        long syouhinKinRank;

        @XmlElement(name = "KASAN_FLG")
        long kasanFlg;

        @XmlElement(name = "BEFORE_POINT")
        long beforePoint;

        /**
         * The accessors are named getKPoint and setKPoint, so bean introspection sees the property
         * as "KPoint", not "kPoint". The XML element name comes only from this annotation.
         */
        @XmlElement(name = "K_POINT")
        long kPoint;

        @XmlElement(name = "SIKOU_YOTEI_POINT")
        long sikouYoteiPoint;

        @XmlElement(name = "EXTENSION_MONTH")
        long extensionMonth;

        @XmlElement(name = "EXTENSION_FLG")
        long extensionFlg;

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

        /**
         * @return {@link #termKaisyaCd} を戻します。
         */
        public String getTermKaisyaCd() {
            return termKaisyaCd;
        }

        /**
         * @param val {@link #termKaisyaCd}を設定します。
         */
        public void setTermKaisyaCd(String val) {
            this.termKaisyaCd = val;
        }

        /**
         * @return {@link #unyoymd} を戻します。
         */
        public long getUnyoymd() {
            return unyoymd;
        }

        /**
         * @param val {@link #unyoymd}を設定します。
         */
        public void setUnyoymd(long val) {
            this.unyoymd = val;
        }

        /**
         * @return {@link #sosiki} を戻します。
         */
        public String getSosiki() {
            return sosiki;
        }

        /**
         * @param val {@link #sosiki}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setSosiki(String val) {
            // This pads a value shorter than four characters with zeros to four characters, so "7"
            // becomes "0007" and "123" becomes "0123". The stored field, not the argument, holds
            // the padded form.
            this.sosiki = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #tencd} を戻します。
         */
        public String getTencd() {
            return tencd;
        }

        /**
         * @param val {@link #tencd}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setTencd(String val) {
            // This uses the same four-digit zero padding as setSosiki; "12" is stored as "0012".
            // Unmarshalled values skip it.
            this.tencd = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #posno} を戻します。
         */
        public String getPosno() {
            return posno;
        }

        /**
         * @param val {@link #posno}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setPosno(String val) {
            // This uses the same four-digit zero padding as setSosiki. Unmarshalled values skip
            // it.
            this.posno = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #tranno} を戻します。
         */
        public long getTranno() {
            return tranno;
        }

        /**
         * @param val {@link #tranno}を設定します。
         */
        public void setTranno(long val) {
            this.tranno = val;
        }

        /**
         * @return {@link #janlno} を戻します。
         */
        public long getJanlno() {
            return janlno;
        }

        /**
         * @param val {@link #janlno}を設定します。
         */
        public void setJanlno(long val) {
            this.janlno = val;
        }

        /**
         * @return {@link #tranmode} を戻します。
         */
        public long getTranmode() {
            return tranmode;
        }

        /**
         * @param val {@link #tranmode}を設定します。
         */
        public void setTranmode(long val) {
            this.tranmode = val;
        }

        /**
         * @return {@link #traneddt} を戻します。
         */
        public long getTraneddt() {
            return traneddt;
        }

        /**
         * @param val {@link #traneddt}を設定します。
         */
        public void setTraneddt(long val) {
            this.traneddt = val;
        }

        /**
         * @return {@link #tranedtm} を戻します。
         */
        public long getTranedtm() {
            return tranedtm;
        }

        /**
         * @param val {@link #tranedtm}を設定します。
         */
        public void setTranedtm(long val) {
            this.tranedtm = val;
        }

        /**
         * @return {@link #mtermKaisyaCd} を戻します。
         */
        public String getMtermKaisyaCd() {
            return mtermKaisyaCd;
        }

        /**
         * @param val {@link #mtermKaisyaCd}を設定します。
         */
        public void setMtermKaisyaCd(String val) {
            this.mtermKaisyaCd = val;
        }

        /**
         * @return {@link #munyoymd} を戻します。
         */
        public long getMunyoymd() {
            return munyoymd;
        }

        /**
         * @param val {@link #munyoymd}を設定します。
         */
        public void setMunyoymd(long val) {
            this.munyoymd = val;
        }

        /**
         * @return {@link #msosiki} を戻します。
         */
        public String getMsosiki() {
            return msosiki;
        }

        /**
         * @param val {@link #msosiki}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setMsosiki(String val) {
            // This pads the same way as setSosiki so the M group matches the first group.
            // Unmarshalled values skip it.
            this.msosiki = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #mtencd} を戻します。
         */
        public String getMtencd() {
            return mtencd;
        }

        /**
         * @param val {@link #mtencd}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setMtencd(String val) {
            // This pads the same way as setTencd so the M group matches the first group.
            // Unmarshalled values skip it.
            this.mtencd = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #mposno} を戻します。
         */
        public String getMposno() {
            return mposno;
        }

        /**
         * @param val {@link #mposno}を設定します。<br>
         *            valは4桁に満たない場合で0埋めされます。
         */
        public void setMposno(String val) {
            // This pads the same way as setPosno so the M group matches the first group.
            // Unmarshalled values skip it.
            this.mposno = Message.paddingZero(val, 4);
        }

        /**
         * @return {@link #mtranno} を戻します。
         */
        public long getMtranno() {
            return mtranno;
        }

        /**
         * @param val {@link #mtranno}を設定します。
         */
        public void setMtranno(long val) {
            this.mtranno = val;
        }

        /**
         * @return {@link #tkaiinCd} を戻します。
         */
        public String getTkaiinCd() {
            return tkaiinCd;
        }

        /**
         * @param val {@link #tkaiinCd}を設定します。
         */
        public void setTkaiinCd(String val) {
            this.tkaiinCd = val;
        }

        /**
         * @return {@link #cardKaisyaCd} を戻します。
         */
        public String getCardKaisyaCd() {
            return cardKaisyaCd;
        }

        /**
         * @param val {@link #cardKaisyaCd}を設定します。
         */
        public void setCardKaisyaCd(String val) {
            this.cardKaisyaCd = val;
        }

        /**
         * @return {@link #kaiinCd1} を戻します。
         */
        public String getKaiinCd1() {
            return kaiinCd1;
        }

        /**
         * @param val {@link #kaiinCd1}を設定します。
         */
        public void setKaiinCd1(String val) {
            this.kaiinCd1 = val;
        }

        /**
         * @return {@link #kaiinCd2} を戻します。
         */
        public String getKaiinCd2() {
            return kaiinCd2;
        }

        /**
         * @param val {@link #kaiinCd2}を設定します。
         */
        public void setKaiinCd2(String val) {
            this.kaiinCd2 = val;
        }

        /**
         * @return {@link #cardKbn} を戻します。
         */
        public long getCardKbn() {
            return cardKbn;
        }

        /**
         * @param val {@link #cardKbn}を設定します。
         */
        public void setCardKbn(long val) {
            this.cardKbn = val;
        }

        /**
         * @return {@link #cardTypeNo} を戻します。
         */
        public long getCardTypeNo() {
            return cardTypeNo;
        }

        /**
         * @param val {@link #cardTypeNo}を設定します。
         */
        public void setCardTypeNo(long val) {
            this.cardTypeNo = val;
        }

        /**
         * @return {@link #torihikiKin} を戻します。
         */
        public long getTorihikiKin() {
            return torihikiKin;
        }

        /**
         * @param val {@link #torihikiKin}を設定します。
         */
        public void setTorihikiKin(long val) {
            this.torihikiKin = val;
        }

        /**
         * @return {@link #syouhinKin} を戻します。
         */
        public long getSyouhinKin() {
            return syouhinKin;
        }

        /**
         * @param val {@link #syouhinKin}を設定します。
         */
        public void setSyouhinKin(long val) {
            this.syouhinKin = val;
        }

        /**
         * @return {@link #pointKin} を戻します。
         */
        public long getPointKin() {
            return pointKin;
        }

        /**
         * @param val {@link #pointKin}を設定します。
         */
        public void setPointKin(long val) {
            this.pointKin = val;
        }

        /**
         * @return {@link #syouhinKinRank} を戻します。
         */
        public long getSyouhinKinRank() {
            return syouhinKinRank;
        }

        /**
         * @param val {@link #syouhinKinRank}を設定します。
         */
        public void setSyouhinKinRank(long val) {
            this.syouhinKinRank = val;
        }

        /**
         * @return {@link #kasanFlg} を戻します。
         */
        public long getKasanFlg() {
            return kasanFlg;
        }

        /**
         * @param val {@link #kasanFlg}を設定します。
         */
        public void setKasanFlg(long val) {
            this.kasanFlg = val;
        }

        /**
         * @return {@link #beforePoint} を戻します。
         */
        public long getBeforePoint() {
            return beforePoint;
        }

        /**
         * @param val {@link #beforePoint}を設定します。
         */
        public void setBeforePoint(long val) {
            this.beforePoint = val;
        }

        /**
         * @return {@link #kPoint} を戻します。
         */
        public long getKPoint() {
            return kPoint;
        }

        /**
         * @param val {@link #kPoint}を設定します。
         */
        public void setKPoint(long val) {
            this.kPoint = val;
        }

        /**
         * @return {@link #sikouYoteiPoint} を戻します。
         */
        public long getSikouYoteiPoint() {
            return sikouYoteiPoint;
        }

        /**
         * @param val {@link #sikouYoteiPoint}を設定します。
         */
        public void setSikouYoteiPoint(long val) {
            this.sikouYoteiPoint = val;
        }

        /**
         * @return {@link #extensionMonth} を戻します。
         */
        public long getExtensionMonth() {
            return extensionMonth;
        }

        /**
         * @param val {@link #extensionMonth}を設定します。
         */
        public void setExtensionMonth(long val) {
            this.extensionMonth = val;
        }

        /**
         * @return {@link #extensionFlg} を戻します。
         */
        public long getExtensionFlg() {
            return extensionFlg;
        }

        /**
         * @param val {@link #extensionFlg}を設定します。
         */
        public void setExtensionFlg(long val) {
            this.extensionFlg = val;
        }

        /**
         * @return {@link #kaiinJyotaiCd} を戻します。
         */
        public long getKaiinJyotaiCd() {
            return kaiinJyotaiCd;
        }

        /**
         * @param val {@link #kaiinJyotaiCd}を設定します。
         */
        public void setKaiinJyotaiCd(long val) {
            this.kaiinJyotaiCd = val;
        }

        /**
         * @return {@link #raitenKaisyaCd} を戻します。
         */
        public String getRaitenKaisyaCd() {
            return raitenKaisyaCd;
        }

        /**
         * @param val {@link #raitenKaisyaCd}を設定します。
         */
        public void setRaitenKaisyaCd(String val) {
            this.raitenKaisyaCd = val;
        }

        /**
         * @return {@link #updPgid} を戻します。
         */
        public String getUpdPgid() {
            return updPgid;
        }

        /**
         * @param val {@link #updPgid}を設定します。
         */
        public void setUpdPgid(String val) {
            this.updPgid = val;
        }

        /**
         * @return {@link #updTermName} を戻します。
         */
        public String getUpdTermName() {
            return updTermName;
        }

        /**
         * @param val {@link #updTermName}を設定します。
         */
        public void setUpdTermName(String val) {
            this.updTermName = val;
        }

        /**
         * @return {@link #updTancdKaisyaCd} を戻します。
         */
        public String getUpdTancdKaisyaCd() {
            return updTancdKaisyaCd;
        }

        /**
         * @param val {@link #updTancdKaisyaCd}を設定します。
         */
        public void setUpdTancdKaisyaCd(String val) {
            this.updTancdKaisyaCd = val;
        }

        /**
         * @return {@link #updTancd} を戻します。
         */
        public String getUpdTancd() {
            return updTancd;
        }

        /**
         * @param val {@link #updTancd}を設定します。
         */
        public void setUpdTancd(String val) {
            this.updTancd = val;
        }
    }
}
