/*
 * Holds the body of a search response as a list of flat Meisai records and moves that body between
 * object and string form. The body can be set directly or parsed from a string through
 * Message.unmarshall, and getBodyString turns it back through Message.marshall, so both directions
 * share the same JsonMarshaller helper and its IllegalArgumentException on IOException. The
 * header, error, nested response and result codes come from Message, and this class adds only the
 * body. Inside the body, the record list is copied on set, handed out as a read-only view on get,
 * and created lazily on the first add.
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
@XmlRootElement(name = "MemberSearchResponse")
public class MemberSearchResponse extends Message {
    /**
     * Package-private and null until a setter runs, so code in the same package can assign it
     * directly and bypass both setBody overloads.
     */
    @XmlElement(name = "BODY")
    MemberSearchResponseBody body;

    /**
     * Stores the reference as given, with no copy, so later changes made through the body's own
     * methods show through this response.
     */
    public void setBody(MemberSearchResponseBody val) {
        this.body = val;
    }

    public MemberSearchResponseBody getBody() {
        return body;
    }

    /**
     * Parses val into a new body through Message.unmarshall. The assignment runs only after
     * parsing returns, so if an IOException surfaces as IllegalArgumentException, the previous
     * body stays in place.
     */
    public void setBody(String val) {
        this.body = unmarshall(val, MemberSearchResponseBody.class);
    }

    /**
     * Serializes only the body, without the header, error or result codes, unlike toString in
     * Message, which marshals the whole message object.
     */
    public String getBodyString() {
        return marshall(body);
    }

    /**
     * Static nested class, so a body can be built and parsed without an enclosing response
     * instance, as setBody(String) does through unmarshall.
     */
    @XmlAccessorType(XmlAccessType.NONE)
    public static class MemberSearchResponseBody {
        /**
         * Null means no list was ever set, or it was cleared with setMeisai(null). getMeisai hides
         * the difference between null and an empty list, but this field keeps it.
         */
        @XmlElement(name = "MEISAI")
        List<Meisai> meisai;

        /**
         * Returns an unmodifiable view, not a copy, so any attempt to change the result throws
         * UnsupportedOperationException while later addMeisai calls still show through it. When
         * the field is null, it returns the shared empty list instead. For example, a list fetched
         * before the first addMeisai stays at size 0 even after two adds, while one fetched after
         * the first add grows to size 2.
         */
        public List<Meisai> getMeisai() {
            if (meisai == null) {
                return Collections.emptyList();
            }
            return Collections.unmodifiableList(meisai);
        }

        /**
         * Copies val into a fresh ArrayList, so later changes to the caller's list never reach
         * this body. The Meisai elements themselves are shared, not cloned. Passing null clears
         * the list, and passing an empty list stores an empty ArrayList. Both read back as empty
         * from getMeisai.
         */
        public void setMeisai(List<Meisai> val) {
            if (val == null) {
                meisai = null;
            } else {
                meisai = new ArrayList<>(val);
            }
        }

        /**
         * Creates the list on first use, so a body built only through addMeisai needs no earlier
         * setMeisai call. ArrayList accepts nulls and duplicates, so adding the same record twice
         * keeps two entries in insertion order, and a null val is kept as a null entry.
         */
        public void addMeisai(Meisai val) {
            if (meisai == null) {
                meisai = new ArrayList<>();
            }
            meisai.add(val);
        }

        /**
         * Flat record mapped one field per upper-case element name. Every field is
         * package-private, and each one has a getter and setter pair that stores and returns the
         * value as given, with no checks, trimming or conversion.
         */
        @XmlAccessorType(XmlAccessType.NONE)
        public static class Meisai {
            /**
             * String fields read as null until set. Null and an empty string stay distinct values
             * here, because no setter turns one into the other.
             */
            @XmlElement(name = "TKAIIN_CD")
            String tkaiinCd;
            @XmlElement(name = "KAIIN_CD1")
            String kaiinCd1;
            @XmlElement(name = "KAIIN_CD2")
            String kaiinCd2;
            @XmlElement(name = "OLD_KAIIN_CD1")
            String oldKaiinCd1;
            @XmlElement(name = "OLD_KAIIN_CD2")
            String oldKaiinCd2;
            @XmlElement(name = "KAISYA_CD")
            String kaisyaCd;
            /**
             * Long fields are primitives, so an unset field reads as 0, and a stored 0 cannot be
             * told apart from a value that was never set.
             */
            @XmlElement(name = "CARD_KBN")
            long cardKbn;
            @XmlElement(name = "CARD_TYPE_NO")
            long cardTypeNo;
            @XmlElement(name = "SYU")
            long syu;
            @XmlElement(name = "POINT")
            long point;
            @XmlElement(name = "SIKOU_YOTEI_POINT")
            long sikouYoteiPoint;
            @XmlElement(name = "NYUKAI_KAISYA_CD")
            String nyukaiKaisyaCd;
            @XmlElement(name = "NYUKAI_YMD")
            long nyukaiYmd;
            @XmlElement(name = "NYUKAI_TENCD")
            String nyukaiTencd;
            @XmlElement(name = "DM_KBN")
            String dmKbn;
            @XmlElement(name = "DM_YUSOU_KBN")
            String dmYusouKbn;
            @XmlElement(name = "PCMAIL_KBN")
            String pcmailKbn;
            @XmlElement(name = "MBMAIL_KBN")
            String mbmailKbn;
            @XmlElement(name = "DM_YMD")
            long dmYmd;
            /**
             * RANK is held as text while RANK2 is held as a number. They are separate fields, and
             * setting one never changes the other.
             */
            @XmlElement(name = "RANK")
            String rank;
            @XmlElement(name = "RANK2")
            long rank2;
            @XmlElement(name = "RAITEN_KAISYA_CD")
            String raitenKaisyaCd;
            @XmlElement(name = "RAITEN_YMD")
            long raitenYmd;
            @XmlElement(name = "RAITEN_TENCD")
            String raitenTencd;
            @XmlElement(name = "YUKOU_YMD")
            long yukouYmd;
            @XmlElement(name = "RUI_SU")
            long ruiSu;
            @XmlElement(name = "RUI_YMD")
            long ruiYmd;
            @XmlElement(name = "RUI_KIN_SYOHIN")
            long ruiKinSyohin;
            /**
             * No code in this class derives RUI_KIN from other fields or checks it against them.
             * Each value is only what the last setter call or the parser put there.
             */
            @XmlElement(name = "RUI_KIN")
            long ruiKin;
            @XmlElement(name = "KAIIN_KBN1")
            String kaiinKbn1;
            @XmlElement(name = "KAIIN_KBN2")
            String kaiinKbn2;
            @XmlElement(name = "KAIIN_KBN_YMD")
            long kaiinKbnYmd;
            @XmlElement(name = "NEN_RUI_YMD")
            long nenRuiYmd;
            /**
             * The numbered RUI_SU and RUI_KIN fields, from 1 to 3, are independent longs. Nothing
             * keeps them in step with each other or with RUI_SU and RUI_KIN above.
             */
            @XmlElement(name = "RUI_SU1")
            long ruiSu1;
            @XmlElement(name = "RUI_KIN1")
            long ruiKin1;
            @XmlElement(name = "RUI_SU2")
            long ruiSu2;
            @XmlElement(name = "RUI_KIN2")
            long ruiKin2;
            @XmlElement(name = "RUI_SU3")
            long ruiSu3;
            @XmlElement(name = "RUI_KIN3")
            long ruiKin3;
            @XmlElement(name = "NENDO_YMD")
            long nendoYmd;
            @XmlElement(name = "KAIIN_JYOTAI_CD")
            String kaiinJyotaiCd;
            @XmlElement(name = "STOP_YMD")
            long stopYmd;
            @XmlElement(name = "DEL_YMD")
            long delYmd;
            @XmlElement(name = "TAIKAI_YMD")
            long taikaiYmd;
            @XmlElement(name = "PIN_NBR")
            String pinNbr;
            @XmlElement(name = "WEB_KAIIN_ID")
            String webKaiinId;
            @XmlElement(name = "WEB_KAIIN_PASSWD")
            String webKaiinPasswd;
            @XmlElement(name = "KAIIN_NM")
            String kaiinNm;
            @XmlElement(name = "KAIIN_NM_KANA")
            String kaiinNmKana;
            @XmlElement(name = "KAIIN_NM_EN")
            String kaiinNmEn;
            @XmlElement(name = "BIRTH_YMD")
            long birthYmd;
            @XmlElement(name = "SEX")
            String sex;
            @XmlElement(name = "YUBIN1")
            String yubin1;
            @XmlElement(name = "YUBIN2")
            String yubin2;
            @XmlElement(name = "JYUSYO1")
            String jyusyo1;
            @XmlElement(name = "JYUSYO2")
            String jyusyo2;
            @XmlElement(name = "JYUSYO3")
            String jyusyo3;
            @XmlElement(name = "JYUSYO4")
            String jyusyo4;
            @XmlElement(name = "TEL1")
            String tel1;
            @XmlElement(name = "TEL2")
            String tel2;
            @XmlElement(name = "PCMAIL")
            String pcmail;
            @XmlElement(name = "MBMAIL")
            String mbmail;
            /**
             * UPD_DATE and UPD_TIME are kept as two separate longs. Nothing in this class combines
             * them into one value or checks them against each other.
             */
            @XmlElement(name = "UPD_DATE")
            long updDate;
            @XmlElement(name = "UPD_TIME")
            long updTime;

            /**
             * Getters return the field itself. Strings are immutable and longs are copied by
             * value, so no getter in this class exposes state that a caller could change in place.
             */
            public String getTkaiinCd() {
                return tkaiinCd;
            }

            /**
             * Accepts null, empty or any other text without validation. The same holds for every
             * String setter below.
             */
            public void setTkaiinCd(String val) {
                tkaiinCd = val;
            }

            public String getKaiinCd1() {
                return kaiinCd1;
            }

            public void setKaiinCd1(String val) {
                kaiinCd1 = val;
            }

            public String getKaiinCd2() {
                return kaiinCd2;
            }

            public void setKaiinCd2(String val) {
                kaiinCd2 = val;
            }

            public String getOldKaiinCd1() {
                return oldKaiinCd1;
            }

            public void setOldKaiinCd1(String val) {
                oldKaiinCd1 = val;
            }

            public String getOldKaiinCd2() {
                return oldKaiinCd2;
            }

            public void setOldKaiinCd2(String val) {
                oldKaiinCd2 = val;
            }

            public String getKaisyaCd() {
                return kaisyaCd;
            }

            public void setKaisyaCd(String val) {
                kaisyaCd = val;
            }

            public long getCardKbn() {
                return cardKbn;
            }

            /**
             * Accepts any long, including negative values, with no range check. The same holds for
             * every long setter below.
             */
            public void setCardKbn(long val) {
                cardKbn = val;
            }

            public long getCardTypeNo() {
                return cardTypeNo;
            }

            public void setCardTypeNo(long val) {
                cardTypeNo = val;
            }

            public long getSyu() {
                return syu;
            }

            public void setSyu(long val) {
                syu = val;
            }

            public long getPoint() {
                return point;
            }

            public void setPoint(long val) {
                point = val;
            }

            public long getSikouYoteiPoint() {
                return sikouYoteiPoint;
            }

            public void setSikouYoteiPoint(long val) {
                sikouYoteiPoint = val;
            }

            public String getNyukaiKaisyaCd() {
                return nyukaiKaisyaCd;
            }

            public void setNyukaiKaisyaCd(String val) {
                nyukaiKaisyaCd = val;
            }

            public long getNyukaiYmd() {
                return nyukaiYmd;
            }

            public void setNyukaiYmd(long val) {
                nyukaiYmd = val;
            }

            public String getNyukaiTencd() {
                return nyukaiTencd;
            }

            public void setNyukaiTencd(String val) {
                nyukaiTencd = val;
            }

            public String getDmKbn() {
                return dmKbn;
            }

            public void setDmKbn(String val) {
                dmKbn = val;
            }

            public String getDmYusouKbn() {
                return dmYusouKbn;
            }

            public void setDmYusouKbn(String val) {
                dmYusouKbn = val;
            }

            public String getPcmailKbn() {
                return pcmailKbn;
            }

            public void setPcmailKbn(String val) {
                pcmailKbn = val;
            }

            public String getMbmailKbn() {
                return mbmailKbn;
            }

            public void setMbmailKbn(String val) {
                mbmailKbn = val;
            }

            public long getDmYmd() {
                return dmYmd;
            }

            public void setDmYmd(long val) {
                dmYmd = val;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String val) {
                rank = val;
            }

            /**
             * Returns 0 when RANK2 was never set, even if RANK holds text, because the two fields
             * are unrelated.
             */
            public long getRank2() {
                return rank2;
            }

            public void setRank2(long val) {
                rank2 = val;
            }

            public String getRaitenKaisyaCd() {
                return raitenKaisyaCd;
            }

            public void setRaitenKaisyaCd(String val) {
                raitenKaisyaCd = val;
            }

            public long getRaitenYmd() {
                return raitenYmd;
            }

            public void setRaitenYmd(long val) {
                raitenYmd = val;
            }

            public String getRaitenTencd() {
                return raitenTencd;
            }

            public void setRaitenTencd(String val) {
                raitenTencd = val;
            }

            public long getYukouYmd() {
                return yukouYmd;
            }

            public void setYukouYmd(long val) {
                yukouYmd = val;
            }

            public long getRuiSu() {
                return ruiSu;
            }

            public void setRuiSu(long val) {
                ruiSu = val;
            }

            public long getRuiYmd() {
                return ruiYmd;
            }

            public void setRuiYmd(long val) {
                ruiYmd = val;
            }

            public long getRuiKinSyohin() {
                return ruiKinSyohin;
            }

            public void setRuiKinSyohin(long val) {
                ruiKinSyohin = val;
            }

            public long getRuiKin() {
                return ruiKin;
            }

            public void setRuiKin(long val) {
                ruiKin = val;
            }

            public String getKaiinKbn1() {
                return kaiinKbn1;
            }

            public void setKaiinKbn1(String val) {
                kaiinKbn1 = val;
            }

            public String getKaiinKbn2() {
                return kaiinKbn2;
            }

            public void setKaiinKbn2(String val) {
                kaiinKbn2 = val;
            }

            public long getKaiinKbnYmd() {
                return kaiinKbnYmd;
            }

            public void setKaiinKbnYmd(long val) {
                kaiinKbnYmd = val;
            }

            public long getNenRuiYmd() {
                return nenRuiYmd;
            }

            public void setNenRuiYmd(long val) {
                nenRuiYmd = val;
            }

            public long getRuiSu1() {
                return ruiSu1;
            }

            public void setRuiSu1(long val) {
                ruiSu1 = val;
            }

            public long getRuiKin1() {
                return ruiKin1;
            }

            public void setRuiKin1(long val) {
                ruiKin1 = val;
            }

            public long getRuiSu2() {
                return ruiSu2;
            }

            public void setRuiSu2(long val) {
                ruiSu2 = val;
            }

            public long getRuiKin2() {
                return ruiKin2;
            }

            public void setRuiKin2(long val) {
                ruiKin2 = val;
            }

            public long getRuiSu3() {
                return ruiSu3;
            }

            public void setRuiSu3(long val) {
                ruiSu3 = val;
            }

            public long getRuiKin3() {
                return ruiKin3;
            }

            public void setRuiKin3(long val) {
                ruiKin3 = val;
            }

            public long getNendoYmd() {
                return nendoYmd;
            }

            public void setNendoYmd(long val) {
                nendoYmd = val;
            }

            public String getKaiinJyotaiCd() {
                return kaiinJyotaiCd;
            }

            public void setKaiinJyotaiCd(String val) {
                kaiinJyotaiCd = val;
            }

            public long getStopYmd() {
                return stopYmd;
            }

            public void setStopYmd(long val) {
                stopYmd = val;
            }

            public long getDelYmd() {
                return delYmd;
            }

            public void setDelYmd(long val) {
                delYmd = val;
            }

            public long getTaikaiYmd() {
                return taikaiYmd;
            }

            /**
             * Like the other long setters, this overwrites the previous value unconditionally.
             * Setting a field back to 0 is therefore the only way to return it to its unset
             * reading.
             */
            public void setTaikaiYmd(long val) {
                taikaiYmd = val;
            }

            public String getPinNbr() {
                return pinNbr;
            }

            public void setPinNbr(String val) {
                pinNbr = val;
            }

            public String getWebKaiinId() {
                return webKaiinId;
            }

            public void setWebKaiinId(String val) {
                webKaiinId = val;
            }

            public String getWebKaiinPasswd() {
                return webKaiinPasswd;
            }

            public void setWebKaiinPasswd(String val) {
                webKaiinPasswd = val;
            }

            public String getKaiinNm() {
                return kaiinNm;
            }

            public void setKaiinNm(String val) {
                kaiinNm = val;
            }

            public String getKaiinNmKana() {
                return kaiinNmKana;
            }

            public void setKaiinNmKana(String val) {
                kaiinNmKana = val;
            }

            public String getKaiinNmEn() {
                return kaiinNmEn;
            }

            public void setKaiinNmEn(String val) {
                kaiinNmEn = val;
            }

            public long getBirthYmd() {
                return birthYmd;
            }

            public void setBirthYmd(long val) {
                birthYmd = val;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String val) {
                sex = val;
            }

            public String getYubin1() {
                return yubin1;
            }

            public void setYubin1(String val) {
                yubin1 = val;
            }

            public String getYubin2() {
                return yubin2;
            }

            public void setYubin2(String val) {
                yubin2 = val;
            }

            public String getJyusyo1() {
                return jyusyo1;
            }

            public void setJyusyo1(String val) {
                jyusyo1 = val;
            }

            public String getJyusyo2() {
                return jyusyo2;
            }

            public void setJyusyo2(String val) {
                jyusyo2 = val;
            }

            public String getJyusyo3() {
                return jyusyo3;
            }

            public void setJyusyo3(String val) {
                jyusyo3 = val;
            }

            public String getJyusyo4() {
                return jyusyo4;
            }

            public void setJyusyo4(String val) {
                jyusyo4 = val;
            }

            public String getTel1() {
                return tel1;
            }

            public void setTel1(String val) {
                tel1 = val;
            }

            public String getTel2() {
                return tel2;
            }

            public void setTel2(String val) {
                tel2 = val;
            }

            public String getPcmail() {
                return pcmail;
            }

            public void setPcmail(String val) {
                pcmail = val;
            }

            public String getMbmail() {
                return mbmail;
            }

            public void setMbmail(String val) {
                mbmail = val;
            }

            public long getUpdDate() {
                return updDate;
            }

            public void setUpdDate(long val) {
                updDate = val;
            }

            public long getUpdTime() {
                return updTime;
            }

            /**
             * Last accessor pair in the record. Any new element added to Meisai should follow the
             * same plain store-and-return pattern, so that parsing and building by hand behave
             * alike.
             */
            public void setUpdTime(long val) {
                updTime = val;
            }
        }
    }
}
