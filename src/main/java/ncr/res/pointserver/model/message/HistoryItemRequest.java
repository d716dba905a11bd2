/*
 * Models a history item request message as a JAXB root element: the inherited Message parts plus a
 * BODY. The BODY holds terminal and store selectors, a list of transactions to select, a maximum
 * count and further selection fields. The body can be set as an object, or from an XML string
 * through the inherited unmarshall, and read back as a string through marshall; both forms work on
 * the same body field. The nested classes are static with implicit no-argument constructors, which
 * JAXB needs to create them.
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
@XmlRootElement(name = "HistoryItemRequest")
public class HistoryItemRequest extends Message {
    @XmlElement(name = "BODY")
    HistoryItemRequestBody body;

    /**
     * Both setBody overloads take reference types, so a call with a bare null does not compile and
     * needs a cast to pick one.
     */
    public void setBody(HistoryItemRequestBody val) {
        this.body = val;
    }

    public HistoryItemRequestBody getBody() {
        return this.body;
    }

    /**
     * Replaces the body with whatever unmarshall returns for val, discarding the previous body
     * object.
     */
    public void setBody(String val) {
        this.body = unmarshall(val, HistoryItemRequestBody.class);
    }

    /**
     * Serializes the current body on each call with nothing cached, so setter calls made since
     * show up in the next string.
     */
    public String getBodyString() {
        return marshall(body);
    }

    @XmlAccessorType(XmlAccessType.NONE)
    public static class HistoryItemRequestBody {
        @XmlElement(name = "TERM_KAISYA_CD")
        String termKaisyaCd;
        @XmlElement(name = "SOSIKI")
        String sosiki;
        @XmlElement(name = "TENCD")
        String tencd;
        @XmlElement(name = "POSNO")
        String posno;
        @XmlElement(name = "MEISAI_TORIHIKI")
        List<MeisaiTorihiki> meisaiTorihiki;
        /**
         * Primitive longs such as maxCount are always marshalled, as 0 when never set, while null
         * String fields are omitted.
         */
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
            return this.termKaisyaCd;
        }

        public void setTermKaisyaCd(String val) {
            this.termKaisyaCd = val;
        }

        public String getSosiki() {
            return this.sosiki;
        }

        public void setSosiki(String val) {
            // sosiki, tencd and posno store the result of Message.paddingZero with width 4 instead
            // of val; JAXB unmarshalling writes these fields directly and skips this step.
            this.sosiki = Message.paddingZero(val, 4);
        }

        public String getTencd() {
            return this.tencd;
        }

        public void setTencd(String val) {
            this.tencd = Message.paddingZero(val, 4);
        }

        public String getPosno() {
            return this.posno;
        }

        public void setPosno(String val) {
            this.posno = Message.paddingZero(val, 4);
        }

        /**
         * Returns an empty list for null and otherwise a read-only view that still reflects later
         * addMeisaiTorihiki calls.
         */
        public List<MeisaiTorihiki> getMeisaiTorihiki() {
            if (this.meisaiTorihiki == null)
                return Collections.emptyList();
            else
                return Collections.unmodifiableList(this.meisaiTorihiki);
        }

        /**
         * Takes a copy of the given list, so changes to the caller's list afterwards are not seen;
         * null resets the field so nothing is marshalled.
         */
        public void setMeisaiTorihiki(List<MeisaiTorihiki> val) {
            if (val == null)
                this.meisaiTorihiki = null;
            else
                this.meisaiTorihiki = new ArrayList<>(val);
        }

        /**
         * Creates the list on first use, so an item can be added without calling the setter first.
         */
        public void addMeisaiTorihiki(MeisaiTorihiki val) {
            if (this.meisaiTorihiki == null)
                this.meisaiTorihiki = new ArrayList<>();
            this.meisaiTorihiki.add(val);
        }

        @XmlAccessorType(XmlAccessType.NONE)
        public static class MeisaiTorihiki {
            @XmlElement(name = "SEL_KAISYA_CD")
            String selKaisyaCd;
            @XmlElement(name = "SEL_UNYOYMD")
            long selUnyoymd;
            @XmlElement(name = "SEL_SOSIKI")
            String selSosiki;
            @XmlElement(name = "SEL_TENCD")
            String selTencd;
            @XmlElement(name = "SEL_POSNO")
            String selPosno;
            @XmlElement(name = "SEL_TRANNO")
            long selTranno;

            public String getSelKaisyaCd() {
                return this.selKaisyaCd;
            }

            public void setSelKaisyaCd(String val) {
                this.selKaisyaCd = val;
            }

            public long getSelUnyoymd() {
                return this.selUnyoymd;
            }

            public void setSelUnyoymd(long val) {
                this.selUnyoymd = val;
            }

            public String getSelSosiki() {
                return this.selSosiki;
            }

            public void setSelSosiki(String val) {
                // Applies the same width-4 paddingZero step as the body's sosiki, tencd and posno
                // setters; selSencd and selPosno below do likewise.
                this.selSosiki = Message.paddingZero(val, 4);
            }

            public String getSelTencd() {
                return this.selTencd;
            }

            public void setSelTencd(String val) {
                this.selTencd = Message.paddingZero(val, 4);
            }

            public String getSelPosno() {
                return this.selPosno;
            }

            public void setSelPosno(String val) {
                this.selPosno = Message.paddingZero(val, 4);
            }

            public long getSelTranno() {
                return this.selTranno;
            }

            public void setSelTranno(long val) {
                this.selTranno = val;
            }

        }

        public long getMaxCount() {
            return this.maxCount;
        }

        public void setMaxCount(long val) {
            this.maxCount = val;
        }

        public String getSelPgid() {
            return this.selPgid;
        }

        public void setSelPgid(String val) {
            this.selPgid = val;
        }

        public String getSelTermName() {
            return this.selTermName;
        }

        public void setSelTermName(String val) {
            this.selTermName = val;
        }

        public String getSelTancdKaisyaCd() {
            return this.selTancdKaisyaCd;
        }

        public void setSelTancdKaisyaCd(String val) {
            this.selTancdKaisyaCd = val;
        }

        public String getSelTancd() {
            return this.selTancd;
        }

        public void setSelTancd(String val) {
            this.selTancd = val;
        }

    }

}
