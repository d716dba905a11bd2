package ncr.res.pointserver.model.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With XmlAccessType.NONE, JAXB binds only the annotated fields and accesses them directly. The
 * setters below, and their padding, therefore do not apply to unmarshalled values.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "NewMemberRequest")
public class NewMemberRequest extends Message {

	@XmlElement(name="BODY")
	NewMemberRequestBody body;

	public void setBody(NewMemberRequestBody val) {
		body = val;
	}
	public NewMemberRequestBody getBody() {
		return body;
	}

	/**
	 * Replaces the body by unmarshalling its XML text; getBodyString below does the reverse.
	 */
	public void setBody(String val) {
		body = unmarshall(val, NewMemberRequestBody.class);
	}
	public String getBodyString() {
		return marshall(body);
	}

	/**
	 * The simple name NewMemberRequestBody keys this class in both MessageHelper tables, so
	 * renaming it makes the helper throw. Renaming an accessor listed there is only printed and
	 * skipped.
	 */
	@XmlAccessorType(XmlAccessType.NONE)
	public static class NewMemberRequestBody {

		@XmlElement(name="TERM_KAISYA_CD")
		String termKaisyaCd;
		@XmlElement(name="UNYOYMD")
		long unyoymd;
		@XmlElement(name="SOSIKI")
		String sosiki;
		@XmlElement(name="TENCD")
		String tencd;
		@XmlElement(name="POSNO")
		String posno;
		/**
		 * MessageHelper reads this into txId, converting it through its text form.
		 */
		@XmlElement(name="TRANNO")
		long tranno;
		@XmlElement(name="JANLNO")
		long janlno;
		@XmlElement(name="TRANEDDT")
		long traneddt;
		@XmlElement(name="TRANEDTM")
		long tranedtm;
		@XmlElement(name="SAKI_CARD_KAISYA_CD")
		String sakiCardKaisyaCd;
		@XmlElement(name="SAKI_CD1")
		String sakiCd1;
		@XmlElement(name="SAKI_CD2")
		String sakiCd2;
		@XmlElement(name="RAITEN_KAISYA_CD")
		String raitenKaisyaCd;
		/**
		 * MessageHelper sets this to UPDATE_PROGNAME or SEARCH_PROGNAME.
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
		 * @return the sakiCardKaisyaCd
		 */
		public String getSakiCardKaisyaCd() {
			return sakiCardKaisyaCd;
		}
		/**
		 * @param val the sakiCardKaisyaCd to set
		 */
		public void setSakiCardKaisyaCd(String val) {
			sakiCardKaisyaCd = val;
		}
		/**
		 * @return the sakiCd1
		 */
		public String getSakiCd1() {
			return sakiCd1;
		}
		/**
		 * @param val the sakiCd1 to set
		 */
		public void setSakiCd1(String val) {
			sakiCd1 = val;
		}
		/**
		 * @return the sakiCd2
		 */
		public String getSakiCd2() {
			return sakiCd2;
		}
		/**
		 * @param val the sakiCd2 to set
		 */
		public void setSakiCd2(String val) {
			sakiCd2 = val;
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
