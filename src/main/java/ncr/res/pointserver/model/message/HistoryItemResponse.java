/*
 * Models the reply to a history item request as a JAXB root element: the inherited Message parts
 * plus a BODY. The BODY lists transactions, each with store, card, point and amount fields and its
 * own list of line items. As in the request, the body can be set or read either as an object or as
 * an XML string through the inherited unmarshall and marshall. Lists at all three levels follow
 * one pattern: getters return an empty list for null, setters copy, and add methods create the
 * list on first use. Only annotated fields are bound, and JAXB fills them directly rather than
 * through setters.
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
@XmlRootElement(name = "HistoryItemResponse")
public class HistoryItemResponse extends Message {
    /**
     * The single BODY element; it stays null until setBody or unmarshalling assigns it.
     */
    @XmlElement(name = "BODY")
    HistoryItemResponseBody body;

    /**
     * Keeps the caller's object rather than a copy.
     */
    public void setBody(HistoryItemResponseBody val) {
        this.body = val;
    }

    /**
     * Returns the live body, not a copy, so changes made through it alter what getBodyString
     * writes later.
     */
    public HistoryItemResponseBody getBody() {
        return this.body;
    }

    /**
     * A bare null argument is ambiguous between the two setBody overloads and needs a cast; this
     * overload swaps the body for the result of unmarshall.
     */
    public void setBody(String val) {
        this.body = unmarshall(val, HistoryItemResponseBody.class);
    }

    /**
     * Marshals whatever body holds at call time, with no caching between calls.
     */
    public String getBodyString() {
        return marshall(body);
    }

    @XmlAccessorType(XmlAccessType.NONE)
    public static class HistoryItemResponseBody {
        @XmlElement(name = "MEISAI_TORIHIKI")
        List<MeisaiTorihiki> meisaiTorihiki;

        /**
         * Null yields an empty list and a non-null field yields a read-only view, so callers
         * cannot add through the returned list and must use addMeisaiTorihiki.
         */
        public List<MeisaiTorihiki> getMeisaiTorihiki() {
            if (this.meisaiTorihiki == null)
                return Collections.emptyList();
            else
                return Collections.unmodifiableList(this.meisaiTorihiki);
        }

        /**
         * Copies the elements into a new ArrayList so the caller keeps its own list; the copy
         * still shares the same MeisaiTorihiki objects.
         */
        public void setMeisaiTorihiki(List<MeisaiTorihiki> val) {
            if (val == null)
                this.meisaiTorihiki = null;
            else
                this.meisaiTorihiki = new ArrayList<>(val);
        }

        /**
         * Creates the list on the first call; for example, two calls on a fresh body leave a list
         * of size 2 without any setter call.
         */
        public void addMeisaiTorihiki(MeisaiTorihiki val) {
            if (this.meisaiTorihiki == null)
                this.meisaiTorihiki = new ArrayList<>();
            this.meisaiTorihiki.add(val);
        }

        @XmlAccessorType(XmlAccessType.NONE)
        public static class MeisaiTorihiki {
            @XmlElement(name = "KAISYA_CD")
            String kaisyaCd;
            @XmlElement(name = "MEISYO_EN")
            String meisyoEn;
            /**
             * Held as a long and written as a decimal number, whereas the String syoriymd is
             * written exactly as it was set.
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
             * tranno is a long like the request's selTranno, so a value taken from one can be set
             * on the other without conversion.
             */
            @XmlElement(name = "TRANNO")
            long tranno;
            @XmlElement(name = "JANLNO")
            long janlno;
            @XmlElement(name = "SYORIYMD")
            String syoriymd;
            @XmlElement(name = "SYORIHMS")
            String syorihms;
            /**
             * Card and member codes are Strings, so their text, including any leading zeros, is
             * kept exactly as set.
             */
            @XmlElement(name = "TKAIIN_CD")
            String tkaiinCd;
            @XmlElement(name = "CARD_KAISYA_CD")
            String cardKaisyaCd;
            @XmlElement(name = "KAIIN_CD1")
            String kaiinCd1;
            @XmlElement(name = "KAIIN_CD2")
            String kaiinCd2;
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
             * The quantity, amount and point fields from urisuu to point are independent longs;
             * nothing here derives one from another, so callers must set each one.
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
             * A long rather than a boolean, so any value, not only 0 and 1, is stored and written.
             */
            @XmlElement(name = "KAIIN_RECEIPT_FLG")
            long kaiinReceiptFlg;
            /**
             * Line items of this transaction, written as repeated MEISAI elements inside the
             * record.
             */
            @XmlElement(name = "MEISAI")
            List<Meisai> meisai;

            public String getKaisyaCd() {
                return this.kaisyaCd;
            }

            public void setKaisyaCd(String val) {
                this.kaisyaCd = val;
            }

            public String getMeisyoEn() {
                return this.meisyoEn;
            }

            public void setMeisyoEn(String val) {
                this.meisyoEn = val;
            }

            public long getUnyoymd() {
                return this.unyoymd;
            }

            public void setUnyoymd(long val) {
                this.unyoymd = val;
            }

            public String getSosiki() {
                return this.sosiki;
            }

            public void setSosiki(String val) {
                // sosiki, tencd and posno go through the same width-4 paddingZero step as the
                // request's selector fields; values filled in by unmarshalling skip it.
                this.sosiki = Message.paddingZero(val, 4);
            }

            public String getTencd() {
                return this.tencd;
            }

            public void setTencd(String val) {
                this.tencd = Message.paddingZero(val, 4);
            }

            public String getTennm() {
                return this.tennm;
            }

            public void setTennm(String val) {
                this.tennm = val;
            }

            public String getPosno() {
                return this.posno;
            }

            public void setPosno(String val) {
                this.posno = Message.paddingZero(val, 4);
            }

            public long getTranno() {
                return this.tranno;
            }

            public void setTranno(long val) {
                this.tranno = val;
            }

            public long getJanlno() {
                return this.janlno;
            }

            public void setJanlno(long val) {
                this.janlno = val;
            }

            public String getSyoriymd() {
                return this.syoriymd;
            }

            public void setSyoriymd(String val) {
                this.syoriymd = val;
            }

            public String getSyorihms() {
                return this.syorihms;
            }

            public void setSyorihms(String val) {
                // Of syoriymd and syorihms, only this setter uses paddingZero, with width 6 as in
                // Header.setReqtm; syoriymd is stored as given.
                this.syorihms = Message.paddingZero(val, 6);
            }

            public String getTkaiinCd() {
                return this.tkaiinCd;
            }

            public void setTkaiinCd(String val) {
                this.tkaiinCd = val;
            }

            public String getCardKaisyaCd() {
                return this.cardKaisyaCd;
            }

            public void setCardKaisyaCd(String val) {
                this.cardKaisyaCd = val;
            }

            public String getKaiinCd1() {
                return this.kaiinCd1;
            }

            public void setKaiinCd1(String val) {
                this.kaiinCd1 = val;
            }

            public String getKaiinCd2() {
                return this.kaiinCd2;
            }

            public void setKaiinCd2(String val) {
                this.kaiinCd2 = val;
            }

            public String getCardKbn() {
                return this.cardKbn;
            }

            public void setCardKbn(String val) {
                this.cardKbn = val;
            }

            public long getCardTypeNo() {
                return this.cardTypeNo;
            }

            public void setCardTypeNo(long val) {
                this.cardTypeNo = val;
            }

            public long getKaiinKbn() {
                return this.kaiinKbn;
            }

            public void setKaiinKbn(long val) {
                this.kaiinKbn = val;
            }

            public long getPointsyubetsu() {
                return this.pointsyubetsu;
            }

            public void setPointsyubetsu(long val) {
                this.pointsyubetsu = val;
            }

            public String getPointMeisyoNm() {
                return this.pointMeisyoNm;
            }

            public void setPointMeisyoNm(String val) {
                this.pointMeisyoNm = val;
            }

            public long getTrankbn() {
                return this.trankbn;
            }

            public void setTrankbn(long val) {
                this.trankbn = val;
            }

            public long getTranmode() {
                return this.tranmode;
            }

            public void setTranmode(long val) {
                this.tranmode = val;
            }

            public String getToriMeisyoNm() {
                return this.toriMeisyoNm;
            }

            public void setToriMeisyoNm(String val) {
                this.toriMeisyoNm = val;
            }

            public long getGopointkbn() {
                return this.gopointkbn;
            }

            public void setGopointkbn(long val) {
                this.gopointkbn = val;
            }

            public String getGopointkbnnm() {
                return this.gopointkbnnm;
            }

            public void setGopointkbnnm(String val) {
                this.gopointkbnnm = val;
            }

            public long getHenpinkoukanf() {
                return this.henpinkoukanf;
            }

            public void setHenpinkoukanf(long val) {
                this.henpinkoukanf = val;
            }

            public long getUrisuu() {
                return this.urisuu;
            }

            public void setUrisuu(long val) {
                this.urisuu = val;
            }

            public long getUrigak() {
                return this.urigak;
            }

            public void setUrigak(long val) {
                this.urigak = val;
            }

            public long getHingak() {
                return this.hingak;
            }

            public void setHingak(long val) {
                this.hingak = val;
            }

            public long getPointgak() {
                return this.pointgak;
            }

            public void setPointgak(long val) {
                this.pointgak = val;
            }

            public long getKpoint() {
                return this.kpoint;
            }

            public void setKpoint(long val) {
                this.kpoint = val;
            }

            public long getSpoint() {
                return this.spoint;
            }

            public void setSpoint(long val) {
                this.spoint = val;
            }

            public long getKsmpoint() {
                return this.ksmpoint;
            }

            public void setKsmpoint(long val) {
                this.ksmpoint = val;
            }

            public long getPoint() {
                return this.point;
            }

            public void setPoint(long val) {
                this.point = val;
            }

            public String getBikou() {
                return this.bikou;
            }

            public void setBikou(String val) {
                this.bikou = val;
            }

            public String getTancd() {
                return this.tancd;
            }

            public void setTancd(String val) {
                this.tancd = val;
            }

            public String getTannm() {
                return this.tannm;
            }

            public void setTannm(String val) {
                this.tannm = val;
            }

            public long getKaiinReceiptFlg() {
                return this.kaiinReceiptFlg;
            }

            public void setKaiinReceiptFlg(long val) {
                this.kaiinReceiptFlg = val;
            }

            /**
             * Whether the field is null or an empty list, callers see an empty list; a non-empty
             * one comes back as a read-only view.
             */
            public List<Meisai> getMeisai() {
                if (this.meisai == null)
                    return Collections.emptyList();
                else
                    return Collections.unmodifiableList(this.meisai);
            }

            /**
             * Copies the list, so the caller's later changes are not seen; null resets the field
             * so no MEISAI elements are written.
             */
            public void setMeisai(List<Meisai> val) {
                if (val == null)
                    this.meisai = null;
                else
                    this.meisai = new ArrayList<>(val);
            }

            /**
             * Creates the list on first use, so items can be added to a new record without calling
             * setMeisai.
             */
            public void addMeisai(Meisai val) {
                if (this.meisai == null)
                    this.meisai = new ArrayList<>();
                this.meisai.add(val);
            }

            @XmlAccessorType(XmlAccessType.NONE)
            public static class Meisai {
                /**
                 * A plain long with no uniqueness check, so duplicate line numbers are kept and
                 * marshalled as given.
                 */
                @XmlElement(name = "TRANDTLNO")
                long trandtlno;
                @XmlElement(name = "GRPCD")
                String grpcd;
                @XmlElement(name = "BMNCD")
                String bmncd;
                @XmlElement(name = "BURANDO_CD")
                String burandoCd;
                @XmlElement(name = "SKU")
                String sku;
                @XmlElement(name = "XEBIO_CD")
                String xebioCd;
                @XmlElement(name = "SYONM")
                String syonm;
                @XmlElement(name = "IRO_NM")
                String iroNm;
                @XmlElement(name = "SIZE_MEI")
                String sizeMei;
                /**
                 * meiUrisu and meiUrigak are per-line values; nothing in these classes sums them
                 * into the record's urisuu or urigak, so totals and lines are set separately.
                 */
                @XmlElement(name = "MEI_URISU")
                long meiUrisu;
                @XmlElement(name = "MEI_URIGAK")
                long meiUrigak;

                public long getTrandtlno() {
                    return this.trandtlno;
                }

                public void setTrandtlno(long val) {
                    this.trandtlno = val;
                }

                public String getGrpcd() {
                    return this.grpcd;
                }

                public void setGrpcd(String val) {
                    this.grpcd = val;
                }

                public String getBmncd() {
                    return this.bmncd;
                }

                public void setBmncd(String val) {
                    this.bmncd = val;
                }

                public String getBurandoCd() {
                    return this.burandoCd;
                }

                public void setBurandoCd(String val) {
                    this.burandoCd = val;
                }

                public String getSku() {
                    return this.sku;
                }

                public void setSku(String val) {
                    this.sku = val;
                }

                public String getXebioCd() {
                    return this.xebioCd;
                }

                public void setXebioCd(String val) {
                    this.xebioCd = val;
                }

                public String getSyonm() {
                    return this.syonm;
                }

                public void setSyonm(String val) {
                    this.syonm = val;
                }

                public String getIroNm() {
                    return this.iroNm;
                }

                public void setIroNm(String val) {
                    this.iroNm = val;
                }

                public String getSizeMei() {
                    return this.sizeMei;
                }

                public void setSizeMei(String val) {
                    this.sizeMei = val;
                }

                public long getMeiUrisu() {
                    return this.meiUrisu;
                }

                public void setMeiUrisu(long val) {
                    this.meiUrisu = val;
                }

                public long getMeiUrigak() {
                    return this.meiUrigak;
                }

                public void setMeiUrigak(long val) {
                    this.meiUrigak = val;
                }

            }

        }

    }

}
