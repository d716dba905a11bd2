/*
 * Base for point-server messages. It holds a header, an error, a nested response and three result
 * fields, and gives subclasses static helpers that convert objects to and from strings through
 * JsonMarshaller, rethrowing IOException as IllegalArgumentException.
 */
package ncr.res.pointserver.model.message;

import java.io.IOException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import ncr.res.pointserver.helper.JsonMarshaller;

@XmlAccessorType(XmlAccessType.NONE)
public class Message {

    @XmlElement(name = "HEADER")
    Header header;

    @XmlElement(name = "ERROR")
    Error error;

    /**
     * The response field is itself a Message, so one message can carry another nested inside it.
     */
    @XmlElement(name = "Response")
    Message response;

    /**
     * These three fields are bound through the annotated final getters below, not as fields,
     * because access type NONE binds only annotated members.
     */
    int ncrwssResultCode;
    int ncrwssExtendedResultCode;
    String message;

    public Header getHeader() { return this.header; }
    public void setHeader(Header h) { this.header = h; }

    public Error getError() { return this.error; }
    public void setError(Error e) { this.error = e; }

    public Message getResponse() { return this.response; }
    public void setResponse(Message resp) { this.response = resp; }

    public static <T> T unmarshall(String s, Class<T> t) {
        try {
            // A new JsonMarshaller is created on every call, so no serializer state carries over
            // from one call to the next.
            JsonMarshaller<T> serializer = new JsonMarshaller<>();
            return serializer.unMarshall(s, t);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't unmarshall", e);
        }
    }

    public static <T> String marshall(T obj) {
        try {
            JsonMarshaller<T> serializer = new JsonMarshaller<>();
            return serializer.marshall(obj);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't marshall", e);
        }
    }

    /**
     * Left-pads val with '0' up to size. For example, ("42", 5) gives "00042", and null gives a
     * string of size zeros.
     */
    protected static String paddingZero(String val, int size) {
        if (val == null) val = "";
        // When assertions are disabled, a longer val falls through the next check and is returned
        // unchanged, not truncated.
        assert val.length() <= size;
        if (val.length() >= size) return val;

        StringBuilder sb = new StringBuilder(val);
        for (int i=val.length();i<size;i++) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return marshall(this);
    }

    @XmlElement(name = "NCRWSSResultCode")
    public final int getNCRWSSResultCode() {
        return this.ncrwssResultCode;
    }

    public final void setNCRWSSResultCode(int resultCode) {
        this.ncrwssResultCode = resultCode;
    }

    @XmlElement(name = "NCRWSSExtendedResultCode")
    public final int getNCRWSSExtendedResultCode() {
        return this.ncrwssExtendedResultCode;
    }

    public final void setNCRWSSExtendedResultCode(int extendedResultCode) {
        this.ncrwssExtendedResultCode = extendedResultCode;
    }

    @XmlElement(name = "message")
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String messageToSet) {
        this.message = messageToSet;
    }

}
